/*
 * Stand-in for CameraX (androidx.camera), which Maven Central does not serve: a bound camera.
 */
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
