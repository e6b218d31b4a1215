/*
 * Passes one task to the owner's handleEvent at most once per instance; later runs return early.
 */
package unnamed;

public final class OnceRunnable implements Runnable {
    public boolean dispatched;
    public final DispatchHost owner;
    public final DispatchTarget task;

    public OnceRunnable(DispatchHost dispatchHost, DispatchTarget dispatchTarget) {
        dispatchTarget.getClass();
        this.owner = dispatchHost;
        this.task = dispatchTarget;
    }

    @Override
    public final void run() {
        if (this.dispatched) {
            return;
        }
        this.owner.handleEvent(this.task);
        // The flag is set only after handleEvent returns, so if it throws, a later run tries
        // again.
        this.dispatched = true;
    }
}
