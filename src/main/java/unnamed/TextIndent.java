/*
 * Immutable pair of text units for the indent of the first line and of the remaining lines, with
 * None holding zero sp for both. equals compares each unit through SpanUtils.equal, hashCode
 * combines the two in the same field order, and toString formats both through SpanUtils.format.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
public final class TextIndent {

    public static final TextIndent None;
    public final long firstLine;
    public final long restLine;


    static {
        None = new TextIndent(TextUnitKt.getSp(0), TextUnitKt.getSp(0));
    }

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextIndent)) {
            return false;
        }
        TextIndent indent = (TextIndent) other;
        long otherFirstLine = indent.firstLine;
        if (!SpanUtils.equal(this.firstLine, otherFirstLine)) {
            return false;
        }
        if (!SpanUtils.equal(this.restLine, indent.restLine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SpanCache[] cache = SpanUtils.cache;
        // For field hashes h1 and h2 the result is h1 * 31 + h2, so swapping the two indents
        // normally changes the hash.
        int result = Long.hashCode(this.firstLine) * 0x1F;
        return Long.hashCode(this.restLine) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TextIndent(firstLine=");
        builder.append(SpanUtils.format(this.firstLine));
        builder.append(", restLine=");
        builder.append(SpanUtils.format(this.restLine));
        builder.append(')');
        return builder.toString();
    }
}
