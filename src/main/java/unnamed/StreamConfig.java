/*
 * Holds the immutable settings of one camera output stream and formats them as a readable
 * description.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public abstract class StreamConfig {

    public final String cameraId;

    public final Size size;
    public final int format;
    public final StreamUseCase streamUseCase;
    public final MirrorMode mirrorMode;
    public final DynamicRangeProfile dynamicRangeProfile;
    public final StreamUseHint streamUseHint;
    /**
     * Stored as passed in, so later changes to the caller's list show up in toString.
     */
    public final List<Integer> sensorPixelModes;

    public StreamConfig(
        final Size size,
        final int format,
        final String cameraId,
        final MirrorMode mirrorMode,
        final DynamicRangeProfile dynamicRangeProfile,
        final StreamUseCase streamUseCase,
        final StreamUseHint streamUseHint,
        final List<Integer> sensorPixelModes
    ) {

        this.size = size;
        this.format = format;
        this.cameraId = cameraId;
        this.mirrorMode = mirrorMode;
        this.dynamicRangeProfile = dynamicRangeProfile;
        this.streamUseCase = streamUseCase;
        this.streamUseHint = streamUseHint;
        this.sensorPixelModes = sensorPixelModes;
    }

    /**
     * Final, so subclasses share this format. The format and the camera id go through describe
     * helpers, and a null camera id prints as "null" without calling CameraIds.describe. The
     * timestamp base is always printed as null because no field holds it.
     */
    @Override
    public final String toString() {
        return "Config(" +
                "size=" +
                size +
                ", format=" +
                StreamFormats.describe(format) +
                ", camera=" +
                (cameraId == null ? "null" : CameraIds.describe(cameraId)) +
                ", mirrorMode=" +
                mirrorMode +
                ", timestampBase=null" +
                ", dynamicRangeProfile=" +
                dynamicRangeProfile +
                ", streamUseCase=" +
                streamUseCase +
                ", streamUseHint=" +
                streamUseHint +
                ", sensorPixelModes=" +
                sensorPixelModes +
                ')';
    }
}
