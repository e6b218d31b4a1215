/*
 * Carries SuspendTarget.run's state across suspensions. label records where run stopped, the
 * spilled fields keep the locals it needs, and result receives the value that run is resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation holding the suspended state of {@link SuspendTarget#run}. */
public final class StateMachineContinuation extends ContinuationImpl {
    public StateSlot spilledState;
    public int label;
    public final SuspendTarget target;
    public Object result;
    public JobSlot spilledJob;

    public StateMachineContinuation(SuspendTarget target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption rather than a fresh call
        // to run.
        this.label |= Integer.MIN_VALUE;
        return this.target.run(null, null, this);
    }
}
