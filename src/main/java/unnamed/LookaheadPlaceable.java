/*
 * Lookahead-pass placeable for a layout node, reached through coordinator n0 and its node n0.
 * Placement and alignment queries go to the node's F0.q delegate, the four intrinsic queries go to
 * the measure policy from w(), and measuring runs the node's v0 policy. Every call re-reads these
 * objects through the coordinator instead of holding them.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LookaheadPlaceable extends pp3 {
    @Override
    public final void S0() {
        tp3 passDelegate = this.n0.n0.F0.q;
        passDelegate.getClass();
        passDelegate.C0();
    }

    @Override
    public final int T(int i) {
        // All four intrinsic methods share this shape and differ only in which policy method (g,
        // d, f or i) receives the outer coordinator, m() and the given size.
        hc1 intrinsicsPolicy = this.n0.n0.w();
        cz3 measurePolicy = intrinsicsPolicy.r();
        LayoutNode layoutNode = (LayoutNode) intrinsicsPolicy.X;
        return measurePolicy.g(layoutNode.getOuterCoordinator$ui(), layoutNode.m(), i);
    }

    @Override
    public final int b(int i) {
        hc1 intrinsicsPolicy = this.n0.n0.w();
        cz3 measurePolicy = intrinsicsPolicy.r();
        LayoutNode layoutNode = (LayoutNode) intrinsicsPolicy.X;
        return measurePolicy.d(layoutNode.getOuterCoordinator$ui(), layoutNode.m(), i);
    }

    @Override
    public final int o(int i) {
        hc1 intrinsicsPolicy = this.n0.n0.w();
        cz3 measurePolicy = intrinsicsPolicy.r();
        LayoutNode layoutNode = (LayoutNode) intrinsicsPolicy.X;
        return measurePolicy.f(layoutNode.getOuterCoordinator$ui(), layoutNode.m(), i);
    }

    @Override
    public final int t(int i) {
        hc1 intrinsicsPolicy = this.n0.n0.w();
        cz3 measurePolicy = intrinsicsPolicy.r();
        LayoutNode layoutNode = (LayoutNode) intrinsicsPolicy.X;
        return measurePolicy.i(layoutNode.getOuterCoordinator$ui(), layoutNode.m(), i);
    }

    @Override
    public final int v0(a9 line) {
        tp3 passDelegate = this.n0.n0.F0.q;
        passDelegate.getClass();
        fc3 alignmentLines = passDelegate.q0;
        // Skipped when the delegate's j0 is already set. Otherwise it marks the alignment lines,
        // and when alignmentLines.b holds during LookaheadMeasuring it also sets the layout
        // delegate's f and g flags.
        if (!passDelegate.j0) {
            ic3 layoutDelegate = passDelegate.e0;
            if (layoutDelegate.d == bc3.LookaheadMeasuring) {
                alignmentLines.f = true;
                if (alignmentLines.b) {
                    layoutDelegate.f = true;
                    layoutDelegate.g = true;
                }
            } else {
                alignmentLines.g = true;
            }
        }
        // Flag the lookahead delegate while the layout pass runs
        np3 lookahead = passDelegate.e().R0;
        if (lookahead != null) {
            lookahead.j0 = true;
        }
        // E() runs with j0 set on the lookahead delegate. R0 is read again afterwards, so the flag
        // is cleared on whichever delegate is current once E() returns.
        passDelegate.E();
        np3 lookaheadAfter = passDelegate.e().R0;
        if (lookaheadAfter != null) {
            lookaheadAfter.j0 = false;
        }
        Integer position = (Integer) alignmentLines.i.get(line);
        int result;
        if (position != null) {
            result = position;
        } else {
            // A line with no recorded position yields Integer.MIN_VALUE.
            result = Integer.MIN_VALUE;
        }
        s0.h(result, line);
        return result;
    }

    @Override
    public final tp4 y(long constraints) {
        n0(constraints);
        da4 coordinator = this.n0;
        c74 children = coordinator.n0.C();
        Object[] content = children.X;
        int size = children.Z;
        // Resets every child's delegate i0 to NotUsed before the node's policy measures.
        for (int index = 0; index < size; index++) {
            tp3 passDelegate = ((LayoutNode) content[index]).F0.q;
            passDelegate.getClass();
            passDelegate.i0 = dc3.NotUsed;
        }
        LayoutNode layoutNode = coordinator.n0;
        // n0(constraints) has already recorded the constraints. The policy result goes to V0, and
        // the placeable returns itself.
        V0(layoutNode.v0.c(this, layoutNode.m(), constraints));
        return this;
    }

    public LookaheadPlaceable(da4 coordinator) {
        super(coordinator);
    }
}
