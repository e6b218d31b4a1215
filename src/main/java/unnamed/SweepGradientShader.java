/*
 * Brush that builds an Android SweepGradient centered on the drawn area. No stop positions are
 * passed, so the colors are spread evenly around the sweep.
 */
package unnamed;

import android.graphics.Shader;
import android.graphics.SweepGradient;

import java.util.ArrayList;

public final class SweepGradientShader extends GradientBrushBase {
    public final ArrayList colors;

    public SweepGradientShader(ArrayList colors) {
        this.colors = colors;
    }

    @Override
    public final Shader createShader(long size) {
        // The center comes back packed, with x in the high 32 bits and y in the low 32 bits, each
        // stored as raw float bits.
        long extracted = MathUtils.centerOf(size);
        ArrayList colors = this.colors;
        // The stop list is null here and in the SweepGradient call, so each color gets an equal
        // share of the sweep.
        FlowUtils.checkColorStops(colors, null);
        return new SweepGradient(Float.intBitsToFloat((int) (extracted >> 32)), Float.intBitsToFloat((int) (extracted & 0xFFFFFFFFL)), FlowUtils.toColorArray(colors), null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof SweepGradientShader) {
            SweepGradientShader shader = (SweepGradientShader) other;
            if (TimestampWrapper.valuesEqual(9205357640488583168L, 9205357640488583168L) && colors.equals(shader.colors)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the color list's hash with the hash of a fixed long constant.
        return (colors.hashCode() + Long.hashCode(9205357640488583168L) * 31) * 31;
    }

    @Override
    public final String toString() {
        return JsonAdapterUtils.startBuilder("SweepGradient(", "", "colors=").append(colors).append(", stops=null)").toString();
    }
}
