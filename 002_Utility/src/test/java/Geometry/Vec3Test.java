/*
 * Checks Vec3 parsing, arithmetic, angle conversion and the right vector, comparing each component
 * through assertVec.
 */
package Geometry;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class Vec3Test {

    /**
     * The 1e-5 tolerance absorbs float rounding from normalizing and trigonometry.
     */
    private static void assertVec(float x, float y, float z, Vec3 v) {
        assertEquals(x, v.x, 1e-5f);
        assertEquals(y, v.y, 1e-5f);
        assertEquals(z, v.z, 1e-5f);
    }

    @Test
    public void createFromParsesBlankAndRejectsTwoNumbers() {
        assertVec(1, 2.5f, -3, Vec3.createFrom("1 2.5 -3"));
        // Blank input gives null rather than a zero vector, while too few numbers must throw.
        assertNull(Vec3.createFrom("   "));
        assertThrows(RuntimeException.class, () -> Vec3.createFrom("1 2"));
    }

    @Test
    public void arithmeticReturnsNewVectorsAndLeavesReceiver() {
        Vec3 a = new Vec3(1, 2, 3);
        Vec3 b = new Vec3(4, 5, 6);
        assertVec(5, 7, 9, a.add(b));
        assertVec(-3, -3, -3, a.subtract(b));
        assertVec(2, 4, 6, a.scale(2f));
        // scale with a vector multiplies per component: (1*4, 2*5, 3*6) = (4, 10, 18).
        assertVec(4, 10, 18, a.scale(b));
        // a is unchanged after all the calls above, so each one returned a new vector.
        assertVec(1, 2, 3, a);
        assertVec(0, 0, 1, new Vec3(1, 0, 0).cross(new Vec3(0, 1, 0)));
        // A zero vector normalizes to zero instead of dividing by zero.
        assertVec(0, 0, 0, new Vec3().normalize());
    }

    @Test
    public void toAnglesGivesPitchAndYawInDegrees() {
        // Expected results put 270 in y for a straight-down vector, and 45 in x for one halfway
        // between x and z.
        assertVec(0, 270, 0, new Vec3(0, -1, 0).toAngles());
        assertVec(45, 0, 0, new Vec3(1, 0, 1).toAngles());
    }

    @Test
    public void rightIsUnitAndPerpendicularToForward() {
        Vec3 view = new Vec3(30, 45, 30);
        Vec3 right = view.getVRight();
        assertEquals(1, right.length(), 1e-5f);
        assertEquals(0, view.getVForward().dot(right), 1e-5f);
        // A zero view still yields a usable right vector.
        assertVec(0, -1, 0, new Vec3().getVRight());
    }
}
