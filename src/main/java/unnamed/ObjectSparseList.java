/*
 * Sparse list backed by an Object array indexed directly by key, where size counts only the slots
 * that have ever been filled.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class ObjectSparseList extends SparseList {
    public Object[] elements;
    public int count;

    @Override
    public final int size() {
        return count;
    }

    @Override
    public final void set(int key, Item value) {
        Object[] current = this.elements;
        // A key past the end doubles the array once; for example, length 8 with key 8 grows the
        // array to 16.
        if (current.length <= key) {
            current = Arrays.copyOf(current, current.length * 2);
            this.elements = current;
        }

        // Size grows only when an empty slot is filled, so overwriting an existing key keeps the
        // count unchanged.
        if (current[key] == null) {
            count++;
        }

        current[key] = value;
    }

    @Override
    public final Object get(int key) {
        return ArrayUtils.elementAt(key, this.elements);
    }

    @Override
    public final Iterator iterator() {
        return new ObjectSparseListIterator(this);
    }

}
