/*
 * Stand-in for CameraX (androidx.camera), which Maven Central does not serve: a camera frame
 * as the stand-in frame source (ProcessCameraProvider) hands it to an analyzer.
 */
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    interface PlaneProxy {
        ByteBuffer getBuffer();

        int getRowStride();
    }

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    @Override
    void close();
}
