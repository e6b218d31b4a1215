/*
 * A continuation frame that stores the resumed result and sets the top bit of labelBits to mark a
 * resumption. It then calls source.call again with itself, so the call can continue from its saved
 * fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public PendingValue pendingState;
    public OwnerRef pendingOwner;
    public Object result;
    public int labelBits;
    public final SuspendingSource source;

    public SuspendingCallContinuation(SuspendingSource source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.call(null, this);
    }
}
