/*
 * Saved frame for AppRepository.upload while it is suspended. Its fields keep locals that must
 * outlive a suspension, such as strings, bytes, a server response and a callback, along with the
 * last result and the label word. invokeSuspend re-enters upload with this object as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import com.telritec.fitbuddy.data.model.FitnessTrackerResponse;

public final class UploadContinuation extends ContinuationImpl {
    public String text;
    public byte[] bytes;
    public String otherText;
    public Long numberValue;
    public Function1 callback;
    public String extraText;
    public FitnessTrackerResponse response;
    public String resultText;
    public boolean flag;
    public int counter;
    public Object lastResult;
    public int resultState;
    public final AppRepository owner;

    public UploadContinuation(AppRepository backupRepository, Continuation continuation2) {
        super(continuation2);
        this.owner = backupRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Setting the sign bit lets upload, called again with null and false arguments, tell a
        // resumption from a new call.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.upload(null, null, null, false, null, null, this);
    }
}
