package Example;

import static org.lwjgl.glfw.GLFW.*;
import static org.lwjgl.opengl.GL11.*;

import Geometry.Vec3;
import OpenGL.Primitive;
import org.lwjgl.opengl.GL;

/**
 * The host's part for the library: a 400x400 GLFW window that draws one cube with
 * Primitive.drawCube, seen through glOrtho(-5, 5, -5, 5, -10, 10).
 */
public class CubeWindow {

    /**
     * Draws the cube each frame until the window is closed.
     *
     * @param args the cube's origin as "x y z", then its size
     */
    public static void main(String[] args) {
        Vec3 origin = Vec3.createFrom(args[0]);
        float size = Float.parseFloat(args[1]);

        if (!glfwInit()) {
            System.out.println("GLFW could not start; without a display, run under xvfb-run.");
            return;
        }
        long window = glfwCreateWindow(400, 400, "Cube", 0, 0);
        glfwMakeContextCurrent(window);
        GL.createCapabilities();
        glMatrixMode(GL_PROJECTION);
        glOrtho(-5, 5, -5, 5, -10, 10);

        while (!glfwWindowShouldClose(window)) {
            glClear(GL_COLOR_BUFFER_BIT);
            Primitive.drawCube(origin, size);
            glfwSwapBuffers(window);
            glfwPollEvents();
        }
        glfwDestroyWindow(window);
        glfwTerminate();
    }
}
