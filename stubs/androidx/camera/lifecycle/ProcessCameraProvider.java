/*
 * Stand-in for CameraX (androidx.camera), which Maven Central does not serve: the camera provider
 * and a stand-in frame source. There is no camera here; a bound camera takes its frames from the
 * image file named by the system property fitbuddy.camera.image (a photo of a barcode, say): while
 * an ImageAnalysis with an analyzer is bound, that image is decoded and its luminance handed to
 * the analyzer every 300 ms. Without the setting the camera delivers no frames. Torch, zoom and
 * focus requests change nothing.
 */
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    public static final String FRAME_SOURCE_PROPERTY = "fitbuddy.camera.image";
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();
    private ScheduledExecutorService frames;

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    public synchronized Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        bound.addAll(Arrays.asList(useCases));
        if (frames == null) {
            frames = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "camera-frames");
                thread.setDaemon(true);
                return thread;
            });
            frames.scheduleWithFixedDelay(this::deliverFrame, 300L, 300L, TimeUnit.MILLISECONDS);
        }
        return new BoundCamera();
    }

    public synchronized void unbind(UseCase... useCases) {
        bound.removeAll(Arrays.asList(useCases));
    }

    public synchronized void unbindAll() {
        bound.clear();
        if (frames != null) {
            frames.shutdownNow();
            frames = null;
        }
    }

    private void deliverFrame() {
        String path = System.getProperty(FRAME_SOURCE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return;
        }
        List<ImageAnalysis> analyses = new ArrayList<>();
        synchronized (this) {
            for (UseCase useCase : bound) {
                if (useCase instanceof ImageAnalysis) {
                    analyses.add((ImageAnalysis) useCase);
                }
            }
        }
        if (analyses.isEmpty()) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        for (ImageAnalysis analysis : analyses) {
            analysis.deliver(new LuminanceFrame(bitmap));
        }
    }

    /** One frame: the image's luminance as the single plane, one byte per pixel. */
    private static final class LuminanceFrame implements ImageProxy {
        private final int width;
        private final int height;
        private final ByteBuffer luminance;

        LuminanceFrame(Bitmap bitmap) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            byte[] bytes = new byte[pixels.length];
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                bytes[i] = (byte) ((Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000);
            }
            luminance = ByteBuffer.wrap(bytes);
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[] {new PlaneProxy() {
                @Override
                public ByteBuffer getBuffer() {
                    return luminance;
                }

                @Override
                public int getRowStride() {
                    return width;
                }
            }};
        }

        @Override
        public void close() {
        }
    }

    /** The bound camera: zoom within 1x..4x. */
    private static final class BoundCamera implements Camera, CameraControl, CameraInfo {
        private final MutableLiveData<ZoomState> zoom = new MutableLiveData<>(new Zoom());

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean on) {
            return done();
        }

        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            return done();
        }

        @Override
        public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
            return done();
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoom;
        }

        @Override
        public boolean hasFlashUnit() {
            return true;
        }

        private static ListenableFuture<Void> done() {
            ResolvableFuture<Void> future = ResolvableFuture.create();
            future.set(null);
            return future;
        }
    }

    private static final class Zoom implements ZoomState {
        static final float MIN = 1.0f;
        static final float MAX = 4.0f;

        @Override
        public float getMinZoomRatio() {
            return MIN;
        }

        @Override
        public float getMaxZoomRatio() {
            return MAX;
        }
    }
}
