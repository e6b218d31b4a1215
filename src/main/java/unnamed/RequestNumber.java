/*
 * Immutable wrapper around a long whose equality, hash and text all come from that value; two
 * instances holding 7 are equal and print as RequestNumber(value=7).
 */
package unnamed;

public final class RequestNumber {
    public final long value;

    public RequestNumber(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RequestNumber) {
            return this.value == ((RequestNumber) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "RequestNumber(value=" + this.value + ')';
    }
}
