/*
 * Checks four daily target numbers submitted on the setup screen. It then either writes an error
 * message into the shared UI state or starts saving the targets in the background. The receiver
 * bound at construction is the HomeViewModel. Each argument is unboxed through Number, so any
 * numeric box type is accepted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.telritec.fitbuddy.R;

public final class DailyTargetsSubmitAction extends ReflectionMemberBinding implements Function4 {
    public DailyTargetsSubmitAction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int intValue = ((Number) first).intValue();
        int intValue2 = ((Number) second).intValue();
        int intValue3 = ((Number) third).intValue();
        int intValue4 = ((Number) fourth).intValue();
        HomeViewModel viewModel = (HomeViewModel) this.receiver;
        viewModel.getClass();
        // The third value may be zero, but the others must be at least one. For example, (2000,
        // 150, 0, 60) saves, while (2000, 0, 50, 60) shows the error.
        if (intValue <= 0 || intValue2 <= 0 || intValue3 < 0 || intValue4 <= 0) {
            MutableStateFlow uiState = viewModel.uiState;
            // This loop retries the compare-and-set. If another writer changes the state between
            // the read and the write, the copy is rebuilt from the fresh value.
            while (true) {
                Object value = uiState.getValue();
                MainUiState state = (MainUiState) value;
                if (uiState.compareAndSet(value, state.copy(state.isLoading, state.loadingMessage, state.question, state.foodDraft, state.mealSnapshot,
                        state.isProcessing, state.errorTitle, state.errorMessage, viewModel.getString(R.string.vm_enter_valid_daily_targets), state.reviewMessage,
                        state.rawAiJson, state.shareText, state.foodDraftError, state.editingMeal, state.editingMealIndex, state.toastMessage))) {
                    break;
                }
            }
        } else {
            // The flag is set on the calling thread before the save task launches.
            viewModel.setSavingTargets(true);
            viewModel.saveManualTargets(intValue, intValue2, intValue3, intValue4);
        }
        return Unit.INSTANCE;
    }
}
