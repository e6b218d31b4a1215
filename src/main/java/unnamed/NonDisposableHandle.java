/*
 * Shared no-op handle: it has no parent job, dispose does nothing, and it never takes on a child's
 * failure.
 */
package unnamed;

public final class NonDisposableHandle implements kotlinx.coroutines.DisposableHandle, kotlinx.coroutines.ChildHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final kotlinx.coroutines.Job getParent() {
        return null;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        // False tells the child that no parent handles its cancellation.
        return false;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
