/*
 * Walks an IndexedArrayMap by position and serves as both the iterator and the entry it returns.
 * next advances index and hands back this object, whose getKey, getValue and setValue read or
 * write the slot at index. The retained flag is set by next and cleared by remove, so entry calls
 * and a remove are valid only right after next.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ArrayMapEntryIterator implements Iterator, Map.Entry {
    public final IndexedArrayMap container;
    public int index;
    public int lastIndex;
    public boolean retained;

    public ArrayMapEntryIterator(IndexedArrayMap container) {
        this.container = container;
        // lastIndex is the final valid position; index starts at -1 so the first next lands on 0.
        this.lastIndex = container.size - 1;
        this.index = -1;
    }

    public final boolean equals(Object other) {
        if (!this.retained) {
            ErrorReporter.report("This container does not support retaining Map.Entry objects");
        } else {
            if (other instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) other;
                Object key = entry.getKey();
                int position = this.index;
                BaseArrayMap map = this.container;
                if (CharSequences.equal(key, map.keyAt(position)) && CharSequences.equal(entry.getValue(), map.valueAt(this.index))) {
                    return true;
                }
            }
        }

        return false;
    }

    public final Object getKey() {
        if (!this.retained) {
            ErrorReporter.report("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.container.keyAt(this.index);
    }

    public final Object getValue() {
        if (!this.retained) {
            ErrorReporter.report("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.container.valueAt(this.index);
    }

    public final boolean hasNext() {
        return this.index < this.lastIndex;
    }

    /**
     * Follows the Map.Entry rule of key hash XOR value hash, with null counting as 0.
     */
    public final int hashCode() {
        if (!this.retained) {
            ErrorReporter.report("This container does not support retaining Map.Entry objects");
            return 0;
        }
        BaseArrayMap map = this.container;
        Object key = map.keyAt(this.index);
        Object value = map.valueAt(this.index);
        int hash = 0;
        int keyHash = key == null ? 0 : key.hashCode();
        if (value != null) hash = value.hashCode();
        return keyHash ^ hash;
    }

    public final Object next() {
        if (hasNext()) {
            this.index++;
            this.retained = true;
            // Returns itself, so an entry held past the next call sees the new position.
            return this;
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    public final void remove() {
        if (!this.retained) {
            throw new IllegalStateException();
        }
        this.container.removeAt(this.index);
        // Later entries shift down one place, so index and lastIndex both drop: with 3 entries,
        // removing at 0 leaves index -1 and lastIndex 1, and the next call returns the former
        // second entry at position 0.
        this.index--;
        this.lastIndex--;
        this.retained = false;
    }

    public final Object setValue(Object value) {
        if (!this.retained) {
            ErrorReporter.report("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.container.setValueAt(this.index, value);
    }

    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
