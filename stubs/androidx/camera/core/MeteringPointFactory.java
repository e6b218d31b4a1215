/*
 * Stand-in for CameraX (androidx.camera), which Maven Central does not serve: makes focus points.
 */
package androidx.camera.core;

public class MeteringPointFactory {
    public final MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(x, y);
    }
}
