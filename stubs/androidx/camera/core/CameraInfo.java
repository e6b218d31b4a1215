/*
 * Stand-in for CameraX (androidx.camera), which Maven Central does not serve: what a bound camera
 * reports: zoom range and whether it has a flash.
 */
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<ZoomState> getZoomState();

    boolean hasFlashUnit();
}
