package unnamed;

/**
 * Closed state holding the closure cause.
 */
public final class ClosedState extends kotlinx.coroutines.channels.ChannelResult.Failed {

    public final Throwable cause;

    /**
     * Creates a closed state with the closure cause.
     *
     * @param cause The exception, if any, that caused the closure.
     */
    public ClosedState(final Throwable cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object obj) {
        Throwable otherCause;
        // Two closed states are equal when Equality.areEqual holds for their causes; hashCode
        // gives 0 for a null cause.
        if (obj instanceof ClosedState && Equality.areEqual(this.cause, (otherCause = ((ClosedState) obj).cause))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Throwable localCause = this.cause;
        int nullableHashCode = localCause != null ? localCause.hashCode() : 0;
        return nullableHashCode;
    }

    @Override
    public String toString() {
        return "Closed" + "(" + this.cause + ")";
    }

}
