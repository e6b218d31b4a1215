package unnamed;

/**
 * Shared handle with no parent, where dispose does nothing.
 */
public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final FlowCollector getParent() {
        return null;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean onChildFailure(Throwable th) {
        return false;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
