/*
 * Keeps objects in an ObjectHashMap. releaseAll walks every occupied slot of that map by reading
 * its values and metadata arrays directly, then clears the map. The constructor starts the set
 * active.
 */
package unnamed;

public final class OwnedObjectSet implements Releasable
{
    public final ObjectHashMap entries;
    public boolean isActive;
    public boolean isBusy;
    public boolean isClosed;

    public OwnedObjectSet() {
        entries = new ObjectHashMap();
        isActive = true;
    }

    public final void releaseAll() {
        int i = 0;
        ObjectHashMap objectMap = entries;
        Object[] values = objectMap.values;
        long[] metadata = objectMap.metadata;
        // With metadata of length 3, length is 1 and groups 0 and 1 are read. Fewer than 2
        // metadata words skip the walk entirely.
        int length = metadata.length - 2;
        if (length >= 0) {
            int i2 = 0;
            // walk the metadata groups, 8 slots each, and visit the occupied slots
            while (true) {
                long j = metadata[i2];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i3 = 8;
                    // This gives 8 for every group before the last and 7 for the last group (i2 ==
                    // length). The last group therefore stops one slot early, and the check below
                    // then breaks out.
                    int i4 = 8 - ((~(i2 - length)) >>> 31);
                    for (int i5 = i; i5 < i4; i5++) {
                        if ((j & 255) < 128) {
                            // Slot i5 of group i2 maps to value index i2*8+i5, so group 1 slot 2
                            // is index 10.
                            Object obj = values[(i2 << 3) + i5];
                            if (obj instanceof OwnedBuffer) {
                                OwnedBuffer ownedBuffer = (OwnedBuffer) obj;
                                Object[] items = ownedBuffer.items;
                                int size = ownedBuffer.size;
                                for (int i6 = i; i6 < size; i6++) {
                                    Object item = items[i6];
                                }
                            }
                        }
                        // Shifting by 8 brings the next slot's metadata byte into the low bits
                        // tested above.
                        j >>= i3;
                        i3 = 8;
                    }
                    if (i4 != 8) {
                        break;
                    }
                }
                if (i2 == length) {
                    break;
                }
                i2++;
                i = 0;
            }
        }
        entries.clear();
    }
}
