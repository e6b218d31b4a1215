/*
 * Resumes SuspendCalls.call by storing the result, setting the label's sign bit and invoking call
 * with itself, then reports COROUTINE_SUSPENDED whatever call returned.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public SuspendingContinuation2(Continuation continuation) {
        super(continuation);
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        SuspendCalls.call(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
