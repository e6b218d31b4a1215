/*
 * Shared capture-option unpacker that first runs the base unpacking. It then adds a
 * zero-shutter-lag setting when ImageCapturePixelHDRPlusQuirk is registered, and finally adds one
 * tagged config to the builder.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.compat.quirk.ImageCapturePixelHDRPlusQuirk;

public final class ZslCaptureRequestConfig
extends CaptureOptionUnpacker {
    public static final ZslCaptureRequestConfig instance = new ZslCaptureRequestConfig();

    @Override
    public final void unpack(UseCaseOptions config, CaptureBuilder builder) {
        super.unpack(config, builder);
        MutableOptionBundle options = MutableOptionBundle.create();
        if (((ImageCapturePixelHDRPlusQuirk)QuirkRegistry.getInstance().get(ImageCapturePixelHDRPlusQuirk.class)) != null) {
            ConfigOption modeOption = UseCaseOptions.CAPTURE_MODE_OPTION;
            if (config.hasOption(modeOption)) {
                // Capture mode 0 turns CONTROL_ENABLE_ZSL on and mode 1 turns it off; any other
                // mode leaves the bundle empty.
                switch ((Integer)config.getOption(modeOption)) {
                    case 0: {
                        CaptureRequest.Key<Boolean> key = CaptureRequest.CONTROL_ENABLE_ZSL;
                        Boolean bl = true;
                        key.getClass();
                        options.insert(DefaultKeyMap.toOption(key), bl);
                        break;
                    }
                    case 1: {
                        CaptureRequest.Key<Boolean> key = CaptureRequest.CONTROL_ENABLE_ZSL;
                        Boolean bl = false;
                        key.getClass();
                        options.insert(DefaultKeyMap.toOption(key), bl);
                    }
                }
            }
        }
        // This line runs on every path, so without the quirk or a capture mode the builder still
        // gets tag 13 with an empty bundle.
        builder.addOptions(new TaggedConfig(13, OptionBundle.from(options)));
    }
}
