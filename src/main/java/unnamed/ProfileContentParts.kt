/*
 * The body-targets tab's (ProfileContentKt) small pieces: the restart lambdas that re-run each of
 * its composables with the arguments it had, the callbacks it remembers (state flags, the goal
 * save, the target plan request and apply, the target text sync), the coaching note split out of a
 * plan's rationale, and the contents of its cards, dropdowns, dialogs and reading sheet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.model.ActivityLevels
import com.telritec.fitbuddy.data.model.TargetPlanResponse
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private typealias ProfileSlot = Function2<Composer, Int, Unit>
private typealias ProfileColumnSlot = Function3<ColumnScope, Composer, Int, Unit>

// ---- restarts: re-run the composable with the arguments it had -------------------------------

/** Restart of ProfileContentKt.ProfileSetupSheet. */
class SheetRestartBlock(private val action: Function0<*>, private val callback: Function1<*, *>, private val changed: Int) : ProfileSlot {
    override fun invoke(composer: Composer, ignored: Int) =
        ProfileContentKt.ProfileSetupSheet(updateChangedFlags(changed or 1), action, callback, composer)
}

/** Restart of ProfileContentKt.BodyTargetsScreen. */
class BodyTargetsRestart(
    private val profile: UserProfile?, private val measurement: BodyMeasurement?, private val list: List<*>,
    private val uiState: ActivityVersion, private val isSaving: Boolean, private val saveMessage: String?,
    private val isRequestingPlan: Boolean, private val onSaveGoals: Function2<*, *, *>, private val onSaveTargets: Function4<*, *, *, *, *>,
    private val onSetupResult: Function1<*, *>, private val onReadingAction: Function1<*, *>, private val onRequestPlan: Function6<*, *, *, *, *, *, *>,
    private val onApplyPlan: Function7<*, *, *, *, *, *, *, *>, private val onDismissPlan: Function0<*>, private val modifier: Modifier?,
    private val changed: Int,
) : ProfileSlot {
    override fun invoke(composer: Composer, ignored: Int) = ProfileContentKt.BodyTargetsScreen(profile, measurement, list, uiState,
        isSaving, saveMessage, isRequestingPlan, onSaveGoals, onSaveTargets, onSetupResult, onReadingAction, onRequestPlan,
        onApplyPlan, onDismissPlan, modifier, composer, updateChangedFlags(changed or 1))
}

/** Restart of ProfileContentKt.MetricRow. */
class MetricRowRestart(private val label: String, private val value: String, private val highlight: Boolean, private val changed: Int, private val defaults: Int) : ProfileSlot {
    override fun invoke(composer: Composer, ignored: Int) =
        ProfileContentKt.MetricRow(label, value, highlight, composer, updateChangedFlags(changed or 1), defaults)
}

/** Restart of ProfileContentKt.DailyTargetFields. */
class DailyTargetsRestart(
    private val calories: String, private val protein: String, private val carbs: String, private val fats: String,
    private val savedCalories: Int, private val savedProtein: Int, private val savedCarbs: Int, private val savedFats: Int,
    private val onCalories: Function1<*, *>, private val onProtein: Function1<*, *>, private val onCarbs: Function1<*, *>, private val onFats: Function1<*, *>,
    private val onSaveTargets: Function4<*, *, *, *, *>, private val uiState: ActivityVersion, private val isSaving: Boolean,
    private val saveMessage: String?, private val isRequestingPlan: Boolean, private val onRequestPlan: Function0<*>,
    private val changed: Int, private val changed1: Int,
) : ProfileSlot {
    override fun invoke(composer: Composer, ignored: Int) = ProfileContentKt.DailyTargetFields(calories, protein, carbs, fats,
        savedCalories, savedProtein, savedCarbs, savedFats, onCalories, onProtein, onCarbs, onFats, onSaveTargets, uiState, isSaving,
        saveMessage, isRequestingPlan, onRequestPlan, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1))
}

/** Restart of ProfileContentKt.GoalSelector (kind 1). */
class OptionSelectorRestart(
    private val label: String, private val selected: String, private val options: List<*>, private val descriptions: Map<*, *>?,
    private val onSelect: Function1<*, *>, private val changed: Int, private val defaults: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : ProfileSlot {
    override fun invoke(composer: Composer, ignored: Int) = ProfileContentKt.GoalSelector(label, selected, options, descriptions,
        onSelect, composer, updateChangedFlags(changed or 1), defaults)
}

/** Restarts of ProfileContentKt.BodyCompositionSection and ProfileContentKt.ReadingHistory. */
class SectionRestart private constructor(private val first: Any?, private val second: Any?, private val changed: Int, private val readings: Boolean) : ProfileSlot {
    constructor(measurement: BodyMeasurement?, onAdd: Function0<*>, changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : this(measurement, onAdd, changed, false)
    constructor(readings: List<*>, onReadingAction: Function1<*, *>, changed: Int) : this(readings, onReadingAction, changed, true)

    override fun invoke(composer: Composer, ignored: Int) = if (readings) {
        ProfileContentKt.ReadingHistory(first as List<*>, second as Function1<*, *>, composer, updateChangedFlags(changed or 1))
    } else {
        ProfileContentKt.BodyCompositionSection(first as BodyMeasurement?, second as Function0<*>, composer, updateChangedFlags(changed or 1))
    }
}

/** Restarts of ProfileContentKt.TitledSection (kind 1) and ProfileContentKt.SectionHeader (kind 2). */
class SectionCardRestart(private val title: String, private val content: ProfileSlot, private val changed: Int, private val kind: Int) : ProfileSlot {
    override fun invoke(composer: Composer, ignored: Int) = if (kind == 1) {
        ProfileContentKt.TitledSection(title, content, composer, updateChangedFlags(changed or 1))
    } else {
        ProfileContentKt.SectionHeader(title, content, composer, updateChangedFlags(changed or 1))
    }
}

/** Restart of ProfileContentKt.NumericInputField. */
class NumericFieldRestart(
    private val label: String, private val value: String, private val decimal: Boolean, private val error: String?,
    private val onChange: Function1<*, *>, private val changed: Int, private val defaults: Int,
) : ProfileSlot {
    override fun invoke(composer: Composer, ignored: Int) = ProfileContentKt.NumericInputField(label, value, decimal, error, onChange,
        composer, updateChangedFlags(changed or 1), defaults)
}

/** Restart of ProfileContentKt.TargetPlanCard. */
class PlanCardRestart(
    private val plan: TargetPlanResponse, private val activityLevel: String, private val onAccept: Function0<*>,
    private val onKeep: Function0<*>, private val onDismiss: Function0<*>, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : ProfileSlot {
    override fun invoke(composer: Composer, ignored: Int) = ProfileContentKt.TargetPlanCard(plan, activityLevel, onAccept, onKeep, onDismiss,
        composer, updateChangedFlags(changed or 1))
}

/**
 * ProfileContentKt.MeasurementItem's restart (label, value, modifier) and ReadingHistory's card
 * content (the readings, the unit system and the delete action): each reading a row, in a list of
 * bounded height inside the scrolling screen.
 */
class TripleArgLambda private constructor(private val a: Any?, private val b: Any?, private val c: Any?, private val changed: Int, private val restart: Boolean) : ProfileSlot {
    constructor(label: String, value: String, modifier: Modifier, changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : this(label, value, modifier, changed, true)
    constructor(readings: List<*>, unitSystem: UnitSystem, onReadingAction: Function1<*, *>) : this(readings, unitSystem, onReadingAction, 0, false)

    override fun invoke(composer: Composer, ignored: Int) {
        if (restart) {
            ProfileContentKt.MeasurementItem(a as String, b as String, c as Modifier, composer, updateChangedFlags(changed or 1))
            return
        }
        val readings = a as List<*>
        val row = ReadingRowContent(readings, c, b, 1)
        composer.emit {
            LazyColumn(Modifier.fillMaxWidth().heightIn(max = 360.dp)) {
                items(readings.size) { index -> row.invoke(this, index, currentComposer, 0) }
            }
        }
    }
}

// ---- remembered callbacks ---------------------------------------------------------------------

/** Opens (12) or closes (13: the reading sheet, 14: the FreeScale dialog) what the flag shows. */
class StateFlagLambda(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 12
    }
}

/** Saves the chosen goal and activity level: onSaveGoals(goal, activityLevel). */
class SaveGoalsAction(
    private val onSaveGoals: Function2<Any?, Any?, *>, private val goal: MutableState<String>, private val activity: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        onSaveGoals(goal.value, activity.value)
    }
}

/**
 * Asks for a target plan: onRequestPlan(age, heightCm, weightKg, sex, activityLevel, goal) with the
 * profile's body data, the latest usable weight (else the profile's) and the chosen activity and
 * goal. Without a profile there is nothing to ask with.
 */
class ProfileActionLambda(
    private val onRequestPlan: Function6<Any?, Any?, Any?, Any?, Any?, Any?, *>, private val profile: UserProfile?, private val weightKg: Double?,
    private val activity: MutableState<String>, private val goal: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : () -> Unit {
    override fun invoke() {
        val p = profile ?: return
        onRequestPlan(p.age, p.heightCm, weightKg ?: p.weightKg, p.sex, activity.value, goal.value)
    }
}

/**
 * Applies the offered plan: onApplyPlan(plan, age, heightCm, weightKg, sex, activityLevel, useAsOffered)
 * with the current activity level; useAsOffered is true when the plan is accepted as it stands and
 * false when the current activity level is kept (CallbackAction 7 and 8).
 */
class PlanApplyLambda(
    private val onApplyPlan: Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, *>, private val plan: TargetPlanResponse,
    private val profile: UserProfile?, private val weightKg: Double?, private val activity: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Unit {
    override fun invoke(useAsOffered: Any?) {
        val p = profile ?: return
        onApplyPlan(plan, p.age, p.heightCm, weightKg ?: p.weightKg, p.sex, activity.value, useAsOffered)
    }
}

/** The plan dialog's two answers on the apply callback: 7 accepts the plan as offered, 8 keeps the current activity level. */
class CallbackAction(private val kind: Int, private val callback: Function1<Any?, *>) : () -> Unit {
    override fun invoke() {
        callback(kind == 7)
    }
}

/**
 * The FreeScale-not-installed dialog's Get FreeScale click: the dialog closes and FreeScale's store
 * page opens. No page address is in the project: the store page of FreeScale's package, the prefix
 * of the export provider's authority (FreeScaleProvider), is used.
 */
class FreeScalePageAction(private val uriHandler: UriHandler, private val dialogOpen: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        dialogOpen.value = false
        uriHandler.openUri("market://details?id=" + FreeScaleProvider.authorities.first().removeSuffix(".export"))
    }
}

/** Hands one reading to the row's action (kind 5: the reading history's delete). */
class BoundAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val action: Function1<Any?, *>, private val item: Any?, @Suppress("UNUSED_PARAMETER") flag: Boolean) : () -> Unit {
    override fun invoke() {
        action(item)
    }
}

/** A numeric field's edit: whole digits, or for a decimal field digits with one point, reach onChange; anything else is dropped. */
class NumericChangeLambda(private val onChange: Function1<Any?, *>, private val decimal: Boolean, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        val s = text as String
        val ok = if (decimal) s.count { it == '.' } <= 1 && s.all { it.isDigit() || it == '.' } else s.all { it.isDigit() }
        if (ok) onChange(s)
    }
}

/**
 * The body-targets screen's launched effect: the four target texts take the saved targets again
 * (when they change, or when the plan state's version moves after a plan is applied).
 */
class SyncTargetsEffect(
    private val calories: MutableState<String>, private val savedCalories: Int, private val protein: MutableState<String>, private val savedProtein: Int,
    private val carbs: MutableState<String>, private val savedCarbs: Int, private val fats: MutableState<String>, private val savedFats: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        calories.value = savedCalories.toString()
        protein.value = savedProtein.toString()
        carbs.value = savedCarbs.toString()
        fats.value = savedFats.toString()
        return Unit
    }
}

/** A plan rationale split at its " Coaching note: " marker: the rationale and the note (null when none). */
class CoachingNote(@JvmField val rationale: String, @JvmField val note: String?)

/** Calculation notes split as a plan's rationale is (NutritionTargetsSection's notes): the calculation, and the AI coaching note after the marker. */
fun calculationNotes(notes: String): CoachingNote {
    val index = notes.indexOf(" Coaching note: ")
    if (index < 0) return CoachingNote(notes.trim(), null)
    return CoachingNote(notes.substring(0, index).trim(), notes.substring(index + 16).trim().ifEmpty { null })
}

// ---- contents -----------------------------------------------------------------------------------

/** One text: a field's supporting (error) text (0), the plan dialog's title (1), a field's label (2), the AI coaching note (3). */
class TextContentLambda(private val text: String, private val kind: Int) : ProfileSlot {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        if (kind == 3) Text(text, style = MaterialTheme.typography.bodyMedium) else Text(text)
    }
}

/**
 * The FreeScale dialog's dismiss button (Not now): the dialog closes. Kind 19, the AI provider
 * section's OpenRouter key status panel content: the editor of the OpenRouter keys the state holds.
 */
class StateContentLambda(private val state: State<*>, private val kind: Int) : ProfileSlot {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        if (kind == 19) {
            SettingsComposablesKt.ApiKeysEditor(stringResource(R.string.onboarding_api_keys), state.value as List<*>,
                StateSetter(state, 0), null, false, null, currentComposer, 0, 56)
        } else TextButton(onClick = { (state as MutableState<Boolean>).value = false }) { DialogContentLambda(kind).invoke(this, currentComposer, 0) }
    }
}

/** A card's title over its content: the screen's sections (1) and the plan dialog's sections (2). */
class SectionContent(private val title: String, private val content: ProfileSlot, private val kind: Int) : ProfileColumnSlot {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.emit {
        Column(Modifier.fillMaxWidth().padding(if (kind == 1) 16.dp else 12.dp), verticalArrangement = Arrangement.spacedBy(if (kind == 1) 12.dp else 6.dp)) {
            Text(title, style = if (kind == 1) MaterialTheme.typography.titleMedium else MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
            content(currentComposer, 0)
        }
    }
}

/** A measurement card's label over its value. */
class LabelValueContent(private val label: String, @Suppress("UNUSED_PARAMETER") kind: Int, private val value: String) : ProfileColumnSlot {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.emit {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(value, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
        }
    }
}

/**
 * The body basics card: the current weight, the activity level and the goal dropdowns (as the
 * onboarding's lifestyle step shows them), with the chosen activity's description and hint.
 */
class BodyBasicsContent(
    private val weightKg: Double?, private val activity: MutableState<String>, private val goal: MutableState<String>,
    private val unitSystem: UnitSystem, private val unitLabel: String, @Suppress("UNUSED_PARAMETER") measurement: BodyMeasurement?,
) : ProfileSlot {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        val context = LocalContext.current
        val weightText = weightKg?.let { UnitFormatter.formatNumber(UnitFormatter.convertWeight(it, unitSystem)) + " " + unitLabel } ?: "\u2014"
        ProfileContentKt.MetricRow(stringResource(R.string.onboarding_weight), weightText, false, currentComposer, 0, 4)
        val activityOptions = remember(context) { ActivityLevels.optionRes.map { kotlin.Pair(it.first, context.getString(it.second)) } }
        val descriptions = remember(context) { ActivityLevels.descriptions(context) }
        ProfileContentKt.GoalSelector(stringResource(R.string.onboarding_typical_overall_activity), activity.value, activityOptions,
            descriptions, { v: Any? -> activity.value = v as String }, currentComposer, 0, 0)
        Text(listOf(descriptions[activity.value] ?: "", stringResource(R.string.onboarding_include_workouts_daily_movement_physical_work))
            .filter { it.isNotBlank() }.joinToString(" "), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        val goalOptions = ProfileContentKt.goalOptions.map { val p = it as kotlin.Pair<*, *>; kotlin.Pair(p.first, stringResource(p.second as Int)) }
        ProfileContentKt.GoalSelector(stringResource(R.string.onboarding_goal), goal.value, goalOptions, null,
            { v: Any? -> goal.value = v as String }, currentComposer, 0, 8)
    }
}

/**
 * The daily targets card (the layout of its older twin, NutritionTargetsSection): the four target
 * fields with their errors, the manual save (enabled by canSave), the note on manual targets, and the
 * plan request with the plan state's message. The last three captures are what the tab host hands
 * the screen in those places: the force-show-loading-animations setting, the metric-units flag (the
 * food log screen hands its useMetricUnits there; the card has no units) and the loading animation
 * choice; while the plan loads (the plan state runs) or the setting forces it, the button shows the
 * progress messages in turn, and it is disabled while the plan loads.
 */
class DailyTargetsContent(
    private val calories: String, private val caloriesError: String?, private val onCalories: Function1<*, *>,
    private val protein: String, private val proteinError: String?, private val onProtein: Function1<*, *>,
    private val carbs: String, private val carbsError: String?, private val onCarbs: Function1<*, *>,
    private val fats: String, private val fatsError: String?, private val onFats: Function1<*, *>,
    private val onSaveTargets: Function4<Any?, Any?, Any?, Any?, *>, private val caloriesValue: Int?, private val proteinValue: Int?,
    private val carbsValue: Int?, private val fatsValue: Int?, private val canSave: Boolean, private val uiState: ActivityVersion,
    private val forceAnimation: Boolean, private val onRequestPlan: Function0<*>, @Suppress("UNUSED_PARAMETER") metricUnits: Boolean,
    @Suppress("UNUSED_PARAMETER") animationChoice: String?,
) : ProfileSlot {
    private val planLoading = uiState.isRunning

    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        ProfileContentKt.NumericInputField("Calories (kcal)", calories, false, caloriesError, onCalories, currentComposer, 0, 4)
        ProfileContentKt.NumericInputField("Protein (g)", protein, false, proteinError, onProtein, currentComposer, 0, 4)
        ProfileContentKt.NumericInputField("Carbs (g)", carbs, false, carbsError, onCarbs, currentComposer, 0, 4)
        ProfileContentKt.NumericInputField("Fats (g)", fats, false, fatsError, onFats, currentComposer, 0, 4)
        Button(onClick = { if (canSave) onSaveTargets(caloriesValue, proteinValue, carbsValue, fatsValue) },
            modifier = Modifier.fillMaxWidth(), enabled = canSave) { DialogContentLambda(17).invoke(this, currentComposer, 0) }
        Text("Manual targets are applied across your dashboard. Personalized target calculation starts fresh from your body data and does not use these values. Consult a qualified health professional before changing health targets.",
            style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        val animate = planLoading || forceAnimation
        var step by remember { mutableIntStateOf(0) }
        if (animate) {
            LaunchedEffect(Unit) { while (true) { delay(1500); step++ } }
        }
        OutlinedButton(onClick = { onRequestPlan() }, modifier = Modifier.fillMaxWidth(), enabled = !planLoading) {
            val messages = ProfileContentKt.loadingMessages
            Text(if (animate) stringResource(messages[step % messages.size] as Int) else "Calculate personalized targets")
        }
        val message = uiState.message
        if (message != null) Text(message, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error)
    }
}

/**
 * A dropdown's field and menu (ProfileContentKt.GoalSelector, kind 1): the selected label in a
 * read-only field, and one item per (code, label) option, with its description when there is one;
 * picking one reports its code and closes the menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
class OptionMenuContent(
    private val selectedLabel: String, private val label: String, private val expanded: MutableState<Boolean>, private val options: List<*>,
    private val onSelect: Function1<Any?, *>, private val descriptions: Map<*, *>?, @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function3<ExposedDropdownMenuBoxScope, Composer, Int, Unit> {
    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) = composer.emit {
        with(scope) {
            OutlinedTextField(selectedLabel, {}, Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable).fillMaxWidth(),
                readOnly = true, label = { Text(label) }, trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded.value) })
            ExposedDropdownMenu(expanded.value, { expanded.value = false }) {
                for (option in options) {
                    val (code, text) = option as kotlin.Pair<*, *>
                    val description = descriptions?.get(code) as String?
                    DropdownMenuItem(text = {
                        Column {
                            Text(text as String)
                            if (description != null) Text(description, style = MaterialTheme.typography.bodySmall)
                        }
                    }, onClick = {
                        onSelect(code)
                        expanded.value = false
                    })
                }
            }
        }
    }
}

/** The plan dialog's confirm button: Apply (or Apply activity level) when the plan changes something, else OK. */
class PlanConfirmContent(
    private val hasChanges: Boolean, private val onAccept: Function0<*>, private val onDismiss: Function0<*>, private val plan: TargetPlanResponse,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ProfileSlot {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        if (hasChanges) {
            TextButton(onClick = { onAccept() }) { PlanApplyLabel(11, plan).invoke(this, currentComposer, 0) }
        } else {
            TextButton(onClick = { onDismiss() }) { DialogContentLambda(18).invoke(this, currentComposer, 0) }
        }
    }
}

/** The plan dialog's dismiss button: Use current when another activity level is offered, Discard when only targets change. */
class PlanDismissContent(private val onKeep: Function0<*>, private val onDismiss: Function0<*>, private val hasChanges: Boolean, private val activityDiffers: Boolean) : ProfileSlot {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        if (activityDiffers) {
            TextButton(onClick = { onKeep() }) { DialogContentLambda(19).invoke(this, currentComposer, 0) }
        } else if (hasChanges) {
            TextButton(onClick = { onDismiss() }) { DialogContentLambda(20).invoke(this, currentComposer, 0) }
        }
    }
}

/** The plan's Activity used section: the level the plan uses, the current one when it differs, the multiplier and the activity window. */
class ActivityUsedContent(
    private val activityDiffers: Boolean, private val usedLabel: String, private val currentLabel: String, @Suppress("UNUSED_PARAMETER") recommendedCode: String?,
    private val activityFactor: Double?, private val plan: TargetPlanResponse, @Suppress("UNUSED_PARAMETER") kind: Int,
) : ProfileSlot {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        ProfileContentKt.MetricRow("Activity level", usedLabel, true, currentComposer, 0, 0)
        if (activityDiffers) ProfileContentKt.MetricRow("Current setting", currentLabel, false, currentComposer, 0, 4)
        activityFactor?.let { ProfileContentKt.MetricRow("Activity multiplier", "\u00d7" + ProfileContentKt.formatDecimal(it), false, currentComposer, 0, 4) }
        val window = plan.activityWindowDays
        if (window != null) ProfileContentKt.MetricRow("Activity window", "$window days", false, currentComposer, 0, 4)
    }
}

/**
 * The add-a-reading sheet: the weight and the optional scale metrics (measurementFields, their texts
 * kept in the values map), Load from FreeScale (the latest reading fills the form; without
 * FreeScale its dialog opens) and Save reading, which hands the reading to the callback.
 */
class SetupSheetContent(
    private val context: Context, private val scope: CoroutineScope, private val unitSystem: UnitSystem, private val callback: Function1<Any?, *>,
    private val loading: MutableState<Boolean>, private val readingTime: MutableState<Long?>, private val payload: MutableState<String?>,
    private val freeScaleMissing: MutableState<Boolean>, private val values: SnapshotStateMap<String, String>, private val startTime: MutableState<Long>,
    private val message: MutableState<String>, private val weight: MutableState<String>, @Suppress("UNUSED_PARAMETER") busy: MutableState<Boolean>,
) : ProfileColumnSlot {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.emit {
        val imperial = unitSystem == UnitSystem.IMPERIAL
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.profile_add_a_reading), style = MaterialTheme.typography.titleLarge)
            ProfileContentKt.NumericInputField(stringResource(R.string.onboarding_weight) + " (" + (if (imperial) "lb" else "kg") + ")",
                weight.value, true, null, { v: Any? -> weight.value = v as String }, currentComposer, 0, 0)
            for (field in ProfileContentKt.measurementFields) {
                val f = field as MeasurementField
                ProfileContentKt.NumericInputField(stringResource(f.labelRes), values[f.key] ?: "", f.allowsDecimal, null,
                    { v: Any? -> values[f.key] = v as String }, currentComposer, 0, 0)
            }
            OutlinedButton(onClick = { load(imperial) }, modifier = Modifier.fillMaxWidth(), enabled = !loading.value) {
                Text(if (loading.value) stringResource(R.string.profile_analysing) else "Load from FreeScale")
            }
            if (message.value.isNotBlank()) Text(message.value, style = MaterialTheme.typography.bodySmall)
            val weightKg = weight.value.toDoubleOrNull()?.let { if (imperial) it / LB_PER_KG else it }
            Button(onClick = { weightKg?.let { callback(reading(it, imperial)) } }, modifier = Modifier.fillMaxWidth(),
                enabled = weightKg != null && weightKg > 0.0 && !loading.value) { DialogContentLambda(13).invoke(this, currentComposer, 0) }
        }
    }

    private fun number(key: String): Double? = values[key]?.toDoubleOrNull()

    private fun reading(weightKg: Double, imperial: Boolean): BodyMeasurement {
        val timestamp = readingTime.value ?: System.currentTimeMillis()
        return BodyMeasurement(timestamp = timestamp, dateString = DateUtils.dayKey(timestamp), weightKg = weightKg,
            bodyFatPct = number("bodyFatPct"), bmr = number("bmr")?.toInt(),
            muscleMassKg = number("muscleMassKg")?.let { if (imperial) it / LB_PER_KG else it }, freescalePayloadJson = payload.value)
    }

    /** Copies FreeScale's latest reading into the form, in the unit system's units. */
    private fun load(imperial: Boolean) {
        loading.value = true
        startTime.value = System.currentTimeMillis()
        scope.launch {
            try {
                val m = FreeScaleProvider.loadLatest(context)
                readingTime.value = m.timestamp
                payload.value = m.freescalePayloadJson
                weight.value = String.format(Locale.US, "%.2f", if (imperial) m.weightKg * LB_PER_KG else m.weightKg)
                put("bodyFatPct", m.bodyFatPct?.let { UnitFormatter.formatNumber(it) })
                put("bmr", m.bmr?.toString())
                put("muscleMassKg", m.muscleMassKg?.let { String.format(Locale.US, "%.2f", if (imperial) it * LB_PER_KG else it) })
                message.value = context.getString(R.string.profile_loaded_freescale_reading_review_tap_save)
            } catch (e: Exception) {
                if (FreeScaleProvider.findAuthority(context) == null) freeScaleMissing.value = true
                else message.value = e.message ?: context.getString(R.string.profile_could_not_load_freescale_reading)
            } finally {
                loading.value = false
            }
        }
    }

    private fun put(key: String, value: String?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    private companion object {
        const val LB_PER_KG = 2.2046226218
    }
}
