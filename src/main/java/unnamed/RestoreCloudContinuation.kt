/*
 * Restores data from the cloud using the trimmed sync id. It then saves the resolved id in
 * settings, marks the session restored, attempts a sync and reapplies settings. Each step runs
 * only if the step before it succeeded, and the first failure skips the remaining steps.
 */
package unnamed

import com.telritec.fitbuddy.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

class RestoreCloudContinuation(
    private val rawInput: String,
    private val model: HomeViewModel,
    private val fetchBlock: suspend () -> CharArray?,
    private val callback: (Boolean, String?) -> Unit,
) {
    suspend fun run() {
        // Trimmed once here so the restore call and the blank fallback both use the same id.
        var token = rawInput.trim()
        val result =
            runCatching {
                    model.repository.restoreFromCloud(token, fetchBlock)
                }
                .mapCatching {
                    val current = model.settingsRepository.settings.first()
                    // A non-blank id stored in the settings wins over the entered one.
                    val resolved = current.supportId.trim().ifBlank { token }
                    // The token is reassigned so the session below receives the resolved id. For
                    // example, a stored "abc" beats an entered "xyz".
                    token = resolved
                    model.settingsRepository.updateSettings(
                        current.copy(
                            supportId = resolved,
                            cloudBackupEnabled = true,
                            mongoLastError = "",
                        ),
                    )
                }
                .mapCatching {
                    CloudSyncSession.setSyncId(token)
                    CloudSyncSession.restored = true
                    // A failed sync after the restore does not fail the restore.
                    runCatching { model.repository.uploadCloudBackup() }
                }
                .mapCatching { model.applyRestoredSettings(model.settingsRepository.settings.first()) }
        // Cleared before the callback runs, on success and failure alike; a cancellation then ends
        // the restore without calling it.
        model.restoringCloud.value = false
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        // A failure without a message falls back to a localized string.
        result.onSuccess {
            callback(true, null)
        }.onFailure { e ->
            callback(false, e.message ?: model.getString(R.string.vm_couldn_t_restore_cloud))
        }
    }
}
