/*
 * Resumes a suspended SuspendTask.run. invokeSuspend stores the resumed value, sets the sign bit
 * of label while keeping its low bits, then re-enters run with this continuation and nulls for the
 * other two arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendTask owner;

    public SuspendContinuation5(SuspendTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, this);
    }
}
