/*
 * Walks the groups of an IntArray between a start and an end position. Each step jumps ahead by a
 * size stored in the group, and the iterator returns an ArrayElement view carrying the position
 * and the version. The version captured at construction is checked on every next call, so a change
 * to the table during iteration is reported.
 */
package unnamed;

import java.util.Iterator;

public final class IntArrayIterator implements Iterator, ReadOnlyMarker {
    public final IntArray table;
    public final int end;
    public int current;
    public final int version;

    public IntArrayIterator(IntArray intArray, int start, int end) {
        this.table = intArray;
        this.end = end;
        this.current = start;
        // The version is captured once here, and next compares it with the live table version.
        this.version = intArray.version;
        if (intArray.writing) {
            ConcurrentChecks.reportConcurrentModification();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.current < this.end;
    }

    @Override // java.util.Iterator
    public final Object next() {
        IntArray table = this.table;
        int currentVersion = table.version;
        int version = this.version;
        if (currentVersion != version) {
            ConcurrentChecks.reportConcurrentModification();
        }
        int position = this.current;
        // Groups are 5-int records, and slot 3 is added to the position; position 4 with
        // groups[23] = 3 moves current to 7.
        this.current = table.groups[position * 5 + 3] + position;
        return new ArrayElement(table, position, version);
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal is never allowed; the iterator only reads.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
