/*
 * Maps a horizontal pointer position on a chart to one of its series points. It reports that
 * point's date through a callback and stores the point in shared state. invoke runs a fresh
 * PickerGestureBlock for each gesture, handing it the same list, callback and state.
 */
package unnamed;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import java.util.List;

public final class PickerPointerHandler implements PointerInputEventHandler {
    public final List items;
    public final Function1 onSelect;
    public final MutableState selectedState;

    public PickerPointerHandler(List items, Function1 onSelect, MutableState selectedState) {
        this.items = items;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
    }

    public static final void selectItemAt(PointerInputScope scope, List items, Function1 onSelect, MutableState selectedState, float offset) {
        // Usable width after the 56 start and 24 end margins.
        float chartWidth = (((int) (DrawUtils.size(scope) >> 32)) - 56.0f) - 24.0f;
        // Chart width is the high 32 bits of the packed size minus both margins. An empty list or
        // a non-positive chart width returns with no callback and no state change.
        if (items.isEmpty() || chartWidth <= 0) {
            return;
        }
        // Example: width 400, 8 items and offset 140 give a chart width of 320 and a slot of 40.
        // (140-56)/40 = 2.1, so item 2 is picked. Offsets left of the margin or past the end clamp
        // to the first or last item.
        SeriesPoint selectedItem = (SeriesPoint) items.get(RangesKt.coerceIn((int) ((offset - 56.0f) / (chartWidth / items.size())), 0, items.size() - 1));
        onSelect.invoke(selectedItem.date);
        selectedState.setValue(selectedItem);
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        MutableState actionCallback = this.selectedState;
        List list = this.items;
        Function1 draftCallback = this.onSelect;
        return ForEachGestureKt.awaitEachGesture(scope, new PickerGestureBlock(scope, list, draftCallback, actionCallback, null), continuation);
    }
}
