/*
 * Converts the stored weight to pixels with the given DensityScale each time it is invoked and
 * returns a boxed Float. Both variant branches do the same conversion, so the variant has no
 * effect on the result.
 */
package unnamed;

public final class WeightedFloatProvider implements ZeroArgFunction {
    public final int variant;
    public final DensityScale source;
    public final float weight;

    public WeightedFloatProvider(DensityScale source, float f, int i) {
        this.variant = i;
        this.source = source;
        this.weight = f;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        float f = this.weight;
        DensityScale density = this.source;
        switch (i) {
            case 0:
                return Float.valueOf(density.toPixels(f));
            default:
                return Float.valueOf(density.toPixels(f));
        }
    }
}
