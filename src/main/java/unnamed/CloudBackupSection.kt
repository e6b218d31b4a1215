/*
 * The settings backup section's (CloudBackupContent) button contents and actions: the Support ID's
 * copy (to the clipboard, then the section's callback), the cloud backup switch (on: the section
 * asks for the cloud password first; off: turned off at once), and the labels of its copy, share,
 * upload and restore buttons.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.telritec.fitbuddy.R

object ComposeEffects {
    @JvmField val copyButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.ContentCopy, stringResource(R.string.settings_copy_support_id)) }
    @JvmField val shareBackupButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.main_share_backup)) }
    @JvmField val uploadNowButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings_upload_now)) }
    @JvmField val restoreButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings_restore_from_cloud)) }
}

/** The Support ID's copy button: the ID goes to the clipboard, then [onCopied] runs. */
class SupportIdAction(
    private val settings: AppSettings, private val clipboard: ClipboardManager, private val onCopied: Function0<*>, @Suppress("unused") kind: Int,
) : () -> Unit {
    override fun invoke() {
        clipboard.setText(AnnotatedString(settings.supportId))
        onCopied.invoke()
    }
}

/** The cloud backup switch: turning it on opens the password step ([requested]), turning it off hands false to [changed]. */
class CloudToggleAction(
    private val requested: Function0<*>, private val changed: Function1<Any?, *>, private val passwordStep: MutableState<Any?>,
) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        if (on) {
            passwordStep.value = true
            requested.invoke()
        } else {
            changed.invoke(false)
        }
    }
}
