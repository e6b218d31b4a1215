/*
 * Stand-in for CameraX (androidx.camera), which Maven Central does not serve: a point to focus on,
 * in the preview's coordinates.
 */
package androidx.camera.core;

public final class MeteringPoint {
    public MeteringPoint(float x, float y) {
    }
}
