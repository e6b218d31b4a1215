/*
 * CalorieChartLambda's kind 4 (foundation's lazy layout: child extents summed, the counter stepped)
 * and its default (an option toggle), moved whole (out of the build: OrientedState, ye3, ng4, a
 * settable IntHolder, OptionUpdater and OptionSet exist nowhere).
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The four arguments depend on kind. For 4 they are the size list, the counter, the item list and
 * the oriented state. Otherwise they are the update callback, the option updater, the checked
 * state and the options state.
 */
public final class DeferredCalorieChartLambda implements Function1 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Fixes kind at 4; the flags argument is not stored.
     */
    public DeferredCalorieChartLambda(ArrayList sizes, IntHolder counter, List items, int flags, OrientedState orientedState) {
        this.kind = 4;
        this.arg0 = sizes;
        this.arg1 = counter;
        this.arg2 = items;
        this.arg3 = orientedState;
    }

    @Override
    public final Object invoke(Object input) {
        int i = this.kind;
        Object fourth = this.arg3;
        int total = 0;
        Object third = this.arg2;
        Object second = this.arg1;
        Object first = this.arg0;
        Object unit = Unit.INSTANCE;
        switch (i) {
            case 4:
                List sizes = (List) first;
                IntHolder counter = (IntHolder) second;
                List items4 = (List) third;
                OrientedState orientedState = (OrientedState) fourth;
                ye3 measureResult = (ye3) input;
                ng4 placeable = measureResult.e;
                // With no placeable the count is zero, so the loop is skipped and a total of 0 is
                // still added.
                int count = placeable != null ? placeable.b() : 0;
                // Sum the extents along the main axis: low 32 bits when vertical, high 32 bits otherwise.
                for (int index4 = 0; index4 < count; index4++) {
                    // For a packed extent whose high half is 100 and low half is 50, a vertical
                    // orientation adds 50 and any other orientation adds 100.
                    total += (int) ((orientedState.orientation == Orientation.Vertical ? (placeable != null ? placeable.c(index4) : 0L) & 4294967295L : (placeable != null ? placeable.c(index4) : 0L) >> 32) & 4294967295L);
                }
                if (sizes != null) {
                    sizes.add(Integer.valueOf(total));
                }
                // Steps the counter by one per call until it equals the item count: with three
                // items it goes 0, 1, 2, 3 and then stays at 3.
                if (counter.value != items4.size()) {
                    counter.value++;
                }
                return unit;
            default:
                Function1 onUpdate = (Function1) first;
                OptionUpdater optionUpdater = (OptionUpdater) second;
                MutableState checkedState = (MutableState) third;
                State optionsState = (MutableState) fourth;
                Boolean checked = (Boolean) input;
                // Unboxing means a null input throws here.
                boolean checkedValue = checked;
                // The checked state is written first; onUpdate then receives the options state's
                // current set, toggled by the new value.
                checkedState.setValue(checked);
                onUpdate.invoke(optionUpdater.withToggle((OptionSet) optionsState.getValue(), checkedValue));
                return unit;
        }
    }

    /**
     * Takes any kind; a kind other than 4 makes invoke run the toggle branch.
     */
    public DeferredCalorieChartLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
    }
}
