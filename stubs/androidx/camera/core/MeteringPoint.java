/*
 * Stand-in for CameraX (androidx.camera), which Maven Central does not serve: a point to focus on,
 * in the preview's coordinates.
 */
package androidx.camera.core;

public final class MeteringPoint {
    private final float x;
    private final float y;

    public MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
