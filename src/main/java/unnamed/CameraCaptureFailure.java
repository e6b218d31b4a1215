/*
 * Adapts a camera2 CaptureFailure to the RequestFailure interface by copying its reason and
 * image-captured flag when built and keeping the raw failure so unwrap can return it.
 */
package unnamed;

import android.hardware.camera2.CaptureFailure;

public final class CameraCaptureFailure implements RequestFailure {

    public final CaptureFailure failure;

    public final boolean imageCaptured;

    public final int reason;

    public CameraCaptureFailure(CaptureCallback callback, CaptureFailure failure) {
        callback.getClass();
        this.failure = failure;
        failure.getFrameNumber();
        this.reason = failure.getReason();
        this.imageCaptured = failure.wasImageCaptured();
    }

    @Override
    public final int getReason() {
        return this.reason;
    }

    @Override
    public final boolean isImageCaptured() {
        return this.imageCaptured;
    }

    @Override
    public final Object unwrap(KClassRef kClass) {
        kClass.getClass();
        // Returns the wrapped CaptureFailure only when asked for exactly its Kotlin class; any
        // other class gives null.
        return kClass.equals(ClassReflection.factory.getKotlinClass(CaptureFailure.class)) ? this.failure : null;
    }
}
