/*
 * A live view of an ArrayMap's keys. Reads, removals and clear go straight to the backing map, so
 * a change made through either one shows in the other. Lookups use the map's indexOfKey and
 * positional reads use keyAt. The map's Z field bounds every positional loop and is reported as
 * the size. Adding through the view always throws.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ArrayMapKeySet implements Collection {
    public final ArrayMap map;

    public ArrayMapKeySet(ArrayMap arrayMap) {
        this.map = arrayMap;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        // A key-only view has no value to store, so entries can only be added through the map
        // itself.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // indexOfKey returns a negative index when the key is absent.
        return this.map.indexOfKey(obj) >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        // Stops at the first missing element, so an empty collection gives true.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new ArrayMapIterator(this.map, 1);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        SimpleArrayMap arrayMap = this.map;
        int iIndexOf = arrayMap.indexOfKey(obj);
        if (iIndexOf < 0) {
            return false;
        }
        arrayMap.removeAt(iIndexOf);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        SimpleArrayMap arrayMap = this.map;
        int i = arrayMap.Z;
        boolean z = false;
        int i2 = 0;
        // removeAt shifts the later keys down one slot, so the index steps back and the bound
        // shrinks; the key that moved into this slot is tested next. Example: keys [a,b,c] with
        // collection {a,b}: at 0, a is removed and b moves to 0; the index returns to 0, b is
        // removed and [c] is left.
        while (i2 < i) {
            if (collection.contains(arrayMap.keyAt(i2))) {
                arrayMap.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
            i2++;
        }
        return z;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        SimpleArrayMap arrayMap = this.map;
        int i = arrayMap.Z;
        boolean z = false;
        int i2 = 0;
        while (i2 < i) {
            // Same shifting walk as removeAll, but removes the keys the collection does not
            // contain.
            if (!collection.contains(arrayMap.keyAt(i2))) {
                arrayMap.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
            i2++;
        }
        return z;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.map.Z;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        SimpleArrayMap arrayMap = this.map;
        int i = arrayMap.Z;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.keyAt(i2);
        }
        return objArr;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        SimpleArrayMap arrayMap = this.map;
        int i = arrayMap.Z;
        // A caller array that is too small is replaced by a new array of the same component type,
        // sized to hold every key.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.keyAt(i2);
        }
        // When the caller's array is larger, the slot just after the last key is set to null to
        // mark the end, as Collection.toArray specifies.
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }
}
