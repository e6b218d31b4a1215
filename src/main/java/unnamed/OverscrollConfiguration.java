/*
 * Holds a fixed overscroll glow color and draw padding, with value equality over both fields.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
public final class OverscrollConfiguration {
    public final long glowColor;
    public final DrawPadding drawPadding;

    public OverscrollConfiguration() {
        long glowColor = ColorKt.Color(4284900966L);
        DrawPadding drawPadding = ExtensionsKt.paddingValues(3, 0.0F);
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }

    @Override
    public final boolean equals(Object other) {
        // Requires the exact class rather than instanceof; a null argument yields a null class and
        // so false.
        if (this != other) {
            Class otherClass = other != null ? other.getClass() : null;
            if (OverscrollConfiguration.class.equals(otherClass)) {
                OverscrollConfiguration that = (OverscrollConfiguration) other;
                // Colors are compared through LongValues.areEqual, padding through its own equals.
                return LongValues.areEqual(this.glowColor, that.glowColor) && this.drawPadding.equals(that.drawPadding);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as glowColor * 31 + padding, over the same fields equals compares.
        return Long.hashCode(this.glowColor) * 31 + this.drawPadding.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OverscrollConfiguration(glowColor=");
        Builders.appendColor(this.glowColor, sb, ", drawPadding=");
        sb.append(this.drawPadding);
        sb.append(')');
        return sb.toString();
    }
}
