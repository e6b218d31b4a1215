/*
 * Resume state for a suspending call in FlowTransformAdapter. It holds the label and the last
 * resumed result, and on resume it stores the result, marks the label and calls back into owner.a
 * with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;

    public final FlowTransformAdapter owner;

    public SuspendingContinuation3(FlowTransformAdapter flowTransformAdapter, Continuation continuation) {
        super(continuation);
        this.owner = flowTransformAdapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed before re-entering the owner.
        this.label |= 0x80000000;
        return this.owner.a(null, this);
    }
}
