// Stand-in for Minecraft's DrawContext: draws nothing and records each call as a line.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {

    public final List<String> drawn = new ArrayList<>();
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d,%d %d,%d #%08X", x1, y1, x2, y2, color));
    }

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    /**
     * The colour argument is not recorded, though Minecraft draws unstyled text in it.
     */
    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        Vector2f at = matrices.transformPosition(new Vector2f(x, y));
        drawn.add("text " + at.x + "," + at.y + " x" + matrices.m00() + " " + text);
    }
}
