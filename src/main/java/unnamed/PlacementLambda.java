/*
 * Lays out a horizontal tab row and keeps the selected tab in view. Tabs are placed left to right
 * using widths from tabPositions, converted with density.q0, and indicator placeables are centred
 * and aligned to the layout bottom. Whenever the selected index differs from the one recorded in
 * scroller.d, a scroll job is launched toward a target offset derived from the selected tab.
 * offset is a mutable holder whose X field serves as the running x cursor.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final s45 offset;
    public final float edgePadding;
    public final ArrayList tabPlaceables;
    public final ArrayList indicatorPlaceables;
    public final aj5 scroller;
    public final ez3 density;
    public final int edgePaddingPx;
    public final ArrayList tabPositions;
    public final int selectedIndex;
    public final int layoutHeight;

    public PlacementLambda(s45 offset, float edgePadding, ArrayList tabPlaceables, ArrayList indicatorPlaceables, aj5 scroller, ez3 density, int edgePaddingPx, ArrayList tabPositions, int selectedIndex, int layoutHeight) {
        this.offset = offset;
        this.edgePadding = edgePadding;
        this.tabPlaceables = tabPlaceables;
        this.indicatorPlaceables = indicatorPlaceables;
        this.scroller = scroller;
        this.density = density;
        this.edgePaddingPx = edgePaddingPx;
        this.tabPositions = tabPositions;
        this.selectedIndex = selectedIndex;
        this.layoutHeight = layoutHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        sp4 placementScope = (sp4) obj;
        s45 offset = this.offset;
        // The cursor restarts at edgePadding on every pass and advances by each tab's width b.
        // With padding 52 and widths 90 and 120, for example, the tabs sit at x = 52 and 142
        // before conversion.
        offset.X = this.edgePadding;
        ArrayList tabPlaceables = this.tabPlaceables;
        int size = tabPlaceables.size();
        for (int i = 0; i < size; i++) {
            // Tab i is paired with tabPositions entry i, so tabPositions must have at least as
            // many entries as tabPlaceables.
            sp4.l(placementScope, (tp4) tabPlaceables.get(i), this.density.q0(offset.X), 0);
            offset.X += ((h86) this.tabPositions.get(i)).b;
        }
        ArrayList indicatorPlaceables = this.indicatorPlaceables;
        int size2 = indicatorPlaceables.size();
        for (int i2 = 0; i2 < size2; i2++) {
            tp4 placeable = (tp4) indicatorPlaceables.get(i2);
            // x is half the selected tab's width minus the indicator's width, raised to 0 when the
            // indicator is wider than the tab. y is layoutHeight minus the indicator's height,
            // which puts its bottom on the layout's bottom edge.
            sp4.l(placementScope, placeable, Math.max(0, (this.density.q0(((h86) this.tabPositions.get(this.selectedIndex)).b) - placeable.X) / 2), this.layoutHeight - placeable.Y);
        }
        aj5 scroller = this.scroller;
        mi5 scrollState = scroller.a;
        Integer lastSelected = scroller.d;
        int selected = this.selectedIndex;
        // scroller.d remembers the last index scrolled for, so a scroll is started only when the
        // selection changes, not on every placement pass.
        if (lastSelected == null || lastSelected.intValue() != selected) {
            scroller.d = Integer.valueOf(selected);
            h86 selectedTab = (h86) so0.d0(selected, this.tabPositions);
            // When so0.d0 gives null for the selected index, no scroll happens.
            if (selectedTab != null) {
                h86 lastTab = (h86) so0.j0(this.tabPositions);
                // Example with q0 taken as identity: last tab a=400, b=100 and edgePaddingPx 0
                // give a totalWidth of 500. With e.h() 100, viewportWidth is 400.
                int totalWidth = this.density.q0(lastTab.a + lastTab.b) + this.edgePaddingPx;
                int viewportWidth = totalWidth - scrollState.e.h();
                // Continuing the example: a selected tab with a=200 and b=100 gives centeredOffset
                // 200 - (200 - 50) = 50, and maxOffset is 500 - 400 = 100.
                int centeredOffset = this.density.q0(selectedTab.a) - (viewportWidth / 2 - this.density.q0(selectedTab.b) / 2);
                int maxOffset = totalWidth - viewportWidth;
                // A negative maxOffset is replaced by 0 before it is passed to jg1.o together with
                // 0 and centeredOffset.
                final int target = jg1.o(centeredOffset, 0, maxOffset < 0 ? 0 : maxOffset);
                // A job is started on scroller.b only when the current scroll value a.h() differs
                // from target.
                if (scrollState.a.h() != target) {
                    t74.A(scroller.b, null, null, new tu0(scroller, target, null, 5), 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
