/*
 * Checks colour-code parsing and the recorded drawing of the subtitle. The config file is written
 * before the client initializer runs, so AutoConfig loads it, and each frame goes through the HUD
 * event into a recording draw context.
 */
package me.telnero.subtitlemod.Client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.shedaniel.autoconfig.AutoConfig;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_332;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Name order runs placement last, because it changes the shared config that the exact output of
 * frameThroughTheStart assumes.
 */
@TestMethodOrder(MethodOrderer.MethodName.class)
class SubtitleRenderTest {

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(Path.of("config"));
        // Omitted keys keep their defaults, so the background is red 255 at alpha 128.
        Files.writeString(Path.of("config", "subtitlemod.json"), "{\"position\": \"TOP_LEFT\", \"innerPadding\": 3, \"outerPadding\": 10,"
                + " \"textScale\": 2.0, \"cornerCut\": 1, \"textCentered\": false, \"backgroundColor\": {\"backgroundRed\": 255}}");
        new SubtitleModClient().onInitializeClient();
    }

    static List<String> frame(String message, long seconds) {
        SubtitleRender.currentMessage = message;
        SubtitleRender.endTime = System.nanoTime() + seconds * 1_000_000_000L;
        class_332 drawContext = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(drawContext, null);
        return drawContext.drawn;
    }

    @Test
    void codes() {
        String text = "a&#FF8800b&2c&l&od&re&#12f&zg&";
        // &r goes back to plain white, while &#12f (too few hex digits), &z and a lone & stay as
        // text.
        assertEquals("{#FFFFFF}a{#FF8800}b{#00AA00}c{#00AA00 lo}d{#FFFFFF}e{#FFFFFF}&{#FFFFFF}#12f{#FFFFFF}&{#FFFFFF}zg{#FFFFFF}&",
                SubtitleRender.parseColoredText(text).toString());
        assertEquals("abcde&#12f&zg&", SubtitleRender.stripColors(text));
    }

    @Test
    void frameThroughTheStart() {
        // Box 30x42: "Hi" is 12 wide times 2 plus 3 padding each side, and the two lines are 9
        // times 2 each plus 6.
        assertEquals(List.of("fill 11,10 39,11 #80FF0000", "fill 11,51 39,52 #80FF0000", "fill 10,11 11,51 #80FF0000",
                "fill 39,11 40,51 #80FF0000", "fill 11,11 39,51 #80FF0000", "text 12.0,12.0 x2.0 {#55FF55}Hi",
                "text 12.0,30.0 x2.0 {#FFFFFF}Yo"), frame("&aHi;Yo;", 5));
        assertEquals(List.of(), frame("&aHi;Yo;", -1));
        assertEquals(List.of(), frame("", 5));
    }

    @Test
    void placement() {
        ClientConfig config = AutoConfig.getConfigHolder(ClientConfig.class).getConfig();
        // On the 427x240 window: TOP_RIGHT x = 427-10-30 = 387, and bottom y = 240-10-42 plus the
        // 1 corner cut = 189.
        String[] corners = {"198,189", "198,100", "198,11", "10,11", "387,11", "10,189", "387,189"};
        for (SubtitlePosition position : SubtitlePosition.values()) {
            config.position = position;
            assertTrue(frame("Hi;Yo", 5).get(2).startsWith("fill " + corners[position.ordinal()] + " "), position.name());
        }
        config.position = SubtitlePosition.TOP_LEFT;
        config.textCentered = true;
        // "Hi" (24 wide) is centred in the 48 set by "Yoyo": x 12 + 12 = 24.
        assertEquals("text 24.0,12.0 x2.0 {#FFFFFF}Hi", frame("Hi;Yoyo", 5).get(5));
    }
}
