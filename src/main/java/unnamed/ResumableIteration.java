/*
 * Resumes a suspended iteration: it stores the delivered result and re-enters the owner's resume
 * with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class ResumableIteration extends ContinuationImpl {
    public FlowHandle flow;
    public Iterator iterator;
    public Object result;
    public int resultState;
    public final IterationOwner owner;

    public ResumableIteration(IterationOwner owner, CallerContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int value = 1 << 31;

        this.result = result;
        // Sets the highest bit of resultState, leaving its other bits unchanged.
        resultState |= value;

        return owner.resume(null, this);
    }
}
