/*
 * Stand-ins for CameraX (androidx.camera), which Maven Central does not serve: the image reader
 * that DelegateHolder's copy of CameraX's resizing reader wraps, its images and their metadata,
 * under the names that copy uses. Nothing in the app creates such a reader.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

/** A reader of camera images (CameraX's ImageReaderProxy). */
interface ImageReaderSource {
    ImageFrame getLatestImage();

    ImageFrame getImageInfo();

    int getWidth();

    int getHeight();

    int getCapacity();

    int getSize();

    Surface getSurface();

    void close();

    void flush();

    void addListener(ImageAvailableListener listener, Executor executor);
}

/** Told when a reader has an image ready. */
interface ImageAvailableListener {
    void onImageAvailable(ImageReaderSource reader);
}

/** A camera image (CameraX's ImageProxy): its size and metadata. */
interface ImageFrame {
    int frameWidth();

    int frameHeight();

    FrameMetadata metadata();
}

/** An image's metadata (CameraX's ImageInfo). */
interface FrameMetadata {
    long timestamp();
}

/** The empty tag bundle. */
final class TagBundles {
    static final Map<String, Object> EMPTY = Collections.emptyMap();

    private TagBundles() {
    }
}

/** Metadata made from a tag bundle and a timestamp. */
final class ImageMetadata implements FrameMetadata {
    final Object matrix;
    final Map<String, Object> tags;
    final long timestamp;

    ImageMetadata(Object matrix, Map<String, Object> tags, long timestamp) {
        this.matrix = matrix;
        this.tags = tags;
        this.timestamp = timestamp;
    }

    @Override
    public long timestamp() {
        return timestamp;
    }
}

/** Metadata handed on unchanged. */
final class ImageInfoWrapper implements FrameMetadata {
    final FrameMetadata info;

    ImageInfoWrapper(FrameMetadata info) {
        this.info = info;
    }

    @Override
    public long timestamp() {
        return info.timestamp();
    }
}

/** An image shown at another size with other metadata. */
final class ResizedImage implements ImageFrame {
    final ImageFrame image;
    final Size size;
    final FrameMetadata info;

    ResizedImage(ImageFrame image, Size size, FrameMetadata info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    @Override
    public int frameWidth() {
        return size.getWidth();
    }

    @Override
    public int frameHeight() {
        return size.getHeight();
    }

    @Override
    public FrameMetadata metadata() {
        return info;
    }
}

/** Hands a reader's image-ready call on as coming from the wrapping reader. */
final class ListenerAdapter implements ImageAvailableListener {
    final ImageReaderSource owner;
    final ImageAvailableListener listener;

    ListenerAdapter(int kind, ImageReaderSource owner, ImageAvailableListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReaderSource reader) {
        listener.onImageAvailable(owner);
    }
}
