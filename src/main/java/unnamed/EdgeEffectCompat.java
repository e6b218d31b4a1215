/*
 * Passes a pull distance and a touch displacement straight to EdgeEffect.onPull.
 */
package unnamed;

import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
