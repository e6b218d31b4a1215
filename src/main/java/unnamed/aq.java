/*
 * Holds a bias that places a size inside a space.
 */
package unnamed;

public final class aq {
    public final float a;

    public aq(float bias) {
        this.a = bias;
    }

    public final int a(int size, int space) {
        float centerToTop = (space - size) / 2.0F;
        // Bias -1 gives 0, 0 centers and 1 ends flush: size 20 in space 100 gives 0, 40 or 80.
        float centerToResultTop = (1.0F + a) * centerToTop;
        return Math.round(centerToResultTop);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof aq)) return false;
        aq vertical = (aq) other;
        // Float.compare makes NaN equal to itself and 0.0 differ from -0.0.
        return Float.compare(a, vertical.a) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(a);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(bias=");
        return sb.append(this.a).append(')').toString();
    }
}
