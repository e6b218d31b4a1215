/*
 * Continuation frame for AppRepository.execute. It stores the resumed result, sets the sign bit of
 * label, and calls execute again with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaState extends ContinuationImpl {
    public AppRepository continuation;
    public Object result;
    public int label;
    public final AppRepository owner;

    public SuspendLambdaState(final AppRepository owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
