/*
 * Handles the result of one of two flows, chosen by index: index 0 saves a scanned product on a
 * coroutine launched in the view model's scope, and any other index saves a meal draft directly.
 * Both paths then set resultState to null, while visibilityState becomes null after a product and
 * false after a draft.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import com.telritec.fitbuddy.data.model.MealDraft;
import com.telritec.fitbuddy.data.model.ScannedProduct;
import androidx.compose.runtime.MutableState;

public final class ProductAndDraftHandler implements Function1 {
    public final int index;
    public final MutableState resultState;
    public final HomeViewModel viewModel;
    public final MutableState visibilityState;

    public ProductAndDraftHandler(HomeViewModel viewModel, MutableState mutableValue, MutableState mutableValue2, int i) {
        this.index = i;
        this.viewModel = viewModel;
        this.resultState = mutableValue;
        this.visibilityState = mutableValue2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        if (i == 0) {
            ScannedProduct result = (ScannedProduct) obj;
            // getClass() only rejects a null result with NullPointerException before the launch.
            result.getClass();
            CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel), null, null,
                    new SaveFoodCoroutine(this.viewModel, result, 0), 3);
            this.resultState.setValue(null);
            this.visibilityState.setValue(null);
        } else {
            MealDraft draft = (MealDraft) obj;
            draft.getClass();
            this.viewModel.saveMealDraft(draft);
            this.resultState.setValue(null);
            this.visibilityState.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
