/*
 * Answers kg3 queries from a ci3 state's j() snapshot: the item count n, a last index capped at
 * count - 1, an estimate of visible lines, whether anything is laid out, and h() clamped to zero
 * or more.
 */
package unnamed;

public final class LazyLayoutInfo implements kg3 {
    public final ci3 layoutState;

    public LazyLayoutInfo(ci3 layoutState) { this.layoutState = layoutState; }

    @Override
    public final int a() { return this.layoutState.j().n; }

    @Override
    public final int b() {
        // Capped at a() - 1, so with 10 items and a reported index of 12 it returns 9.
        return Math.min(a() - 1, ((yh3)so0.j0(this.layoutState.j().k)).a);
    }

    @Override
    public final int c() {
        ci3 layoutState = this.layoutState;
        if (layoutState.j().k.isEmpty()) {
            return 0;
        }
        xh3 layoutInfo = layoutState.j();
        // viewport size along the scroll axis divided by the line size, at least one
        int viewportSize = (int) (layoutInfo.o == ih4.Vertical ? layoutInfo.g() & 0xffffffffL : layoutInfo.g() >> 32);
        int lineSize = oe1.a0(layoutState.j());
        // A zero line size would divide by zero, and a viewport shorter than one line gives 0, so
        // both fall back to 1. A viewport of 900 with lines of 300 gives 3.
        if (lineSize != 0) {
            int visibleLines = viewportSize / lineSize;
            if (visibleLines >= 1) {
                return visibleLines;
            }
        }
        return 1;
    }

    @Override
    public final boolean d() { return !this.layoutState.j().k.isEmpty(); }

    @Override
    public final int e() { return Math.max(0, this.layoutState.h()); }
}
