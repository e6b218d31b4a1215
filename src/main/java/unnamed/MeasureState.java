/*
 * Groups a width spec, density info and layout constraints so they travel together as one
 * immutable value.
 */
package unnamed;

public final class MeasureState {
    public final WidthSpec width;
    public final DensityInfo density;
    public final LayoutConstraints constraints;

    public MeasureState(WidthSpec width, DensityInfo density, LayoutConstraints constraints) {
        this.width = width;
        this.density = density;
        this.constraints = constraints;
    }
}
