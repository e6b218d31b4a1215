/*
 * Runs one Health Connect read at a time, guarded by the syncing flag, and turns a thrown error
 * into a result carrying its message. A status equal to the revocation text marks the integration
 * unauthorized in settings; with feedback on, the UI shows the revoked text, else any non-blank
 * status, else the synced text.
 */
package unnamed

import com.telritec.fitbuddy.R
import kotlinx.coroutines.flow.update

/**
 * Syncs with Health Connect unless a sync is already running.
 *
 * @param showFeedback If true, updates the status message of the UI state.
 */
suspend fun HomeViewModel.syncHealthConnect(showFeedback: Boolean) {
    if (_healthConnectSyncing.value) return
    _healthConnectSyncing.value = true
    val result = runCatching { healthConnectManager.runSync(true) }
        .getOrElse { e ->
            SyncResult(
                error = e.message ?: getString(R.string.vm_health_connect_sync_failed)
            )
        }
    // Cleared whether the read succeeded or failed, because runCatching absorbs the exception.
    _healthConnectSyncing.value = false

    val revoked = result.error ==
        "Health Connect permissions were revoked — open Integrations and authorize"

    if (revoked) {
        settingsRepository.update { it.copy(healthConnectEnabled = false) }
    }

    if (showFeedback) {
        uiState.update {
            it.copy(
                statusMessage = when {
                    revoked -> getString(
                        R.string.vm_health_connect_permissions_revoked
                    )
                    result.error.isNullOrBlank() == false -> result.error
                    else -> getString(
                        R.string.vm_health_connect_synced
                    )
                },
            )
        }
    }
}
