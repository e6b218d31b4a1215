package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class PickerPointerHandler implements PointerInputEventHandler {
    public final List items;
    public final DraftCallback onSelect;
    public final ActionCallback selectedState;

    public PickerPointerHandler(List items, DraftCallback onSelect, ActionCallback selectedState) {
        this.items = items;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
    }

    /**
     * Splits the usable width into one equal slot per item. E.g. width 400 leaves 320; with 4
     * items each slot is 80, and offset 200 gives (200 - 56) / 80 = 1.8, so index 1.
     */
    public static final void selectItemAt(PointerScope scope, List items, DraftCallback onSelect, ActionCallback selectedState, float offset) {
        // Usable width after the 56 start and 24 end margins.
        float chartWidth = (((int) (((PointerInputNode) scope).size >> 32)) - 56.0f) - 24.0f;
        // With no items or no usable width nothing is selected, which also avoids a zero slot
        // size.
        if (items.isEmpty() || chartWidth <= 0) {
            return;
        }
        // Offsets left of the margin or beyond the last slot are clamped to the first or last
        // item.
        ChartPoint selectedItem = (ChartPoint) items.get(MathUtils.clamp((int) ((offset - 56.0f) / (chartWidth / items.size())), 0, items.size() - 1));
        // The callback gets the item's value before the selected state is updated.
        onSelect.invoke(selectedItem.value);
        int noSelection = FitnessChartsKt.noSelection;
        selectedState.setValue(selectedItem);
    }

    @Override
    public final Object invoke(PointerScope scope, ResumeHandle continuation) {
        ActionCallback actionCallback = this.selectedState;
        List list = this.items;
        DraftCallback draftCallback = this.onSelect;
        return OutlinedTextFieldHost.detectGestures(scope, new PickerGestureBlock(scope, list, draftCallback, actionCallback, null), continuation);
    }
}
