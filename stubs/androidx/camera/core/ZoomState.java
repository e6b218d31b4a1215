/*
 * Stand-in for CameraX (androidx.camera), which Maven Central does not serve: a camera's zoom.
 */
package androidx.camera.core;

public interface ZoomState {
    float getMinZoomRatio();

    float getMaxZoomRatio();
}
