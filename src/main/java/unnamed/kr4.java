/*
 * Pointer hover icon node: X0 sends the icon to the pointer icon service it looks up, using ds6.z0
 * when the icon is null, and does nothing if no service is found.
 */
package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;

public final class kr4 extends vp2 {
    public kr4(bh context, kk1 config) {
        super(context, config);
    }

    @Override
    public final void X0(lr4 pointerIcon) {
        mr4 localPointerIconService = (mr4) c13.t(this, CompositionLocalsKt.getLocalPointerIconService());
        if (localPointerIconService != null) {
            if (pointerIcon == null) {
                pointerIcon = ds6.z0;
            }
            rd.a.a(((dd) localPointerIconService).b, pointerIcon);
        }
    }

    @Override
    public final boolean Z0(int i) {
        // Accepts every value except 3 and 4.
        return (i == 3 || i == 4) ? false : true;
    }

    @Override
    public final Object n() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }
}
