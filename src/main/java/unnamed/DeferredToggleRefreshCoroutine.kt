/*
 * ToggleRefreshCoroutine.kt's functions other than the update check (the forced refresh, the full
 * or quick check, the setting toggles and the auto-sync and Health Connect switches), moved whole
 * while the names they call are not in the build; they go back once they compile.
 */
package unnamed

import com.telritec.fitbuddy.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Refreshes the repository once [forzaAggiornamenti] is true. Failures are ignored.
 */
suspend fun HomeViewModel.toggleRefreshCoroutine(forzaAggiornamenti: Boolean) {
    // When false, the function does nothing, not even a refresh.
    if (!forzaAggiornamenti) return
    runCatching { repository.refresh(false) }
}

/**
 * Runs the full or the quick check on the IO dispatcher and publishes its outcome.
 */
suspend fun HomeViewModel.runCheckCoroutine(full: Boolean) {
    // Reset before the task so the UI shows a running check with no earlier outcome.
    checkState.value = CheckState(false, true, null, false, 0L)
    val result: CheckResult = if (full) {
        withContext(Dispatchers.IO, FullCheckTask(2, null))
    } else {
        withContext(Dispatchers.IO, QuickCheckTask(2, null, 0))
    }
    when (result) {
        is CheckPassed -> {
            // A pass clears retryCount, so later failures start counting from zero.
            retryCount = 0
            checkState.value = CheckState(30, true)
        }
        is CheckFailed -> onCheckFailed(result.code, result.message)
    }
}

/**
 * Stores the setting and does nothing more.
 */
suspend fun HomeViewModel.toggleSettingCoroutine(enabled: Boolean) {
    settingsRepository.update(SettingUpdate(2, enabled))
}

/**
 * Stores the feature flag only when it differs from the current settings.
 */
suspend fun HomeViewModel.setFeatureFlagCoroutine(enabled: Boolean) {
    // Reads the current settings snapshot and saves a copy, so every other field keeps its value.
    val current = settingsSource.state.value
    if (current.featureEnabled != enabled) {
        settingsRepository.save(current.copy(featureEnabled = enabled))
    }
}

/**
 * Stores the auto sync setting and starts a sync when it was turned on and the settings ask for it.
 */
suspend fun HomeViewModel.toggleAutoSyncCoroutine(enabled: Boolean) {
    // The write comes first, so the settings read below already include it.
    settingsRepository.update(SettingUpdate(3, enabled))
    if (!enabled) return
    if (settingsRepository.settings.first().syncOnEnable) {
        startSync(false)
    }
}

/**
 * Stores the Health Connect setting; turning it off shows a message, turning it on may start a sync.
 */
suspend fun HomeViewModel.toggleHealthConnectCoroutine(enabled: Boolean) {
    settingsRepository.update(SettingUpdate(4, enabled))
    if (!enabled) {
        // Disabling shows a message and never starts a sync.
        uiState.update { it.copy(snackbarMessage = getString(R.string.vm_health_connect_disabled)) }
        return
    }
    if (settingsRepository.settings.first().healthSyncOnEnable) {
        startSync(true)
    }
}
