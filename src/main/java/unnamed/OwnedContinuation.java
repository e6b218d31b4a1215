package unnamed;

public final class OwnedContinuation extends Continuation2 {
    public final HomeViewModel owner;
    public int stateBits;
    public Object result;

    public OwnedContinuation(HomeViewModel owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of stateBits before re-entering
        // owner.process with this continuation.
        this.result = obj; this.stateBits |= 0x80000000; return this.owner.process(null, this);
    }
}
