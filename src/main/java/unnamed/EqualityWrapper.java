/*
 * Wraps a Key so wrappers compare equal exactly when their keys do, hashing as the key's hash
 * times 31.
 */
package unnamed;

public final class EqualityWrapper implements Keyed {
    public final Key key;

    public EqualityWrapper(Key key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof EqualityWrapper) && this.key.equals(((EqualityWrapper) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31;
    }
}
