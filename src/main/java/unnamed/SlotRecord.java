/*
 * Mutable record holding flags, a timestamp, a payload and a size.
 */
package unnamed;

public final class SlotRecord {
    public int flags;
    public long timestamp;
    public Object payload;
    public int size;
}
