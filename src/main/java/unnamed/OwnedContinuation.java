/*
 * Continuation for HomeViewModel.process. On resume it stores the value in result, sets the top
 * bit of stateBits and calls process again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnedContinuation extends ContinuationImpl {
    public final HomeViewModel owner;
    public int stateBits;
    public Object result;

    public OwnedContinuation(HomeViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj; this.stateBits |= 0x80000000; return this.owner.process(null, this);
    }
}
