package unnamed;

public final class SuspendingCallback extends Continuation2 {

    public Object result;

    public int label;

    public SuspendingCallback(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit of label marks a resumption. The session is re-entered with null arguments, and
        // this always reports suspended whatever that call returns.
        this.label |= Integer.MIN_VALUE;
        TextInputSessionKt.establishTextInputSession(null, null, this);

        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
