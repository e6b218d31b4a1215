/*
 * Forwards window insets to a callback as snapshots and remembers the last snapshot it saw.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsCallback listener;
    public InsetsSnapshot lastInsets;

    public WindowInsetsApplier(View view, InsetsCallback listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        InsetsSnapshot wrapped = InsetsSnapshot.wrap(insets, v);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 30) {
            // Below API 30 the raw insets are dispatched to the stored view before any comparison.
            InsetsCompatHelper.dispatch(insets, this.view);
            // Below API 30, unchanged insets are passed straight to the listener.
            if (wrapped.equals(this.lastInsets)) {
                return this.listener.onApplyInsets(v, wrapped).unwrap();
            }
        }
        // The snapshot is stored before the listener runs, so the next call compares against these
        // insets.
        this.lastInsets = wrapped;
        InsetsSnapshot applied = this.listener.onApplyInsets(v, wrapped);
        if (sdkInt >= 30) {
            return applied.unwrap();
        }
        // Below API 30, after the listener runs on changed insets, a new apply pass is requested
        // on v.
        int flag = InsetsSupport.flag;
        InsetsRequester.requestApply(v);
        return applied.unwrap();
    }
}
