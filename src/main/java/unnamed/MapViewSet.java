/*
 * Entry-set view over one of four map types, where kind fixes both the cast applied to backing and
 * the iterator used: 0 ArrayBackedMap, 1 SortedArrayMap, 2 CompactSortedMap, anything else
 * KeyOnlyMap. Writes go straight to the backing map, so the set and the map always share state.
 * Only kinds 1 and 2 override add and remove; other kinds fall back to AbstractSet. A kind that
 * does not match the backing map's real type fails with ClassCastException on first use.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapViewSet extends AbstractSet {
    public final int kind;
    public final Map backing;

    public MapViewSet(int i, Map map) {
        super();
        kind = i;
        backing = map;
    }

    @Override
    public boolean add(Object o) {
        // An entry whose key already maps to an equal value is not added and returns false. A key
        // mapped to a different value counts as absent, so insert is called for it.
        switch (kind) {
            case 1: {
                Map.Entry entry = (Map.Entry) o;
                if (!contains(entry)) {
                    ((SortedArrayMap) backing).insert((Comparable) entry.getKey(), entry.getValue());
                    return true;
                }
                return false;
            }
            case 2: {
                Map.Entry entry = (Map.Entry) o;
                if (!contains(entry)) {
                    ((CompactSortedMap) backing).insert((Comparable) entry.getKey(), entry.getValue());
                    return true;
                }
                return false;
            }
            default:
                return super.add(o);
        }
    }

    @Override
    public void clear() {
        // For kinds 0 and 3, AbstractCollection.clear empties the map by removing through this
        // set's iterator.
        switch (kind) {
            case 1:
                ((SortedArrayMap) backing).clear();
                break;
            case 2:
                ((CompactSortedMap) backing).clear();
                break;
            default:
                super.clear();
                break;
        }
    }

    @Override
    public boolean contains(Object object) {
        boolean b = false;
        switch (kind) {
            case 1: {
                Map.Entry entry = (Map.Entry) object;
                Object object2 = ((SortedArrayMap) backing).get(entry.getKey());
                Object value = entry.getValue();
                // Values match by identity first and then by equals, so a null stored value only
                // matches a null entry value.
                if (object2 == value || (object2 != null && object2.equals(value))) {
                    b = true;
                } else {
                    b = false;
                }
                return b;
            }
            case 2: {
                Map.Entry entry = (Map.Entry) object;
                Object object2 = ((CompactSortedMap) backing).get(entry.getKey());
                Object value = entry.getValue();
                if (object2 == value || (object2 != null && object2.equals(value))) {
                    b = true;
                } else {
                    b = false;
                }
                return b;
            }
            case 3: {
                Map.Entry entry = (Map.Entry)object;
                ((KeyOnlyMap) backing).get(entry.getKey());
                if (entry.getValue() == null) {
                    b = true;
                }
                break;

            }
            default:
                return super.contains(object);
        }
        return b;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                return new ArrayBackedEntryIterator((ArrayBackedMap) backing);
            case 1:
                // Both sorted kinds share one iterator class, and the second argument tells it
                // which map type it was given.
                return new SortedEntryIterator((SortedArrayMap) backing, 0);
            case 2:
                return new SortedEntryIterator((CompactSortedMap) backing, 1);
            default:
                KeyOnlyMap tree = (KeyOnlyMap)backing;
                return new KeyOnlyEntryIterator(tree);
        }
    }

    @Override
    public boolean remove(Object o) {
        // Removal happens by key, and only after contains confirms that the key maps to an equal
        // value. A mismatched value leaves the map untouched and returns false.
        switch (kind) {
            case 1: {
                Map.Entry entry = (Map.Entry) o;
                if (contains(entry)) {
                    ((SortedArrayMap) backing).remove(entry.getKey());
                    return true;
                }
                return false;
            }
            case 2: {
                Map.Entry entry = (Map.Entry) o;
                if (contains(entry)) {
                    ((CompactSortedMap) backing).remove(entry.getKey());
                    return true;
                }
                return false;
            }
            default:
                return super.remove(o);
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                // Kinds 0 and 3 read the map's count field directly, while the sorted kinds call
                // size().
                return ((ArrayBackedMap) backing).count;
            case 1:
                return ((SortedArrayMap) backing).size();
            case 2:
                return ((CompactSortedMap) backing).size();
            default:
                return ((KeyOnlyMap) backing).count;
        }
    }
}
