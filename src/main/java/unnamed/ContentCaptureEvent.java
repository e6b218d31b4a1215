/*
 * Value holder for one capture event, with an id, a timestamp, a capture type and an optional
 * structure, compared field by field.
 */
package unnamed;

public final class ContentCaptureEvent
{
    public final int id;
    public final StructureCompat structureCompat;
    public final long timestamp;
    public final CaptureType type;

    public ContentCaptureEvent(int i, long j, CaptureType captureType, StructureCompat structureCompat) {
        id = i;
        timestamp = j;
        type = captureType;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContentCaptureEvent) {
                ContentCaptureEvent contentCaptureEvent = (ContentCaptureEvent) obj;
                // type is compared by identity, while the two structures go through
                // CharSequences.same.
                if (id == contentCaptureEvent.id && timestamp == contentCaptureEvent.timestamp && type == contentCaptureEvent.type && CharSequences.same(structureCompat, contentCaptureEvent.structureCompat)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds id, timestamp, type and structure in that order with multiplier 31,
        // matching the fields that equals checks.
        int hashCode = Integer.hashCode(id) * 31;
        int hashCode2 = HashCodes.mixLong(timestamp, hashCode, 31);
        int hashCode3 = (type.hashCode() + hashCode2) * 31;
        StructureCompat structure = structureCompat;
        // A null structure contributes 0, so events without one still hash.
        return hashCode3 + (structure == null ? 0 : structure.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + id + ", timestamp=" + timestamp + ", type=" + type + ", structureCompat=" + structureCompat + ")";
    }
}
