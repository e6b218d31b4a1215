/*
 * Stand-in for CameraX (androidx.camera), which Maven Central does not serve: torch, zoom and focus
 * requests to a bound camera.
 */
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);

    ListenableFuture<Void> setZoomRatio(float ratio);

    ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action);
}
