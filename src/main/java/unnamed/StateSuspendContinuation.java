/*
 * Keeps resume state for StateMachine.handle: each invokeSuspend records the result, flags the
 * label with its sign bit as a resume, and calls handle again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateSuspendContinuation extends ContinuationImpl {

    public final StateMachine owner;

    public Object result;

    public int label;

    public StateSuspendContinuation(StateMachine owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, this);
    }

}
