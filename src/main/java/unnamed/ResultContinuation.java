/*
 * Continuation for qa0's method e. invokeSuspend stores the resumed value in result, sets the top
 * bit of label and calls e again with this continuation. L$0 keeps an h95 in the continuation
 * between those calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public h95 L$0;
    public Object result;
    public int label;
    public final qa0 this$0;

    public ResultContinuation(qa0 owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.e(null, this);
    }
}
