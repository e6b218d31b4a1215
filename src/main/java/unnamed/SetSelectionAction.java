/*
 * A no-argument action that writes a start and end value into the view model's selection state and
 * clears its active flag. It then passes that state to the selection callback held in the store,
 * if one is set. All state fields are written before the callback runs, so the callback sees the
 * complete update.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetSelectionAction extends Lambda implements Function0 {
    public final long endValue;
    public final SelectionStore store;
    public final SelectionViewModel viewModel;
    public final long startValue;

    public SetSelectionAction(SelectionViewModel selectionViewModel, long j, long j2, SelectionStore selectionStore) {
        super(0);
        this.viewModel = selectionViewModel;
        this.startValue = j;
        this.endValue = j2;
        this.store = selectionStore;
    }

    @Override
    public final Object invoke() {
        SelectionViewModel selectionViewModel = this.viewModel;
        selectionViewModel.selectionState().active = false;
        selectionViewModel.selectionState().startValue = this.startValue;
        selectionViewModel.selectionState().endValue = this.endValue;
        Function1 draftCallback = store.onSelect.get();
        if (draftCallback != null) {
            draftCallback.invoke(selectionViewModel.selectionState());
        }
        return Unit.INSTANCE;
    }
}
