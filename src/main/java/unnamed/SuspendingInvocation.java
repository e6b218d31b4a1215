/*
 * Resumes ChatRepository.execute: invokeSuspend stores the result, sets the sign bit of label,
 * then returns what owner.execute(null, this) returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvocation extends ContinuationImpl {

    public final ChatRepository owner;

    public Object result;

    public int label;

    public String name;

    public SuspendingInvocation(final ChatRepository owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null,  this);
    }
}
