/*
 * Holds the suspended state of FrameDispatchElement.awaitNextFrame: the pending operation, the
 * last value it was resumed with, and its label.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class PaginatedContinuation extends ContinuationImpl {
    public Function1 operation;
    public Object result;
    public int label;
    public final FrameDispatchElement this$0;

    public PaginatedContinuation(FrameDispatchElement frameDispatchElement, Continuation continuation) {
        super(continuation);
        this.this$0 = frameDispatchElement;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping the low bits, then calls awaitNextFrame again
        // with this object and a null operation argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitNextFrame(null, this);
    }
}
