package unnamed;

/**
 * Wraps a LinkedListNode reference; toString prints it as Removed[ref].
 */
public final class Removed {
    public final LinkedListNode ref;

    public Removed(LinkedListNode ref) {
        this.ref = ref;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.ref + ']';
    }
}
