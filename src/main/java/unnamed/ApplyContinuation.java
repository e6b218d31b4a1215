/*
 * Continuation that stores a resumed result and re-enters the controller's Z with itself; its
 * fields hold values kept across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ApplyContinuation extends ContinuationImpl {
    public final ApplyController controller;
    public DispatchBlock holderA;
    public ScopedContext snapshotHandle;
    public Object valueA;
    public Object valueB;
    public DispatchBlock holderB;
    public Object resultValue;
    public int suspendState;
    public boolean isFirstPass;
    public KeyMapGroup sessionHandle;

    public ApplyContinuation(ApplyController applyController, CompletionContinuation completion) {
        super(completion);
        this.controller = applyController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Sets only the sign bit of suspendState, leaving the lower bits that hold the resume
        // point unchanged.
        suspendState |= Integer.MIN_VALUE;
        // Passes false and null with this continuation and returns Z's result unchanged.
        return controller.Z(false, null, this);
    }
}
