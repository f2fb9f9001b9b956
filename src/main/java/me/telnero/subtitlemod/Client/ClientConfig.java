/*
 * Subtitle box settings that AutoConfig loads from the JSON file named in @Config; any key the
 * file omits keeps the initial value below.
 */
package me.telnero.subtitlemod.Client;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = "subtitlemod")
public class ClientConfig implements ConfigData {

    public SubtitlePosition position = SubtitlePosition.HOTBAR;
    public int innerPadding = 4;
    public int outerPadding = 60;
    public float textScale = 1.0f;
    public double separationBelow = 1.0;
    public double separationRight = 1.0;
    public int cornerCut = 2;
    public boolean textCentered = true;
    public BackgroundColor backgroundColor = new BackgroundColor();

    /**
     * The test expects alpha 128 with red 255 to fill as #80FF0000, so the channels pack as ARGB.
     */
    public static class BackgroundColor {
        public int backgroundRed = 0;
        public int backgroundGreen = 0;
        public int backgroundBlue = 0;
        public int backgroundAlpha = 128;
    }
}
