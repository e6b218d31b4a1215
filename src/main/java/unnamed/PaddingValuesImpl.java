/*
 * Holds four padding amounts in logical start/top/end/bottom terms and maps them to physical left
 * and right sides by layout direction. The constructor rejects any negative side. Equality passes
 * each of the four side pairs to Dp.b and needs all four to pass. Hashing folds the sides in the
 * fixed order start, top, end, bottom.
 */
package unnamed;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

public final class PaddingValuesImpl implements PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // Each comparison gives 1 or 0, so the bitwise AND is 0 as soon as one side fails. NaN
        // fails every >= test, so a NaN side throws as well. The fields are set first, but the
        // throw still aborts construction.
        if (((start >= 0.0F ? 1 : 0) & (top >= 0.0F ? 1 : 0) & (end >= 0.0F ? 1 : 0) & (bottom >= 0.0F ? 1 : 0)) == 0) {
            InlineClassHelperKt.throwIllegalArgumentException("Padding must be non-negative");
        }
    }

    @Override
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        // Only Ltr maps start to the left edge; any other direction uses end. For example, start=4
        // and end=8 give a left padding of 8 under Rtl.
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    @Override
    public final float calculateTopPadding() {
        return this.top;
    }

    @Override
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        // This mirrors calculateLeftPadding: under Ltr, end=8 is the right padding; under any
        // other direction, start is used.
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    @Override
    public final float calculateBottomPadding() {
        return this.bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PaddingValuesImpl)) {
            return false;
        }
        return Dp.b(this.start, ((PaddingValuesImpl) other).start) && Dp.b(this.top, ((PaddingValuesImpl) other).top) && Dp.b(this.end, ((PaddingValuesImpl) other).end) && Dp.b(this.bottom, ((PaddingValuesImpl) other).bottom);
    }

    @Override
    public final int hashCode() {
        // The start hash is multiplied by 31, then top and end are folded in through
        // HashCodes.addFloat. Bottom's hash is added last with no further multiply, so the order
        // of the sides changes the result.
        int hash = Float.hashCode(this.start) * 31;
        int withTop = HashCodes.addFloat(this.top, hash, 31);
        int withEnd = HashCodes.addFloat(this.end, withTop, 31);
        return Float.hashCode(this.bottom) + withEnd;
    }

    @Override
    public final String toString() {
        String topString = "PaddingValues(start=" + Dp.c(this.start) + ", top=" + Dp.c(this.top) + ", end=" + Dp.c(this.end) + ", bottom=" + Dp.c(this.bottom) + ')';
        return topString;
    }
}
