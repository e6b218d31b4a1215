/*
 * Gives a concrete StreamConfig type that passes every stream setting, from size and format
 * through sensor pixel modes, to the superclass unchanged and adds nothing of its own.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public final class CameraSurfaceConfig extends StreamConfig {

    public CameraSurfaceConfig(Size size, int imageFormat, String physicalCameraId, MirrorMode mirrorMode,
                               DynamicRangeProfile dynamicRange, StreamUseCase streamUseCase, StreamUseHint streamUseHint,
                               List sensorPixelModesUsed) {
        super(size, imageFormat, physicalCameraId, mirrorMode, dynamicRange, streamUseCase, streamUseHint,
                sensorPixelModesUsed);
    }

}
