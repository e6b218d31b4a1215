/*
 * Suspension frame for RetryOperations.retryAfter: its fields keep a float, target and spec across
 * a suspension, and on resume it stores the result and re-enters retryAfter, passing itself last.
 */
package unnamed;

public final class RetryContinuation
extends ContinuationFrame {
    public float savedFloat;
    public AnimatedValue savedTarget;
    public SpecValue savedSpec;
    public Object result;
    public int retries;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Flag the frame as resumed before re-entering the suspend function.
        this.retries |= Integer.MIN_VALUE;
        return RetryOperations.retryAfter(null, 0.0F, null, null, null, this);
    }

    public RetryContinuation(ContinuationHandle continuation) {
        super(continuation);
    }
}
