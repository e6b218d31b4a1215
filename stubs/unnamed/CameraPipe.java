/*
 * Stand-in for the parts of CameraX's camera2-pipe (androidx.camera.camera2.pipe and its CameraX
 * integration), which Maven Central does not serve, under the names the app's copies of
 * camera2-pipe code use. Only the members those copies call; each class holds what its callers
 * store and read. Nothing in the app starts a camera2-pipe camera: the scanner uses the CameraX
 * stand-in in stubs/androidx/camera.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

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
