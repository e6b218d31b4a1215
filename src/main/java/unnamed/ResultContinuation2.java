/*
 * Continuation frame for Suspension.run: each resume stores the result, sets the sign bit of
 * continuationState and re-enters run with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int continuationState;

    public ResultContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.continuationState |= Integer.MIN_VALUE;
        return Suspension.run(null, null, this);
    }
}
