/*
 * Turns an insets object into padding values. Each side method asks insets for its size using the
 * density, then converts that size with density.O. The two methods that take a layout direction
 * pass it through to insets.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

public final class InsetsPaddingValues implements PaddingValues {
    public final cz6 insets;
    public final w36 density;

    public InsetsPaddingValues(cz6 insets, w36 density) {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final float b(nb3 layoutDirection) {
        return this.density.O(this.insets.d(this.density, layoutDirection));
    }

    /**
     * d and a ignore the layout direction.
     */
    @Override
    public final float d() {
        return this.density.O(this.insets.a(this.density));
    }

    @Override
    public final float c(nb3 layoutDirection) {
        return this.density.O(this.insets.b(this.density, layoutDirection));
    }

    @Override
    public final float a() {
        return this.density.O(this.insets.c(this.density));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) obj;
        // Equality needs equal insets, compared through CharSequences.h, and an equal density.
        // hashCode combines the same two fields as density plus insets times 31.
        return CharSequences.h(this.insets, insetsPaddingValues.insets) && this.density.equals(insetsPaddingValues.density);
    }

    @Override
    public final int hashCode() {
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ')';
    }
}
