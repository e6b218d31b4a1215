/*
 * Keeps a map from int keys to lists of RequestEntry objects, empty at construction. Its d()
 * override visits each list and, for each entry, cancels any job, drops the job reference, and
 * marks the entry's RequestState finished and not running before calling refresh(). Entries are
 * never removed from their lists.
 */
package unnamed;

public final class RequestRegistry extends i35 {
    public final yt2 requests;

    public RequestRegistry() {
        yt2 emptyMap = pv1.a;
        requests = new yt2();
    }

    @Override
    public final void d() {
        // Walks the occupied slots of the map and stops every request in each list.
        ov1 map = this.requests;
        int[] keys = map.b;
        Object[] values = map.c_2;
        long[] metadata = map.a;
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // i2 is 8 for each group before the last and 7 for the last one. With length
                    // 5, i = 2 gives ~(-3) >>> 31 = 0, so 8; i = 5 gives ~0 >>> 31 = 1, so 7.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // Only slots whose low byte of j is below 128 are read. Their key and
                        // value sit at index i * 8 + i3, and shifting j by 8 brings the next
                        // slot's byte down.
                        if ((255 & j) < 128) {
                            int i4 = (i << 3) + i3;
                            int key = keys[i4];
                            ku2 list = (ku2) values[i4];
                            Object[] items = list.a;
                            int size = list.b;
                            for (int i7 = 0; i7 < size; i7++) {
                                RequestEntry entry = (RequestEntry) items[i7];
                                f40 job = entry.job;
                                if (job != null) {
                                    job.cancel();
                                }
                                // Clearing the reference means a repeated d() call finds null and
                                // skips cancel for this entry.
                                entry.job = null;
                                RequestState state = (RequestState) entry.handle.state;
                                state.finished = true;
                                state.running = false;
                                state.refresh();
                            }
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                } else {
                    i++;
                }
            }
        }
    }
}
