// Stand-in for Minecraft's MutableText: its content, style and appended texts.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {

    private final String content;
    private class_2583 style = class_2583.field_24360;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String content) {
        this.content = content;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27696(class_2583 style) {
        this.style = style;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder pieces = new StringBuilder(content.isEmpty() ? "" : style + content);
        for (class_2561 sibling : siblings) {
            pieces.append(sibling);
        }
        return pieces.toString();
    }
}
