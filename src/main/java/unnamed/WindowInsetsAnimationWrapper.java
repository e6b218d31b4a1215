/*
 * Adapts a platform WindowInsetsAnimation to AnimationStep by forwarding duration, interpolated
 * progress and fraction updates to it, and using its type mask as the id.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class WindowInsetsAnimationWrapper extends AnimationStep {

    public final WindowInsetsAnimation animation;

    public WindowInsetsAnimationWrapper(WindowInsetsAnimation value) {
        // The superclass values 0, null and 0L are not consulted by the overridden getters, which
        // read the wrapped animation.
        super(0, null, 0L);
        this.animation = value;
    }

    @Override
    public final long getDuration() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final float getInterpolatedProgress() {
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public final int getId() {
        return this.animation.getTypeMask();
    }

    @Override
    public final void setProgress(float value) {
        this.animation.setFraction(value);
    }

}
