/*
 * Client entrypoint that loads ClientConfig through AutoConfig with a Gson serializer, then draws
 * the subtitle on every HUD render event.
 */
package me.telnero.subtitlemod.Client;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class SubtitleModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        AutoConfig.register(ClientConfig.class, GsonConfigSerializer::new);
        // The tick counter is dropped, so the renderer gets only the draw context.
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> SubtitleRender.renderSubtitle(drawContext));
    }
}
