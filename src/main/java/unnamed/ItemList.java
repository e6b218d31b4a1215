/*
 * Index-addressed item store: put writes into a growable array, get reads a slot through ns.C0,
 * and iteration is handed to ItemListIterator.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class ItemList extends ArrayMapBase {
    public Object[] items;
    public int size;

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void put(int i, ListItem obj) {
        Object[] objArr = this.items;
        // grow the backing array by doubling, or to fit the index if that is larger, when the index is past its end
        if (objArr.length <= i) {
            objArr = Arrays.copyOf(objArr, Math.max(objArr.length * 2, i + 1));
            this.items = objArr;
        }
        // size counts writes into slots that were empty, so replacing an existing entry leaves it
        // unchanged.
        if (objArr[i] == null) {
            this.size++;
        }
        objArr[i] = obj;
    }

    @Override
    public final Object get(int i) {
        return ns.C0(i, this.items);
    }

    @Override
    public final Iterator iterator() {
        return new ItemListIterator(this);
    }
}
