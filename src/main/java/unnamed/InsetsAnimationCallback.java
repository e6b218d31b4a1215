/*
 * Turns window insets changes on a laid-out view into a short inset animation while still letting
 * the insets reach the view. The constructor seeds lastInsets from the view's root insets, and
 * each onApplyWindowInsets call compares the new insets with that baseline, one type bit at a
 * time. When any type changed, it builds an InsetsAnimationState, a ValueAnimator from 0 to 1 and
 * lower and upper bounds. It then dispatches the start and hands the animator to a starter held by
 * a pre-draw and attach-state listener. Every branch ends by returning the insets unchanged or
 * passing them to the view's own onApplyWindowInsets.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import com.telritec.fitbuddy.R;

import java.util.Objects;

public final class InsetsAnimationCallback implements View.OnApplyWindowInsetsListener {
    public final ViewInsetsTag animationCallback;
    /**
     * Holds the insets from the previous dispatch as the baseline for finding changed types, and
     * stays null until a root-insets lookup or a dispatch supplies one.
     */
    public WindowInsetsCompat lastInsets;

    public InsetsAnimationCallback(final View view, final ViewInsetsTag animationCallback) {
        this.animationCallback = animationCallback;
        // The static field is read for its side effect only; the value is unused.
        final int initMarker = ViewCompatInit.marker;
        // The root insets are rebuilt through a builder chosen by SDK level (30 and above, or
        // older) before being kept as the baseline.
        final WindowInsetsCompat rootInsets = WindowInsetsHelper.getRootInsets(view);
        WindowInsetsCompat copy;
        if (rootInsets != null) {
            if (Build.VERSION.SDK_INT >= 30) {
                copy = new InsetsBuilderApi30(rootInsets).build();
            }
            else {
                copy = new InsetsBuilderLegacy(rootInsets).build();
            }
        }
        else {
            copy = null;
        }
        this.lastInsets = copy;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(final View view, final WindowInsets primaryState) {
        // Before layout nothing animates, and the insets only become the new baseline.
        if (!view.isLaidOut()) {
            this.lastInsets = WindowInsetsCompat.toWindowInsetsCompat(primaryState, view);
            // When the tag_on_apply_window_listener tag is set, the insets are returned as they
            // are instead of going to the view's own onApplyWindowInsets, and the same choice ends
            // every branch below.
            if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
                return primaryState;
            }
            return view.onApplyWindowInsets(primaryState);
        }
        else {
            final WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(primaryState, view);
            final WindowInsetsImpl impl = compat.mImpl;
            WindowInsetsCompat rootInsets;
            // Without a baseline the root insets are tried again, and if those are null too, the
            // current insets become the baseline and nothing animates.
            if ((rootInsets = this.lastInsets) == null) {
                final int initMarker = ViewCompatInit.marker;
                rootInsets = WindowInsetsHelper.getRootInsets(view);
                this.lastInsets = rootInsets;
            }
            if (rootInsets == null) {
                this.lastInsets = compat;
                if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
                    return primaryState;
                }
                return view.onApplyWindowInsets(primaryState);
            }
            else {
                final ViewInsetsTag insetsTag = InsetsHelper.getInsetsTag(view);
                // Insets equal to those held by the view's insets tag are passed on without any
                // comparison or animation.
                if (insetsTag != null && Objects.equals((WindowInsets) insetsTag.insets, primaryState)) {
                    if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
                        return primaryState;
                    }
                    return view.onApplyWindowInsets(primaryState);
                }
                else {
                    // Collect the inset types that changed since the last dispatch.
                    final WindowInsetsCompat previousInsets = this.lastInsets;
                    int i = 1;
                    int n = 0;
                    // Checks the nine type bits 1, 2, 4 and so on up to 256; if only type 8
                    // differs, n ends as 8, and if types 1 and 8 differ, n is 9.
                    while (i <= 256) {
                        if (!impl.getInsets(i).equals(previousInsets.mImpl.getInsets(i))) {
                            n |= i;
                        }
                        i <<= 1;
                    }
                    // When no type changed, the baseline is left as it is and the insets pass
                    // straight through.
                    if (n == 0) {
                        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
                            return primaryState;
                        }
                        return view.onApplyWindowInsets(primaryState);
                    }
                    else {
                        final WindowInsetsCompat lastInsets = this.lastInsets;
                        Interpolator timeInterpolator;
                        // When type 8 changed, a growing bottom inset for that type selects
                        // SHOW_INTERPOLATOR, and a shrinking or equal one selects
                        // HIDE_INTERPOLATOR; any other change uses DEFAULT_INTERPOLATOR.
                        if ((n & 0x8) != 0x0) {
                            if (impl.getInsets(8).bottom > lastInsets.mImpl.getInsets(8).bottom) {
                                timeInterpolator = InsetsHelper.SHOW_INTERPOLATOR;
                            }
                            else {
                                timeInterpolator = InsetsHelper.HIDE_INTERPOLATOR;
                            }
                        }
                        else {
                            timeInterpolator = InsetsHelper.DEFAULT_INTERPOLATOR;
                        }
                        // One 160 ms animation covers all changed types together, and its fraction
                        // is reset to 0 before anything is dispatched.
                        final InsetsAnimationState animation = new InsetsAnimationState(n, timeInterpolator, 160L);
                        animation.controller.setFraction(0.0f);
                        final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(animation.controller.getDuration());
                        final Insets newInsets = impl.getInsets(n);
                        final Insets oldInsets = lastInsets.mImpl.getInsets(n);
                        // The bounds take the per-side minimum and maximum of the new and old
                        // insets, so a bottom going from 0 to 300 gives a lower bottom of 0 and an
                        // upper bottom of 300, whichever way it moved.
                        final Insets lowerBound = Insets.of(Math.min(newInsets.left, oldInsets.left), Math.min(newInsets.top, oldInsets.top), Math.min(newInsets.right, oldInsets.right), Math.min(newInsets.bottom, oldInsets.bottom));
                        final Insets upperBound = Insets.of(Math.max(newInsets.left, oldInsets.left), Math.max(newInsets.top, oldInsets.top), Math.max(newInsets.right, oldInsets.right), Math.max(newInsets.bottom, oldInsets.bottom));
                        final BoundsAnimation bounds = new BoundsAnimation(13, lowerBound, upperBound, false);
                        InsetsHelper.dispatchStart(view, animation, primaryState, false);
                        // The update listener receives the new insets, the previous baseline and
                        // the changed mask.
                        animator.addUpdateListener(new InsetsAnimationUpdateListener(animation, compat, lastInsets, n, view));
                        animator.addListener(new InsetsAnimatorListener(animation, view));
                        final InsetsAnimationStarter starter = new InsetsAnimationStarter(view, animation, bounds, animator);
                        // One listener object serves both the pre-draw and the attach-state
                        // callbacks and holds the starter that launches the animator.
                        final PreDrawOnceListener onApplyWindowInsets = new PreDrawOnceListener(view, starter);
                        view.getViewTreeObserver().addOnPreDrawListener(onApplyWindowInsets);
                        view.addOnAttachStateChangeListener(onApplyWindowInsets);
                        // The new insets become the baseline only after the animation has been set
                        // up from the old ones.
                        this.lastInsets = compat;
                        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
                            return primaryState;
                        }
                        return view.onApplyWindowInsets(primaryState);
                    }
                }
            }
        }
    }
}
