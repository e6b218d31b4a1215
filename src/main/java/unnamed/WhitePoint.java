/*
 * Holds an xy chromaticity pair as an immutable value, converts it to XYZ, and compares two points
 * by their exact float values.
 */
package unnamed;

public final class WhitePoint {
    public final float chromaticityX;
    public final float chromaticityY;

    public WhitePoint(float chromaticityX, float chromaticityY) {
        this.chromaticityX = chromaticityX;
        this.chromaticityY = chromaticityY;
    }

    /** Converts the xy chromaticity to XYZ with Y normalised to 1. */
    public final float[] toXyz() {
        float f = this.chromaticityX;
        float f2 = this.chromaticityY;
        // Divides by y, so y = 0 gives infinite or NaN components. For example, x = 0.3127 and y =
        // 0.329 give X ≈ 0.9505 and Z ≈ 0.3583 / 0.329 ≈ 1.0891.
        return new float[]{f / f2, 1.0f, ((1.0f - f) - f2) / f2};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode below.
        return Float.compare(this.chromaticityX, whitePoint.chromaticityX) == 0 && Float.compare(this.chromaticityY, whitePoint.chromaticityY) == 0;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(x) + hash(y).
        return Float.hashCode(this.chromaticityY) + (Float.hashCode(this.chromaticityX) * 31);
    }

    @Override
    public final String toString() {
        float f = this.chromaticityX;
        float f2 = this.chromaticityY;
        StringBuilder sb = new StringBuilder("WhitePoint(x=");
        sb.append(f);
        sb.append(", y=");
        // Passes y and ')' to CanvasUtils.appendAndBuild to finish the text that starts
        // "WhitePoint(x=".
        return CanvasUtils.appendAndBuild(sb, f2, ')');
    }
}
