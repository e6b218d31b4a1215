/*
 * The food log screen's backup dialogs' confirm buttons (FoodLogScreenUtils.FoodLogScreen): the
 * export password dialog's Share (ExportButton) and the import confirmation's Replace
 * (ImportConfirmButton), with the import's password request that the import password dialog
 * answers (PasswordButton 0, Unlock), and the share sheet a backup file goes to; the settings'
 * developer row Backup & identity (BackupLambda).
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Hands [file] to the system share sheet under [title], through the app's file provider. */
fun shareFile(context: Context, file: File, mimeType: String, title: String) {
    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    val send = Intent(Intent.ACTION_SEND).setType(mimeType).putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The export password dialog's Share: the dialog closes (fields emptied) and the backup is exported, sealed with a password that is not blank. */
class ExportButton(
    private val viewModel: HomeViewModel, private val context: Context, private val canExport: Boolean, private val password: MutableState<Any?>,
    private val confirm: MutableState<Any?>, private val open: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        TextButton({
            val typed = password.value as String
            StateGroupAction(open, password, confirm, 2).invoke()
            viewModel.exportBackup(context, typed.takeIf { it.isNotBlank() }?.toCharArray())
        }, enabled = canExport) { DialogButtonContent(15).invoke(this, currentComposer, 0) }
    }
}

/**
 * The import confirmation's Replace: the confirmation closes and the picked backup is imported;
 * a sealed one asks for its password through the import password dialog, which shows while
 * importUri is set (the pending request in importJob; "Incorrect password" after a wrong one).
 * Cancel there aborts the import. When the import ends the dialog closes.
 */
class ImportConfirmButton(
    private val backupUri: Uri, private val viewModel: HomeViewModel, private val picked: MutableState<Any?>,
    private val password: MutableState<Any?>, private val error: MutableState<Any?>, private val attempts: MutableState<Any?>,
    private val job: MutableState<Any?>, private val importUri: MutableState<Any?>, @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    private suspend fun askPassword(): CharArray? = try {
        suspendCancellableCoroutine { request ->
            job.value = request
            error.value = if ((attempts.value as Int) > 0) viewModel.getString(com.telritec.fitbuddy.R.string.main_incorrect_password) else null
            importUri.value = backupUri
        }
    } catch (e: CancellationException) {
        null
    }

    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        TextButton({
            picked.value = null
            attempts.value = 0
            viewModel.importBackup(backupUri, ::askPassword).invokeOnCompletion {
                job.value = null
                importUri.value = null
            }
        }) { DialogButtonContent(8).invoke(this, currentComposer, 0) }
    }
}

/**
 * The settings' developer row Backup & identity (SettingsDebugContent, kind 3): Import backup opens
 * the backup file picker ([onImport], the screen's HostCallback 5), New Support ID makes another
 * ([onNewSupportId], the view model's regenerateSupportId).
 */
class BackupLambda(private val onImport: Function0<*>, private val onNewSupportId: Function0<*>, @Suppress("unused") private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton({ onImport.invoke() }) { Text(stringResource(R.string.settings_import_backup)) }
            OutlinedButton({ onNewSupportId.invoke() }) { Text(stringResource(R.string.settings_new_support_id)) }
        }
    }
}
