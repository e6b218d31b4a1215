/*
 * Converts the stored weight to pixels with the given DensityScale each time it is invoked and
 * returns a boxed Float. Both variant branches do the same conversion, so the variant has no
 * effect on the result.
 */
package unnamed;

public final class WeightedFloatProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final androidx.compose.ui.unit.Density source;
    public final float weight;

    public WeightedFloatProvider(androidx.compose.ui.unit.Density source, float f, int i) {
        this.variant = i;
        this.source = source;
        this.weight = f;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        float f = this.weight;
        androidx.compose.ui.unit.Density density = this.source;
        switch (i) {
            case 0:
                return Float.valueOf(DrawUtils.toPx(density, f));
            default:
                return Float.valueOf(DrawUtils.toPx(density, f));
        }
    }
}
