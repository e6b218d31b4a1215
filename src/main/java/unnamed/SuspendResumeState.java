/*
 * A continuation that records the value it is resumed with and hands control back to its owner's
 * resume method.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState extends ContinuationImpl {
    public Object result;
    public final ResumeOwner owner;
    public int label;

    public SuspendResumeState(ResumeOwner suspendResumeState, Continuation continuation) {
        super(continuation);
        this.owner = suspendResumeState;
    }

    @Override // unnamed.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so a label
        // of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
