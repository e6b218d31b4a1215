/*
 * Wraps an int as a value whose equality and hash depend on that int alone. toString joins the
 * Lock3ABehavior prefix, the value and a closing parenthesis through CanvasUtils.concat.
 */
package unnamed;

public final class Lock3AValue {
    public final int value;

    public Lock3AValue(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Lock3AValue) {
            return this.value == ((Lock3AValue) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return CanvasUtils.concat("Lock3ABehavior(value=", this.value, ")");
    }
}
