/*
 * Holds the locals of ItemProcessor.process between suspensions. invokeSuspend saves the resumed
 * result and sets the sign bit of suspendFlags. It then calls process again with null, 0, null and
 * this continuation, and returns whatever process returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Continuation of {@link ItemProcessor#process}.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public List items;
    public Item previousItem;
    public ItemSource source;
    public List remaining;
    public Item currentItem;
    public int item;
    public int discardCount;
    public int position;
    public int count;
    public Object result;
    public int suspendFlags;

    public final ItemProcessor owner;

    public SuspendContinuation(ItemProcessor owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE is the sign bit alone, so the OR leaves the other flag bits intact.
        this.suspendFlags |= (int) Integer.MIN_VALUE;

        return this.owner.process(null, 0, null, this);
    }
}
