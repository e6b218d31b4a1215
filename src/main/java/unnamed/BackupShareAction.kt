/*
 * Runs a backup either as a cloud upload or as a local export shared through the platform, and
 * reports progress and outcome through the view model's update state flow. The busy flag is set
 * before the work starts and cleared on every finishing path, with the message and error flag
 * chosen per outcome. A successful run is still marked failed unless the stored settings show a
 * recent successful backup.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class BackupShareAction(
    private val stateHolder: HomeViewModel,
    private val cloud: Boolean,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        val repo = stateHolder.repository
        updateState {
            it.copy(
                isExportingBackup = true,
                statusMessage = null,
            )
        }
        // Both branches produce a Result holding the record count, so the failure and success
        // handling below is shared.
        val result = if (cloud) {
            runCatching { repo.uploadCloudBackup() }
        } else {
            runCatching {
                val (file, count) = stateHolder.backupManager.exportBackup(null)
                shareFile(context.applicationContext, file, "application/json", "Share FitBuddy backup")
                count
            }
        }
        // runCatching also catches coroutine cancellation; rethrowing it lets the cancel propagate
        // instead of being shown as an export error.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        result.onFailure { throwable ->
            val detail = throwable.message
            val message = if (cloud) {
                "Cloud upload failed: ${"Backup could not be encrypted".plus(if (detail.isNullOrBlank()) "" else ": $detail")}"
            } else {
                "Export failed: $detail"
            }
            updateState {
                it.copy(
                    backupCompleted = false,
                    isExportingBackup = false,
                    statusMessage = message,
                    statusIsError = true,
                )
            }
        }.onSuccess { count ->
            // The stored backup record is checked once the export itself has finished
            val record = stateHolder.settingsRepository.settings.first()
            // Ends early with an error status even though the export itself succeeded, leaving
            // backupCompleted false.
            if (!AppSettings.hasRecentSuccessfulBackup(record)) {
                updateState {
                    it.copy(
                        backupCompleted = false,
                        isExportingBackup = false,
                        statusIsError = true,
                        statusMessage = "Backup timestamp missing or too old; update cancelled",
                    )
                }
                return
            }
            val message = if (cloud) {
                "Uploaded $count records to cloud backup"
            } else {
                "Shared $count records"
            }
            updateState {
                it.copy(
                    backupCompleted = true,
                    isExportingBackup = false,
                    statusMessage = message,
                )
            }
        }
    }

    /**
     * MutableStateFlow.update retries on concurrent changes, so transform may run more than once
     * and should stay free of side effects.
     */
    private fun updateState(transform: (UpdateUiState) -> UpdateUiState) {
        stateHolder.updateUiState.update(transform)
    }
}
