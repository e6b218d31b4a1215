/*
 * Continuation frame for a suspending BlockOwner.run call. key, block, result and label keep the
 * call's state while it is suspended, and resuming re-enters run with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendBlockState extends ContinuationImpl {
    public String key;
    public Function1 block;
    public Object result;
    public int label;
    public final BlockOwner owner;

    public SuspendBlockState(final BlockOwner owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // run is re-entered with null for both arguments and this frame as the continuation.
        return this.owner.run(null, null, this);
    }
}
