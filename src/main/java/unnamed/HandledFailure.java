/*
 * Holds a Throwable and a volatile handled flag stored as 1 or 0, whose memory offset is resolved
 * once for atomic updates.
 */
package unnamed;

public class HandledFailure {
    // Memory offset of the handled flag, for atomic updates through Unsafe.
    public static final long handledOffset;
    public final Throwable cause;
    private volatile int _handled$volatile;

    static {
        // The field is looked up by its string name, so renaming _handled$volatile makes class
        // initialisation fail; sneakyThrow rethrows the error unwrapped.
        try {
            handledOffset = UnsafeAccess.unsafe.objectFieldOffset(HandledFailure.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public HandledFailure(Throwable throwable, boolean bl) {
        this.cause = throwable;
        this._handled$volatile = bl ? 1 : 0;
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + '[' + this.cause + ']';
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
