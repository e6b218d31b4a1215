/*
 * A camera feature for video stabilization whose mode is fixed at PREVIEW; it reports whether the
 * capability probe supports that mode.
 */
package unnamed;

public final class VideoStabilizationFeature extends CameraFeature {
    public static final StabilizationMode DEFAULT_MODE = StabilizationMode.OFF;
    public final StabilizationMode mode = StabilizationMode.PREVIEW;
    public final FeatureId featureId = FeatureId.VIDEO_STABILIZATION;

    @Override
    public final FeatureId getStabilization() {
        return featureId;
    }

    @Override
    public final boolean isSupported(CameraInfo camera, CapabilityProbe caps) {
        // Branches on the position of the mode in StabilizationMode: the first two constants need
        // no capability, index 2 asks for preview support, and index 3 asks for video support.
        int order = this.mode.ordinal();
        if (order == 0 || order == 1) {
            return true;
        }
        if (order == 2) {
            return caps.isPreviewStabilizationSupported();
        }
        if (order == 3) {
            return caps.isVideoStabilizationSupported();
        }
        // Any ordinal above 3 falls through to this check and then returns false.
        NullCheckGuard.check();
        return false;
    }

    @Override
    public final String toString() {
        StabilizationMode mode = this.mode;
        return "VideoStabilizationFeature(mode=" + mode.name() + ")";
    }
}
