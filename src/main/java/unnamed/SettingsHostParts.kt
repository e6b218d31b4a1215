/*
 * Small pieces of the settings screen (SettingsScreenContent and the screen it draws,
 * SettingsComposablesKt.SettingsScreen), written from their captures: the local import's
 * launch, the profile category's form, the developer category's refresh, the themes category's badge, the footer's tap, the support ID edit dialog's
 * field and OK, the cloud backup password dialogs' confirms and copy button, the themes category's pickers, the about (jr5)
 * and backup (ir5) categories, the developer category's AI debugging row and proxy attestation labels, the screen's small
 * effects (bs3, d30, py0, sr5, tr5, yv, qq3, lo3, ss, kf1), the updates category (l61), the settings page that draws
 * the screen (SettingsPage), and the settings saves, messages and callbacks the categories hand on.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.Manifest
import android.app.AlarmManager
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import android.content.ClipData
import android.os.Build
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.health.connect.client.PermissionController
import com.telritec.fitbuddy.data.healthconnect.HealthConnectMetricPrefs
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.MutableLongState
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.runtime.remember
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.ai.AiProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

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

/**
 * The profile category's content (zi1 5): first and last name, age, height in the unit system's
 * unit and sex (SettingsComposablesKt.LanguageDropdown, the sex dropdown), saved through the view
 * model's savePermanentProfile as the app's profile form saves them (ContinuationTask 5), the
 * height turned back into centimetres. As that form, Save stays off until both names are given,
 * the age is 18 to 120 and the height 100 to 250 cm. Its button's label is SettingsContent 9 (Save profile).
 */
class ProfileSettingsContent(
    private val firstName: MutableState<Any?>, private val lastName: MutableState<Any?>, private val age: MutableState<Any?>,
    private val units: UnitSystem, private val height: MutableState<Any?>, private val sex: MutableState<Any?>,
    private val save: Function5<Any?, Any?, Any?, Any?, Any?, *>, @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        val imperial = units == UnitSystem.IMPERIAL
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            ProfileField("First name", firstName, KeyboardType.Text)
            ProfileField("Last name", lastName, KeyboardType.Text)
            ProfileField("Age", age, KeyboardType.Number)
            ProfileField(if (imperial) "Height (in)" else "Height (cm)", height, KeyboardType.Decimal)
            SettingsComposablesKt.LanguageDropdown(sex.value as String, { value: Any? -> sex.value = value }, currentComposer, 0)
            val heightCm = (height.value as String).toDoubleOrNull()?.let { if (imperial) it * 2.54 else it } ?: 0.0
            val years = (age.value as String).toIntOrNull() ?: 0
            val valid = (firstName.value as String).isNotBlank() && (lastName.value as String).isNotBlank() && years in 18..120 &&
                heightCm in 100.0..250.0
            val inCentimetres = { first: String, last: String, years: Int, height: Double, sex: String? ->
                save.invoke(first, last, years, if (imperial) height * 2.54 else height, sex)
            }
            Button({ ContinuationTask(inCentimetres, firstName, lastName, age, height, sex, 5).invoke() }, Modifier.fillMaxWidth(), enabled = valid) {
                SettingsContent(9).invoke(this, currentComposer, 0)
            }
        }
    }
}

@Composable
private fun ProfileField(label: String, text: MutableState<Any?>, keyboard: KeyboardType) {
    OutlinedTextField(
        text.value as String, { text.value = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboard),
    )
}

/**
 * Keyed on AppSettings.developerModeUnlocked: once the developer category is shown, the stored
 * last-seen donor date it shows is read again (the view model's refreshLastSeenDonorDonationDate).
 */
class DeveloperUnlockedEffect(private val unlocked: Boolean, private val onUnlocked: Function0<*>, continuation: Any?, kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (unlocked) onUnlocked.invoke()
        return Unit
    }
}

/** SettingsScreenContent's ProfileCallback 9 (the backup section's Share backup): opens the dialog whose flag it holds, the export password dialog. */
class ProfileCallback(private val open: MutableState<Any?>, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        open.value = true
    }
}

/**
 * SettingsScreenContent's HostCallback 5 (the developer category's local import): opens the
 * backup file picker the screen was handed, for a JSON backup as the onboarding's restore opens it.
 */
class HostCallback(@Suppress("unused") private val kind: Int, private val launcher: ManagedActivityResultLauncher<*, *>) : () -> Unit {
    override fun invoke() {
        (launcher as ManagedActivityResultLauncher<String, *>).launch("application/json")
    }
}

/**
 * SettingsScreenContent's settings saves (ViewModelCallback), by kind: 2 the host's updateSettings
 * (the reminder switch and time, the day start, the provider's Save) saves the settings handed on
 * and reports them saved; 3 its onSettingsChange (the switches and choosers) saves them quietly.
 * Kind 1 (the release dialog's Skip backup & update) opens the release's download (its page for F-Droid).
 */
class ViewModelCallback(private val viewModel: HomeViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (kind) {
        2 -> viewModel.saveSettings(value as AppSettings, true)
        3 -> viewModel.saveSettings(value as AppSettings, false)
        1 -> FoodLogScreenUtils.openDownloadLink(viewModel.context, viewModel, (value as UpdateAvailable).let { it.downloadUrl ?: it.link })
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * SettingsScreenContent's view model actions (ViewModelActionCallback), by kind: 0 the release dialog's
 * dismiss (the view model's dismissUpdatePrompt, BoundFunctionReference 28), 2 the updates category's
 * Check for updates (checkForUpdates, not silent), 1 Health Connect's sync now.
 */
class ViewModelActionCallback(private val viewModel: HomeViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> { BoundFunctionReference(28, viewModel).invoke(); Unit }
        1 -> viewModel.syncHealthConnectNow()
        2 -> viewModel.checkForUpdates(false)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * SettingsScreenContent's choices over the shown settings (ViewModelProgressCallback), by kind:
 * 1 the units row's UnitSystem, saved by CoroutineTask's runChoiceSelection; 0 the release dialog's Back up & update
 * (DeveloperSettingsAction 1, as the update banner's). Kind 2 (the themes content, not written: no theme catalogue) is not written.
 */
class ViewModelProgressCallback(private val viewModel: HomeViewModel, @Suppress("unused") private val settings: State<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (kind) {
        1 -> { viewModel.viewModelScope.launch { runChoiceSelection(viewModel, value as UnitSystem) }; Unit }
        0 -> { DeveloperSettingsAction(viewModel, viewModel.context, 1).invoke((value as UpdateAvailable).let { it.downloadUrl ?: it.link }); Unit }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * SettingsScreenContent's context callbacks (ContextCallback), by kind: 2 the categories' message
 * (the preferences' exact-alarm warning) shown as a toast; 1 the developer category's test
 * notification. Kinds 0 and 3 (the about category's, not written) are not written.
 */
class ContextCallback(private val context: Context, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (kind) {
        // The developer category's test reminder: the daily log notification, posted now.
        1 -> ClipboardHelper.dismissActive(context, false)
        2 -> Toast.makeText(context, value as String, Toast.LENGTH_SHORT).show()
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * The themes category's content (w3 16), shown once the themes are unlocked: the colour theme, the
 * app font, the component style and the dashboard layout, each a row showing its choice that opens
 * a picker dialog titled by its label block (SettingsRowContent 2, 17, 6, 8); a pick saves the
 * settings with it through onSettingsChange and closes the dialog (TaskDispatcher 17, 16, its last
 * branch, 13). The view model's ViewModelProgressCallback 2 is held, not read: its job is told nowhere.
 */
class ThemesSettingsContent(
    private val settings: AppSettings, @Suppress("unused") private val onThemeChange: Function1<Any?, *>,
    private val onSettingsChange: Function1<Any?, *>, @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            ThemeChoice(SettingsRowContent(2), settings.colorTheme, ColorTheme.entries, 17)
            ThemeChoice(SettingsRowContent(17), settings.fontOption, FontOption.entries, 16)
            ThemeChoice(SettingsRowContent(6), settings.componentStyle, ComponentStyle.entries, 18)
            ThemeChoice(SettingsRowContent(8), settings.dashboardLayout, DashboardLayout.entries, 13)
        }
    }

    @Composable
    private fun ThemeChoice(label: SettingsRowContent, chosen: Enum<*>, options: List<Enum<*>>, pick: Int) {
        val open = remember { mutableStateOf(false) }
        Row(
            Modifier.fillMaxWidth().clickable { open.value = true }.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically,
        ) {
            label.invoke(currentComposer, 0)
            Text(optionText(chosen))
        }
        if (open.value) {
            AlertDialog(
                { open.value = false }, { TextButton({ open.value = false }) { Text(stringResource(R.string.common_cancel)) } },
                title = { label.invoke(currentComposer, 0) },
                text = {
                    Column {
                        for (option in options) {
                            Row(
                                Modifier.fillMaxWidth().clickable { TaskDispatcher(onSettingsChange, settings, option, open, pick).invoke() },
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                RadioButton(option == chosen, null)
                                Text(optionText(option))
                            }
                        }
                    }
                },
            )
        }
    }

    private fun optionText(option: Enum<*>) = option.name.lowercase().replaceFirstChar { it.uppercase() }
}

/**
 * The settings page (SettingsContent -1, FoodLogScreenUtils' Scaffold content): the first commit's
 * settings screen host, SettingsScreenContent (over SettingsComposablesKt.SettingsScreen), given the
 * page's captures and the view model's states it reads: the photo and text model lists, the OpenRouter
 * sign-in's progress, the update state, Health Connect's auto-sync, the supporter flag, the last-seen
 * donor date, the cloud work, the attestation and the proxy token. The supporter dialog's Unlock
 * (StateValueCallback 3) sets the donation reminder's state, which shows the view model's reminder.
 */
@Composable
fun SettingsPage(page: SettingsContent, padding: PaddingValues) {
    val viewModel = page.viewModel
    val autoSync = remember { derivedStateOf { (page.settings.value as AppSettings).healthConnectAutoSync } }
    val donationReminder = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(donationReminder.value) {
        if (donationReminder.value == true) {
            donationReminder.value = false
            viewModel.donationReminderVisible.value = true
        }
    }
    SettingsScreenContent(viewModel, page.settings as MutableState<*>, page.backupPicker, page.context, page.settings as MutableState<*>,
        page.profile, viewModel.photoModelState.collectAsState(), viewModel.textModelState.collectAsState(),
        viewModel.isConnectingOpenRouter.collectAsState(), viewModel.updateUiState.collectAsState(), autoSync,
        viewModel.donorTier.collectAsState(), viewModel.donorLastSeen.collectAsState(), viewModel.isWorking.collectAsState(),
        viewModel.attestationInfo.collectAsState(), viewModel.verificationState.collectAsState(), page.exportPasswordOpen, page.aboutOpen,
        donationReminder, page.promptAction, page.promptError, page.passwordPromptOpen).invoke(padding, currentComposer, 0)
}

/**
 * The reminder effect (ur5 of the first commit's screen), keyed on the notification grant and the
 * reminder: an enabled reminder is scheduled at its time once notifications may show
 * (ReminderReceiver skips a reminder that was turned off since).
 */
class ReminderEffect(
    private val askedAtRuntime: Boolean, private val notifications: PermissionHandle, private val settings: AppSettings,
    @Suppress("unused") private val updateSettings: Function1<Any?, *>, @Suppress("unused") private val onMessage: Function1<Any?, *>,
    private val context: Context, @Suppress("unused") private val reminderPending: MutableState<*>, continuation: Any?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (settings.dailyLogReminderEnabled && (!askedAtRuntime || notifications.status())) {
            ReminderScheduler.scheduleDailyLog(context, settings.dailyLogReminderHour, settings.dailyLogReminderMinute)
        }
        return Unit
    }
}

/**
 * The notification permission's result (n61 of the first commit's screen): a reminder switched on
 * while the permission was missing (ScheduleAction's pending flag) is turned on once it is
 * granted, else the pending flag drops and the user is told; a test notification asked for
 * meanwhile (the developer category's) is sent once granted.
 */
class NotificationPermissionResult(
    private val updateSettings: Function1<Any?, *>, private val settings: AppSettings, private val context: Context,
    private val onMessage: Function1<Any?, *>, private val onTestNotification: Function1<Any?, *>,
    private val reminderPending: MutableState<Boolean>, private val testPending: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (testPending.value) {
            testPending.value = false
            if (granted) onTestNotification.invoke(context)
        }
        if (!reminderPending.value) return
        reminderPending.value = false
        if (granted) updateSettings.invoke(settings.copy(dailyLogReminderEnabled = true))
        else onMessage.invoke("Notifications are off")
    }
}

/**
 * The "Updates and support" category (l61): Check for updates (its label UpdateCheckLabel 13, off while
 * a check runs), the found release's dialog (SettingsComposablesKt.ProviderSettingsItem: what's new, back
 * up and update, skip the backup, dismiss), the crash reports switch (turning it
 * off first asks through ConfirmDialog, as it also stops diagnostic logging and cloud backup:
 * applyCrashReportSetting, on the screen's view model) and the diagnostic log's button (onLogging,
 * ViewModelContextCallback 1): Start logging, or while a log runs, Stop logging and export.
 */
class l61(private val context: Context, private val settings: AppSettings, private val onBackupUpdate: Function1<Any?, *>,
    private val updateState: UpdateUiState, private val onDismissUpdate: Function0<*>, private val onSkipBackup: Function1<Any?, *>,
    private val onLogging: Function0<*>, private val onCheck: Function0<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        val viewModel: HomeViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
        val confirmOff = remember { mutableStateOf(false) }
        val crashReports = { on: Any? ->
            if (on == true) viewModel.viewModelScope.launch { applyCrashReportSetting(viewModel, true) } else confirmOff.value = true
            Unit
        }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Button({ onCheck.invoke() }, Modifier.fillMaxWidth(), enabled = !updateState.isChecking) {
                UpdateCheckLabel(13, updateState).invoke(this, currentComposer, 0)
            }
            SettingsComposablesKt.ToggleRow(0, 56, crashReports, currentComposer, "Send crash reports", null, null,
                settings.crashReportingEnabled, false)
            Button({ onLogging.invoke() }, Modifier.fillMaxWidth()) {
                Text(stringResource(if (settings.diagnosticLoggingEnabled) R.string.settings_stop_logging_export else R.string.settings_start_logging))
            }
        }
        SettingsComposablesKt.ProviderSettingsItem(updateState, settings.cloudBackupEnabled, onDismissUpdate, onBackupUpdate, onSkipBackup,
            currentComposer, 0)
        if (confirmOff.value) {
            SettingsComposablesKt.ConfirmDialog({
                confirmOff.value = false
                viewModel.viewModelScope.launch { applyCrashReportSetting(viewModel, false) }
            }, { confirmOff.value = false }, currentComposer, 0)
        }
    }
}

/**
 * SettingsScreenContent's ViewModelContextCallback 1, the diagnostic log's button: starts logging, or
 * while a log runs stops it and shares the newest log's text through the system share sheet.
 */
class ViewModelContextCallback(@Suppress("unused") private val kind: Int, private val viewModel: HomeViewModel, private val context: Context) :
    () -> Unit {
    override fun invoke() {
        val logging = viewModel.settings.value.diagnosticLoggingEnabled
        viewModel.viewModelScope.launch {
            viewModel.setLoggingEnabled(!logging)
            if (logging) shareLatestLog()
        }
    }

    private fun shareLatestLog() {
        val log = DiagnosticsLog.directory?.listFiles { file -> file.name.endsWith(".log") }?.maxByOrNull { it.lastModified() } ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, log.name).putExtra(Intent.EXTRA_TEXT, log.readText())
        context.startActivity(Intent.createChooser(send, log.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/**
 * SettingsScreenContent's captureless EmptyCallback 3 and 4: the developer and reset tap counters'
 * lapse callbacks (sr5 0 and 1, also held by jr5). The counters start again by themselves (sr5), so
 * a lapse leaves nothing more to do.
 */
class EmptyCallback(@Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/**
 * SettingsScreenContent's StateValueCallback 3, the supporter dialog's Unlock (qq3): shows the donation
 * reminder (its state set; the settings state is only the callback's key).
 */
class StateValueCallback(private val reminder: MutableState<Any?>, @Suppress("unused") private val userSettings: State<*>,
    @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        reminder.value = true
    }
}

/**
 * The about category's content (jr5): the app's package name and version; 31 taps on the package
 * name (as the developer category's caption says) show or hide the developer category (the
 * developer toggle, DeveloperSettingsAction 0); About FitBuddy opens the about dialog
 * (ViewModelStateCallback 3). Its other captures (two more tap counters, the settings and the
 * context callbacks) are held: their parts are told nowhere.
 */
class jr5(
    private val context: Context, @Suppress("unused") private val onTapsLapsed: Function0<*>?, private val onAbout: Function0<*>,
    @Suppress("unused") private val onResetTapsLapsed: Function0<*>?, private val onDeveloperToggle: Function1<Any?, *>,
    private val developerUnlocked: Boolean, @Suppress("unused") private val onLink: Function1<Any?, *>?,
    @Suppress("unused") private val secretTaps: MutableIntState, private val taps: MutableIntState,
    @Suppress("unused") private val resetTaps: MutableIntState, @Suppress("unused") private val settings: AppSettings,
    @Suppress("unused") private val onAction: Function0<*>?, @Suppress("unused") private val onAboutAction: Function0<*>?,
    @Suppress("unused") private val onMessage: Function1<Any?, *>?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(context.packageName, Modifier.fillMaxWidth().clickable {
                taps.intValue += 1
                if (taps.intValue >= 31) {
                    taps.intValue = 0
                    onDeveloperToggle.invoke(!developerUnlocked)
                }
            }.padding(vertical = 8.dp))
            Text("Version $version")
            TextButton({ onAbout.invoke() }) { Text(stringResource(R.string.settings_about_fitbuddy)) }
        }
    }
}

/** SettingsScreenContent's view model and state callbacks (ViewModelStateCallback), by kind: 3 the about category's About FitBuddy, which opens the about dialog whose state it holds. */
class ViewModelStateCallback(@Suppress("unused") private val viewModel: HomeViewModel, private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        3 -> state.value = true
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * The tap counters' effects (sr5 over the package name's taps and the reset taps, tr5 over the
 * secret taps), keyed on the count: taps that stop for three seconds start the count again, so the
 * 31 taps are counted in one go. The callback each sr5 holds is not told.
 */
class sr5(@Suppress("unused") private val onLapsed: Function0<*>?, private val taps: MutableIntState, continuation: Any?, @Suppress("unused") private val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = lapse(scope, taps)
}

class tr5(@Suppress("unused") private val kind: Int, continuation: Any?, private val taps: MutableIntState) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = lapse(scope, taps)
}

private fun lapse(scope: CoroutineScope, taps: MutableIntState) {
    if (taps.intValue > 0) scope.launch {
        delay(3000)
        taps.intValue = 0
    }
}

/** DeveloperSettingsAction 0's job: kind 2 stores whether the developer category shows (AppSettings.developerModeUnlocked). */
class SentryProxyJob(private val kind: Int, continuation: Any?, private val viewModel: HomeViewModel, private val flag: Boolean) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = when (kind) {
        2 -> viewModel.saveSettings(viewModel.settings.value.copy(developerModeUnlocked = flag), false)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * The integrations category's content (hr5, over its first-commit captures): the Health Connect
 * switch (turning it on asks Health Connect for the permissions the chosen metrics and auto-sync
 * need where some are missing: CoroutineBody 7, whose request's result HealthPermissionResult
 * takes), auto-sync, the metrics imported and exported, and a sync now; each goes to the view model
 * (setHealthConnectEnabled, setHealthConnectAutoSync, updateHealthConnectMetrics, syncHealthConnectNow).
 */
class HealthConnectSettingsContent(
    @Suppress("unused") private val lifecycleOwner: Any?, private val settings: AppSettings, private val source: HealthDataSource,
    private val scope: CoroutineScope, private val onMetrics: Function1<Any?, *>, private val onEnabled: Function1<Any?, *>,
    private val request: ManagedActivityResultLauncher<Set<String>, *>, @Suppress("unused") private val context: Context,
    @Suppress("unused") private val onMessage: Function1<Any?, *>, private val onAutoSync: Function1<Any?, *>,
    @Suppress("unused") private val autoSync: Boolean, private val onSyncNow: Function0<*>, @Suppress("unused") private val availability: State<*>,
    private val pendingConfig: MutableState<*>, @Suppress("unused") private val granted: State<*>, @Suppress("unused") private val deadline: MutableLongState,
    private val enableRequested: MutableState<*>, @Suppress("unused") private val syncRequested: MutableState<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        val metrics = settings.healthConnectMetrics
        val enable = { on: Any? ->
            if (on == true) scope.launch {
                (CoroutineBody(settings, source, request, { onEnabled.invoke(true) }, pendingConfig, enableRequested, null)
                    as suspend CoroutineScope.() -> Unit)(this)
            } else onEnabled.invoke(false)
            Unit
        }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            SettingsComposablesKt.ToggleRow(0, 56, enable, currentComposer, stringResource(R.string.settings_health_connect), null, null,
                settings.healthConnectEnabled, false)
            if (settings.healthConnectEnabled) {
                SettingsComposablesKt.ToggleRow(0, 56, onAutoSync, currentComposer,
                    "Auto-sync", null, null, settings.healthConnectAutoSync, false)
                val rows = listOf<Triple<String, Boolean, (Boolean) -> HealthConnectMetricPrefs>>(
                    Triple("Import weight", metrics.importWeight) { metrics.copy(importWeight = it) },
                    Triple("Import height", metrics.importHeight) { metrics.copy(importHeight = it) },
                    Triple("Import body fat", metrics.importBodyFat) { metrics.copy(importBodyFat = it) },
                    Triple("Import muscle mass", metrics.importMuscleMass) { metrics.copy(importMuscleMass = it) },
                    Triple("Import workouts", metrics.importExercise) { metrics.copy(importExercise = it) },
                    Triple("Import steps", metrics.importSteps) { metrics.copy(importSteps = it) },
                    Triple("Import water", metrics.importHydration) { metrics.copy(importHydration = it) },
                    Triple("Import sleep", metrics.importSleep) { metrics.copy(importSleep = it) },
                    Triple("Export nutrition", metrics.exportNutrition) { metrics.copy(exportNutrition = it) },
                    Triple("Export weight", metrics.exportWeight) { metrics.copy(exportWeight = it) },
                    Triple("Export height", metrics.exportHeight) { metrics.copy(exportHeight = it) },
                    Triple("Export body fat", metrics.exportBodyFat) { metrics.copy(exportBodyFat = it) },
                    Triple("Export muscle mass", metrics.exportMuscleMass) { metrics.copy(exportMuscleMass = it) },
                    Triple("Export water", metrics.exportHydration) { metrics.copy(exportHydration = it) },
                    Triple("Export workouts", metrics.exportExercise) { metrics.copy(exportExercise = it) },
                )
                for ((label, on, with) in rows) {
                    SettingsComposablesKt.ToggleRow(0, 56, { value: Any? -> onMetrics.invoke(with(value as Boolean)) },
                        currentComposer, label, null, null, on, false)
                }
                Button({ onSyncNow.invoke() }, Modifier.fillMaxWidth()) { Text("Sync now") }
            }
        }
    }
}

/**
 * The Health Connect permission request's result (dr5 of the first commit's screen): PermissionSyncJob
 * reconciles the metrics with what was granted; after the switch's request (enableRequested) it turns
 * Health Connect on, or off with the denial told; the request's flags are then cleared.
 */
class HealthPermissionResult(
    private val settings: AppSettings, private val scope: CoroutineScope, private val pendingConfig: MutableState<Any?>,
    private val enableRequested: MutableState<Any?>, private val syncRequested: MutableState<Any?>, @Suppress("unused") private val deadline: MutableLongState,
    private val source: HealthDataSource, private val onMetrics: Function1<Any?, Any?>, private val onEnabled: Function1<Any?, Any?>,
    private val onSynced: Function0<Any?>, private val onMessage: Function1<Any?, Any?>, private val context: Context,
    private val granted: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val requested = pendingConfig.value as Set<String>? ?: emptySet()
        val notify = enableRequested.value == true
        val sync = syncRequested.value == true
        scope.launch {
            PermissionSyncJob(source, notify, requested, settings, settings.healthConnectMetrics, onMetrics, onEnabled, sync, onSynced,
                onMessage, context, granted).run()
            pendingConfig.value = null
            enableRequested.value = false
            syncRequested.value = false
        }
    }
}

/**
 * SettingsScreenContent's context actions (ContextActionCallback), by kind: 8 the backup section's Support ID copied (told), 9 the
 * developer category's Force test crash (ServiceDefaultsProvider 13 throws it).
 */
class ContextActionCallback(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        8 -> Toast.makeText(context, R.string.donate_reminder_support_id_copied, Toast.LENGTH_SHORT).show()
        9 -> { ServiceDefaultsProvider(13).invoke(); Unit }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * The developer category's Testing row (SettingsDebugContent's TestLambda): Show test update prompt,
 * Send test notification (asking for the notification permission first where it is needed: the
 * permission's result then sends it, NotificationPermissionResult), Force test crash, the test
 * donation reminder, the last-seen donor date with its clear and latest, Reset donation timers and
 * Restart onboarding flow; each hands on to the callback it holds (the date's edit and the
 * reminder state's callback are held, their jobs told nowhere).
 */
class TestLambda(
    private val onTestOne: Function0<*>?, private val testState: PermissionHandle, private val onTestTwo: Function0<*>,
    private val onTestThree: Function0<*>, @Suppress("unused") private val onTestFour: Function0<*>?, private val testLabel: String?,
    private val onTestFive: Function0<*>?, private val onTestSix: Function0<*>?, @Suppress("unused") private val testAction: Function1<Any?, *>?,
    private val onTestSeven: Function0<*>, private val onTestEight: Function0<*>, private val context: Context,
    private val testCallback: Function1<Any?, *>, private val isTestEnabled: Boolean, private val testFlow: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            if (onTestOne != null) TestButton(12) { onTestOne.invoke() }
            TestButton(14) {
                if (isTestEnabled && !testState.status()) {
                    testFlow.value = true
                    testState.launchRequest()
                } else testCallback.invoke(context)
            }
            TestButton(15) { onTestTwo.invoke() }
            Button({ onTestThree.invoke() }, Modifier.fillMaxWidth()) { Text("Show test donation reminder") }
            Text("Last-seen donor date: ${testLabel ?: "none"}")
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                onTestFive?.let { TextButton({ it.invoke() }) { Text("Clear") } }
                onTestSix?.let { TextButton({ it.invoke() }) { Text("Latest") } }
            }
            Button({ onTestSeven.invoke() }, Modifier.fillMaxWidth()) { Text("Reset donation timers") }
            TestButton(13) { onTestEight.invoke() }
        }
    }

    @Composable
    private fun TestButton(label: Int, onClick: () -> Unit) {
        Button(onClick, Modifier.fillMaxWidth()) { SettingsContent(label).invoke(this, currentComposer, 0) }
    }
}

/** The settings screen's footer (ss.a): a heart line whose tap goes to onTap (LoveTapAction: counted for the celebration, and the heartbeat sent). */
object ss {
    @JvmStatic
    fun a(onTap: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) = composer.emit {
        Text("Made with ♥", modifier.clickable { onTap.invoke() }.padding(8.dp), textAlign = TextAlign.Center)
    }
}

/** The themes category's tap while the themes are locked (yv): opens the supporter dialog, its time noted. */
class yv(@Suppress("unused") private val context: Context, private val openedAt: MutableLongState, private val dialog: MutableState<Any?>,
    @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        openedAt.longValue = System.currentTimeMillis()
        dialog.value = true
    }
}

/** The supporter dialog's confirm (qq3): Unlock hands on to the donation (StateValueCallback 3) and closes the dialog. */
class qq3(private val onUnlock: Function0<*>, private val dialog: MutableState<Any?>, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        TextButton({
            dialog.value = false
            onUnlock.invoke()
        }) { Text(stringResource(R.string.main_unlock)) }
    }
}

/** The cloud backup password dialog's dismiss (lo3): closes it, except while cloud backup is being turned on. */
class lo3(private val busy: Boolean, private val dialog: MutableState<Any?>, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (!busy) dialog.value = false
    }
}

/** The provider effect (bs3), keyed on the chosen provider: OpenAI is shown and saved as the OpenAI-compatible entry (CUSTOM), as the stored settings fold it (toCustomProvider). */
class bs3(@Suppress("unused") private val kind: Int, continuation: Any?, private val provider: MutableState<Any?>, @Suppress("unused") private val baseUrl: State<*>) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (provider.value == AiProvider.OPENAI) provider.value = AiProvider.CUSTOM
        return Unit
    }
}

/** The paid-models effect (d30), keyed on the provider and its paid switch: with paid models shown, failover is off and stored so. */
class d30(
    private val onSettingsChange: Function1<Any?, *>, private val settings: AppSettings, private val showPaid: State<*>,
    private val autoFailover: MutableState<Any?>, private val provider: State<*>, continuation: Any?, @Suppress("unused") private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val chosen = provider.value as AiProvider
        if (showPaid.value == true && autoFailover.value == true) {
            autoFailover.value = false
            if (settings.isAutoFailoverEnabled(chosen)) onSettingsChange.invoke(settings.withAutoFailover(chosen, false))
        }
        return Unit
    }
}

/**
 * The exact-alarm observer (py0): back from the system's exact alarm setting (OpenAlarmSettingsAction
 * marks the visit), the screen tells whether exact alarms are allowed now.
 */
class py0(private val owner: LifecycleOwner, private val context: Context, private val onMessage: Function1<Any?, *>,
    private val visited: MutableState<Any?>, @Suppress("unused") private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && visited.value == true) {
                visited.value = false
                val allowed = Build.VERSION.SDK_INT < 31 || context.getSystemService(AlarmManager::class.java)!!.canScheduleExactAlarms()
                onMessage.invoke(if (allowed) "Exact alarms are on" else "Exact alarms are still off")
            }
        }
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() = owner.lifecycle.removeObserver(observer)
        }
    }
}

/** The settings column's insets (kf1.u): clear of the navigation bar. */
object kf1 {
    @JvmStatic
    fun u(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}

/**
 * The developer category's AI debugging row (SettingsDebugContent's AiDebugLambda): the offline AI
 * simulator, raw AI JSON, strict clarification and verbose HTTP logging switches, each stored with
 * the settings (onSettingsChange), and the model tools Clear model cooldowns and Apply built-in model defaults.
 */
class AiDebugLambda(
    @Suppress("unused") private val context: Context, private val settings: AppSettings, private val onSettingsChange: Function1<Any?, *>,
    private val onClearCooldowns: Function0<*>, private val onModelDefaults: Function0<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            val switches = listOf<Triple<String, Boolean, (Boolean) -> AppSettings>>(
                Triple("Force offline AI simulator", settings.forceOfflineAiSimulator) { settings.copy(forceOfflineAiSimulator = it) },
                Triple(stringResource(R.string.main_raw_ai_json), settings.showRawAiJson) { settings.copy(showRawAiJson = it) },
                Triple("Strict clarification", settings.strictClarification) { settings.copy(strictClarification = it) },
                Triple("Verbose HTTP logging", settings.verboseHttpLogging) { settings.copy(verboseHttpLogging = it) },
            )
            for ((label, on, with) in switches) {
                SettingsComposablesKt.ToggleRow(0, 56, { value: Any? -> onSettingsChange.invoke(with(value as Boolean)) }, currentComposer,
                    label, null, null, on, false)
            }
            Button({ onClearCooldowns.invoke() }, Modifier.fillMaxWidth()) { Text("Clear model cooldowns") }
            Button({ onModelDefaults.invoke() }, Modifier.fillMaxWidth()) { Text("Apply built-in model defaults") }
        }
    }
}

/** The backup category's cloud verification state (the view model's attestationInfo): a check running, this app verified, or why not. */
data class AttestationInfo(@JvmField val checking: Boolean, @JvmField val verified: Boolean, @JvmField val message: String?)

/**
 * The backup category's content (ir5): while cloud backup is on and idle, this app's verification with the
 * cloud proxy is checked (ensureCloudAttestation) and shown, with Retry after a refusal
 * (retryCloudAttestation); then the backup section, CloudBackupContent, over the category's other captures.
 */
class ir5(
    private val onShare: Function0<*>, private val cloudAvailable: Boolean, @Suppress("unused") private val context: Context,
    private val onEnsureAttestation: Function0<*>, private val attestation: AttestationInfo, private val settings: AppSettings,
    private val onPrepareCloud: Function0<*>, private val onCloudChange: Function1<Any?, *>, private val onRetryAttestation: Function0<*>,
    private val onAutoUploadChange: Function1<Any?, *>, private val busy: Boolean, private val onUpload: Function0<*>,
    @Suppress("unused") private val scope: CoroutineScope, @Suppress("unused") private val clipboard: Clipboard, private val onCopied: Function0<*>,
    private val passwordOpen: MutableState<Any?>, private val passwordChange: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        val cloudOn = cloudAvailable && settings.cloudBackupEnabled
        // Checked once cloud work is done (the enable's upload verifies too: the proxy takes one check at a time).
        LaunchedEffect(cloudOn, busy) { if (cloudOn && !busy) onEnsureAttestation.invoke() }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            if (cloudOn) {
                Text(when {
                    attestation.checking -> "Verifying this app…"
                    attestation.verified -> "This app is verified for cloud backup"
                    else -> attestation.message ?: "Verifying this app…"
                })
                if (!attestation.checking && !attestation.verified && attestation.message != null) {
                    TextButton({ onRetryAttestation.invoke() }) { Text("Retry") }
                }
            }
            CloudBackupContent(onShare, cloudAvailable, settings, onPrepareCloud, onCloudChange, onAutoUploadChange, busy, onUpload,
                LocalClipboardManager.current, onCopied, passwordOpen, passwordChange).invoke(currentComposer, 0)
        }
    }
}

/** The proxy attestation row's first-show effect (ActionHolder 12): the token's state is read (the row's refresh action). */
class ActionHolder(private val action: Function0<*>, continuation: Any?, @Suppress("unused") private val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        action.invoke()
        return Unit
    }
}

/** The proxy attestation row's token field's change (ClickHandler 2): the field is read-only, so a change is dropped. */
class ClickHandler(@Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}

/** The proxy attestation row's labels: the token field's, and its buttons' (apply, refresh, renew). */
object Icons {
    @JvmField val TOKEN_LABEL = ComposeSupport.composableLambda(-1, { composer: Composer, _: Int ->
        composer.emit { Text(stringResource(R.string.settings_attest_token)) } })
    @JvmField val PRIMARY_ACTION_LABEL = label(-2, "Apply token")
    @JvmField val REFRESH_LABEL = label(-3, "Refresh")
    @JvmField val SECONDARY_ACTION_LABEL = label(-4, "Get a new token")

    private fun label(key: Int, text: String) = ComposeSupport.composableLambda(key, { _: Any?, composer: Composer, _: Int -> composer.emit { Text(text) } })
}

/**
 * SettingsScreenContent's ScreenCallbackBinding 4, the support ID edit dialog's OK: the cloud backup
 * stored under the typed Support ID is restored (HomeViewModel.restoreFromCloud); a password-sealed one
 * asks for its password in the food log screen's password prompt (its pending action gets the typed
 * password); the outcome is told.
 */
class ScreenCallbackBinding(
    private val viewModel: HomeViewModel, private val context: Context, private val promptAction: MutableState<Any?>,
    private val promptError: MutableState<Any?>, private val promptOpen: MutableState<Any?>, @Suppress("unused") private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(supportId: Any?) {
        viewModel.restoreFromCloud((supportId as String).trim(), {
            kotlinx.coroutines.suspendCancellableCoroutine { waiting ->
                promptError.value = null
                promptAction.value = { password: Any? -> waiting.resumeWith(Result.success((password as String).toCharArray())) }
                promptOpen.value = true
            }
        }) { ok, message -> Toast.makeText(context, message ?: if (ok) "Cloud backup restored" else "Restore failed", Toast.LENGTH_SHORT).show() }
    }
}
