/*
 * Runs the home screen's background actions as suspend extensions on HomeViewModel: a forced
 * repository refresh, an app-update check, a full or quick check, and toggles for stored settings.
 * Each function writes its outcome into one of the view model's state holders (updateUiState,
 * checkState, uiState) or into settingsRepository. The auto-sync and Health Connect toggles write
 * the setting first, then read the settings to decide whether startSync should run. All but the
 * update check were moved whole into DeferredToggleRefreshCoroutine.kt until what they call is built.
 */
package unnamed

import com.telritec.fitbuddy.R
import kotlinx.coroutines.flow.update

/**
 * Checks for an app update. When [silent] is true, no message is shown unless an update is found.
 */
suspend fun HomeViewModel.checkForUpdatesCoroutine(silent: Boolean) {
    // Set before the check so the UI shows progress; a non-silent check clears the old message and
    // error flag, and a silent one keeps them.
    updateUiState.update {
        it.copy(
            isChecking = true,
            statusMessage = if (silent) it.statusMessage else null,
            statusIsError = if (silent) it.statusIsError else false
        )
    }
    // Every branch replaces the whole state, so isChecking always ends false.
    when (val result = updateChecker.check(90)) {
        is UpdateAvailable -> updateUiState.update {
            // The found update is kept in the state and no message is set, in both silent and
            // non-silent mode.
            UpdateUiState(false, result, null, false, false, false, false, null, null, false)
        }
        UpToDate -> updateUiState.update {
            UpdateUiState(
                false,
                null,
                if (silent) null else getString(R.string.vm_re_latest_version),
                false,
                false,
                false,
                false,
                null,
                null,
                false
            )
        }
        is UpdateError -> updateUiState.update {
            // The error flag is raised only in non-silent mode, so a silent failure leaves no
            // message or error.
            UpdateUiState(
                false,
                null,
                if (silent) null else result.message,
                !silent,
                false,
                false,
                false,
                null,
                null,
                false
            )
        }
    }
}
