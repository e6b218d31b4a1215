/*
 * Runs a backup either as a cloud upload or as a file handed to the system share sheet, and
 * reports the outcome through the view model's UI state. The uploading flag is set first, and then
 * exactly one final update clears it with either a success or an error message.
 */
package unnamed

import android.content.Context
import com.telritec.fitbuddy.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

private suspend fun shareBackup(viewModel: HomeViewModel, backupToCloud: Boolean, context: Context) {
    val api = viewModel.api
    val currentState = viewModel.uiState
    // Clears any earlier message and error flag before the work starts, so a stale outcome never
    // shows while uploading.
    currentState.update {
        it.copy(uploading = true, backupMessage = null, uploadError = false)
    }
    // Both branches yield the record count, and runCatching turns any thrown exception into a
    // failure that is handled below.
    val result = if (backupToCloud) {
        runCatching { api.uploadBackup().recordCount }
    } else {
        runCatching {
            // The descriptor's file is shared with a wildcard MIME type, and its count becomes the
            // result only after shareFile returns.
            val (file, count) = api.backupDescriptor(null)
            ShareHelper.shareFile(
                context.applicationContext,
                file,
                "*/*",
                viewModel.getString(R.string.vm_share_fitbuddy_backup)
            )
            count
        }
    }
    if (result.isSuccess) {
        val count = result.getOrDefault(0)
        val settings = viewModel.preferences.settingsFlow.first()
        // Even a successful upload or share is reported as an error when the freshly read settings
        // fail isRecentBackup, and backupSucceeded is then left unchanged.
        if (!AppSettings.isRecentBackup(settings)) {
            currentState.update {
                it.copy(
                    uploading = false,
                    backupMessage = viewModel.getString(R.string.vm_backup_timestamp_missing_too_old_update_cancelle),
                    uploadError = true
                )
            }
        } else {
            val message = if (backupToCloud) {
                viewModel.getString(R.string.vm_uploaded_records_cloud_backup, count)
            } else {
                viewModel.getString(R.string.vm_shared_records, count)
            }
            currentState.update {
                it.copy(backupSucceeded = true, uploading = false, backupMessage = message)
            }
        }
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        // A cloud failure appends a CloudErrorHints text to the exception message, and a null
        // message becomes an empty string.
        val message = if (backupToCloud) {
            viewModel.getString(
                R.string.vm_cloud_upload_failed,
                (error.message ?: "") + CloudErrorHints.describe(viewModel.context)
            )
        } else {
            viewModel.getString(R.string.vm_export_failed, error.message ?: "")
        }
        currentState.update {
            it.copy(uploading = false, backupMessage = message, uploadError = true)
        }
    }
}
