/*
 * A timed float animation spec. valueAt maps a timestamp to an eased blend between start and end,
 * velocityAt differentiates valueAt numerically, and totalDurationNanos reports delay plus
 * duration. All times are nanoseconds, converted once in the constructor from millisecond inputs.
 */
package unnamed;

/**
 * Interpolates between a start and an end value over a fixed duration after an initial delay,
 * shaping the progress with an easing curve.
 */
public final class LinearTweenSpec implements TimedFloatSpec
{
    public final int durationMillis;
    public final long durationNanos;
    public final long delayNanos;
    public final EasingCurve easing;

    public LinearTweenSpec(int durationMillis, int delayMillis, EasingCurve easingCurve)
    {
        this.durationMillis = durationMillis;
        easing = easingCurve;

        // Convert both times to nanoseconds
        durationNanos = (long) durationMillis * 1_000_000L;
        // Casting to long before the multiply keeps large millisecond values from overflowing int.
        delayNanos = (long) delayMillis * 1_000_000L;
    }

    /**
     * Computes the rate of change at timestamp {@code time} in units per second,
     * from two values sampled 1 ms apart, scaled by 1000.
     */
    @Override
    public final float velocityAt(long time, float start, float end, float initialVelocity)
    {
        // Clamp time to when animation started (after delay)
        long clamped = time - delayNanos;
        if (clamped < 0L) clamped = 0L;
        if (clamped > durationNanos) clamped = durationNanos;

        // This returns the caller's initialVelocity unchanged at the first instant after the
        // delay. It also does so whenever durationMillis is 0, because clamped is then always 0.
        if (clamped == 0L) {
            return initialVelocity;
        }

        // Slope over 1 ms, scaled to units/second
        float valueEarlier = valueAt(delayNanos + clamped - 1_000_000L, start, end, initialVelocity);
        float valueLater = valueAt(delayNanos + clamped, start, end, initialVelocity);
        return (valueLater - valueEarlier) * 1_000.0f;
    }

    /**
     * Returns the total animation time in nanoseconds (delay + duration).
     */
    @Override
    public final long totalDurationNanos(float start, float end, float initialVelocity)
    {
        // The arguments are ignored, so the length depends only on the values given to the
        // constructor.
        return delayNanos + durationNanos;
    }

    /**
     * Computes the animated value at {@code time}.
     *  1. Subtract delay; clamp to [0, durationNanos].
     *  2. Compute raw linear fraction = elapsed / durationNanos (1 if durationMillis == 0).
     *  3. Apply easing curve to get blend factor.
     *  4. Return lerp(start, end, blend) = (1 - blend) * start + blend * end.
     */
    @Override
    public final float valueAt(long time, float start, float end, float initialVelocity)
    {
        long elapsed = time - delayNanos;
        if (elapsed < 0L) elapsed = 0L;
        // Example: duration 300 ms, delay 100 ms and time 250 ms give elapsed 150 ms and fraction
        // 0.5. With start 0 and end 10 the result is 10 * easing(0.5), which is 5 for an identity
        // curve.
        if (elapsed > durationNanos) elapsed = durationNanos;

        // fraction of duration elapsed [0.0, 1.0]; 1.0 instantly when duration == 0
        float linearFraction = (durationMillis == 0)
                ? 1.0f
                : (float) elapsed / (float) durationNanos;

        float easedBlend = easing.transform(linearFraction);

        // Manual lerp: result = start*(1-blend) + end*blend
        return start * (1.0f - easedBlend) + end * easedBlend;
    }
}
