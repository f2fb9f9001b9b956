// Stand-in for Minecraft's Style: a colour and the codes of its formats.
package net.minecraft;

public class class_2583 {

    public static final class_2583 field_24360 = new class_2583(null, "");

    private final Integer color;
    private final String formats;

    private class_2583(Integer color, String formats) {
        this.color = color;
        this.formats = formats;
    }

    public class_2583 method_36139(int color) {
        return new class_2583(color, formats);
    }

    /**
     * Only records the code here; Minecraft's Style applies colour codes as the colour and r as a
     * reset.
     */
    public class_2583 method_27706(class_124 formatting) {
        String code = String.valueOf(formatting.code);
        return new class_2583(color, formats.contains(code) ? formats : formats + code);
    }

    @Override
    public String toString() {
        return String.format("{#%06X%s}", color, formats.isEmpty() ? "" : " " + formats);
    }
}
