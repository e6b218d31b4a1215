/*
 * Provides one shared instance of a camera status whose text form is UnknownCameraStatus.
 */
package unnamed;

public final class UnknownCameraStatus extends CameraStatus {
    public static final UnknownCameraStatus instance = new UnknownCameraStatus();

    @Override
    public final String toString() {
        return "UnknownCameraStatus";
    }
}
