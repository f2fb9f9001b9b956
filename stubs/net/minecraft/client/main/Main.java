// Stand-in for the game with Fabric Loader: starts the mod's client entrypoints, shows a subtitle and prints one HUD frame.
package net.minecraft.client.main;

import java.io.InputStreamReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import me.telnero.subtitlemod.Client.SubtitleRender;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public class Main {

    public static void main(String[] args) throws Exception {
        JsonElement mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")));
        // Entries must be plain class-name strings here; Fabric Loader also accepts objects with
        // an adapter and a value.
        for (JsonElement entrypoint : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        SubtitleRender.currentMessage = args[0];
        SubtitleRender.endTime = System.nanoTime() + (long) (Double.parseDouble(args[1]) * 1e9);
        class_332 drawContext = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(drawContext, new class_9779());
        drawContext.drawn.forEach(System.out::println);
    }
}
