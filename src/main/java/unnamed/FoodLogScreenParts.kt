/*
 * The food log screen's small pieces (FoodLogDialogs, FoodLogScreenUtils): the restarts that re-run
 * its dialogs with the arguments they had, the buttons, fields and icons of those dialogs, and the
 * callbacks the screen remembers on its own flags and on the view model.
 * Labels come from the screen's own strings (main_*, DialogButtonContent, DialogLabelContent).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.database.SavedFood
import com.telritec.fitbuddy.data.database.MealPreset
import com.telritec.fitbuddy.data.model.FoodDraft
import com.telritec.fitbuddy.data.model.toSingleFoodMeal
import com.telritec.fitbuddy.data.model.FoodEntryDraft
import com.telritec.fitbuddy.data.model.toFoodDraft
import kotlinx.coroutines.flow.update
import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.remember
import androidx.compose.material3.AlertDialog
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.NavigationBar
import androidx.compose.material.icons.filled.Insights
import androidx.compose.material.icons.filled.ListAlt
import androidx.compose.material.icons.filled.MonitorWeight
import com.telritec.fitbuddy.MainActivity
import com.telritec.fitbuddy.data.database.ExerciseLog
import com.telritec.fitbuddy.data.database.FoodLog
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.LocalFocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation

private typealias Content = Function2<Composer, Int, Unit>

// ---- restarts: re-run the dialog with the arguments it had -----------------------------------

/** Restart of FoodLogDialogs.NameDialog. */
class NameDialogRestart(private val changed: Int, @Suppress("unused") private val kind: Int, private val onConfirm: Function2<*, *, *>) : Content {
    override fun invoke(composer: Composer, ignored: Int) =
        FoodLogDialogs.NameDialog(onConfirm, composer, updateChangedFlags(changed or 1))
}

/** Restart of FoodLogDialogs.ProductNotFoundDialog. */
class NotFoundDialogRestart(private val barcode: String, private val onDismiss: Function0<*>, private val changed: Int) : Content {
    override fun invoke(composer: Composer, ignored: Int) =
        FoodLogDialogs.ProductNotFoundDialog(barcode, onDismiss, composer, updateChangedFlags(changed or 1))
}

/** Restart of FoodLogDialogs.ErrorDialog. */
class ErrorDialogRestart(
    private val title: String, private val message: String, private val onDismiss: Function0<*>, private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Content {
    override fun invoke(composer: Composer, ignored: Int) =
        FoodLogDialogs.ErrorDialog(title, message, onDismiss, composer, updateChangedFlags(changed or 1))
}

/** Restart of FoodLogDialogs.DescriptionInputDialog (1) or QuestionInputDialog (0). */
class InputDialogRestart(
    private val text: String, private val onDismiss: Function0<*>, private val onSubmit: Function1<*, *>, private val changed: Int,
    private val kind: Int,
) : Content {
    override fun invoke(composer: Composer, ignored: Int) = if (kind == 1) {
        FoodLogDialogs.DescriptionInputDialog(text, onDismiss, onSubmit, composer, updateChangedFlags(changed or 1))
    } else {
        FoodLogDialogs.QuestionInputDialog(text, onDismiss, onSubmit, composer, updateChangedFlags(changed or 1))
    }
}

// ---- dialog buttons, fields and icons -----------------------------------------------------------

/** The name prompt's OK: enabled when both names are given, it hands both on trimmed (StateDispatcher 11, the first commit's click). */
class NameConfirmButton(
    private val onConfirm: Function2<Any?, Any?, *>, private val canConfirm: Boolean,
    private val firstName: MutableState<Any?>, private val lastName: MutableState<Any?>,
) : Content {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        TextButton({ StateDispatcher(onConfirm, firstName, lastName, 11).invoke() }, enabled = canConfirm) {
            Text(stringResource(R.string.common_ok))
        }
    }
}

/**
 * A one-field dialog's confirm: enabled once something is typed, it hands the text on trimmed;
 * 1 Analyze (the food description), 0 Send (the answer to the question).
 */
class SubmitButton(private val onSubmit: Function1<Any?, *>, private val text: MutableState<Any?>, private val kind: Int) : Content {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        val typed = (text.value as String).trim()
        TextButton({ onSubmit.invoke(typed) }, enabled = typed.isNotEmpty()) {
            DialogButtonContent(if (kind == 1) 6 else 9).invoke(this, currentComposer, 0)
        }
    }
}

/**
 * A one-field dialog's body: 1 the food description (labelled Food or activity, the region's hint
 * as placeholder), 0 the question above the answer field (Your answer).
 */
class InputContent(private val prompt: String, private val text: MutableState<Any?>, private val kind: Int) : Content {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (kind == 0) Text(prompt)
            OutlinedTextField(text.value as String, { text.value = it },
                label = { (if (kind == 1) IndexedContentLambda(29) else DialogLabelContent(2)).invoke(currentComposer, 0) },
                placeholder = if (kind == 1) ({ Text(prompt) }) else null)
        }
    }
}

/** The product-not-found dialog's Copy: the barcode goes to the clipboard and the dialog closes. */
class CopyButton(
    @Suppress("unused") private val kind: Int, private val onDismiss: Function0<*>, private val clipboard: ClipboardManager,
    private val text: String,
) : Content {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        TextButton({ clipboard.setText(AnnotatedString(text)); onDismiss.invoke() }) { DialogButtonContent(14).invoke(this, currentComposer, 0) }
    }
}

/**
 * A dialog's closing text button, labelled as its dialog needs (DialogButtonContent's labels):
 * 6 Keep scanning (product not found), 8 OK (error), 7 and 9 Cancel (question, description).
 */
class DialogDismissButton(private val kind: Int, private val onDismiss: Function0<*>) : Content {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        TextButton({ onDismiss.invoke() }) {
            DialogButtonContent(when (kind) { 6 -> 4; 8 -> 5; 7 -> 10; else -> 7 }).invoke(this, currentComposer, 0)
        }
    }
}

/** A dialog's icon: 0 the barcode scanner (product not found), 1 the error outline (error). */
class DialogIconContent(private val kind: Int) : Content {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        Icon(if (kind == 0) Icons.Filled.QrCodeScanner else Icons.Filled.ErrorOutline, null)
    }
}

// ---- the screen's remembered callbacks on its own flags (FoodLogScreenUtils.FoodLogScreen) -----

/**
 * Closes one overlay: 24 settings, 29 about (the code's ValueReset: the same thing), 2 the add menu, 8 the
 * history picker, 9 the library picker, 10 the library manager, 11 insights, 12 the day dialog,
 * 13 the description dialog; 14 forgets the picked backup file.
 */
class StateClear(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = if (kind == 14) null else false
    }
}

/**
 * Two flags in one step. From the add menu (first: the menu, closed): 1 describe, 2 history,
 * 3 the workout editor open. From the meal builder: 4 the scanner opens to add to the meal, 5 the
 * library opens to pick for the meal. 6 closes the scanner and forgets its purpose, 7 (product not
 * found: Keep scanning) forgets the barcode with the scanner open, 8 closes the scanned product.
 */
class StateSwitch(private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1, 2, 3 -> { first.value = false; second.value = true }
            4 -> { first.value = ScanPurpose.ADD_TO_MEAL; second.value = true }
            5 -> { first.value = LibraryMode.PICK_FOR_MEAL; second.value = true }
            6 -> { first.value = false; second.value = null }
            7 -> { first.value = null; second.value = true }
            8 -> { first.value = null; second.value = null }
        }
    }
}

/**
 * Three states in one step: 0 (add menu: Scan) closes the menu and opens the scanner for a product
 * to save or log; 1 (add menu: Library) closes the menu and opens the library to log to the day;
 * 2 (its dismiss) and 3 (its Cancel, BackupImportContent 0) close the export password dialog and empty both password fields.
 */
class StateGroupAction(
    private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val third: MutableState<Any?>, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        first.value = false
        when (kind) {
            0 -> { second.value = null; third.value = true }
            1 -> { second.value = LibraryMode.LOG_TO_DAY; third.value = true }
            else -> { second.value = ""; third.value = "" }
        }
    }
}

/**
 * The view model's actions on one item (the first commit's ActionDispatcher(kind, receiver), whose
 * cases 10-14 and 18 are LogActionReference's): the history picker's delete of a meal preset (10),
 * the food library sheets' delete (11 picking, 13 managing) and edit (12, 14) of a saved food, the
 * food editor's name (18), save to the library (19) and log (20) of its draft, the answer to the
 * AI's question (17: the meal is analysed again with it), the workout editor's Save (15 a new workout, 16 the one
 * it was opened with: the editor hands its onSave the draft).
 */
class ViewModelItemCall(private val kind: Int, private val viewModel: HomeViewModel) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            10 -> viewModel.deleteMealPreset(item as MealPreset)
            11, 13 -> viewModel.deleteSavedFood(item as SavedFood)
            12, 14 -> viewModel.updateSavedFood(item as SavedFood)
            15 -> viewModel.logWorkoutSession(item as com.telritec.fitbuddy.data.model.WorkoutDraft)
            16 -> viewModel.saveEditingWorkout(item as com.telritec.fitbuddy.data.model.WorkoutDraft)
            17 -> viewModel.answerClarification(item as String)
            18 -> viewModel.uiState.update { it.copy(foodDraft = it.foodDraft?.copy(dishName = item as String)) }
            19 -> viewModel.saveDraftAsSavedFood(item as FoodDraft)
            // Logged at the time of the draft under edit (a logged food keeps its own), not the sheet's now.
            20 -> viewModel.logMeal((item as FoodDraft).copy(timestamp = viewModel.uiState.value.foodDraft?.timestamp ?: item.timestamp).toSingleFoodMeal())
        }
    }
}

/**
 * The name prompt's answer (4): both names handed to the view model. The workout editor's (5-7 for a new workout, 8-10 for
 * the one edited): 5 and 8 recognise a custom exercise, 6 and 9 work out a described workout's exercises, each answer
 * handed to the callback given (7 and 10 are the workout part's).
 */
@Suppress("UNCHECKED_CAST")
class ViewModelCall(private val kind: Int, private val viewModel: HomeViewModel) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        if (kind == 4) viewModel.saveName(first as String, second as String)
        else if (kind == 5 || kind == 8) viewModel.recognizeExercise(first as String, second as (com.telritec.fitbuddy.data.model.CatalogExercise) -> Unit)
        else if (kind == 6 || kind == 9) viewModel.inferExercises(first as String, second as (List<*>) -> Unit)
    }
}

/**
 * A submitted text: 1 the scanner's barcode, looked up (the product opens its sheet and the
 * scanner closes; an unknown barcode opens the not-found dialog over the scanner); 2 the meal
 * description: the dialog closes and the AI analyses it (HomeViewModel.analyzeMealText).
 */
class SubmitCall(
    private val viewModel: HomeViewModel, private val open: MutableState<Any?>, private val result: MutableState<Any?>,
    private val missing: MutableState<Any?>, private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        if (kind == 1) {
            viewModel.lookupProduct(text as String, { product -> result.value = product; open.value = false }, { missing.value = it })
        } else if (kind == 2) {
            open.value = false
            viewModel.analyzeMealText(text as String)
        }
    }
}

// ---- FoodLogScreen's own pieces (hub) ---------------------------------------------------------

/** The screen's clear-focus action: LocalFocusManager's clearFocus, remembered per focus manager. */
object FocusHelpers {
    @JvmStatic
    fun rememberClearFocus(composer: Composer): Function0<Unit> = composer.emit {
        val focusManager = LocalFocusManager.current
        remember(focusManager) { { focusManager.clearFocus() } }
    }
}

/**
 * A close control on one of the screen's states: 1 the settings page's top bar (Settings, with a back
 * arrow that closes the page; the screen's IndexedContentLambda 16 and 18), 2 the import confirmation's Cancel (forgets the picked backup file).
 */
@OptIn(ExperimentalMaterial3Api::class)
class CloseButtonContent(private val state: MutableState<Any?>, private val kind: Int) : Content {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        if (kind == 1) {
            TopAppBar(title = { IndexedContentLambda(16).invoke(currentComposer, 0) }, navigationIcon = {
                IconButton({ state.value = false }) { IndexedContentLambda(18).invoke(currentComposer, 0) }
            })
        } else {
            TextButton({ state.value = null }) { Text(stringResource(R.string.common_cancel)) }
        }
    }
}

/**
 * Dismisses a password dialog and forgets what it held: 4 the import password dialog (its waiting
 * import is cancelled; job, file, password, error), 5 the password prompt (its pending action, open
 * flag, password, error).
 */
class DialogReset(
    private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val password: MutableState<Any?>,
    private val error: MutableState<Any?>, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 4) {
            (first.value as CancellableContinuation<*>?)?.cancel()
            first.value = null
            second.value = null
        } else {
            first.value = null
            second.value = false
        }
        password.value = ""
        error.value = null
    }
}

/** The backup file picker's result (29): the picked file is kept (null when nothing was picked). */
class UriResult(private val state: MutableState<Any?>, @Suppress("unused") private val kind: Int) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        state.value = uri
    }
}

/** While the screen is busy (loading, processing, a background task) the view keeps the screen on. */
class BusyViewEffect(private val view: View, private val busy: Boolean) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        view.keepScreenOn = busy
        return scope.onDispose { view.keepScreenOn = false }
    }
}

/**
 * 13: the raw AI JSON dialog's Copy (a composable: the text goes to the clipboard, and a toast
 * says so: StateDispatcher 13, the first commit's click). 12: the meal review's edit of one food (index, food): the food editor opens on it, and
 * its result replaces that food in the meal under review (FoodLogAction's draft case, MEAL_REVIEW).
 */
class ScreenLambda private constructor(
    private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int,
) : (Any?, Any?) -> Unit {
    constructor(clipboard: ClipboardManager, text: String, context: Context, kind: Int) : this(clipboard as Any?, text as Any?, context as Any?, kind)
    constructor(viewModel: HomeViewModel, target: MutableState<Any?>, index: MutableState<Any?>, kind: Int) :
        this(viewModel as Any?, target as Any?, index as Any?, kind)

    override fun invoke(p0: Any?, p1: Any?) {
        if (kind == 13) {
            (p0 as Composer).emit {
                val context = third as Context
                TextButton({ StateDispatcher(first, second, context, 13).invoke() }) { DialogButtonContent(14).invoke(this, currentComposer, 0) }
            }
        } else {
            (second as MutableState<Any?>).value = CameraTarget.MEAL_REVIEW
            (third as MutableState<Any?>).value = p0 as Int
            (first as HomeViewModel).openFoodEditor((p1 as FoodEntryDraft).toFoodDraft())
        }
    }
}

/**
 * 0: the meal builder's Create new food: the food editor opens on an empty food, and its result is
 * added to the meal being built (FoodLogAction's draft case, MEAL_BUILDER, no index). 1: the meal
 * review's discard: the meal under review is dropped, here and in the view model.
 */
class PhotoCall(
    private val viewModel: HomeViewModel, private val first: MutableState<Any?>, private val second: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            first.value = CameraTarget.MEAL_BUILDER
            second.value = null
            viewModel.openFoodEditor(FoodDraft("", System.currentTimeMillis(), emptyList()))
        } else {
            first.value = null
            second.value = false
            viewModel.discardMealDraft()
        }
    }
}

/**
 * A keyed effect of the screen: 1 the view model's message (statusMessage, which its actions set) is shown once as a toast, then cleared;
 * 2 (keyed on the selected screen) the selected screen joins the set of opened screens, which stay
 * composed once opened (the set seeded with the first one, as the tab host's tab set).
 */
class StateEffect(
    private val first: Any?, private val second: Any?, private val third: Any?, @Suppress("unused") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            val message = ((first as State<*>).value as MainUiState).statusMessage ?: return
            Toast.makeText(second as Context, message, Toast.LENGTH_SHORT).show()
            (third as HomeViewModel).uiState.update { it.copy(statusMessage = null) }
        } else if (kind == 2) {
            val opened = second as MutableState<Any?>
            opened.value = (opened.value as Set<*>) + (third as State<*>).value
        }
    }
}

/**
 * A floating button of the screen's scaffolds ("Log", which the empty log's hint names): 0 (the day sheet's) and 2 (the main scaffold's, the
 * screen's AddButton) clear the focus and open the add menu. 1 is the main scaffold's bottom bar over
 * the selected screen: the tab bar, one item a tab (ComposeBlocks 5; a tap clears the focus and selects it).
 */
class BottomBar(private val clearFocus: Function0<*>, private val state: MutableState<Any?>, private val kind: Int) : Content {
    /** The main scaffold's (2): the selected screen and the day sheet's state are held, not read. */
    constructor(clearFocus: Function0<*>, @Suppress("UNUSED_PARAMETER") selected: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") daySheetOpen: MutableState<Any?>, addMenuOpen: MutableState<Any?>, kind: Int) : this(clearFocus, addMenuOpen, kind)

    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        if (kind == 0 || kind == 2) {
            ExtendedFloatingActionButton(onClick = { clearFocus.invoke(); state.value = true }, icon = { Icon(Icons.Filled.Add, null) },
                text = { Text(stringResource(R.string.log_log)) })
        }
        if (kind == 1) NavigationBar { (ComposeBlocks(5, clearFocus, state) as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0) }
    }
}

/** The camera permission's answer (13): a camera the add menu asked for opens once it is granted. */
class CameraPermissionResult(
    private val viewModel: HomeViewModel, private val context: Context, private val cameraLauncher: ManagedActivityResultLauncher<*, *>,
    @Suppress("unused") private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (!viewModel.cameraRequested) return
        viewModel.cameraRequested = false
        if (granted) FoodLogDialogs.launchCamera(context, cameraLauncher)
    }
}

/**
 * Opens or closes an overlay beside the view model (TrackerScreenContent's ViewModelStateLambda 2
 * is this class's kind 2): 2 opens the day sheet / macros dialog, 7 closes the day sheet (Back),
 * 4 closes the workout editor (the view model's dismissWorkoutDetails drops its workout and saving state),
 * 6 the food editor's back (the edited meal entry's index is forgotten and the editor closes),
 * 5 the insights' leave without keeping the chat (the coach's chat and its kept session are cleared).
 */
@Suppress("UNCHECKED_CAST")
class ViewModelClose(private val viewModel: HomeViewModel, state: State<*>, private val kind: Int) : () -> Unit {
    private val state = state as MutableState<Any?>
    override fun invoke() {
        when (kind) {
            2 -> state.value = true
            7 -> state.value = false
            4 -> { state.value = false; viewModel.dismissWorkoutDetails() }
            6 -> { state.value = null; viewModel.closeFoodEditor() }
            5 -> { state.value = false; viewModel.clearProgressChat() }
        }
    }
}

/**
 * The view model asks to edit a meal (MainUiState.editingMeal with its index): the meal builder
 * opens on that meal, its foods in the builder's list, the index kept for the save.
 */
class EditMealEffect(
    private val editingIndex: Int?, private val items: SnapshotStateList<Any?>, private val editedIndex: MutableState<Any?>,
    private val uiState: State<*>, private val builderDraft: MutableState<Any?>, private val builderOpen: MutableState<Any?>,
    @Suppress("unused") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val meal = (uiState.value as MainUiState).editingMeal ?: return
        if (editingIndex == null) return
        items.clear()
        items.addAll(meal.foods)
        editedIndex.value = editingIndex
        builderDraft.value = meal
        builderOpen.value = true
    }
}

/**
 * The name prompt's effect (9), keyed on needsName and the settings' nameConfirmed: a first name
 * stored but never confirmed (from the onboarding or a restore) is confirmed once, so the prompt
 * never asks for it; while the name is needed the prompt itself (NameDialog) asks.
 */
class NamePromptEffect(
    private val viewModel: HomeViewModel, private val needsName: State<*>, private val settings: State<*>,
    private val handled: MutableState<Any?>, @Suppress("unused") completion: Continuation<*>?, @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = settings.value as AppSettings
        if (needsName.value == true || current.nameConfirmed || current.firstName.isBlank() || handled.value == true) return
        handled.value = true
        viewModel.confirmName()
    }
}

/**
 * The screen's log tab (TrackerScreenContent 1) is the day's log page in its fullest form, as the other
 * tab host shows it (TrackerPageContent 1, DashboardComposables.TrackerScreen): the day's totals against
 * the profile's goals, its rows, Save as favorite and the water card over the view model's water logs; the summary's
 * tap opens the day sheet (the first commit's MacroSummary opener, ViewModelClose 2).
 */
@Composable
fun TrackerLogPage(
    viewModel: HomeViewModel, date: String, logs: Map<String, DayLogSnapshot>, dashboard: DashboardUiState, isSaving: Boolean,
    saveMessage: String?, settings: AppSettings, onEditFood: (FoodLog) -> Unit, onDeleteFood: (FoodLog) -> Unit,
    onRepeatFood: (FoodLog) -> Unit, onOpenWorkout: (ExerciseLog) -> Unit, onDeleteExercise: (ExerciseLog) -> Unit,
    onRepeatExercise: (ExerciseLog) -> Unit, onOpenDay: () -> Unit,
) {
    val waterLogs = viewModel.waterLogs.collectAsState().value
    val p = dashboard.profile
    val day = logs[date] ?: DayLogSnapshot()
    val progress = DayProgress(p, p?.dailyTargetCalories ?: 0, p?.targetProteinG ?: 0, p?.targetCarbsG ?: 0, p?.targetFatsG ?: 0,
        day.consumedCalories, day.burnedCalories, day.consumedProtein, day.consumedCarbs, day.consumedFats)
    TrackerScreen(date, logs, progress, isSaving, saveMessage, settings.analyzingAnimationChoice, settings.dashboardLayout,
        settings.waterTrackingEnabled, waterLogs.sumOf { it.amountMl }, settings.waterGoalMl, settings::getWaterAmountMl, waterLogs,
        viewModel::addWaterIntake, viewModel::setWaterQuickAddMl, viewModel::deleteWaterLog, viewModel::updateWaterLogAmount,
        viewModel::saveFavorite, onEditFood, onDeleteFood, onRepeatFood, onOpenWorkout, onDeleteExercise, onRepeatExercise, null, onOpenDay)
}

/**
 * MainActivity's open_log_action extra (a widget's route, with its preset kind as the source) opens
 * its input on the screen once (ScanRouteLambda: the hub, the description, the scanner, the food
 * library to log to the day, the meal presets); its onDone takes the request back. A widget's
 * quick-add entry adds open_preset_id: the saved food or meal preset it names is picked in the list
 * the route opened, as a tap on it would be, once that list holds it.
 */
@Composable
fun LogActionEffect(
    viewModel: HomeViewModel, permission: PermissionHandle, context: Context, cameraLauncher: ManagedActivityResultLauncher<*, *>,
    addMenuOpen: MutableState<Any?>, cameraTarget: MutableState<Any?>, describeOpen: MutableState<Any?>, libraryMode: MutableState<Any?>,
    libraryOpen: MutableState<Any?>, presetsOpen: MutableState<Any?>, scanPurpose: MutableState<Any?>, scannerOpen: MutableState<Any?>,
) {
    val activity = context as MainActivity
    val route = activity.logAction.value as String?
    LaunchedEffect(route) {
        ScanRouteLambda(route, viewModel, permission, activity.presetKind.value as String?, {
            activity.logAction.value = null; if (activity.presetId.value == null) activity.presetKind.value = null
        }, addMenuOpen, context, cameraLauncher, cameraTarget, describeOpen, libraryMode, libraryOpen, presetsOpen, scanPurpose,
            scannerOpen, null).invoke(this, null)
    }
    val presetId = activity.presetId.value as Int?
    val foods = viewModel.libraryItems.collectAsState().value
    val meals = viewModel.historyItems.collectAsState().value
    LaunchedEffect(presetId, route, foods, meals) {
        if (presetId == null || route != null) return@LaunchedEffect
        val picked: Any? = if (activity.presetKind.value == "food") foods.firstOrNull { it.id == presetId }
            ?.also { FoodLogAction(viewModel, SnapshotStateList(), libraryMode, libraryOpen, 0).invoke(it) }
        else meals.firstOrNull { it.id == presetId }?.also { HistoryChoice(viewModel, presetsOpen, 3).invoke(it) }
        if (picked != null) { activity.presetId.value = null; activity.presetKind.value = null }
    }
}

/** A tab's item in the tab bar (ComposeBlocks 5): 0 its icon, 1 its label. */
class ChipOptionContent(private val tab: TrackerTab, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        if (kind == 0) {
            Icon(when (tab) { TrackerTab.PROGRESS -> Icons.Filled.Insights; TrackerTab.TRACKER -> Icons.Filled.ListAlt; TrackerTab.BODY -> Icons.Filled.MonitorWeight }, null)
        } else {
            Text(stringResource(when (tab) { TrackerTab.PROGRESS -> R.string.tab_progress; TrackerTab.TRACKER -> R.string.log_log; TrackerTab.BODY -> R.string.tab_body }))
        }
    }
}

/** The donation reminder's button labels (ComposeSwitchLambda 5, by index: 0 donate, 1 already donated, 2 not now). */
class LabelProvider(vararg val labels: Int)

/** A donation reminder button's label: its LabelProvider's at its index. */
class ButtonLabelContent(private val labels: LabelProvider, private val index: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.emit { Text(stringResource(labels.labels[index])) }
}

/**
 * The donation reminder over the screen while the view model shows it (donationReminderVisible: the open_donate_reminder
 * extra, the developer tools): ComposeSwitchLambda 5's text and answers, each restarting the nudge's clock and closing it
 * (ViewModelActionFunction 12 donate, 11 already donated, 10 not now, also on Back).
 */
@Composable
fun DonationReminderDialog(viewModel: HomeViewModel) {
    if (!viewModel.donationReminderVisible.collectAsState().value) return
    val notNow = ViewModelActionFunction(10, viewModel)
    val body = ComposeSwitchLambda(ViewModelActionFunction(12, viewModel), ViewModelActionFunction(11, viewModel), notNow,
        LabelProvider(R.string.donate_donate, R.string.donate_already_donated, R.string.donate_not_now), 5)
    AlertDialog({ notNow.invoke() }, {}, text = { body.invoke(currentComposer, 0) })
}

/**
 * The prompts the donation reminder's answers ask for and no first-commit screen draws: I already donated sets
 * alreadyPaidPromptVisible, Donate paymentOptionsVisible (ViewModelSettingsSuspend). The already-donated prompt shows the
 * Support ID that a donor gives with the donation (the donor roster finds donors by it), copied by its icon (TaskDispatcher 3:
 * the copy and its toast; ComposableLambdas 25); Close is ViewModelActionFunction 13. The payment options are a payment
 * service's pages, not rebuilt here: their labels (PaymentOptionsContent 17 to 20) show as disabled buttons, and Close (22)
 * hides them.
 */
@Composable
fun DonationPrompts(viewModel: HomeViewModel) {
    val context = LocalContext.current
    if (viewModel.alreadyPaidPromptVisible.collectAsState().value) {
        val close = ViewModelActionFunction(13, viewModel)
        val supportId = viewModel.settings.collectAsState().value.supportId ?: ""
        AlertDialog({ close.invoke() }, { TextButton({ close.invoke() }) { DialogButtonContent(13).invoke(this, currentComposer, 0) } },
            title = { ComposeLambda(9).invoke(currentComposer, 0) },
            text = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(supportId, Modifier.weight(1f))
                    IconButton({ TaskDispatcher(supportId, context, "Support ID", {}, 3).invoke() }) { ComposableLambdas(25).invoke(currentComposer, 0) }
                }
            })
    }
    if (viewModel.paymentOptionsVisible.collectAsState().value) {
        val close = { viewModel.paymentOptionsVisible.value = false }
        AlertDialog(close, { TextButton(close) { PaymentOptionsContent(22).invoke(this, currentComposer, 0) } },
            title = { Text(stringResource(R.string.donate_donate)) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (option in 17..20) OutlinedButton({}, Modifier.fillMaxWidth(), enabled = false) { PaymentOptionsContent(option).invoke(this, currentComposer, 0) }
                }
            })
    }
}
