package OpenGL;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;
import static org.lwjgl.opengl.GL11.*;

import Geometry.Vec3;
import java.nio.ByteBuffer;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL;

/**
 * Draws in a real OpenGL context: a hidden GLFW window, so it needs a display (xvfb-run here).
 */
public class PrimitiveTest {

    private static final int SIZE = 100;

    /** First and last lit pixel of SIZE pixels read from start on, step apart. */
    private static int[] litSpan(ByteBuffer pixels, int start, int step) {
        int first = -1, last = -1;
        for (int i = 0; i < SIZE; i++) {
            if (pixels.get(start + i * step) != 0) {
                if (first < 0) first = i;
                last = i;
            }
        }
        return new int[] { first, last };
    }

    @Test
    public void drawCubePutsCornersHalfOfSizeFromOrigin() {
        assertTrue(glfwInit(), "GLFW needs a display");
        glfwWindowHint(GLFW_VISIBLE, GLFW_FALSE);
        long window = glfwCreateWindow(SIZE, SIZE, "PrimitiveTest", 0, 0);
        assertNotEquals(0, window);
        try {
            glfwMakeContextCurrent(window);
            GL.createCapabilities();
            glViewport(0, 0, SIZE, SIZE);
            glMatrixMode(GL_PROJECTION);
            glOrtho(-5, 5, -5, 5, -10, 10);
            glClear(GL_COLOR_BUFFER_BIT);

            Primitive.drawCube(new Vec3(1, 0, 0), 2);

            ByteBuffer pixels = BufferUtils.createByteBuffer(SIZE * SIZE);
            glReadPixels(0, 0, SIZE, SIZE, GL_RED, GL_UNSIGNED_BYTE, pixels);
            // 10 px a unit, from -5: x = 0..2 is columns 50..69, y = -1..1 is rows 40..59.
            assertArrayEquals(new int[] { 50, 69 }, litSpan(pixels, 50 * SIZE, 1));
            assertArrayEquals(new int[] { 40, 59 }, litSpan(pixels, 60, SIZE));
        } finally {
            glfwDestroyWindow(window);
            glfwTerminate();
        }
    }
}
