/*
 * Draws a timed, multi-line subtitle box on screen and turns its inline color codes into styled
 * text. Other code sets the two public static fields, and renderSubtitle draws only while the
 * message is non-empty and System.nanoTime is before endTime. Each call splits the message on ';'
 * and measures every line with codes removed by stripColors. It sizes and places a cut-corner
 * background from the client config, then draws each line through parseColoredText under a scaled
 * matrix.
 */
package me.telnero.subtitlemod.Client;

import java.awt.Color;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_5250;

public class SubtitleRender {

    /**
     * Text to show, with ';' as the line separator; an empty string turns the renderer off.
     */
    public static String currentMessage = "";
    /**
     * Deadline on the System.nanoTime clock, so it must come from nanoTime plus a duration in
     * nanoseconds.
     */
    public static long endTime = 0;

    public static void renderSubtitle(class_332 guiGraphics) {
        if (!currentMessage.isEmpty() && System.nanoTime() < endTime) {
            class_310 mc = class_310.method_1551();
            int screenWidth = mc.method_22683().method_4486();
            int screenHeight = mc.method_22683().method_4502();

            // Carregar configurações
            ClientConfig config = AutoConfig.getConfigHolder(ClientConfig.class).getConfig();
            // The config is read again on every call, so edited settings apply on the next frame.
            SubtitlePosition position = config.position;
            int innerPadding = config.innerPadding;
            int outerPadding = config.outerPadding;
            float textScale = config.textScale;
            double separationBelow = config.separationBelow;
            double separationRight = config.separationRight;
            int cornerCut = config.cornerCut;
            boolean textCentered = config.textCentered;

            // Obter a cor da configuração
            int color = new Color(
                    config.backgroundColor.backgroundRed,
                    config.backgroundColor.backgroundGreen,
                    config.backgroundColor.backgroundBlue,
                    config.backgroundColor.backgroundAlpha
            ).getRGB();

            String[] lines = currentMessage.split(";");
            // Line height is scaled and then truncated: for example, 9 at scale 1.5 gives 13.
            int lineHeight = (int) (mc.field_1772.field_2000 * textScale);
            int maxWidth = 0;

            for (String line : lines) {
                // Widths are measured with codes stripped, so markup that is not drawn does not
                // widen the box.
                int lineWidth = (int) (mc.field_1772.method_1727(stripColors(line)) * textScale);
                if (lineWidth > maxWidth) {
                    maxWidth = lineWidth;
                }
            }

            // innerPadding sits on the left, and innerPadding times separationRight on the right:
            // width 100, padding 4 and factor 1.0 give 108.
            int totalWidth = (int) (maxWidth + innerPadding + (innerPadding * separationRight));
            // For example, 2 lines of height 13 with padding 4 and separationBelow 0.5 give 26 + 4
            // + 2 = 32.
            int totalHeight = (int) (lines.length * lineHeight + innerPadding + (innerPadding * separationBelow));

            int startX = 0;
            int startY = 0;

            // Determinar posição de acordo com a configuração
            switch (position) {
                case HOTBAR:
                    startX = (screenWidth - totalWidth) / 2;
                    startY = screenHeight - totalHeight - outerPadding;
                    break;
                case CENTER:
                    startX = (screenWidth - totalWidth) / 2;
                    startY = (screenHeight - totalHeight) / 2;
                    break;
                case TOP_CENTER:
                    startX = (screenWidth - totalWidth) / 2;
                    startY = outerPadding;
                    break;
                case TOP_LEFT:
                    startX = outerPadding;
                    startY = outerPadding;
                    break;
                case TOP_RIGHT:
                    startX = screenWidth - totalWidth - outerPadding;
                    startY = outerPadding;
                    break;
                case BOTTOM_LEFT:
                    startX = outerPadding;
                    startY = screenHeight - totalHeight - outerPadding;
                    break;
                case BOTTOM_RIGHT:
                    startX = screenWidth - totalWidth - outerPadding;
                    startY = screenHeight - totalHeight - outerPadding;
                    break;
            }

            int endX = startX + totalWidth;
            int endY = startY + totalHeight;

            // Together the five fills cover the box except a cornerCut square at each corner. With
            // cornerCut 0 the four edge strips are empty and the last fill covers the whole box.
            guiGraphics.method_25294(startX + cornerCut, startY, endX - cornerCut, startY + cornerCut, color);
            guiGraphics.method_25294(startX + cornerCut, endY - cornerCut, endX - cornerCut, endY, color);
            guiGraphics.method_25294(startX, startY + cornerCut, startX + cornerCut, endY - cornerCut, color);
            guiGraphics.method_25294(endX - cornerCut, startY + cornerCut, endX, endY - cornerCut, color);
            guiGraphics.method_25294(startX + cornerCut, startY + cornerCut, endX - cornerCut, endY - cornerCut, color);

            for (int i = 0; i < lines.length; i++) {
                String line = lines[i];

                // Each line pushes its own matrix and pops it afterwards, so the scale never
                // compounds across lines.
                guiGraphics.method_51448().pushMatrix();
                guiGraphics.method_51448().scale(textScale, textScale);

                int textX;
                if (textCentered) {
                    int lineWidth = mc.field_1772.method_1727(stripColors(line));
                    // Screen coordinates are divided by textScale because the matrix multiplies
                    // them back. For startX 50, totalWidth 108, lineWidth 60 and scale 1.5, this
                    // gives (50 + 9) / 1.5, which truncates to 39.
                    textX = (int) ((startX + (totalWidth - (lineWidth * textScale)) / 2) / textScale);
                } else {
                    textX = (int) ((startX + innerPadding) / textScale);
                }

                // lineHeight is already scaled, so the whole screen offset is divided once.
                int textY = (int) ((startY + innerPadding + (i * lineHeight)) / textScale);

                // The white color passed here only shows where the parsed styles set no color.
                guiGraphics.method_27535(mc.field_1772, parseColoredText(line), textX, textY, 0xFFFFFFFF);
                guiGraphics.method_51448().popMatrix();
            }
        }
    }


    /**
     * Walks the text from one '&' to the next and appends each plain run with the current style.
     * Each code it reads updates that style for the text that follows.
     */
    public static class_2561 parseColoredText(String text) {
        class_5250 result = class_2561.method_43473();
        int index = 0;
        Integer currentColor = 0xFFFFFF;
        class_2583 currentStyle = class_2583.field_24360.method_36139(currentColor);

        while (index < text.length()) {
            // Because "&#" starts with '&', the earliest of the two is always the first '&' at or
            // after index.
            int hexIndex = text.indexOf("&#", index);
            int ampIndex = text.indexOf('&', index);
            int nextIndex;

            if (hexIndex == -1) {
                nextIndex = ampIndex;
            } else if (ampIndex == -1) {
                nextIndex = hexIndex;
            } else {
                nextIndex = Math.min(hexIndex, ampIndex);
            }

            if (nextIndex == -1) {
                result.method_10852(class_2561.method_43470(text.substring(index)).method_27696(currentStyle));
                break;
            }

            if (nextIndex > index) {
                result.method_10852(class_2561.method_43470(text.substring(index, nextIndex)).method_27696(currentStyle));
            }

            // A hex code needs all six digits inside the string: "&#FF8800Hi" sets color 0xFF8800
            // and resumes at 'H'.
            if (text.startsWith("&#", nextIndex) && nextIndex + 8 <= text.length()) {
                String hex = text.substring(nextIndex + 2, nextIndex + 8);
                if (hex.matches("[a-fA-F0-9]{6}")) {
                    currentColor = Integer.parseInt(hex, 16);
                    currentStyle = currentStyle.method_36139(currentColor);
                    index = nextIndex + 8;
                    continue;
                }
            }

            if (text.charAt(nextIndex) == '&' && nextIndex + 1 < text.length()) {
                // Lowercasing makes "&A" act like "&a".
                char code = Character.toLowerCase(text.charAt(nextIndex + 1));
                class_124 format = class_124.method_544(code);
                if (format != null) {
                    // This code starts a fresh white style, dropping formatting set earlier.
                    if (format == class_124.field_1070) {
                        currentColor = 0xFFFFFF;
                        currentStyle = class_2583.field_24360.method_36139(currentColor);
                    } else if (format.method_543()) {
                        currentColor = format.method_532();
                        currentStyle = currentStyle.method_36139(currentColor);
                    } else {
                        currentStyle = currentStyle.method_27706(format);
                    }
                    index = nextIndex + 2;
                    continue;
                }
            }

            // A '&' that forms no known code, including a trailing one, is kept as a literal
            // character.
            result.method_10852(class_2561.method_43470(String.valueOf(text.charAt(nextIndex))).method_27696(currentStyle));
            index = nextIndex + 1;
        }
        return result;
    }

    /**
     * Removes "&#" plus six hex digits, and '&' followed by 0-9, a-f, k-o or r in either case:
     * "&l&#FF0000Hi" becomes "Hi".
     */
    public static String stripColors(String text) {
        text = text.replaceAll("&#[a-fA-F0-9]{6}", "");
        text = text.replaceAll("(?i)&[0-9a-fk-or]", "");
        return text;
    }
}
