/*
 * Continuation for ListHolder.processItems. invokeSuspend stores the resumed value in result and
 * sets the top bit of stateBits. It then calls processItems again with null arguments and this
 * continuation, and returns what that call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class IteratingContinuation extends ContinuationImpl {
    public String key;
    public int stateBits;
    public Iterator iterator; public final ListHolder owner;
    public PendingItem current;
    public ModelOutputItem source;
    public Object result;

    public IteratingContinuation(ListHolder owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= 0x80000000;
        return this.owner.processItems(null, null, this);
    }
}
