/*
 * A five-argument action bound to a home view model that starts loading the model list for an AI
 * provider. Mode 0 serves the photo model state and any other mode serves the text model state.
 * Each branch builds a key from the provider name, model reference, API key and last flag. It
 * launches a loader coroutine in the view model scope only when no load is running and either the
 * call is forced, the state's fetch-source flag is false, or the key differs from the last one
 * loaded. Before the launch, the state is replaced through a compare-and-set retry loop.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.telritec.fitbuddy.data.ai.AiProvider;

public final class RefreshFilterAction implements Function5 {
    /**
     * 0 selects the photo branch; every other value selects the text branch.
     */
    public final int mode;
    public final HomeViewModel viewModel;

    public RefreshFilterAction(HomeViewModel chartContext, int i) {
        this.mode = i;
        this.viewModel = chartContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        HomeViewModel chartContext = this.viewModel;
        switch (i) {
            case 0:
                AiProvider provider = (AiProvider) obj;
                String modelReference = (String) obj2;
                boolean zBooleanValue = ((Boolean) obj3).booleanValue();
                String apiKey = (String) obj4;
                boolean zBooleanValue2 = ((Boolean) obj5).booleanValue();
                // The getClass() calls act as null checks on the three object arguments.
                provider.getClass();
                modelReference.getClass();
                apiKey.getClass();
                // Example: provider P, reference m1, key k and flag true give "P:m1:k:true".
                String key = provider.name() + ":" + modelReference + ":" + apiKey + ":" + zBooleanValue2;
                MutableStateFlow modelState = chartContext.photoModelState;
                // The third argument forces a reload even when the same key is already loaded; a
                // load in progress still blocks a new one.
                if (!((ModelUiState) modelState.getValue()).isLoading() && (zBooleanValue || !((ModelUiState) modelState.getValue()).getFetchSource() || !Intrinsics.areEqual(chartContext.photoModelsLoadedFor, key))) {
                    Object value = modelState.getValue();
                    ModelUiState modelUiState = (ModelUiState) value;
                    // Retries until the copy made with true and null replaces exactly the value
                    // that was read, so a concurrent update is not overwritten.
                    while (!modelState.compareAndSet(value, ModelUiState.copy(modelUiState, true, null))) {
                        value = modelState.getValue();
                        modelUiState = (ModelUiState) value;
                    }
                    // The loader receives the same arguments plus the key; its last argument is 1
                    // here and 0 in the text branch.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext), null, null, new ModelCatalogLoader(provider, chartContext, modelReference, zBooleanValue2, apiKey, zBooleanValue, key, null, 1), 3);
                }
                return unit;
            // Same steps as mode 0, against textModelState and textModelsLoadedFor.
            default:
                AiProvider provider2 = (AiProvider) obj;
                String modelReference2 = (String) obj2;
                boolean zBooleanValue3 = ((Boolean) obj3).booleanValue();
                String apiKey2 = (String) obj4;
                boolean zBooleanValue4 = ((Boolean) obj5).booleanValue();
                provider2.getClass();
                modelReference2.getClass();
                apiKey2.getClass();
                String key2 = provider2.name() + ":" + modelReference2 + ":" + apiKey2 + ":" + zBooleanValue4;
                MutableStateFlow modelState2 = chartContext.textModelState;
                if (!((ModelUiState) modelState2.getValue()).isLoading() && (zBooleanValue3 || !((ModelUiState) modelState2.getValue()).getFetchSource() || !Intrinsics.areEqual(chartContext.textModelsLoadedFor, key2))) {
                    Object value2 = modelState2.getValue();
                    ModelUiState modelUiState2 = (ModelUiState) value2;
                    while (!modelState2.compareAndSet(value2, ModelUiState.copy(modelUiState2, true, null))) {
                        value2 = modelState2.getValue();
                        modelUiState2 = (ModelUiState) value2;
                    }
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext), null, null, new ModelCatalogLoader(provider2, chartContext, modelReference2, zBooleanValue4, apiKey2, zBooleanValue3, key2, null, 0), 3);
                }
                return unit;
        }
    }
}
