package unnamed;

/**
 * Wraps a LockFreeLinkedListNode reference; toString prints it as Removed[ref].
 */
public final class Removed {
    public final kotlinx.coroutines.internal.LockFreeLinkedListNode ref;

    public Removed(kotlinx.coroutines.internal.LockFreeLinkedListNode ref) {
        this.ref = ref;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.ref + ']';
    }
}
