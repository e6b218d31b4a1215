/*
 * Immutable key-value entry with next and previous links, so an owner can chain entries in both
 * directions.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public LinkedEntry next;
    public final Object key;
    public LinkedEntry previous;
    public final Object value;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal only to another LinkedEntry whose key and value match by equals. Both key and
        // value are dereferenced, so they are expected non-null.
        if ((obj instanceof LinkedEntry) && this.key.equals(((LinkedEntry) obj).key) && this.value.equals(((LinkedEntry) obj).value)) {
            return true;
        }
        return false;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // XOR of the two hashes, the Map.Entry formula for non-null key and value, so equal
        // entries hash alike.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object obj) {
        // Key and value stay fixed after construction.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }
}
