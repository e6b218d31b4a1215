/*
 * Continuation for the owner's suspending e: on resume it saves the incoming value in result,
 * flags the state and calls e again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public final SuspendFunctionHost owner;
    public Object result;
    public int suspendState;

    public SuspendResultContinuation(SuspendFunctionHost suspendFunctionHost, Continuation continuation) {
        super(continuation);
        this.owner = suspendFunctionHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets only the sign bit of suspendState, keeping the lower bits that mark where e
        // resumes.
        suspendState |= Integer.MIN_VALUE;
        return owner.e(this);
    }
}
