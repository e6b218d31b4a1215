/*
 * Wraps one long so that two spans are equal, and hash alike, exactly when their packedValue longs
 * match.
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        // null and objects of any other type compare unequal.
        if (!(other instanceof GridItemSpan)) {
            return false;
        }
        return this.packedValue == ((GridItemSpan) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        // The raw long is printed as is, so new GridItemSpan(5) gives
        // "GridItemSpan(packedValue=5)".
        long value = this.packedValue;
        return "GridItemSpan(packedValue=" + value + ")";
    }
}
