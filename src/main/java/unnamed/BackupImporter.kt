/*
 * Restores a backup from a URI through the view model's backup manager, calling the import again
 * while it reports that a password is required, then applies the restored settings. invoke throws
 * an IllegalStateException carrying a user-facing message for any result other than Success, so
 * nothing after the loop runs on failure. run wraps invoke, clears the restoring flag and reports
 * success or the error text to the listener.
 */
package unnamed

import android.net.Uri
import com.telritec.fitbuddy.R
import io.sentry.Sentry
import io.sentry.protocol.User
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

class BackupImporter(
    private val viewModel: HomeViewModel,
    private val backupUri: Uri,
    private val passwordSource: suspend () -> CharArray?,
    private val listener: (Boolean, String?) -> Unit
) {
    suspend operator fun invoke() {
        // Retry while the backup still asks for the password, at most 5 attempts in total
        var result: ImportResult = viewModel.backupManager.importBackup(backupUri, passwordSource)
        var attempts = 1
        // Each retry reuses the same password source, so a new password can only come from that
        // source; for example, four PasswordRequired results followed by Success still import.
        while (result is PasswordRequired && attempts < 5) {
            attempts++
            result = viewModel.backupManager.importBackup(backupUri, passwordSource)
        }
        if (result !is Success) {
            val message = when (result) {
                PasswordRequired -> "Import failed: too many incorrect password attempts"
                Invalid -> "Not a valid backup"
                Corrupt -> "Backup is corrupt or damaged"
                Aborted -> "Import aborted"
                else -> ""
            }
            throw IllegalStateException(message)
        }
        // Apply the restored support id when one is set
        val prof = viewModel.settingsRepository.settings.first()
        if (prof.supportId.isNotBlank()) Sentry.setUser(User().apply { id = prof.supportId })
        try {
            viewModel.backupManager.afterImport()
        } catch (e: Throwable) {
            // A failure here does not fail the import
        }
        viewModel.applyRestoredSettings(prof)
    }

    suspend fun run() {
        // runCatching turns any throwable from invoke into a value, so the flag reset below runs on
        // every path; the listener is called on success and failure, a cancellation ends quietly.
        val error: Throwable? = runCatching { invoke() }.exceptionOrNull()

        // Clear the in-progress flag
        viewModel.isRestoring.value = false
        if (error is CancellationException) throw error
        if (error == null) {
            listener.invoke(true, null)
        } else {
            // A null exception message falls back to the localized string resource.
            val msg = error.message ?: viewModel.getString(R.string.vm_couldn_t_restore_file)
            listener.invoke(false, msg)
        }
    }

}
