/*
 * Holds AppRepository.backup's suspended state between resumptions: saved text and number locals,
 * the last result, and a label word.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class BackupContinuation extends ContinuationImpl {
    public String text;
    public Integer number;
    public Object result;
    public int resultState;
    public final AppRepository owner;

    public BackupContinuation(AppRepository backupRepository, Continuation continuation2) {
        super(continuation2);
        this.owner = backupRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets backup, re-entered with null arguments, tell a resumption from
        // a fresh call.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.backup(null, null, null, this);
    }
}
