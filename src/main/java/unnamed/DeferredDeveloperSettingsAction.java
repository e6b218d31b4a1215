package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;
import android.content.Context;

/**
 * DeveloperSettingsAction's mode that calls parts not in the build yet, moved whole into its own
 * class: 1 (now the default) takes a String for a backup share. (Mode 0, developer settings, is
 * back in DeveloperSettingsAction.)
 */
public final class DeferredDeveloperSettingsAction implements Function1 {

    public final HomeViewModel viewModel;
    public final Context context;
    public final int mode;

    public DeferredDeveloperSettingsAction(HomeViewModel viewModel, Context context, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit result;
        switch (this.mode) {
            default:
                result = Unit.INSTANCE;

                String url = (String) p1;
                MutableStateFlow uiState = this.viewModel.uiState;
                // Nothing happens while an export runs or after one finishes. The state is checked
                // again after the update below.
                if (((UpdateUiState) uiState.getValue()).isExportingBackup || ((UpdateUiState) uiState.getValue()).backupCompleted) {
                    return result;
                }

                Object current;
                // Retries until the update applies to the latest state, so concurrent changes are
                // not overwritten.
                do {
                    current = uiState.getValue();
                } while (!uiState.compareAndSet(current, UpdateUiState.copy$default((UpdateUiState) current, null, false, false, false, url, null, false, 127)));

                if (((UpdateUiState) uiState.getValue()).isExportingBackup || ((UpdateUiState) uiState.getValue()).backupCompleted) {
                    return result;
                }

                // The setting is read once, so later changes do not affect this job.
                boolean cloudBackupEnabled = ((AppSettings) this.viewModel.getSettings().getValue()).cloudBackupEnabled;
                CoroutineLauncher.launch(
                        ViewModelKt.getViewModelScope(this.viewModel),
                        null,
                        null,
                        new BackupShareAction(this.viewModel, cloudBackupEnabled, this.context, null),
                        3
                );
                break;
        }

        return result;
    }
}
