package OpenGL;

import Geometry.Vec3;

import static org.lwjgl.opengl.GL11.*;

/**
 * This class allows for basic shapes to be shown, face centered cube only at the moment
 * @see Primitive.face()
 */
public class Primitive {

    /**
     * This should only be used in building the primitives
     * Creates a face between four vertices, with a default polygon winding order
     * Must be within glBegin(GL_QUADS) and glEnd() statements
     */
    public static void face(Vec3 vertex1, Vec3 vertex2, Vec3 vertex3, Vec3 vertex4) {
        // Vertices are emitted in argument order, so that order sets the winding and which side
        // counts as front.
        glVertex3f(vertex1.x, vertex1.y, vertex1.z);
        glVertex3f(vertex2.x, vertex2.y, vertex2.z);
        glVertex3f(vertex3.x, vertex3.y, vertex3.z);
        glVertex3f(vertex4.x, vertex4.y, vertex4.z);
    }

    /**
     * Renders a cube, centered on the given origin, with variable width/height/depth
     * 
     * @param origin The place of the cube's center
     * @param size The height/width/depth size
     */
    public static void drawCube(Vec3 origin, float size) {
        
        // Fills both sides so the cube draws solid even if an earlier call left line or point mode
        // on.
        glPolygonMode(GL_FRONT_AND_BACK, GL_FILL);
        
        // Set before glBegin so this one color applies to every vertex of all six faces.
        glColor3f(0.8f, 0.8f, 0.8f);
        
        //The actual faces between vertices
        glBegin(GL_QUADS);

        // The cube is centered on origin, so each corner should lie half of size away on every
        // axis: size 2 puts corners at origin ±1.
        Vec3 vec = new Vec3(size, size, size);
        vec = vec.scale(0.5f);

        // Upper/Top Face (Y == 1)  
        face(origin.add(vec.scale(new Vec3(1, 1, -1))),
                origin.add(vec.scale(new Vec3(-1, 1, -1))),
                origin.add(vec.scale(new Vec3(-1, 1, 1))),
                origin.add(vec.scale(new Vec3(1, 1, 1))));

        // Lower/Bottom Face (Y == -1)
        face(origin.add(vec.scale(new Vec3(1,-1,  1))),
                origin.add(vec.scale(new Vec3(-1, -1, 1))),
                origin.add(vec.scale(new Vec3(-1, -1, -1))),
                origin.add(vec.scale(new Vec3(1, -1, -1))));
        
        // Front Face (Z == 1)
        face(origin.add(vec.scale(new Vec3(1 , 1, 1))),
                origin.add(vec.scale(new Vec3(-1, 1, 1))),
                origin.add(vec.scale(new Vec3(-1, -1, 1))),
                origin.add(vec.scale(new Vec3(1 , -1, 1))));

        // Back Face (Z== -1)
        face(origin.add(vec.scale(new Vec3(1, -1, -1))),
                origin.add(vec.scale(new Vec3(-1, -1, -1))),
                origin.add(vec.scale(new Vec3(-1, 1, -1))),
                origin.add(vec.scale(new Vec3(1, 1, -1))));

        // Left face (X == -1)
        face(origin.add(vec.scale(new Vec3(-1, 1, 1))),
                origin.add(vec.scale(new Vec3(-1, 1, -1))),
                origin.add(vec.scale(new Vec3(-1, -1, -1))),
                origin.add(vec.scale(new Vec3(-1, -1, 1))));

        // Right face (X == 1)
        face(origin.add(vec.scale(new Vec3(1, 1, -1))),
                origin.add(vec.scale(new Vec3(1, 1, 1))),
                origin.add(vec.scale(new Vec3(1, -1, 1))),
                origin.add(vec.scale(new Vec3(1, -1, -1))));
        
        
        
        // Closes the single GL_QUADS batch; every face() call must come before this.
        glEnd();
        
    }

}
