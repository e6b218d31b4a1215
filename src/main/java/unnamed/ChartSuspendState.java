/*
 * Holds a suspended resumeChart call. invokeSuspend stores the resumed value, marks the frame and
 * calls resumeChart again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Continuation frame for a suspended {@link SyncRepository#resumeChart} call.
 */
public final class ChartSuspendState extends ContinuationImpl {
    public String tag;
    public final SyncRepository owner;
    public Object result;
    public int resultFlags;

    public ChartSuspendState(final SyncRepository owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets only the sign bit and leaves every other bit of resultFlags as it was.
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.resumeChart(this);
    }
}
