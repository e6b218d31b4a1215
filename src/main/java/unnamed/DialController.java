/*
 * Wraps a DialSource and turns its horizontal and vertical indices into angles in radians. It also
 * holds an animator seeded with the active axis's angle. Setting an index stores the new angle,
 * passes the index to the delegate, then replaces the animator if that index's axis is the active
 * one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
/**
 * Forwards to a {@link DialSource} and keeps the angles of its two selections.
 */
public final class DialController implements DialSource {

    public final DialSource delegate;
    public final MutableState angleState;
    public final DialCallback callback;

    public FloatAnimator angleAnimator;

    public float horizontalAngle;
    public float verticalAngle;

    public final GestureState gestureState;

    public DialController(final DialSource delegate, final DialCallback callback) {
        this.delegate = delegate;
        this.callback = callback;
        this.angleState = ComposeStates.mutableStateOf(new DpValue(0.0F));
        // The horizontal angle is (count mod 12) times π/6 minus π/2, so 0 gives -π/2 and 3 gives
        // 0. Vertical angles step by π/30 from the same start.
        this.horizontalAngle = delegate.getHorizontalCount() % 12 * 0.5235988F - 1.5707964F;
        this.verticalAngle = delegate.getVerticalCount() * 0.10471976F - 1.5707964F;
        // The animator starts at the horizontal angle whatever the active axis is.
        this.angleAnimator = AnimatorFactory.animatableOf(horizontalAngle);
        this.gestureState = new GestureState();
    }

    @Override
    public int getHorizontalCount() { return delegate.getHorizontalCount(); }

    @Override
    public int getVerticalCount() { return delegate.getVerticalCount(); }

    @Override
    public void setHorizontalIndex(final int index) {
        this.horizontalAngle = index % 12 * 0.5235988F - 1.5707964F;
        delegate.setHorizontalIndex(index);
        // The animator is replaced, not animated, and only when axis 0 is active.
        int axis = delegate.getActiveAxis();
        if (axis == 0) {
            angleAnimator = AnimatorFactory.animatableOf(horizontalAngle);
        }
    }

    @Override
    public int getActiveAxis() {
        return delegate.getActiveAxis();
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public void setVerticalIndex(final int index) {
        this.verticalAngle = index * 0.10471976F - 1.5707964F;
        delegate.setVerticalIndex(index);
        int axis = delegate.getActiveAxis();
        if (axis == 1) {
            angleAnimator = AnimatorFactory.animatableOf(verticalAngle);
        }

        // Re-applies the vertical count inside a fresh snapshot.
        StateSnapshot previous = ClipboardHelper.currentSnapshot();
        Function1 parentObserver;
        if (previous != null) {
            // Keeps the current read observer so restore can put it back. It stays null when there
            // is no current snapshot.
            parentObserver = previous.getReadObserver();
        } else {
            parentObserver = null;
        }
        final StateSnapshot snapshot = ClipboardHelper.makeCurrent(previous);
        try {
            final int verticalCount = delegate.getVerticalCount();
            delegate.setVerticalIndex(verticalCount);
        } finally {
            // This runs in finally, so the previous snapshot comes back even if the delegate
            // throws.
            ClipboardHelper.restore(previous, snapshot, parentObserver);
        }
    }

    @Override
    public void setStep(final int axis) {
        delegate.setStep(axis);
    }

    public float getAngleOffset() {
        return ((DpValue) angleState.getValue()).value;
    }

    public float getWrappedOffset(final float targetAngle) {
        // Wraps the gap into (-π, π] and returns the angle equal to targetAngle modulo 2π that is
        // nearest the current value. Example: value 3.0 and target -3.0 give a delta of about
        // -0.283, so the result is about 3.283.
        float delta = ((Number) angleAnimator.getValue()).floatValue() - targetAngle;
        while (delta > (float)(Math.PI)) {
            delta -= (float)(2.0 * Math.PI);
        }
        while (delta <= (float)(-Math.PI)) {
            delta += (float)(2.0 * Math.PI);
        }
        return ((Number) angleAnimator.getValue()).floatValue() - delta;
    }

    public static float normalizeAngle(final float a) {
        // Java's % keeps the sign of the dividend, so a negative remainder gets 2π added, giving
        // [0, 2π). Example: -1.0 becomes about 5.283.
        double raw = a % (2.0 * Math.PI);
        if (raw < 0.0) {
            raw += (2.0 * Math.PI);
        }
        return (float) raw;
    }
}
