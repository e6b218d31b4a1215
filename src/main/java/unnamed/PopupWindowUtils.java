/*
 * Static helper that passes touchModal straight to PopupWindow.setTouchModal.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowUtils {
    public static void setWindowTouchModal(PopupWindow pw, boolean touchModal) {
        pw.setTouchModal(touchModal);
    }
}
