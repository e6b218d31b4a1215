/*
 * Continuation object for a suspending continueSession call on ProgressChatController. L$0 and L$1
 * keep a session and a step across a suspension, and label tracks the resume point.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.telritec.fitbuddy.data.model.ProgressChatSession;

public final class ProgressChatSuspendImpl extends ContinuationImpl {
    public ProgressChatSession L$0;
    public ChatStep L$1;
    public Object result_ProgressChatSuspendImpl;
    public int label;
    public final ProgressChatController this$0;
    public ProgressChatSuspendImpl(ProgressChatController outer, Continuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result_ProgressChatSuspendImpl = obj;
        // Setting the sign bit of label marks this object as being resumed before continueSession
        // is entered again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.continueSession(null, this);
    }
}
