/*
 * Routes one argument to the view model by index. Indices 3 and 4 save AppSettings, passing true
 * and false respectively as the second argument. Every other index treats the argument as a String
 * and writes it into uiState.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.telritec.fitbuddy.MainActivity;

import java.util.List;

public final class ViewModelActionHandler implements Function1 {
    public final int index;
    public final HomeViewModel viewModel;

    public ViewModelActionHandler(HomeViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit result = Unit.INSTANCE;
        HomeViewModel viewModel = this.viewModel;
        switch (i) {
            case 3: {
                AppSettings settings = (AppSettings) obj;
                // getClass() throws NullPointerException for null settings before anything is
                // saved.
                settings.getClass();
                viewModel.saveSettings(settings, true);
                return result;
            }
            case 4: {
                AppSettings settings = (AppSettings) obj;
                settings.getClass();
                viewModel.saveSettings(settings, false);
                return result;
            }
            default: {
                // The string goes into the copy slot between errorMessage and reviewMessage.
                String message = (String) obj;
                // compareAndSet on a MutableStateFlow compares by equals, so if another writer
                // changes the state between the read and the swap, the loop rereads the state and
                // rebuilds the copy.
                MutableStateFlow state = viewModel.uiState;
                Object value;
                // Retry until the state update wins against concurrent writers; only the status
                // message changes.
                MainUiState current;
                while (!state.compareAndSet(value = current = (MainUiState) state.getValue(),
                        current.copy(current.isLoading, current.loadingMessage, current.question, current.foodDraft, current.mealSnapshot,
                                current.isProcessing, current.errorTitle, current.errorMessage, message, current.reviewMessage, current.rawAiJson,
                                current.shareText, current.foodDraftError, current.editingMeal, current.editingMealIndex, current.toastMessage))) {}
                return result;
            }
        }
    }
}
