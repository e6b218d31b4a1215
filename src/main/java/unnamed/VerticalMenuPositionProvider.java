/*
 * Computes a vertical position for a menu from anchor bounds and two zz alignments. equals,
 * hashCode and toString give value semantics over the two alignments, with the offset fixed at
 * zero.
 */
package unnamed;

public final class VerticalMenuPositionProvider implements y04 {
    public final zz menuAlignment;
    public final zz anchorAlignment;

    public VerticalMenuPositionProvider(zz menuAlignment, zz anchorAlignment) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
    }

    /**
     * Adds the anchor alignment's result for the anchor height to bounds.b, then subtracts the
     * menu alignment's result for the menu height. For example, with bounds.b at 100, an anchor
     * term of 20 and a menu term of 10, the result is 110.
     */
    @Override
    public final int a(cz2 bounds, long size, int height) {
        int anchorHeight = bounds.b();
        int anchorOffset = this.anchorAlignment.a(0, anchorHeight);
        int menuOffset = -this.menuAlignment.a(0, height);
        return bounds.b + anchorOffset + menuOffset;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VerticalMenuPositionProvider)) {
            return false;
        }
        VerticalMenuPositionProvider other = (VerticalMenuPositionProvider)object;
        if (this.menuAlignment.equals(other.menuAlignment) && this.anchorAlignment.equals(other.anchorAlignment)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(0) is 0, so only the two alignment values contribute to the hash.
        int result = Float.hashCode(this.menuAlignment.a) * 31;
        int combined = dj6.b(this.anchorAlignment.a, result, 31);
        return Integer.hashCode(0) + combined;
    }

    @Override
    public final String toString() {
        return "Vertical(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ", offset=0)";
    }
}
