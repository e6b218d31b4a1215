/*
 * Stand-in for CameraX camera2-pipe's CameraId (not served on Maven Central): a camera id string.
 */
package androidx.camera.camera2.pipe;

public final class CameraId {
    private final String value;

    public CameraId(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
