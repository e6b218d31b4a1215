/*
 * The settings backup section's (CloudBackupContent) button contents and actions: the Support ID's
 * copy (to the clipboard, then the section's callback), the cloud backup switch (on: the section
 * asks for the cloud password first; off: turned off at once), and the labels of its copy, share,
 * upload and password change buttons; the developer category's cloud connection form's (MealDraftContent2 2)
 * labels, Connect and Support ID edit.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.telritec.fitbuddy.R

object ComposeEffects {
    @JvmField val copyButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.ContentCopy, stringResource(R.string.settings_copy_support_id)) }
    @JvmField val shareBackupButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.main_share_backup)) }
    @JvmField val uploadNowButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings_upload_now)) }
    /** The password change's button (it opens the dialog titled the same). */
    @JvmField val restoreButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings_change_cloud_backup_password)) }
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

/** The cloud connection form's field labels and placeholders (ComposableLambdas 23, 26, 27, 28) and its Connect, Edit Support ID and new chunk labels. */
object ir {
    private val buttons = LabelProvider(R.string.settings_cloud_connect, R.string.settings_edit_support_id, R.string.settings_new_cloud_chunk)
    @JvmField val D = ComposeSupport.composableLambda(-1868275101, ComposableLambdas(23))
    @JvmField val E = ComposeSupport.composableLambda(-1868275102, ComposableLambdas(26))
    @JvmField val F = ComposeSupport.composableLambda(-1868275103, ComposableLambdas(27))
    @JvmField val G = ComposeSupport.composableLambda(-1868275104, ComposableLambdas(28))
    @JvmField val H = ComposeSupport.composableLambda(-1868275105, ButtonLabelContent(buttons, 0))
    @JvmField val I = ComposeSupport.composableLambda(-1868275106, ButtonLabelContent(buttons, 1))
    @JvmField val J = ComposeSupport.composableLambda(-1868275107, ButtonLabelContent(buttons, 2))
}

/** The cloud connection form's Connect: the typed database and collection names, blank ones as their defaults, saved through [save]. */
class zz(
    private val save: Function1<Any?, *>, private val settings: AppSettings, private val database: State<*>, private val collection: State<*>,
    @Suppress("unused") kind: Int,
) : () -> Unit {
    override fun invoke() {
        save.invoke(settings.copy(mongoDbName = (database.value as String).trim().ifBlank { "fitbuddy" },
            mongoCollectionName = (collection.value as String).trim().ifBlank { "fitbuddy_backup" }))
    }
}

/** The cloud connection form's Edit Support ID: the Support ID edit dialog ([visible]) opens over the stored ID ([text]). */
class um(private val settings: AppSettings, private val text: State<*>, private val visible: State<*>, @Suppress("unused") kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (text as MutableState<Any?>).value = settings.supportId
        (visible as MutableState<Any?>).value = true
    }
}
