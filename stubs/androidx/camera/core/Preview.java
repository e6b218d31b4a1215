/*
 * Stand-in for CameraX (androidx.camera), which Maven Central does not serve: the preview use case;
 * the stand-in camera has no picture to show, so the surface provider is not used.
 */
package androidx.camera.core;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }
}
