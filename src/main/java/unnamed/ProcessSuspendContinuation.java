/*
 * Carries the resume state of SyncRepository.process: invokeSuspend stores the result, sets the
 * label's sign bit to mark a resume, and calls process again with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessSuspendContinuation extends ContinuationImpl {

    public final SyncRepository owner;

    public Object result;

    public int label;

    public ProcessSuspendContinuation(SyncRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }

}
