/*
 * Resumption state for owner.suspendCall: invokeSuspend keeps the result, sets the sign bit of
 * label and re-enters suspendCall with itself.
 */
package unnamed;

public final class ContinuationState extends xx0 {
    public final HomeViewModel owner;
    public Object result;
    public int label;

    public ContinuationState(HomeViewModel owner, wx0 completion) {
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
