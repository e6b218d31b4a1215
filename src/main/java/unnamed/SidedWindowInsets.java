/*
 * Wraps another insets source and passes through only the sides enabled in a bit mask, returning 0
 * for the rest. Top and bottom test the fixed bits 16 and 32, while the two horizontal edges pick
 * their bit by layout direction: 4 and 8 under Ltr, 1 and 2 otherwise.
 */
package unnamed;

public final class SidedWindowInsets implements NodeOutput {
    public final NodeOutput delegate;
    /**
     * Bit mask of the enabled sides; for example, 48 passes top and bottom through and returns 0
     * for both horizontal edges.
     */
    public final int sides;

    public SidedWindowInsets(NodeOutput insets, int i) {
        this.delegate = insets;
        this.sides = i;
    }

    @Override // unnamed.NodeOutput
    public final int getBottom(DensityScope density) {
        if ((this.sides & 32) != 0) {
            return this.delegate.getBottom(density);
        }
        return 0;
    }

    @Override // unnamed.NodeOutput
    public final int getTop(DensityScope density) {
        if ((this.sides & 16) != 0) {
            return this.delegate.getTop(density);
        }
        return 0;
    }

    @Override // unnamed.NodeOutput
    public final int getHorizontal(DensityScope density, Direction direction) {
        // Any direction other than Ltr tests bit 1 instead of 4, so a mask of 4 alone yields 0
        // there.
        if (((Direction.Ltr == direction ? 4 : 1) & this.sides) != 0) {
            return this.delegate.getHorizontal(density, direction);
        }
        return 0;
    }

    @Override // unnamed.NodeOutput
    public final int getOppositeHorizontal(DensityScope density, Direction direction) {
        if (((Direction.Ltr == direction ? 8 : 2) & this.sides) != 0) {
            return this.delegate.getOppositeHorizontal(density, direction);
        }
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SidedWindowInsets)) {
            return false;
        }
        SidedWindowInsets sidedWindowInsets = (SidedWindowInsets) obj;
        // Two wrappers are equal only when their delegates are equal and their masks match
        // exactly, so the same delegate with masks 16 and 48 compares unequal.
        return Intrinsics.areEqual(this.delegate, sidedWindowInsets.delegate) && this.sides == sidedWindowInsets.sides;
    }

    public final int hashCode() {
        // Multiplies the delegate's hash by 31 and adds the mask's hash, using the same two fields
        // that equals compares.
        return Integer.hashCode(this.sides) + (this.delegate.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        sb.append(this.delegate);
        sb.append(" only ");
        StringBuilder sb2 = new StringBuilder("WindowInsetsSides(");
        StringBuilder sb3 = new StringBuilder();
        int i = this.sides;
        // Each name is appended only when all bits of its constant are set, in the order Start,
        // Left, Top, End, Right, Bottom.
        int i2 = Theme.START;
        if ((i & i2) == i2) {
            Theme.appendSide(sb3, "Start");
        }
        int i3 = Theme.LEFT;
        if ((i & i3) == i3) {
            Theme.appendSide(sb3, "Left");
        }
        if ((i & 16) == 16) {
            Theme.appendSide(sb3, "Top");
        }
        int i4 = Theme.END;
        if ((i & i4) == i4) {
            Theme.appendSide(sb3, "End");
        }
        int i5 = Theme.RIGHT;
        if ((i & i5) == i5) {
            Theme.appendSide(sb3, "Right");
        }
        if ((i & 32) == 32) {
            Theme.appendSide(sb3, "Bottom");
        }
        CharSequence sideNames = sb3.toString();
        sb2.append(sideNames);
        sb2.append(')');
        sb.append((Object) sb2.toString());
        sb.append(')');
        return sb.toString();
    }
}
