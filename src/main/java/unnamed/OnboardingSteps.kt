/*
 * The onboarding pieces whose bodies stand nowhere in the app's files, written from their call
 * sites in OnboardingScreens and OnboardingScreen: the scaffold content that holds the in-form
 * steps (progress, the animated step body, back and next), the permission, crash-reporting and
 * summary steps, the OpenRouter sign-in section, the segmented-option content, the
 * prompt dialogs' slots and the small content singletons. Plain Material 3 layout.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.R
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation

/** Content singletons of the restore and start-choice forms: the Support ID field's label, and the two start buttons' texts. */
object OnboardingIcons {
    @JvmField val supportIdLabel: @Composable () -> Unit = { Text(stringResource(R.string.donate_reminder_support_id)) }
    @JvmField val startFreshLabel: Any = DialogContentLambda(1)
    @JvmField val restoreLabel: Any = DialogContentLambda(2)
}

/** The title slots of the two onboarding prompt dialogs (showOnboardingForm): a lock for the secret prompt, a check for the code prompt. */
object CardComposables {
    @JvmField val promptIcon: @Composable () -> Unit = { Icon(Icons.Filled.Lock, null) }
    @JvmField val confirmPromptIcon: @Composable () -> Unit = { Icon(Icons.Filled.CheckCircle, null) }
}

/**
 * The prompt dialogs' buttons: kind 2 confirms the secret prompt (the typed secret handed back), kinds 3
 * and 4 cancel the secret and the code prompt (nothing handed back). Each closes its dialog.
 */
class PromptButton(private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val third: MutableState<Any?>, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        if (kind == 2) {
            TextButton({ OnboardingScreens.finishSecretInput(second, third, first, (first.value as String).toCharArray()) }) { Text(stringResource(R.string.common_ok)) }
        } else {
            TextButton({ OnboardingScreens.cancelSecretInput(first, second, third, null) }) { Text(stringResource(R.string.common_cancel)) }
        }
    }
}

/** The secret prompt's text: the password field, over the holder its OK hands back and both buttons empty. */
class PromptText(private val secret: MutableState<Any?>, kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        OutlinedTextField(secret.value as String, { secret.value = it }, singleLine = true, label = { Text(stringResource(R.string.main_password)) },
            visualTransformation = PasswordVisualTransformation())
    }
}

/** The code prompt's text: its label above a number field for the code. */
class PromptInput(private val code: MutableState<Any?>, private val label: MutableState<Any?>, kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(label.value as String)
            OutlinedTextField(
                value = (code.value as Int).takeIf { it != 0 }?.toString().orEmpty(),
                onValueChange = { text -> text.filter(Char::isDigit).take(9).let { code.value = if (it.isEmpty()) 0 else it.toInt() } },
                singleLine = true,
                keyboardOptions = TextFields.keyboardOptions(3, 123),
            )
        }
    }
}

/** The code prompt's confirm: hands the typed code to the waiting request and closes the dialog. */
class PromptConfirmButton(
    private val code: MutableState<Any?>, private val label: MutableState<Any?>, private val continuation: MutableState<Any?>,
    private val visible: MutableState<Any?>, kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        TextButton({
            (continuation.value as CancellableContinuation<Int?>?)?.resumeWith(Result.success(code.value as Int))
            continuation.value = null
            visible.value = false
            label.value = ""
            code.value = 0
        }) { Text(stringResource(R.string.common_ok)) }
    }
}

/**
 * The backup file picker's result: the picked file goes to onLauncherResult with a prompt for a
 * code (the code dialog; null when cancelled) and the holder of the text shown under the import
 * button. No file picked: nothing happens.
 */
class LauncherResultHandler(
    private val onLauncherResult: Function3<Any?, Any?, Any?, Any?>, private val result: MutableState<Any?>, private val code: MutableState<Any?>,
    private val continuation: MutableState<Any?>, private val label: MutableState<Any?>, private val visible: MutableState<Any?>, kind: Int,
) : Function1<Uri?, Unit> {
    private val askCode: suspend (String) -> Int? = { text ->
        suspendCancellableCoroutine { cont ->
            code.value = 0
            label.value = text
            continuation.value = cont
            visible.value = true
        }
    }

    override fun invoke(uri: Uri?) {
        if (uri == null) return
        result.value = null
        onLauncherResult.invoke(uri, askCode, result)
    }
}

/** The start choice's import button: clears the last import message and opens the file picker for a JSON backup. */
class ProviderLambda(kind: Int, private val launcher: Any?, private val message: MutableState<Any?>) : Function0<Unit> {
    override fun invoke() {
        message.value = null
        (launcher as ManagedActivityResultLauncher<String, *>).launch("application/json")
    }
}

/** The import button's text, with the note that an import replaces this device's data when there is data to replace. */
class ShowHintLambda(kind: Int, private val showHint: Boolean) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.emit {
        Column {
            Text(stringResource(R.string.settings_local_import_and_support_id_export))
            if (showHint) Text(stringResource(R.string.main_importing_this_backup_will_replace_your), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The OpenRouter sign-in button: marks the sign-in as under way, clears the last message and starts it. */
class OpenRouterSignInAction(private val onAction: Function0<Unit>, private val checking: MutableState<Any?>, private val error: MutableState<Any?>) : Function0<Unit> {
    override fun invoke() {
        checking.value = true
        error.value = null
        onAction.invoke()
    }
}

/** The local/cloud choice of the Ollama form: one segment per option; a choice clears the sign-in progress and the message. */
class OptionLambda(
    private val options: List<kotlin.Pair<Any?, String>>, private val state: MutableState<Any?>, private val checking: MutableState<Any?>,
    private val error: MutableState<Any?>, kind: Int,
) : Function3<SingleChoiceSegmentedButtonRowScope, Composer, Int, Unit> {
    override fun invoke(scope: SingleChoiceSegmentedButtonRowScope, composer: Composer, changed: Int) = composer.emit { with(scope) { segments() } }

    @Composable
    private fun SingleChoiceSegmentedButtonRowScope.segments() {
        options.forEachIndexed { index, option ->
            SegmentedButton(
                selected = state.value == option.first,
                onClick = StateSetterLambda(state, checking, error, 5).let { set -> { set.invoke(option.first) } },
                shape = SegmentedButtonDefaults.itemShape(index, options.size),
                label = { Text(option.second) },
            )
        }
    }
}

/** The provider step's OpenRouter form: sign in with OpenRouter (progress while under way), or the API keys below; once signed in, continue. */
object OpenRouterSection {
    @JvmStatic
    fun show(
        showProgress: Boolean, allowSkip: Boolean, hasKeys: Boolean, onNext: Function1<Any?, Unit>, onAction: Function0<Unit>, context: Context,
        modifier: Modifier?, keysContent: Function2<Composer, Int, Any?>, composer: Composer, changed: Int,
    ) = composer.emit {
        Column(modifier ?: Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onAction, Modifier.fillMaxWidth()) { Text(stringResource(R.string.settings_openrouter)) } // again after a cancelled sign-in
            if (showProgress) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            if (allowSkip && !hasKeys) OutlinedButton({ onNext.invoke(null) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.region_next)) }
            keysContent.invoke(currentComposer, 0)
        }
    }
}

/** The optional permission step (notifications): ask for the permission, then continue (granted or not) or go back. */
object PermissionStep {
    @JvmStatic
    fun show(
        dialogShown: Boolean, onContinue: Function1<Boolean, Unit>, onBack: Function0<Unit>, sheetState: SheetState,
        onPermissionRequest: Function0<Unit>, modifier: Modifier, composer: Composer, changed: Int, defaults: Int,
    ) = composer.emit {
        StepColumn(modifier, "Notifications", onBack, { onContinue.invoke(true) }) {
            Text("FitBuddy can remind you to log your day.")
            Button(onPermissionRequest, Modifier.fillMaxWidth()) { Text(stringResource(R.string.common_ok)) }
        }
    }
}

/** The optional crash-reporting step: a check box for sending crash reports; continue hands on the choice. */
object CrashReportingStep {
    @JvmStatic
    fun show(crashEnabled: Boolean, onContinue: Function1<Boolean, Unit>, onBack: Function0<Unit>, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        composer.emit {
            var checked by remember(crashEnabled) { mutableStateOf(crashEnabled) }
            StepColumn(modifier, stringResource(R.string.vm_crash_reports_enabled), onBack, { onContinue.invoke(checked) }) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked, { checked = it })
                    Text(stringResource(R.string.settings_turning_off_crash_reports_will_also))
                }
            }
        }
}

/** The summary step: the crash-reporting note while crash reports are off, the account's sign-in, back and finish. */
object SummaryStep {
    @JvmStatic
    fun show(
        oauthClient: OAuthClient, crashEnabled: Boolean, accountName: String?, connected: Boolean, syncInProgress: Boolean,
        onComplete: Function1<Boolean, Unit>, onBack: Function0<Unit>, crashMessage: String, onSignIn: Function0<Unit>, modifier: Modifier,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.emit {
        StepColumn(modifier, stringResource(R.string.app_name), onBack, { onComplete.invoke(crashEnabled) }) {
            if (!crashEnabled) Text(crashMessage, color = MaterialTheme.colorScheme.error)
            if (connected) Text(accountName.orEmpty()) else OutlinedButton(onSignIn, Modifier.fillMaxWidth(), enabled = !syncInProgress) { Text("Sign in") }
            if (syncInProgress) CircularProgressIndicator()
        }
    }
}

/** The sign-in client the summary step is handed (made once per form from its context); the step signs in through onSignIn. */
class OAuthClient(val context: Context)

object OAuthHelper {
    @JvmStatic
    fun createOAuth(context: Context) = OAuthClient(context)
}

/** An overlay over the form that shows for durationMillis. */
object TimedOverlay {
    @JvmStatic
    fun show(modifier: Modifier, durationMillis: Int, dim: Boolean, composer: Composer, changed: Int, defaults: Int) = composer.emit {
        Box(if (dim) modifier.background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.3f)) else modifier)
    }
}

/** A step screen's frame: title, body, then back and continue. */
@Composable
private fun StepColumn(modifier: Modifier, title: String, onBack: () -> Unit, onNext: () -> Unit, body: @Composable ColumnScope.() -> Unit) {
    Column(modifier.verticalScroll(rememberScrollState()).padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.SemiBold)
        body()
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onBack) { Text(stringResource(R.string.backup_back)) }
            Button(onNext) { Text(stringResource(R.string.region_next)) }
        }
    }
}

/** Shows the view model's message once as a toast, then reports it shown. */
class MessageEffect(private val message: String?, private val context: Context, private val onMessageShown: Function0<Unit>, continuation: Any?, kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            onMessageShown.invoke()
        }
        return Unit
    }
}

/** Keeps the step on the first one while the setup counts as finished (only the provider is set up then). */
class StepSyncEffect(private val setupFinished: Boolean, private val step: MutableIntState, continuation: Any?, kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (setupFinished) step.intValue = 0
        return Unit
    }
}

/** When the OpenRouter sign-in's key arrives, the sign-in is over: its progress and its message are cleared. */
class ProviderCheckEffect(private val key: String, private val checking: MutableState<Any?>, private val error: MutableState<Any?>, continuation: Any?, kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (key.isNotBlank()) {
            checking.value = false
            error.value = null
        }
        return Unit
    }
}

/** Each new count shows the overlay for four seconds. */
class CounterEffect(private val counter: MutableIntState, private val visible: MutableState<Any?>, continuation: Any?, kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (counter.intValue > 0) scope.launch {
            visible.value = true
            delay(4000)
            visible.value = false
        }
        return Unit
    }
}
