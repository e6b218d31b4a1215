/*
 * Resumption state for owner.suspendCall: invokeSuspend keeps the result, sets the sign bit of
 * label and re-enters suspendCall with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public final HomeViewModel owner;
    public Object result;
    public int label;

    public ContinuationState(HomeViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return owner.suspendCall(null, this);
    }
}
