/*
 * An immutable pair of a result code and a non-null Surface, with value equality over both fields.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult {
    public final int resultCode;
    public final Surface surface;

    public SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        // A null surface is rejected here, so equals, hashCode and toString can use surface
        // without a null check.
        if (surface == null) {
            Failures.nullValue("Null surface");
            throw null;
        }
        this.surface = surface;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof SurfaceResult) {
                SurfaceResult other = (SurfaceResult) o;
                if (resultCode == other.resultCode && surface.equals(other.surface)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash XORs the code with a constant, multiplies by 1000003 and then XORs in the
        // surface's hash. Equal results therefore always hash alike.
        int h = (resultCode ^ 0xf4243) * 1000003;
        return surface.hashCode() ^ h;
    }

    @Override
    public final String toString() {
        return "Result{resultCode=" + resultCode + ", surface=" + surface + "}";
    }
}
