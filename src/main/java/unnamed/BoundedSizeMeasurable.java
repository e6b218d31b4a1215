/*
 * Wraps another IntrinsicMeasurable so it can be measured by its intrinsic size in one direction.
 * The intrinsic queries and getParentData pass straight to the delegate. measure asks the delegate
 * for its min or max intrinsic width or height against the maximum of the opposite constraint and
 * fills the other side from the constraints. kind chooses which pair of enum types orientation and
 * sizeBehavior are cast to and is passed into the SizeConstraints result, so the three cases
 * compute alike and differ only in those types and in the result's tag.
 */
package unnamed;

public final class BoundedSizeMeasurable implements IntrinsicMeasurable {

    /**
     * Values 0 and 1 pick their own cases; any other value takes the default case, which casts to
     * Dimension3 and IntrinsicSize3 and tags the result 2.
     */
    public final int kind;
    public final IntrinsicMeasurable delegate;
    /**
     * Typed as Enum so one class serves three enum families; a value from a family that does not
     * match kind makes the cast in measure throw ClassCastException.
     */
    public final Enum sizeBehavior;
    public final Enum orientation;


    public BoundedSizeMeasurable(IntrinsicMeasurable delegate, Enum sizeBehavior, Enum orientation, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.sizeBehavior = sizeBehavior;
        this.orientation = orientation;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        // All three cases forward the same call, as in every intrinsic query below; kind matters
        // only in measure.
        switch (this.kind) {
            case 0: {
                return this.delegate.minIntrinsicWidth(height);
            }
            case 1: {
                return this.delegate.minIntrinsicWidth(height);
            }
            default: {
                return this.delegate.minIntrinsicWidth(height);
            }
        }
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        switch (this.kind) {
            case 0: {
                return this.delegate.maxIntrinsicWidth(height);
            }
            case 1: {
                return this.delegate.maxIntrinsicWidth(height);
            }
            default: {
                return this.delegate.maxIntrinsicWidth(height);
            }
        }
    }

    @Override
    public final MeasureResult measure(long constraints) {
        switch (this.kind) {
            case 0: {
                Dimension dimension = (Dimension) this.orientation;
                IntrinsicSize size = (IntrinsicSize) this.sizeBehavior;
                if (dimension == Dimension.Width) {
                    // Width is measured against the max height: with a maximum height of 300 and
                    // Max behaviour, the width is the delegate's maxIntrinsicWidth(300), and any
                    // other behaviour uses minIntrinsicWidth(300).
                    int width = size == IntrinsicSize.Max ? this.delegate.maxIntrinsicWidth(Constraints.maxHeight(constraints)) : this.delegate.minIntrinsicWidth(Constraints.maxHeight(constraints));
                    // Without a bounded height the result takes the fixed 0x7FFF instead of the
                    // constraint's maximum; with bounded maximum 300 it takes 300.
                    int height = Constraints.hasBoundedHeight(constraints) ? Constraints.maxHeight(constraints) : 0x7FFF;
                    // The third argument tags the result with this case's kind.
                    return new SizeConstraints(width, height, 0);
                }
                // Any orientation other than Width counts as height: the delegate's min or max
                // intrinsic height is read against the max width, and the width is taken from the
                // constraints or set to 0x7FFF when unbounded.
                int height = size == IntrinsicSize.Max ? this.delegate.maxIntrinsicHeight(Constraints.maxWidth(constraints)) : this.delegate.minIntrinsicHeight(Constraints.maxWidth(constraints));
                int width = Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : 0x7FFF;
                return new SizeConstraints(width, height, 0);
            }
            case 1: {
                // Same computation as case 0 but cast to the second enum family and tagged 1.
                Dimension2 dimension = (Dimension2) this.orientation;
                IntrinsicSize2 size = (IntrinsicSize2) this.sizeBehavior;
                if (dimension == Dimension2.Width) {
                    int width = size == IntrinsicSize2.Max ? this.delegate.maxIntrinsicWidth(Constraints.maxHeight(constraints)) : this.delegate.minIntrinsicWidth(Constraints.maxHeight(constraints));
                    int height = Constraints.hasBoundedHeight(constraints) ? Constraints.maxHeight(constraints) : 0x7FFF;
                    return new SizeConstraints(width, height, 1);
                }
                int height = size == IntrinsicSize2.Max ? this.delegate.maxIntrinsicHeight(Constraints.maxWidth(constraints)) : this.delegate.minIntrinsicHeight(Constraints.maxWidth(constraints));
                int width = Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : 0x7FFF;
                return new SizeConstraints(width, height, 1);
            }
            default: {
                // Same computation again for the third enum family, tagged 2; this case also
                // catches every kind other than 0 and 1.
                Dimension3 dimension = (Dimension3) this.orientation;
                IntrinsicSize3 size = (IntrinsicSize3) this.sizeBehavior;
                if (dimension == Dimension3.Width) {
                    int width = size == IntrinsicSize3.Max ? this.delegate.maxIntrinsicWidth(Constraints.maxHeight(constraints)) : this.delegate.minIntrinsicWidth(Constraints.maxHeight(constraints));
                    int height = Constraints.hasBoundedHeight(constraints) ? Constraints.maxHeight(constraints) : 0x7FFF;
                    return new SizeConstraints(width, height, 2);
                }
                int height = size == IntrinsicSize3.Max ? this.delegate.maxIntrinsicHeight(Constraints.maxWidth(constraints)) : this.delegate.minIntrinsicHeight(Constraints.maxWidth(constraints));
                int width = Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : 0x7FFF;
                return new SizeConstraints(width, height, 2);
            }
        }
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        switch (this.kind) {
            case 0: {
                return this.delegate.maxIntrinsicHeight(width);
            }
            case 1: {
                return this.delegate.maxIntrinsicHeight(width);
            }
            default: {
                return this.delegate.maxIntrinsicHeight(width);
            }
        }
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        switch (this.kind) {
            case 0: {
                return this.delegate.minIntrinsicHeight(width);
            }
            case 1: {
                return this.delegate.minIntrinsicHeight(width);
            }
            default: {
                return this.delegate.minIntrinsicHeight(width);
            }
        }
    }

    @Override
    public final Object getParentData() {
        switch (this.kind) {
            case 0: {
                return this.delegate.getParentData();
            }
            case 1: {
                return this.delegate.getParentData();
            }
            default: {
                return this.delegate.getParentData();
            }
        }
    }
}
