/*
 * Resumes BackupEncoder.encode: invokeSuspend stores the resumed value in result, sets the top bit
 * of suspendFlags, and calls encode on the captured target with a null first argument and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public char[] buffer;
    public Object result;
    public BackupEncoder machine;
    public final BackupEncoder target;
    public int label;
    public int suspendFlags;

    public SuspendContinuation4(BackupEncoder encoderMachine, Continuation continuation) {
        super(continuation);
        this.target = encoderMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is bit 31 alone, so the OR sets that bit and keeps all other flag
        // bits.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.target.encode(null, this);
    }
}
