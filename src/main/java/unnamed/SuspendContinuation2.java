/*
 * Resumes a suspended SuspendingWorker.run call: invokeSuspend records the resumed value, marks
 * label and calls run again with false and this continuation, returning run's result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Serializable L$2;
    public PendingEntry L$3;
    public boolean Z$0;
    public int I$0;
    public Object result;
    public int label;
    public final SuspendingWorker this$0;

    public SuspendContinuation2(SuspendingWorker worker, Continuation continuation2) {
        super(continuation2);
        this.this$0 = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this call as a resumption of this continuation rather
        // than a fresh start. The lower bits still hold the step to resume at.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(false, this);
    }
}
