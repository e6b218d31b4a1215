/*
 * Holds the callbacks, lock and resume value for one pending job, and cancels whatever handle has
 * been attached to it.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

public final class JobCancellationHandler {
    public int label;
    public Object handle;
    public final Object lock;
    public final ContinuationOwner owner;
    public final Object resumeValue;
    public final Function3 onCancelled;
    public final Function3 onFailure;
    public final Function3 onSuccess;
    public final SuspendBlock context;

    public JobCancellationHandler(ContinuationOwner owner, Object lock, Function3 onSuccess, Function3 onFailure, Object resumeValue, SuspendBlock context, Function3 onCancelled) {
        this.owner = owner;
        this.lock = lock;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.resumeValue = resumeValue;
        this.context = context;
        this.onCancelled = onCancelled;
        // label starts at -1 and is passed, with the owner's scope, when a ResumeHandler is
        // cancelled.
        this.label = -1;
    }

    public final void cancel() {
        Object h = handle;
        // A ResumeHandler is cancelled with the current label, any other Releasable is released,
        // and a null or other handle is left alone.
        if (h instanceof ResumeHandler) {
            ((ResumeHandler) h).cancel(label, owner.scope);
        } else {
            Releasable releasable = h instanceof Releasable ? (Releasable) h : null;
            if (releasable != null) {
                releasable.release();
            }
        }
    }
}
