/*
 * Records once, at construction, whether the device quirk list contains a SurfaceOrderQuirk entry.
 */
package unnamed;

import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

public final class SurfaceOrderQuirkCheck {
    public final boolean hasSurfaceOrderQuirk;

    public SurfaceOrderQuirkCheck() {
        this.hasSurfaceOrderQuirk = CameraDeviceQuirks.quirks.get(SurfaceOrderQuirk.class) != null;
    }
}
