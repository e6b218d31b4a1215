/*
 * Holds a suspended resumeLoad call. When resumed it records the value and calls resumeLoad again
 * with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for a suspended {@link SyncRepository#resumeLoad} call.
 */
public final class LoadSuspendState extends ContinuationImpl {
    public final SyncRepository owner;

    public LoadSuspendState(final SyncRepository owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets only the sign bit and leaves the other bits of flags unchanged.
        this.flags |= Integer.MIN_VALUE;
        return owner.resumeLoad(null, this);
    }

    public Object result;
    public int flags;
}
