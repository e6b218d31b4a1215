package unnamed;

public final class SuspendingContinuation2 extends Continuation2 {
    public SuspendingContinuation2(Continuation continuation) {
        super(continuation);
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Always reports COROUTINE_SUSPENDED, whatever SuspendCalls.call returns.
        SuspendCalls.call(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
