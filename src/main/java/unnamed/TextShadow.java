/*
 * Immutable value class for a text shadow: a packed colour, a packed offset and a blur radius.
 * Equality and hashing use the same three fields, so instances can serve as map keys or be
 * compared to decide whether a style changed.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
public final class TextShadow {

    /**
     * Default instance built from a fixed ARGB value, with a zero offset and no blur.
     */
    public static final TextShadow NONE = new TextShadow(ColorKt.Color(4278190080L), 0L, 0.0f);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public TextShadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof TextShadow) {
            TextShadow textShadow = (TextShadow) object;
            long direct = textShadow.color;
            int primV = ap0.h;
            // Colour and offset are compared through their value helpers, while the blur is
            // compared with the primitive float ==.
            int equal = ColorValue.same(this.color, direct) && OffsetValue.same(this.offset, textShadow.offset) && this.blurRadius == textShadow.blurRadius ? 1 : 0;
            return equal == 1;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int primV = ap0.h;
        // Uses the usual 31-multiplier chaining: colour hash times 31, then the offset is folded
        // in with 31, then the blur hash is added.
        int result = Long.hashCode(this.color) * 31;
        result = CanvasUtils.hashLong(this.offset, result, 31);
        result += Float.hashCode(this.blurRadius);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shadow(color=");
        Builders.appendColor(this.color, sb, ", offset=");
        sb.append(OffsetValue.toText(this.offset));
        sb.append(", blurRadius=");
        // The output takes the form Shadow(color=…, offset=…, blurRadius=…), ending with a closing
        // parenthesis.
        return CanvasUtils.appendAndClose(sb, this.blurRadius, ')');
    }
}
