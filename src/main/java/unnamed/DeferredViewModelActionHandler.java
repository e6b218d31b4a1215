/*
 * Turns one UI callback argument into a view-model action, chosen by the index fixed at
 * construction: 0 takes a permission list, 1 and 2 take a Boolean, and any other index takes a
 * String. Cases 1 and 2, and case 0 when its check passes, launch a task in the view model's scope
 * and return at once without waiting for it. The case 0 and default paths write viewModel.uiState
 * directly through a compareAndSet loop over its current value. Every path returns Unit.
 */
package unnamed;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;

import com.telritec.fitbuddy.MainActivity;

import java.util.List;

/**
 * ViewModelActionHandler's cases that call parts not in the build yet (the notification permission
 * answer and its send task, auto-send, the settings toggle task, and the old UI state's second
 * field), moved whole into their own class with the same case numbers; default as before.
 */
public final class DeferredViewModelActionHandler implements Function1 {
    /**
     * Any value other than 0, 1 and 2, negative ones included, reaches the default case in invoke.
     */
    public final int index;
    public final HomeViewModel viewModel;

    public DeferredViewModelActionHandler(HomeViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit result = Unit.INSTANCE;
        HomeViewModel viewModel = this.viewModel;
        switch (i) {
            case 0: {
                List permissions = (List) obj;
                int requestCode = MainActivity.permissionRequestCode;
                // Dereferencing the list makes a null argument fail here with
                // NullPointerException.
                permissions.getClass();
                // The list is only searched, so its order and duplicates don't matter; without
                // this entry, neither the task nor the state write happens.
                if (permissions.contains("android.permission.POST_NOTIFICATIONS")) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new SendFoodToFtNotificationTask(2, null, viewModel), 3);
                    MutableStateFlow state = viewModel.uiState;
                    Object value;
                    // Retry until the state update wins against concurrent writers
                    while (!state.compareAndSet(value = state.getValue(),
                            UiState2.copy((UiState2) value, false, null, null, null, null, false, null, null,
                                    "Notifications not allowed.", null, null, null, 3839))) {}
                }
                return result;
            }
            case 1: {
                // The unboxing cast throws ClassCastException for a non-Boolean argument and
                // NullPointerException for null.
                boolean enabled = (Boolean) obj;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new SetAutoSendTask(null, viewModel, enabled), 3);
                return result;
            }
            case 2: {
                boolean enabled = (Boolean) obj;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new ToggleSettingTask(3, null, viewModel, enabled), 3);
                return result;
            }
            default: {
                // Because every unlisted index lands here, the argument must then be a String or
                // null, or the cast throws.
                String text = (String) obj;
                MutableStateFlow state = viewModel.uiState;
                Object value;
                // If another writer changes uiState between getValue and compareAndSet, the set
                // fails and the copy is rebuilt from the newer value.
                while (!state.compareAndSet(value = state.getValue(),
                        UiState2.copy((UiState2) value, false, text, null, null, null, false, null, null, null,
                                null, null, null, 4093))) {}
                return result;
            }
        }
    }
}
