/*
 * Small pieces of the settings screen's host (DeferredSettingsComposables.SettingsScreen), written
 * from their captures: the themes category's badge, the footer's tap, the support ID edit dialog's
 * field and OK, and the cloud backup password dialogs' confirms and copy button.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.ClipData
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.res.stringResource
import com.telritec.fitbuddy.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The themes category's badge: the supporter-exclusive label, muted once the themes are unlocked. */
class SupporterBadgeContent(@Suppress("unused") private val kind: Int, private val unlocked: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = SettingsComposablesKt.SupporterExclusiveBadge(unlocked, null, composer, 0)
}

/**
 * The footer's tap: counts it (the count keys the celebration overlay's CounterEffect) and hands
 * it on (the view model's sendHeartbeatFromLoveTap).
 */
class LoveTapAction(private val onTap: Function0<*>, private val taps: MutableIntState, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        taps.intValue += 1
        onTap.invoke()
    }
}

/** The support ID edit dialog's field (its text slot): the ID being edited, under SettingsRowContent 12's XXXXXXXX-XXXX placeholder. */
class SupportIdField(private val text: State<*>, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        OutlinedTextField(text.value as String, { (text as MutableState<Any?>).value = it }, singleLine = true,
            placeholder = { SettingsRowContent(12).invoke(currentComposer, 0) })
    }
}

/** The support ID edit dialog's OK: hands the edited ID on and closes the dialog. */
class SupportIdConfirm(private val onSave: Function1<Any?, *>, private val text: State<*>, private val visible: State<*>, @Suppress("unused") private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        TextButton({
            onSave.invoke(text.value)
            (visible as MutableState<Any?>).value = false
        }) { Text(stringResource(R.string.common_ok)) }
    }
}

/** The cloud backup password dialog's confirm: the typed password handed on as characters (enableCloudBackup). */
class PasswordChars(@Suppress("unused") private val kind: Int, private val onPassword: Function1<Any?, *>) : (Any?) -> Unit {
    override fun invoke(password: Any?) {
        onPassword.invoke((password as String).toCharArray())
    }
}

/** The new-password fields' confirm: the password handed on as characters (changeCloudPassword), then the fields close. */
class PasswordChangeConfirm(private val onPassword: Function1<Any?, *>, private val visible: MutableState<Any?>, @Suppress("unused") private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(password: Any?) {
        onPassword.invoke((password as String).toCharArray())
        visible.value = false
    }
}

/** The password dialog's copy button: puts the support ID on the clipboard, then reports it copied. */
class CopySupportIdAction(
    private val settings: AppSettings, private val scope: CoroutineScope, private val onCopied: Function0<*>, private val clipboard: Clipboard,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { clipboard.setClipEntry(ClipEntry(ClipData.newPlainText("Support ID", settings.supportId))) }
        onCopied.invoke()
    }
}
