/*
 * Stand-ins for CameraX (androidx.camera), which Maven Central does not serve, under the names the
 * app's copies of CameraX code use: the image reader that DelegateHolder's copy of CameraX's
 * resizing reader wraps, its images and their metadata; the camera repository, CameraX instance
 * and image listeners whose shutdown and image callbacks KindCallback copies; the feature groups,
 * quirks and future chains of ResultMapper2's CameraX roles. Nothing in the app creates these.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import android.os.Handler;
import android.util.Log;
import android.os.Looper;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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

    FrameMetadata getImageInfo();

    void close();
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

    @Override
    public FrameMetadata getImageInfo() {
        return info;
    }

    @Override
    public void close() {
        image.close();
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

/** A function of a value (CameraX's Function). */
interface Task {
    Object applyAction(Object value);
}

/** A function of a value giving a future (CameraX's AsyncFunction). */
interface Mapper {
    ListenableFuture apply(Object value);
}

/** Completes a completer as its job ends: done, cancelled or failed. */
final class CompleterRelease implements Function1<Throwable, Unit> {
    final CallbackToFutureAdapter.Completer<Object> completer;

    CompleterRelease(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause == null) {
            completer.set(null);
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(cause);
        }
        return Unit.INSTANCE;
    }
}

/** CameraX's main-thread executor. */
final class CameraExecutors {
    private CameraExecutors() {
    }

    static Executor main() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}

/** A camera the repository holds; release frees it. */
interface CameraHandle {
    ListenableFuture release();
}

/** CameraX's camera repository: the cameras by id, the ones closing and the pending shutdown. */
final class CameraRegistry {
    final Object lock = new Object();
    final Map<String, CameraHandle> pending = new LinkedHashMap<>();
    final Set<CameraHandle> closing = new HashSet<>();
    ListenableFuture shutdownFuture;
    CallbackToFutureAdapter.Completer<Object> shutdownCallback;
}

/** The scheduler's handler; flush drops its pending work. */
interface CameraScheduler {
    void flush();
}

/** A camera that can be turned off. */
interface SessionCamera {
    void disable();
}

/** CameraX's capture session state: the camera, its queued requests and the current index. */
final class CameraSessionHolder {
    final Object lock = new Object();
    SessionCamera camera;
    final Collection<Object> queue = new ArrayDeque<>();
    int index = -1;
}

/** A CameraX instance: its scheduler, its lazily made session, its repository and executor. */
final class CameraXInternal {
    CameraScheduler handler;
    Lazy<CameraSessionHolder> sessionLazy;
    CameraRegistry repository;
    Executor executor;
}

/**
 * CameraX's shutdown listeners: kind 7 drops a released camera from the repository's closing set
 * and, once none is left, completes the repository's shutdown; kind 9 completes CameraX's own
 * shutdown.
 */
final class CompletionRunnable implements Runnable {
    final int kind;
    final Object owner;
    final Object value;

    CompletionRunnable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 7) {
            CameraRegistry repository = (CameraRegistry) owner;
            synchronized (repository.lock) {
                repository.closing.remove(value);
                if (repository.closing.isEmpty() && repository.shutdownCallback != null) {
                    repository.shutdownCallback.set(null);
                    repository.shutdownCallback = null;
                    repository.shutdownFuture = null;
                }
            }
        } else {
            ((CallbackToFutureAdapter.Completer<Object>) value).set(null);
        }
    }
}

/** A source of camera images (camera2-pipe's image reader). */
interface ImageSource {
    ImageFrame acquireLatest();
}

/** Counts the images it is given and handles each. */
abstract class CountingImageListener {
    final Object lock = new Object();
    int count;

    abstract void handleImage(ImageSource source);
}

/** The newest frames, newest first. */
abstract class FrameRingBuffer {
    final Object lock = new Object();
    final ArrayDeque<ImageFrame> frames = new ArrayDeque<>();

    abstract Object removeOldest();
}

/** Keeps recent frames in a ring buffer. */
final class FrameRecorder {
    FrameRingBuffer buffer;
}

enum FocusState { INACTIVE, SCANNING, PASSIVE_FOCUSED, PASSIVE_NOT_FOCUSED, LOCKED_FOCUSED, LOCKED_NOT_FOCUSED }

enum ExposureState { INACTIVE, SEARCHING, FLASH_REQUIRED, CONVERGED, LOCKED }

enum WhiteBalanceState { INACTIVE, METERING, CONVERGED, LOCKED }

/** The 3A state of a capture result. */
interface CaptureResultState {
    FocusState focusState();

    ExposureState exposureState();

    WhiteBalanceState whiteBalanceState();
}

/** A frame's metadata with its capture result. */
final class CaptureFrameInfo implements FrameMetadata {
    final CaptureResultState result;
    final long timestamp;

    CaptureFrameInfo(CaptureResultState result, long timestamp) {
        this.result = result;
        this.timestamp = timestamp;
    }

    @Override
    public long timestamp() {
        return timestamp;
    }
}

/** The device quirks; the stand-in camera has none. */
final class CameraQuirks {
    private static final CameraQuirks NONE = new CameraQuirks();

    static CameraQuirks current() {
        return NONE;
    }

    <T> T find(Class<T> quirk) {
        return null;
    }
}

/** CameraX's debug log, when its tag is loggable. */
final class CameraLog {
    private CameraLog() {
    }

    static boolean isEnabled(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    static void debug(String tag, String message) {
        if (isEnabled(Log.DEBUG, tag)) {
            Log.d(tag, message);
        }
    }
}

enum FeatureKind { DYNAMIC_RANGE, FPS_RANGE, STABILIZATION, IMAGE_FORMAT, VIDEO }

enum UseCaseType { PREVIEW, VIDEO_CAPTURE, IMAGE_ANALYSIS, IMAGE_CAPTURE }

/** A feature a group may hold: its kind and whether the camera supports it for a query. */
abstract class CameraFeature {
    abstract FeatureKind featureKind();

    abstract boolean isSupported(CameraInfoSource cameraInfo, FeatureGroupQuery query);
}

/** A feature with a mode (stabilization). */
abstract class ModeFeature extends CameraFeature {
    Enum<?> mode;
}

/** The features required and the use cases bound. */
final class FeatureGroupQuery {
    final List<CameraFeature> requiredFeatures;
    final List<androidx.camera.core.UseCase> useCases;

    FeatureGroupQuery(List<CameraFeature> requiredFeatures, List<androidx.camera.core.UseCase> useCases) {
        this.requiredFeatures = requiredFeatures;
        this.useCases = useCases;
    }
}

final class ResolvedFeatures {
    final List<CameraFeature> features;

    ResolvedFeatures(List<CameraFeature> features) {
        this.features = features;
    }
}

final class CameraAccessError extends RuntimeException {
}

/** Checks a resolved group against the camera; the stand-in camera sets no limits. */
final class FeatureValidator {
    private FeatureValidator() {
    }

    static void validate(CameraInfoSource cameraInfo, FeatureGroupQuery query, ResolvedFeatures features) {
    }
}

abstract class FeatureGroupResult {
}

final class FeatureGroupUnsupported extends FeatureGroupResult {
    static final FeatureGroupUnsupported INSTANCE = new FeatureGroupUnsupported();
}

final class FeatureGroupResolved extends FeatureGroupResult {
    final ResolvedFeatures features;

    FeatureGroupResolved(ResolvedFeatures features) {
        this.features = features;
    }
}

/** The use cases a feature needs and the feature. */
final class MissingUseCaseError {
    final String required;
    final CameraFeature feature;

    MissingUseCaseError(String required, CameraFeature feature) {
        this.required = required;
        this.feature = feature;
    }
}

final class UseCaseTypes {
    private UseCaseTypes() {
    }

    /** The stand-in has no video capture use case. */
    static boolean isVideoCapture(androidx.camera.core.UseCase useCase) {
        return false;
    }
}

/** A future chain: its completer, set once. */
final class ChainedFuture {
    CallbackToFutureAdapter.Completer<Object> completer;
}
