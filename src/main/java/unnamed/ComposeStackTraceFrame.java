/*
 * Value object holding a group key and an optional group offset. Equality and hashing depend only
 * on those two fields, so frames with the same key and offset are interchangeable as map or set
 * keys.
 */
package unnamed;

public final class ComposeStackTraceFrame {
    public final int groupKey;
    public final Integer groupOffset;

    public ComposeStackTraceFrame(int groupKey, androidx.compose.runtime.tooling.SourceInformation sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ComposeStackTraceFrame)) {
            return false;
        }
        ComposeStackTraceFrame composeStackTraceFrame = (ComposeStackTraceFrame)object;
        if (this.groupKey != composeStackTraceFrame.groupKey) {
            return false;
        }
        if (!c13.h(null, null)) {
            return false;
        }
        if (!c13.h(this.groupOffset, composeStackTraceFrame.groupOffset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern with a constant 0 middle term and 0 for a null offset.
        // For example, groupKey 5 with a null offset gives (5 * 31 + 0) * 31 + 0 = 4805.
        int result = Integer.hashCode(this.groupKey) * 31 + 0;
        result = result * 31 + (this.groupOffset == null ? 0 : this.groupOffset.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ')';
    }
}
