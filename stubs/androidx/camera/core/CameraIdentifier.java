/*
 * Stand-in for CameraX's CameraIdentifier (androidx.camera:camera-core is not served on Maven
 * Central): an opaque camera identifier built from a camera id; only the members the app calls.
 */
package androidx.camera.core;

public final class CameraIdentifier {
    private final String cameraId;

    private CameraIdentifier(String cameraId) {
        this.cameraId = cameraId;
    }

    /** A blank camera id names no camera and is refused, as CameraX does. */
    public static CameraIdentifier create(String cameraId, String physicalCameraId, String compatibilityId) {
        if (cameraId == null || cameraId.trim().isEmpty()) {
            throw new IllegalArgumentException("Camera id must not be empty");
        }
        return new CameraIdentifier(cameraId);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraIdentifier && ((CameraIdentifier) other).cameraId.equals(cameraId);
    }

    @Override
    public int hashCode() {
        return cameraId.hashCode();
    }

    @Override
    public String toString() {
        return "CameraIdentifier{" + cameraId + "}";
    }
}
