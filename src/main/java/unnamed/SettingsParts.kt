/*
 * The small lambdas SettingsComposablesKt's composables hand to the composer and to material3
 * (recompose blocks, dialog buttons and texts, the API-key chips and input, the category card,
 * the gender dropdown), written from their captures: each shows the captured data and wires the
 * captured callbacks to the controls they belong to.
 */
@file:OptIn(InternalComposeApi::class, ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.AssistChip
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.ai.AiProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Recompose blocks of SettingsComposablesKt's composables that carry a case number: 1 DividerSpacer,
 * 2 SupporterExclusiveBadge, 3 ProviderBadge, 4 ConfirmDialog, 14 SettingsSection, 15 CodeBadgeHeader,
 * 16 SettingsInfoRow, 27 LanguageDropdown. Each runs its composable again with the arguments it got.
 * 16 is ContentLambda's case 16 and 27 ComposeContentLambda's case 27 (both still out of the build).
 */
class SettingsRestart(
    private val a: Any?, private val b: Any?, private val c: Any?, private val changed: Int, private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    constructor(a: Any?, changed: Int, kind: Int) : this(a, null, null, changed, 0, kind)
    constructor(a: Any?, b: Any?, changed: Int, kind: Int) : this(a, b, null, changed, 0, kind)
    constructor(a: Any?, b: Any?, c: Any?, changed: Int, kind: Int) : this(a, b, c, changed, 0, kind)

    override fun invoke(composer: Composer, ignored: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            1 -> SettingsComposablesKt.DividerSpacer(a as Modifier?, composer, flags)
            2 -> SettingsComposablesKt.SupporterExclusiveBadge(a as Boolean, b as Modifier?, composer, flags)
            3 -> SettingsComposablesKt.ProviderBadge(a as Boolean, b as AiProvider, composer, flags)
            4 -> SettingsComposablesKt.ConfirmDialog(a as Function0<*>, b as Function0<*>, composer, flags)
            14 -> SettingsComposablesKt.SettingsSection(a as String, b as ComposableLambda, composer, flags)
            15 -> SettingsComposablesKt.CodeBadgeHeader(a as String, b as String, c as String, composer, flags)
            16 -> SettingsComposablesKt.SettingsInfoRow(a as String, b as String?, c as ComposableLambda, composer, flags, defaults)
            27 -> SettingsComposablesKt.LanguageDropdown(a as String, b as Function1<*, *>, composer, flags)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/** SettingsSectionWithHint's recompose block. */
class SectionHintRestart(
    private val title: String, private val hint: String, private val onClick: Function0<*>?, private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        SettingsComposablesKt.SettingsSectionWithHint(title, hint, onClick, composer, updateChangedFlags(changed or 1), defaults)
}

/** ApiKeysEditor's recompose block. */
class ApiKeysEditorRestart(
    private val title: String, private val keys: List<*>, private val onChange: Function1<*, *>, private val modifier: Modifier?,
    private val isError: Boolean, private val message: String?, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SettingsComposablesKt.ApiKeysEditor(
        title, keys, onChange, modifier, isError, message, composer, updateChangedFlags(changed or 1), defaults)
}

/** PasswordEntryFields' recompose block (kind: the case number the first commit gave it). */
class PasswordEntryRestart(
    private val changed: Int, @Suppress("unused") private val kind: Int, private val onConfirm: Function1<*, *>,
    private val onDismiss: Function0<*>, private val busy: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        SettingsComposablesKt.PasswordEntryFields(busy, onConfirm, onDismiss, composer, updateChangedFlags(changed or 1))
}

/** PasswordField's recompose block. */
class PasswordFieldRestart(
    private val password: String, private val confirmation: String, private val onPassword: Function1<*, *>,
    private val onConfirmation: Function1<*, *>, private val label: String, private val optional: Boolean,
    private val enabled: Boolean, private val validation: PasswordValidation, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SettingsComposablesKt.PasswordField(
        password, confirmation, onPassword, onConfirmation, label, optional, enabled, validation, composer,
        updateChangedFlags(changed or 1))
}

/** PasswordDialog's recompose block. */
class PasswordDialogRestart(
    private val changed: Int, private val onCopy: Function0<*>, private val onDismiss: Function0<*>,
    private val onConfirm: Function1<*, *>, private val supportId: String, private val busy: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SettingsComposablesKt.PasswordDialog(
        updateChangedFlags(changed or 1), onCopy, onDismiss, onConfirm, composer, supportId, busy)
}

/** InfoButton's recompose block (kind: the case number the first commit gave it). */
class InfoButtonRestart(
    private val changed: Int, @Suppress("unused") private val kind: Int, private val title: String, private val text: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        SettingsComposablesKt.InfoButton(title, text, composer, updateChangedFlags(changed or 1))
}

/** RadioOptionGroup's recompose block. */
class RadioOptionGroupRestart(
    private val options: List<*>, private val selected: Any?, private val onSelect: Function1<*, *>, private val modifier: Modifier?,
    private val columns: Int, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SettingsComposablesKt.RadioOptionGroup(
        options, selected, onSelect, modifier, columns, composer, updateChangedFlags(changed or 1))
}

/** SettingsActionRow's recompose block. */
class ActionRowRestart(
    private val label: String, private val value: String, private val onChange: Function1<*, *>, private val keyboardType: Int,
    private val infoTitle: String?, private val infoText: String?, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SettingsComposablesKt.SettingsActionRow(
        label, value, onChange, keyboardType, infoTitle, infoText, composer, updateChangedFlags(changed or 1), defaults)
}

/** ToggleRow's recompose block. */
class ToggleRowRestart(
    private val title: String, private val checked: Boolean, private val onChange: Function1<*, *>, private val infoTitle: String?,
    private val infoText: String?, private val enabled: Boolean, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SettingsComposablesKt.ToggleRow(
        updateChangedFlags(changed or 1), defaults, onChange, composer, title, infoTitle, infoText, checked, enabled)
}

/** SettingsCategory's recompose block. */
class SettingsCategoryRestart(
    private val title: String, private val collapsible: Boolean, private val expanded: Boolean, private val infoTitle: String?,
    private val infoText: String?, private val headerExtra: Function2<*, *, *>?, private val enabled: Boolean,
    private val onLockedClick: Function0<*>?, private val content: ComposableLambda, private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SettingsComposablesKt.SettingsCategory(
        title, collapsible, expanded, infoTitle, infoText, headerExtra, enabled, onLockedClick, content, composer,
        updateChangedFlags(changed or 1), defaults)
}

/** CodeBadgeHeader's click: opens the captured address with the captured UriHandler. */
class OpenUriAction(
    private val uriHandler: androidx.compose.ui.platform.UriHandler, private val uri: String,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() = uriHandler.openUri(uri)
}

/** A dialog's dismiss request that does nothing while the dialog is busy (rx: the first capture is the busy flag). */
class GuardedAction(private val busy: Boolean, private val action: Function0<*>, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (!busy) action.invoke()
    }
}

/** ApiKeysEditor's key chips' click: it captures nothing, so it does nothing (the chip's trailing icon removes the key). */
class NoOpAction(@Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** RadioOptionGroup's cell click: hands the cell's key to the selection callback. */
class SelectOptionAction(@Suppress("unused") private val kind: Int, private val onSelect: Function1<Any?, *>, private val key: Any?) :
    () -> Unit {
    override fun invoke() {
        onSelect.invoke(key)
    }
}

/** ToggleRow's checkbox change: the haptic tick, then the row's callback with the new value. */
class ToggleAction(@Suppress("unused") private val kind: Int, private val tick: Function0<*>, private val onChange: Function1<Any?, *>) :
    (Any?) -> Unit {
    override fun invoke(checked: Any?) {
        tick.invoke()
        onChange.invoke(checked)
    }
}

/** SettingsCategory's effect keyed on its enabled flag: a category that turns disabled folds up. */
class CategoryCollapseEffect(
    private val enabled: Boolean, private val expanded: MutableState<Any?>, @Suppress("unused") private val unused: Any?,
    @Suppress("unused") private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (!enabled) expanded.value = false
        return Unit
    }
}

/** DividerSpacer's view: the app's launcher icon (the 20 dp mark after the rainbow title). */
class AppIconViewFactory(@Suppress("unused") private val kind: Int) : (Any?) -> View {
    override fun invoke(context: Any?): View {
        val ctx = context as Context
        return ImageView(ctx).apply { setImageDrawable(ctx.applicationInfo.loadIcon(ctx.packageManager)) }
    }
}

/** ApiKeysEditor's text toolbar, built over the current one (whose menu it shows). */
class KeyFieldToolbar(private val base: TextToolbar) : TextToolbar {
    override val status: TextToolbarStatus get() = base.status
    override fun hide() = base.hide()
    override fun showMenu(
        rect: Rect, onCopyRequested: (() -> Unit)?, onPasteRequested: (() -> Unit)?, onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?,
    ) = base.showMenu(rect, onCopyRequested, onPasteRequested, onCutRequested, onSelectAllRequested)
}

/** The haptic tick ToggleRow gives before a change, remembered per HapticFeedback. */
object SettingsHaptics {
    @JvmStatic
    fun tick(composer: Composer): Function0<Unit> = composer.emit {
        val feedback = LocalHapticFeedback.current
        remember(feedback) { { feedback.performHapticFeedback(HapticFeedbackType.Confirm) } }
    }
}

/**
 * One text (or InfoButton's info icon, kind 10) the settings composables put in a slot: 6 a key
 * chip's label, 9 a field label, 11 a dialog title, 12 a dialog text, 15 a password field label.
 */
class SettingsText(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        when (kind) {
            10 -> Icon(Icons.Outlined.Info, contentDescription = text)
            6 -> Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis)
            else -> Text(text)
        }
    }
}

/** A key chip's trailing icon: removes its key from the list (StateDispatcher 17). */
class RemoveKeyIcon(
    private val onChange: Function1<Any?, *>, private val keys: List<*>, private val key: String,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        Icon(Icons.Filled.Close, stringResource(R.string.meal_remove),
            Modifier.size(18.dp).clickable { StateDispatcher(onChange, keys, key, 17).invoke() })
    }
}

/** ApiKeysEditor's key chip (al0.f: onClick, label, the remaining slots at their defaults, trailing icon). */
object KeyChips {
    @JvmStatic
    fun chip(
        onClick: Function0<Unit>, label: Any, modifier: Modifier?, @Suppress("UNUSED_PARAMETER") selected: Boolean, trailingIcon: Any?,
        @Suppress("UNUSED_PARAMETER") a: Any?, @Suppress("UNUSED_PARAMETER") b: Any?, @Suppress("UNUSED_PARAMETER") c: Any?,
        @Suppress("UNUSED_PARAMETER") d: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.emit {
        val text = label as Function2<Composer, Int, Unit>
        val trailing = trailingIcon as Function2<Composer, Int, Unit>?
        AssistChip(onClick, { text(currentComposer, 0) }, modifier ?: Modifier,
            trailingIcon = trailing?.let { t -> { t(currentComposer, 0) } })
    }
}

/** ApiKeysEditor's draft field: the draft text; Done adds the keys as the add button does (StateDispatcher 20). */
class KeyDraftField(
    private val isError: Boolean, private val keys: List<*>, private val onChange: Function1<Any?, *>,
    private val draft: MutableState<Any?>, @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        OutlinedTextField(
            draft.value as String, { draft.value = it }, Modifier.then(LayoutWeightElement(1f, true)), singleLine = true,
            isError = isError, keyboardActions = KeyboardActions(onDone = { StateDispatcher(draft, onChange, keys, 20).invoke() }),
        )
    }
}

/** The OK (20) or Cancel (21) button of a settings dialog. */
class DialogTextButton(private val kind: Int, private val onClick: Function0<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        TextButton({ onClick.invoke() }) { Text(stringResource(if (kind == 20) R.string.common_ok else R.string.common_cancel)) }
    }
}

/** A password dialog's Cancel button, disabled while the dialog is busy. */
class DismissButton(private val onDismiss: Function0<*>, private val busy: Boolean, @Suppress("unused") private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        TextButton({ onDismiss.invoke() }, enabled = !busy) { Text(stringResource(R.string.common_cancel)) }
    }
}

/**
 * A password dialog's OK button: enabled when the validation allows, it hands the typed password on
 * (PasswordEntryFields' as characters: its confirm is ValueCallback 7, which takes a char array).
 */
class PasswordConfirmButton private constructor(
    private val onConfirm: Function1<Any?, *>, @Suppress("unused") private val validation: PasswordValidation,
    private val enabled: Boolean, @Suppress("unused") private val supportId: String?, private val password: MutableState<Any?>,
    private val chars: Boolean,
) : (Composer, Int) -> Unit {
    constructor(onConfirm: Function1<Any?, *>, validation: PasswordValidation, enabled: Boolean, supportId: String?, password: MutableState<Any?>) :
        this(onConfirm, validation, enabled, supportId, password, false)
    constructor(onConfirm: Function1<Any?, *>, validation: PasswordValidation, enabled: Boolean, password: MutableState<Any?>) :
        this(onConfirm, validation, enabled, null, password, true)

    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        TextButton({ onConfirm.invoke(if (chars) (password.value as String).toCharArray() else password.value) }, enabled = enabled) {
            Text(stringResource(R.string.common_ok))
        }
    }
}

/**
 * The text of the two password dialogs: PasswordEntryFields' (busy, validation, password, confirmation)
 * shows the required password and its confirmation; PasswordDialog's (busy, validation, support id,
 * copy action, password, confirmation) shows the support id with its copy button above an optional password.
 */
class PasswordFieldsContent private constructor(
    private val busy: Boolean, private val validation: PasswordValidation, private val supportId: String?,
    private val onCopy: Function0<*>?, private val password: MutableState<Any?>, private val confirmation: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    constructor(busy: Boolean, validation: PasswordValidation, password: MutableState<Any?>, confirmation: MutableState<Any?>) :
        this(busy, validation, null, null, password, confirmation)

    constructor(
        busy: Boolean, validation: PasswordValidation, supportId: String, onCopy: Function0<*>, password: MutableState<Any?>,
        confirmation: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int,
    ) : this(busy, validation, supportId, onCopy, password, confirmation)

    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (supportId != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(supportId, Modifier.then(LayoutWeightElement(1f, true)), style = MaterialTheme.typography.bodyMedium)
                    IconButton({ onCopy?.invoke() }) { SettingsRowContent(26).invoke(currentComposer, 0) }
                }
            }
            val label = stringResource(if (supportId != null) R.string.main_password_optional else R.string.main_password)
            SettingsComposablesKt.PasswordField(
                password.value as String, confirmation.value as String, { v: Any? -> password.value = v },
                { v: Any? -> confirmation.value = v }, label, supportId != null, !busy, validation, currentComposer, 0)
        }
    }
}

/** SettingsSectionWithHint's trailing part: the hint, a button when it has an action. */
class SectionHintContent(private val onClick: Function0<*>?, private val hint: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        if (onClick != null) {
            TextButton({ onClick.invoke() }) { Text(hint) }
        } else {
            Text(hint, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** ProviderBadge's card: the provider's name, with a check when it is configured and a warning when not. */
class ProviderBadgeContent(private val provider: AiProvider, private val configured: Boolean) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.emit {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(if (configured) Icons.Filled.CheckCircle else Icons.Filled.Warning, null)
            Spacer(Modifier.width(8.dp))
            Text(
                stringResource(
                    when (provider) {
                        AiProvider.OPENROUTER -> R.string.settings_openrouter
                        AiProvider.GEMINI -> R.string.settings_gemini
                        AiProvider.OLLAMA -> R.string.settings_ollama
                        AiProvider.OPENAI, AiProvider.CUSTOM -> R.string.settings_openai_compatible
                    },
                ),
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

/** LanguageDropdown's box content: the chosen label in a read-only field and the options' menu. */
class ChoiceMenuContent(
    private val shown: String, private val expanded: MutableState<Any?>, private val options: List<*>,
    private val onSelect: Function1<Any?, *>, @Suppress("unused") private val kind: Int,
) : (ExposedDropdownMenuBoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) = composer.emit {
        with(scope) {
            val open = expanded.value as Boolean
            OutlinedTextField(
                shown, {}, Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable).fillMaxWidth(), readOnly = true,
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(open) },
            )
            ExposedDropdownMenu(open, { expanded.value = false }) {
                for (option in options) {
                    val pair = option as Pair<*, *>
                    DropdownMenuItem({ Text(pair.second as String) }, {
                        onSelect.invoke(pair.first)
                        expanded.value = false
                    })
                }
            }
        }
    }
}

/**
 * SettingsCategory's card: a header (title, the extra header content, the info button, a fold
 * arrow when collapsible) and, while open, the category's content. A tap on
 * the header of a disabled category runs its locked action; otherwise it folds or unfolds.
 */
class CategoryContent(
    private val collapsible: Boolean, private val enabled: Boolean, private val locked: Boolean, private val onLockedClick: Function0<*>?,
    private val infoText: String?, private val infoTitle: String?, private val expanded: MutableState<Any?>, private val title: String,
    private val headerExtra: Function2<Composer, Int, *>?, private val content: ComposableLambda,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.emit {
        val open = expanded.value as Boolean
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(
                Modifier.fillMaxWidth().clickable(enabled = (locked && onLockedClick != null) || collapsible) {
                    if (locked && onLockedClick != null) onLockedClick.invoke() else expanded.value = !open
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(title, Modifier.then(LayoutWeightElement(1f, true)), style = MaterialTheme.typography.titleMedium)
                headerExtra?.invoke(currentComposer, 0)
                if (infoTitle != null && infoText != null) SettingsComposablesKt.InfoButton(infoTitle, infoText, currentComposer, 0)
                if (collapsible) Icon(if (open) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null)
            }
            if (open) content.invoke(currentComposer, 0)
        }
    }
}

/** InfoButton's dialog button: OK closes the dialog. */
class CloseButton(private val visible: MutableState<Any?>, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        TextButton({ visible.value = false }) { Text(stringResource(R.string.common_ok)) }
    }
}

/** SettingsActionRow's trailing content: the info button with its title and text. */
class InfoButtonContent(
    private val title: String, private val text: String, @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val marker: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = SettingsComposablesKt.InfoButton(title, text, composer, 0)
}

/** The result of SettingsComposablesKt.validatePassword, in its constructor's order. */
data class PasswordValidation(
    @JvmField val isBlank: Boolean, @JvmField val matches: Boolean, @JvmField val lengthOk: Boolean, @JvmField val message: String?,
    @JvmField val isValid: Boolean,
)
