/*
 * Stand-in for the parts of CameraX's camera2-pipe (androidx.camera.camera2.pipe and its CameraX
 * integration), which Maven Central does not serve, under the names the app's copies of
 * camera2-pipe code use. Only the members those copies call; each class holds what its callers
 * store and read. Nothing in the app starts a camera2-pipe camera: the scanner uses the CameraX
 * stand-in in stubs/androidx/camera.
 */
package unnamed;

import android.hardware.camera2.CameraManager;
import android.util.Log;

import androidx.camera.core.CameraIdentifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

/** A camera graph handle (camera2-pipe CameraGraph). */
class CameraGraphRef {
}

/** What a camera holder is created for. */
class HostConfig {
}

/** camera2-pipe's AudioRestrictionMode: 0 none, 1 vibration, 3 vibration and sound. */
final class AudioRestrictionMode {
    final int value;

    AudioRestrictionMode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AudioRestrictionMode && ((AudioRestrictionMode) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "AudioRestrictionMode(value=" + value + ")";
    }
}

/** The coroutine context camera2-pipe's work runs in. */
final class PipeThreads {
    final CoroutineContext context;

    PipeThreads(CoroutineContext context) {
        this.context = context;
    }
}

/** What a registered callback is kept for. */
enum ScopeKind { SCOPE }

/** Keeps callbacks registered by kind, in registration order. */
final class CloseableRegistry {
    final List<Object[]> entries = new ArrayList<>();

    void register(ScopeKind kind, Object callback) {
        entries.add(new Object[]{kind, callback});
    }
}

/** A callback tagged with its kind and the object it was registered for. */
final class RegistryCallback {
    final int kind;
    final Object target;

    RegistryCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

/** A kind-tagged holder of audio restriction state. */
final class AudioRestrictionRegistry {
    final int kind;

    AudioRestrictionRegistry(int kind) {
        this.kind = kind;
    }
}

/** camera2-pipe's OutputStream.MirrorMode. */
final class MirrorMode {
    final int value;

    MirrorMode(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MirrorMode(value=" + value + ")";
    }
}

/** camera2-pipe's OutputStream.DynamicRangeProfile. */
final class DynamicRangeProfile {
    final long value;

    DynamicRangeProfile(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "DynamicRangeProfile(value=" + value + ")";
    }
}

/** camera2-pipe's OutputStream.StreamUseCase. */
final class StreamUseCase {
    final long value;

    StreamUseCase(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "StreamUseCase(value=" + value + ")";
    }
}

/** camera2-pipe's OutputStream.StreamUseHint. */
final class StreamUseHint {
    final long value;

    StreamUseHint(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "StreamUseHint(value=" + value + ")";
    }
}

/** Text forms of stream formats (android.graphics.ImageFormat values). */
final class StreamFormats {
    static String describe(int format) {
        String name;
        switch (format) {
            case android.graphics.ImageFormat.YUV_420_888: name = "YUV_420_888"; break;
            case android.graphics.ImageFormat.JPEG: name = "JPEG"; break;
            case android.graphics.ImageFormat.PRIVATE: name = "PRIVATE"; break;
            case android.graphics.ImageFormat.RAW_SENSOR: name = "RAW_SENSOR"; break;
            default: name = "UNKNOWN-0x" + Integer.toHexString(format);
        }
        return "StreamFormat(" + name + ")";
    }
}

/** Text form of a camera id. */
final class CameraIds {
    static String describe(String cameraId) {
        return "Camera " + cameraId;
    }
}

/** camera2-pipe's log check: whether a message of this level is logged under this tag. */
final class LogUtils {
    static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    static boolean isEnabled(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}

/** A use-case camera: its graph, session and surface manager, and whether it was closed. */
final class CameraUseCase {
    final AtomicBoolean closed = new AtomicBoolean(false);
    CameraGraphHolder graphHolder;
    Lazy<SessionRecord> session;
    Lazy<SurfaceManager> surfaceManager;
}

/** Holds a use-case camera's graph, its controls, its state and the surfaces of its streams. */
final class CameraGraphHolder {
    CameraGraph graph;
    final GraphControls controls = new GraphControls();
    final GraphState graphState = new GraphState();
    Lazy<Map<Object, Object>> surfaces;

    CameraGraph getGraph() {
        return graph;
    }

    /** The surface of each given output, in order; outputs without a surface are left out. */
    List<UseCaseSurfaceConfig> resolveSurfaces(List<OutputConfig> outputs) {
        List<UseCaseSurfaceConfig> result = new ArrayList<>();
        for (OutputConfig output : outputs) {
            Object surface = surfaces.getValue().get(output);
            if (surface instanceof UseCaseSurfaceConfig) {
                result.add((UseCaseSurfaceConfig) surface);
            }
        }
        return result;
    }
}

/** The graph the camera controls act on. */
final class GraphControls {
    CameraGraph graph;
}

/** The graph a camera state follows, and that state. */
final class GraphState {
    final Object lock = new Object();
    CameraGraph graph;
    GraphStateValue state = GraphStateValue.CLOSED;
    Throwable error;

    void setState(GraphStateValue state, Throwable error) {
        this.state = state;
        this.error = error;
    }
}

enum GraphStateValue { CLOSING, CLOSED }

enum GraphPhase { STARTING }

/** A camera graph: its listeners, its controller and whether it was closed. */
final class CameraGraph {
    final AtomicBoolean closed = new AtomicBoolean(false);
    final GraphListeners listeners = new GraphListeners();
    final GraphController controller = new GraphController();
}

/** The last phase a graph published, and the listeners told of each phase. */
final class GraphListeners {
    final GraphPhaseState state = new GraphPhaseState();
    final List<ListenerEntry> entries = new ArrayList<>();
}

final class GraphPhaseState {
    GraphPhase value;

    void update(GraphPhase phase) {
        value = phase;
    }
}

interface GraphPhaseListener {
    void onPhase(Object graph, GraphPhase phase);
}

final class ListenerEntry {
    final GraphPhaseListener listener;
    final Object graph;

    ListenerEntry(GraphPhaseListener listener, Object graph) {
        this.listener = listener;
        this.graph = graph;
    }

    Object target() {
        return graph;
    }
}

/** Starts a graph's capture session once. */
final class GraphController {
    final Object lock = new Object();
    boolean started;

    void start() {
        started = true;
    }
}

/** A session's status, its configuration and the surfaces it uses. */
final class SessionRecord {
    Lazy<SessionStatus> status;
    Lazy<CaptureSessionConfig> config;
    Lazy<List<Object>> deferrableSurfaces;
}

final class SessionStatus {
    final boolean valid;

    SessionStatus(boolean valid) {
        this.valid = valid;
    }

    boolean isValid() {
        return valid;
    }
}

interface CaptureSessionListener {
    void handle(CaptureSessionConfig config);
}

/** A capture session's configuration: the outputs already attached and the streams it asks for. */
final class CaptureSessionConfig {
    CaptureSessionListener listener;
    final OutputList outputs = new OutputList();
    final List<OutputConfig> streams = new ArrayList<>();

    List<OutputConfig> streams() {
        return streams;
    }
}

final class OutputList {
    final List<OutputConfig> items = new ArrayList<>();
}

/** One output stream of a session. */
final class OutputConfig {
}

/** The surface given to one output. */
final class UseCaseSurfaceConfig {
}

final class StreamUseCases {
    static List<OutputConfig> of(OutputConfig output) {
        List<OutputConfig> list = new ArrayList<>();
        list.add(output);
        return list;
    }
}

/** The scope a surface manager's work runs in. */
final class PipeScope {
    final CoroutineScope scope;

    PipeScope(CoroutineScope scope) {
        this.scope = scope;
    }
}

/** Sets up a session's surfaces once; setupResult holds the running setup. */
final class SurfaceManager {
    final Object lock = new Object();
    final PipeScope threads;
    Deferred<Object> setupResult;
    Object stopResult;
    Object activeSession;

    SurfaceManager(PipeScope threads) {
        this.threads = threads;
    }
}

/** Thrown when a surface to be used is already closed. */
final class DeferrableException extends RuntimeException {
    DeferrableException(String message) {
        super(message);
    }
}

/** Use counts of surfaces: a surface in use can't be closed. */
final class DeferrableSurfaces {
    static final Map<Object, Integer> USE_COUNTS = new java.util.HashMap<>();
    static final java.util.Set<Object> CLOSED = new java.util.HashSet<>();

    static void incrementAll(List<Object> surfaces) {
        synchronized (USE_COUNTS) {
            for (Object surface : surfaces) {
                if (CLOSED.contains(surface)) {
                    throw new DeferrableException("Surface closed: " + surface);
                }
            }
            for (Object surface : surfaces) {
                USE_COUNTS.merge(surface, 1, Integer::sum);
            }
        }
    }

    static void decrementAll(List<Object> surfaces) {
        synchronized (USE_COUNTS) {
            for (Object surface : surfaces) {
                USE_COUNTS.computeIfPresent(surface, (key, count) -> count > 1 ? count - 1 : null);
            }
        }
    }
}

/** When a surface setup completes, releases the surfaces it took (IGNORE does nothing). */
final class SurfaceRelease implements Function1<Object, Unit> {
    static final SurfaceRelease IGNORE = new SurfaceRelease(null);
    final List<Object> surfaces;

    SurfaceRelease(List<Object> surfaces) {
        this.surfaces = surfaces;
    }

    @Override
    public Unit invoke(Object cause) {
        if (surfaces != null) {
            DeferrableSurfaces.decrementAll(surfaces);
        }
        return Unit.INSTANCE;
    }
}

/**
 * Sets a session's surfaces up: the manager records the session as active when every stream has
 * a surface in the map, and the result tells whether it did.
 */
final class SurfaceSetup implements Function2<Object, Continuation<? super Boolean>, Object> {
    final SessionRecord record;
    final SurfaceManager manager;
    final List<Object> surfaces;
    final Map<Object, Object> surfaceMap;
    final CameraGraph graph;

    SurfaceSetup(SessionRecord record, SurfaceManager manager, List<Object> surfaces, Map<Object, Object> surfaceMap,
            CameraGraph graph, Continuation<?> continuation, int kind) {
        this.record = record;
        this.manager = manager;
        this.surfaces = surfaces;
        this.surfaceMap = surfaceMap;
        this.graph = graph;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Boolean> continuation) {
        CaptureSessionConfig config = record.config.getValue();
        boolean complete = config != null && surfaceMap.keySet().containsAll(config.streams());
        synchronized (manager.lock) {
            if (complete) {
                manager.activeSession = record;
            }
        }
        return complete;
    }
}

/** A camera start request: onReady runs once the camera may start. */
final class CameraStartHolder {
    Object onReady;
}

/** A camera's status; only an active camera takes a session. */
abstract class CameraStatus {
    boolean isActive() {
        return false;
    }
}

/** A camera graph's configuration: its operating mode (0 normal, 1 high speed, else custom). */
final class CameraConfig {
    int operatingMode;
    String cameraId;
    PostviewStream postviewStream;
}

/** What a use-case camera opens a session with: its status, configuration and options. */
final class CameraPermissionLauncher {
    Lazy<CameraStatus> status;
    Lazy<CameraConfig> config;
    Lazy<Map<Object, Object>> captureOptions;
    Lazy<Map<Object, Object>> sessionOptions;
}

/** Creates a capture session for a camera graph. */
interface SessionFactory {
    Object create(int operationMode, CameraConfig config, boolean highSpeed, CameraHolder holder, Object parameters,
            Map<Object, Object> captureOptions, Map<Object, Object> sessionOptions);
}

/** Told of each audio restriction change. */
interface RestrictionListener {
    void onChanged(Object mode);
}

/** The cameras present: the last list read from the camera manager, or the error that stopped it. */
final class CameraPresenceSource {
    final CameraManager cameraManager;
    List<CameraIdentifier> cameras;
    Exception error;

    CameraPresenceSource(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    void publish(List<CameraIdentifier> cameras, Exception error) {
        this.cameras = cameras;
        this.error = error;
    }
}

interface CameraCallback {
    void onSuccess(List<CameraIdentifier> cameras);

    void onError(Exception error);
}

/** Returned by a prune source when it has no more items. */
final class EndMarker {
    static final EndMarker INSTANCE = new EndMarker();
}

interface PruneSource {
    Object next();
}

final class ProcessingQueue extends java.util.ArrayDeque<Object> {
}

/** A processing queue fed from a source; the callback gets the queue once the source is drained. */
final class PruningQueue {
    final ProcessingQueue queue = new ProcessingQueue();
    final PruneSource source;
    final Function1<Object, Unit> callback;

    PruningQueue(PruneSource source, Function1<Object, Unit> callback) {
        this.source = source;
        this.callback = callback;
    }
}

/** Prepares an item for the processing queue. */
final class Pruner {
    static void prune(Object item) {
    }
}

/** The use cases a camera runs, and what they ask of it. */
final class SetState {
    final java.util.Set<Object> ids = new java.util.LinkedHashSet<>();
    final Lazy<CameraStateValue> countState;
    final Lazy<StatsSnapshot> snapshotState;

    SetState(java.util.Collection<Object> useCases, boolean active) {
        ids.addAll(useCases);
        StatsSnapshot snapshot = new StatsSnapshot(new StatsSummary(active ? ids.size() : -1));
        countState = kotlin.LazyKt.lazyOf(new CameraStateValue(active));
        snapshotState = kotlin.LazyKt.lazyOf(snapshot);
    }

    void add(Object id) {
        ids.add(id);
    }
}

final class CameraStateValue {
    final boolean present;

    CameraStateValue(boolean present) {
        this.present = present;
    }

    boolean hasValue() {
        return present;
    }
}

final class StatsSummary {
    final int count;

    StatsSummary(int count) {
        this.count = count;
    }
}

final class StatsSnapshot {
    final StatsSummary summary;

    StatsSnapshot(StatsSummary summary) {
        this.summary = summary;
    }
}

/** One use case, by id. */
final class UseCaseItem {
    final Object id;

    UseCaseItem(Object id) {
        this.id = id;
    }
}

/** The AE, AF and AWB modes a camera supports. */
final class CameraCapabilities {
    final List<Integer> aeModes = new ArrayList<>();
    final List<Integer> afModes = new ArrayList<>();
    final List<Integer> awbModes = new ArrayList<>();
}

final class CameraModes {
    /** The requested AE mode when supported, else auto (1), else off (0). */
    static Integer aeModeFor(CameraCapabilities capabilities, int mode) {
        return capabilities.aeModes.contains(mode) ? mode : capabilities.aeModes.contains(1) ? 1 : 0;
    }

    static List<Integer> afModes(CameraCapabilities capabilities) {
        return capabilities.afModes;
    }

    static List<Integer> awbModes(CameraCapabilities capabilities) {
        return capabilities.awbModes;
    }
}

/** A camera's id and capabilities, as a request is made for it. */
final class CameraSettings {
    final long id;
    final CameraCapabilities capabilities;

    CameraSettings(long id, CameraCapabilities capabilities) {
        this.id = id;
        this.capabilities = capabilities;
    }
}

enum RequestPriority { DEFAULT }

enum CaptureOptions { STANDARD, NONE }

/** The outcome of one capture request; listeners run once it is complete. */
final class CaptureFuture {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;

    synchronized void addListener(Runnable listener) {
        if (done) {
            listener.run();
        } else {
            listeners.add(listener);
        }
    }

    void complete() {
        List<Runnable> toRun;
        synchronized (this) {
            done = true;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }
}

/** An open capture session: each capture request's parameters are kept, and its future completes. */
final class CameraSession {
    final List<Map<Object, Object>> requests = new ArrayList<>();

    CaptureFuture capture(Map<Object, Object> parameters, RequestPriority priority, CaptureOptions options) {
        requests.add(parameters);
        CaptureFuture future = new CaptureFuture();
        future.complete();
        return future;
    }
}

final class CameraException extends Exception {
    CameraException(String message) {
        super(message);
    }
}

/** The 3A state a camera keeps: the active settings id, the levels asked for and the session. */
final class CameraController {
    final Object lock = new Object();
    CameraSession session;
    CameraSettings settings;
    long activeId;
    int mode;
    int targetLevel;
    boolean flag;
    Integer value;
    final List<Object> frames = new ArrayList<>();
    final List<Exception> errors = new ArrayList<>();
    int applied;

    /** The AE mode: the flash mode when the flash is asked for, else the base mode. */
    int computeMode(int mode, boolean flag, Integer value) {
        return flag && value != null ? value : mode;
    }

    void apply() {
        applied++;
    }

    void reportError(Exception error) {
        errors.add(error);
    }
}

/** Once a capture completes, the frames that were waiting on it are released. */
final class CaptureFramesCallback implements Runnable {
    final List<Object> frames;
    final CameraController controller;

    CaptureFramesCallback(List<Object> frames, CameraController controller) {
        this.frames = frames;
        this.controller = controller;
    }

    @Override
    public void run() {
        synchronized (controller.lock) {
            controller.frames.removeAll(frames);
        }
    }
}

/** A camera stream: its id, its outputs and its frame-rate range. */
final class StreamSpec {
    int id;
    final ArrayList<SurfaceRef> outputs = new ArrayList<>();
    android.util.Range<Integer> fpsRange;
}

/** A capture profile: its focus mode (-1 when unset) and its frame-rate range. */
final class CaptureProfile {
    final int mode;
    final android.util.Range<Integer> range;

    CaptureProfile(int mode, android.util.Range<Integer> range) {
        this.mode = mode;
        this.range = range;
    }

    android.util.Range<Integer> fpsRange() {
        return range;
    }
}

final class Capability {
    final CaptureProfile profile;

    Capability(CaptureProfile profile) {
        this.profile = profile;
    }
}

/** Collects the frame-rate ranges of streams into one capability: the widest range they span. */
final class CapabilityBuilder {
    int lower = Integer.MAX_VALUE;
    int upper = Integer.MIN_VALUE;

    void add(android.util.Range<Integer> range) {
        if (range != null) {
            lower = Math.min(lower, range.getLower());
            upper = Math.max(upper, range.getUpper());
        }
    }

    boolean isSupported() {
        return lower <= upper;
    }

    Capability build() {
        return new Capability(new CaptureProfile(-1, isSupported() ? new android.util.Range<>(lower, upper) : new android.util.Range<>(0, 0)));
    }
}

/** Resolves the capability of a set of streams and records capture failures. */
final class CameraResolver {
    final Lazy<CapabilityBuilder> builder;
    final List<Object> errors = new ArrayList<>();

    CameraResolver(java.util.Collection<Object> streams, boolean active) {
        CapabilityBuilder collected = new CapabilityBuilder();
        for (Object stream : streams) {
            if (stream instanceof StreamSpec) {
                collected.add(((StreamSpec) stream).fpsRange);
            }
        }
        builder = kotlin.LazyKt.lazyOf(collected);
    }

    Capability resolve() {
        return builder.getValue().build();
    }

    void handle(Object error) {
        errors.add(error);
    }
}

final class CaptureFailedException extends Exception {
    final Object error;

    CaptureFailedException(Object error) {
        super(String.valueOf(error));
        this.error = error;
    }
}

final class CameraStateException extends Exception {
    CameraStateException(String message) {
        super(message);
    }
}

/** A 3A request for the active request id. */
final class CameraSample {
    final long requestId;

    CameraSample(long requestId) {
        this.requestId = requestId;
    }
}

/** Submits request parameters to the camera; each submission is kept and completes at once. */
final class CaptureController {
    final List<Map<Object, Object>> submitted = new ArrayList<>();

    Deferred<Object> submitParameters(Map<Object, Object> parameters, RequestPriority priority, CaptureOptions options) {
        submitted.add(parameters);
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((Object) Unit.INSTANCE);
    }
}

/** The device a 3A session runs on. */
final class CameraDevice3A {
    final CameraCapabilities properties = new CameraCapabilities();
}

/** A camera's 3A state: focus, flash, low light and AE/AF overrides, and the request it serves. */
final class Camera3ASession {
    final Object lock = new Object();
    final CameraDevice3A device = new CameraDevice3A();
    final List<Object> completionListeners = new ArrayList<>();
    final List<Exception> failures = new ArrayList<>();
    CaptureController controller;
    long activeRequestId;
    int focusMode;
    int flashMode;
    boolean lowLight;
    Integer aeModeOverride;
    Integer defaultAeMode;
    Integer afModeOverride;
    int applied;

    /** The AE mode: the candidate when one is set and low light isn't asked for, else the flash mode. */
    int computeAeMode(int flashMode, boolean lowLight, Integer candidate) {
        return candidate != null && !lowLight ? candidate : flashMode;
    }

    void applySettings() {
        applied++;
    }

    void fail(Exception error) {
        failures.add(error);
    }
}

/** Once a submission completes, the listeners that were waiting on it are released. */
final class CaptureListenersRelease implements Function1<Throwable, Unit> {
    final List<Object> listeners;
    final Camera3ASession session;

    CaptureListenersRelease(List<Object> listeners, Camera3ASession session) {
        this.listeners = listeners;
        this.session = session;
    }

    @Override
    public Unit invoke(Throwable cause) {
        synchronized (session.lock) {
            session.completionListeners.removeAll(listeners);
        }
        return Unit.INSTANCE;
    }
}

/** What asks a camera for its frame rates. */
final class FrameRateOwner {
}

/** A stream's id; equal ids are the same stream. */
final class StreamId {
    final int value;

    StreamId(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StreamId && ((StreamId) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}

/** An output's id; equal ids are the same output. */
final class SurfaceKey {
    final int value;

    SurfaceKey(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SurfaceKey && ((SurfaceKey) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}

/** One output of a stream. */
final class SurfaceRef {
    final int id;

    SurfaceRef(int id) {
        this.id = id;
    }
}

/** What a stream is set up for in a session. */
final class StreamInfo {
}

/** A reprocessing request (it carries the input of a capture back to the camera). */
final class ReprocessingRequest {
}

/** The stream a postview image comes from. */
final class PostviewStream {
}

/** The kind of surface an output without a surface yet is made for. */
final class OutputType {
    final Class<?> surfaceClass;

    OutputType(Class<?> surfaceClass) {
        this.surfaceClass = surfaceClass;
    }
}

final class OutputDynamicRange {
    final long value;

    OutputDynamicRange(long value) {
        this.value = value;
    }
}

final class OutputColorSpace {
    final int value;

    OutputColorSpace(int value) {
        this.value = value;
    }
}

final class OutputStreamUseCase {
    final long value;

    OutputStreamUseCase(long value) {
        this.value = value;
    }
}

/** One output configuration of a stream graph and the streams it carries. */
final class OutputStreamConfig {
    final ArrayList<StreamSpec> streams = new ArrayList<>();
    List<Integer> sensorPixelModes = new ArrayList<>();
    OutputType outputType;
    Integer mirrorMode;
    String physicalCameraId;
    android.util.Size size;
    OutputDynamicRange dynamicRange;
    OutputColorSpace colorSpace;
    OutputStreamUseCase streamUseCase;
}

/** A camera's streams, their output configurations and the settings each stream asks for. */
final class StreamGraph {
    final ArrayList<StreamSpec> streams = new ArrayList<>();
    final List<OutputStreamConfig> outputConfigs = new ArrayList<>();
    final java.util.LinkedHashMap<SurfaceRef, OutputStreamConfig> outputConfigByOutput = new java.util.LinkedHashMap<>();
    final Map<StreamId, StreamInfo> streamSettings = new java.util.LinkedHashMap<>();
    final Map<PostviewStream, StreamSpec> postviewStreams = new java.util.HashMap<>();

    StreamSpec getStream(int id) {
        for (StreamSpec stream : streams) {
            if (stream.id == id) {
                return stream;
            }
        }
        return null;
    }
}

/** An android.hardware.camera2 OutputConfiguration made for one output configuration. */
final class AndroidOutputConfig {
    final android.hardware.camera2.params.OutputConfiguration configuration;

    AndroidOutputConfig(android.hardware.camera2.params.OutputConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * A configuration for the surface, or, without one, for a surface of the output type to come;
     * null when the platform refuses it.
     */
    static AndroidOutputConfig create(android.view.Surface surface, Object unused, OutputType outputType,
            OutputDynamicRange dynamicRange, OutputColorSpace colorSpace, OutputStreamUseCase streamUseCase,
            List<Integer> sensorPixelModes, android.util.Size size, boolean shared, int mirrorMode,
            String physicalCameraId, int defaults) {
        try {
            android.hardware.camera2.params.OutputConfiguration configuration = surface != null
                    ? new android.hardware.camera2.params.OutputConfiguration(surface)
                    : new android.hardware.camera2.params.OutputConfiguration(size, outputType.surfaceClass);
            if (shared) {
                configuration.enableSurfaceSharing();
            }
            if (physicalCameraId != null) {
                configuration.setPhysicalCameraId(physicalCameraId);
            }
            return new AndroidOutputConfig(configuration);
        } catch (RuntimeException e) {
            Log.w("CXCP", "Failed to create an OutputConfiguration", e);
            return null;
        }
    }
}

/** The output configurations built for a session, by stream, with the postview one apart. */
final class OutputConfigurationResult {
    final List<AndroidOutputConfig> regular;
    final Map<StreamId, AndroidOutputConfig> byStream;
    final AndroidOutputConfig postview;
    final Map<SurfaceKey, android.view.Surface> surfaces;

    OutputConfigurationResult(List<AndroidOutputConfig> regular, Map<StreamId, AndroidOutputConfig> byStream,
            AndroidOutputConfig postview, Map<SurfaceKey, android.view.Surface> surfaces) {
        this.regular = regular;
        this.byStream = byStream;
        this.postview = postview;
        this.surfaces = surfaces;
    }
}

/** The surface of each output. */
final class SurfaceMapBuilder {
    final Map<SurfaceKey, android.view.Surface> surfaces = new java.util.LinkedHashMap<>();

    void put(SurfaceKey key, android.view.Surface surface) {
        surfaces.put(key, surface);
    }

    SurfaceMapBuilder build() {
        return this;
    }
}

/** A use-case camera's components: the holder of its graph (FeatureCombinationQuery's camera). */
final class CameraComponent {
    Object graphHolder;
}

/** A graph holder's lock, its closed flag and the graph whose current state holds the feature checker. */
final class GraphHolder {
    final Object lock = new Object();
    boolean closed;
    FeatureGraph graph;
}

final class FeatureGraph {
    final java.util.concurrent.atomic.AtomicReference<Object> currentState = new java.util.concurrent.atomic.AtomicReference<>();
}

/** A graph state that carries the checker for feature combinations. */
final class GraphSnapshot {
    FeatureChecker featureChecker;
}

/** Tells whether a session configuration is supported: value 1 supported, 2 unsupported, else unknown. */
interface FeatureChecker {
    FeatureResult isSupported(FeatureSessionConfig config);
}

final class FeatureResult {
    final int value;

    FeatureResult(int value) {
        this.value = value;
    }
}

/** A feature-combination query: the session configuration to check. */
final class FeatureQuery {
    FeatureSessionConfig sessionConfig;
}

final class FeatureSessionConfig {
    final List<FeatureOutput> outputs = new ArrayList<>();
    Map<Object, Object> sessionParameters;
}

final class FeatureOutput {
    final List<FeatureStream> streams = new ArrayList<>();
}

final class FeatureStream {
    android.util.Size size;
    int format;
    long dynamicRange;
}

/* CameraX's guaranteed stream combinations (ValueFactory 27/28): surface formats, sizes, configs. */
enum ImageFormat { PRIV, YUV }

enum ResolutionSize { X_VGA, S720P_16_9, S1080P_16_9, S1080P_4_3, S1440P_16_9, UHD, MAXIMUM_16_9, MAXIMUM_4_3 }

enum AspectRatios { DEFAULT }

/** One surface of a combination: its format, size class and aspect ratio. */
final class ResolutionSelector {
    final ImageFormat format;
    final ResolutionSize size;
    final AspectRatios ratio;

    private ResolutionSelector(ImageFormat format, ResolutionSize size, AspectRatios ratio) {
        this.format = format;
        this.size = size;
        this.ratio = ratio;
    }

    static ResolutionSelector select(ImageFormat format, ResolutionSize size, AspectRatios ratio) {
        return new ResolutionSelector(format, size, ratio);
    }
}

/** A stream combination: the surfaces that can stream together. */
final class ResolutionGroup extends ArrayList<ResolutionSelector> {
}

/** Builds combinations: the pairs of a size with another, fallbacks, extensions of a group. */
final class StreamCombinations {
    /** The combination of a PRIV stream at first with a PRIV stream at second. */
    static List<ResolutionGroup> between(ResolutionSize first, ResolutionSize second) {
        ResolutionGroup group = new ResolutionGroup();
        group.add(ResolutionSelector.select(ImageFormat.PRIV, first, AspectRatios.DEFAULT));
        group.add(ResolutionSelector.select(ImageFormat.PRIV, second, AspectRatios.DEFAULT));
        List<ResolutionGroup> groups = new ArrayList<>();
        groups.add(group);
        return groups;
    }

    /** Adds config and, after it, the same format at each smaller size. */
    static void addFallbacks(ResolutionGroup group, ResolutionSelector config, ImageFormat format, ResolutionSize size, AspectRatios ratio) {
        group.add(config);
        for (ResolutionSize smaller : ResolutionSize.values()) {
            if (smaller.ordinal() < size.ordinal()) {
                group.add(ResolutionSelector.select(format, smaller, ratio));
            }
        }
    }

    /** A new combination that starts with group's surfaces. */
    static ResolutionGroup appendGroup(List<ResolutionGroup> groups, ResolutionGroup group) {
        ResolutionGroup extended = new ResolutionGroup();
        extended.addAll(group);
        return extended;
    }
}

/** A hold on a camera resource that is given back when its work ends (PipelineSuspendLambda case 2). */
interface Rule {
    void release();
}

/** Shut down with an optional cause once its camera work ends (PipelineSuspendLambda case 2). */
interface ShutdownHandle {
    void close(Throwable cause);
}

/** Reads what is known about a camera by its id (PipelineSuspendLambda case 3). */
interface Fetcher {
    Object fetch(String cameraId);
}

/* LoaderHelper's camera kinds (2, 4, 5, 8): the types their constructors store and buildOutputConfig builds. */

/** A camera surface an output config holds (CameraX DeferrableSurface). */
class SurfaceHandle {
}

/** A dynamic range an output config holds (CameraX DynamicRange). */
class DynamicRangeSpec {
}

/** A session output config (CameraX SessionConfig.OutputConfig): the values its builder collected. */
final class OutputSettings {
    final SurfaceHandle surface;
    final List<?> sharedSurfaces;
    final String physicalCameraId;
    final Integer mirrorMode;
    final Integer surfaceGroupId;
    final DynamicRangeSpec dynamicRange;

    OutputSettings(SurfaceHandle surface, List<?> sharedSurfaces, String physicalCameraId, Integer mirrorMode, Integer surfaceGroupId, DynamicRangeSpec dynamicRange) {
        this.surface = surface;
        this.sharedSurfaces = sharedSurfaces;
        this.physicalCameraId = physicalCameraId;
        this.mirrorMode = mirrorMode;
        this.surfaceGroupId = surfaceGroupId;
        this.dynamicRange = dynamicRange;
    }
}

/** Kind 5's parts: capture settings, camera controls, frame reader, callbacks and camera info. */
class CaptureSettings {
}

class CameraControls {
}

class ProtoAnnotationReader {
}

class CameraCallbacks {
}

class CameraInfoSource {
}

/** Kind 4's parts: settings, session, image, surface and output specs. */
class SettingsSnapshot {
}

class SessionSpec {
}

class ImageSpec {
}

class SurfaceSpec {
}

class OutputSpec {
}

/** Kind 8's source of items and the target its batches go to. */
class ItemSource {
}

class BatchTarget {
}
