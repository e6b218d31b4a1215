/*
 * Measures a row of tabs and lays it out with a width equal to the summed tab widths plus padding
 * on both sides. Tabs come from the style slot and are all measured to the height of the tallest
 * one. The placeables, their content widths in dp and the measured size then go to TabPlacement,
 * along with the selected-style slot.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambda;

public final class TabLayoutMeasure implements BinaryFunction {
    public final float spacing;
    public final ComposableLambda style;
    public final ComposableLambda selectedStyle;
    public final TabSelection density;
    public final int count;
    public final Function3 alignment;

    public TabLayoutMeasure(float spacing, ComposableLambda style, ComposableLambda selectedStyle,
                            TabSelection density, int count, Function3 alignment) {
        this.spacing = spacing;
        this.style = style;
        this.selectedStyle = selectedStyle;
        this.density = density;
        this.count = count;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SlotMeasureScope scope = (SlotMeasureScope) obj;
        SizeConstraints constraints = (SizeConstraints) obj2;
        // Converts a minimum tab width of 90 to pixels for the current density.
        int minTabWidth = scope.roundToPx(90.0f);
        int padding = scope.roundToPx(this.spacing);
        List measurables = scope.composeSlot(this.style, TabSlot.Tabs);
        int size = measurables.size();
        Number valueOf = 0;
        // Tallest tab decides the row height.
        for (int i = 0; i < size; i++) {
            MeasurableItem measurable = (MeasurableItem) measurables.get(i);
            // Reads max intrinsic height with unlimited width; an empty slot leaves the row height
            // at 0.
            valueOf = Integer.valueOf(Math.max(valueOf.intValue(), measurable.maxHeight(Integer.MAX_VALUE)));
        }
        int intValue = valueOf.intValue();
        // Child constraints are derived from the incoming ones using the minimum tab width and the
        // row height.
        long childConstraints = SizeConstraints.copy(constraints.packed, minTabWidth, 0, intValue, intValue, 2);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        int size2 = measurables.size();
        for (int i2 = 0; i2 < size2; i2++) {
            MeasurableItem measurable2 = (MeasurableItem) measurables.get(i2);
            PlacedItem placeable = measurable2.measure(childConstraints);
            // Content width is the smaller of intrinsic minimum width and measured width, in dp,
            // minus padding on both sides. It can go negative for narrow tabs.
            float contentWidth = scope.toDp(Math.min(measurable2.minWidth(placeable.height), placeable.width)) - (((float) TabMetrics.padding) * 2.0f);
            arrayList.add(placeable);
            arrayList2.add(new DpValue(contentWidth));
        }
        // Example: padding of 16 px with tabs 100 and 120 px wide gives a total width of 252.
        Number valueOf2 = Integer.valueOf(padding * 2);
        int size3 = arrayList.size();
        for (int i3 = 0; i3 < size3; i3++) {
            PlacedItem item = (PlacedItem) arrayList.get(i3);
            valueOf2 = Integer.valueOf(item.width + valueOf2.intValue());
        }
        return scope.layout(valueOf2.intValue(), intValue, EmptyAlignmentMap.INSTANCE, new TabPlacement(padding, arrayList, scope, this.selectedStyle, this.density, this.count, arrayList2, constraints, valueOf2.intValue(), intValue, this.alignment));
    }
}
