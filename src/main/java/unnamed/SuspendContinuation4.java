package unnamed;

public final class SuspendContinuation4 extends Continuation2 {
    public char[] buffer;
    public Object result;
    public BackupEncoder machine;
    public final BackupEncoder target;
    public int label;
    public int suspendFlags;

    public SuspendContinuation4(BackupEncoder encoderMachine, Continuation2 continuation) {
        super(continuation);
        this.target = encoderMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before encode is re-entered with this continuation.
        this.result = obj;
        // Sets the top bit of suspendFlags on each resume.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.target.encode(null, this);
    }
}
