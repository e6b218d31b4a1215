/*
 * Enables cloud backup while raising the working flag and reports the outcome as a UI status
 * message. When backup is blocked, the password characters are wiped and the setting forced off.
 * Otherwise, settings are saved as enabled before the repository call, and any failure becomes a
 * sanitized message.
 */
package unnamed

import com.telritec.fitbuddy.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.enableCloudBackup(chars: CharArray?) {
    isWorking.value = true

    // Without a usable password the backup is protected with the support ID instead.
    val isNullOrBlank = chars == null || chars.isEmpty() || chars.all { it.isWhitespace() }
    val blockedReason = cloudBackupBlockedReason()

    if (blockedReason != null) {
        // Overwrites the password characters so they do not stay in the caller's array after the
        // early return.
        chars?.fill('\u0000')
        settingsRepository.update { it.copy(cloudBackupEnabled = false) }
        uiState.update { state ->
            state.copy(statusMessage = blockedReason)
        }
        isWorking.value = false
        return
    }

    // Exceptions from any step below, other than cancellation, are caught and reported through
    // onFailure instead of propagating.
    var markedEnabled = false
    runCatching {
        settingsRepository.prepareCloudBackup()
        val currentSettings = settingsRepository.settings.first()
        settingsRepository.updateSettings(
            currentSettings.copy(
                cloudBackupEnabled = true,
            )
        )
        markedEnabled = !currentSettings.cloudBackupEnabled
        CloudSyncState.backupEnabled = true
        repository.enableCloudBackup(chars)
    }.onSuccess {
        uiState.update { state ->
            state.copy(
                statusMessage = if (isNullOrBlank) getString(R.string.vm_cloud_backup_enabled_default_support_id_protecti)
                else getString(R.string.vm_cloud_backup_enabled_encrypted)
            )
        }
    }.onFailure { error ->
        if (error is CancellationException) {
            isWorking.value = false
            throw error
        }
        if (markedEnabled) {
            CloudSyncState.backupEnabled = false
            settingsRepository.update { it.copy(cloudBackupEnabled = false) }
        }
        uiState.update { state ->
            state.copy(
                statusMessage = getString(
                    R.string.vm_cloud_backup_enable_failed,
                    sanitizeErrorMessage(error.message, settings.value.supportId)
                )
            )
        }
    }

    // Both outcomes reach this line, so the working flag is cleared whenever backup was not
    // blocked.
    isWorking.value = false
}
