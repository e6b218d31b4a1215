/*
 * A completion callback: when invoked, it reads the awaited job's state and hands it to the
 * continuation owner. A HandledFailure is passed through as is, and any other state is unboxed
 * first. It never reports itself as cancelled.
 */
package unnamed;

public final class CompletionHandler extends CompletionNode {
    public final AwaitableJob continuation;
    public final ContinuationOwner dispatcher;

    public CompletionHandler(AwaitableJob job, ContinuationOwner continuationOwner) {
        super();
        this.continuation = job;
        this.dispatcher = continuationOwner;
    }

    @Override
    public final void resumeWithException(Throwable th) {
        AwaitableJob job = this.continuation;
        Object state = job.getState();
        this.dispatcher.resume(job, !(state instanceof HandledFailure) ? SpacerRenderer.unboxState(state) : state);
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }
}
