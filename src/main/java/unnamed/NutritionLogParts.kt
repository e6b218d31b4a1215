/*
 * The log book's (NutritionLogKt) small pieces: the lazy list contents of the day view
 * (MacroSummary) and of the week history (DaySection, through ScreenContentBuilder), the card and
 * icon contents, the entry actions the bottom sheet runs, and the restart lambdas that re-run each
 * composable with the arguments it had. The bodies follow the same screen's Kotlin form in
 * DashboardComposables.kt.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.FitnessCenter
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.database.UserProfile
import kotlinx.coroutines.CoroutineScope

private fun color(packed: Long) = Color(packed.toULong())

/** The selected day's targets from the dashboard state with that day's own totals (as MacroSummary builds it). */
private fun dayState(totals: DayLogSnapshot, state: DashboardUiState) = DashboardUiState(
    state.profile, totals.consumedCalories, totals.burnedCalories, totals.consumedProtein.toInt(),
    totals.consumedCarbs.toInt(), totals.consumedFats.toInt(),
)

private fun carbsTarget(profile: UserProfile?) = profile?.targetCarbsG ?: 250
private fun fatsTarget(profile: UserProfile?) = profile?.targetFatsG ?: 60

// ---- lazy list contents ----

/**
 * The day view's list (MacroSummary): the summary card (a tap opens the details), while a save runs
 * a loading row with its message, the "Today's Log" title, then one row per entry (a tap selects it,
 * which opens the entry's actions sheet) or the empty placeholder.
 */
class MacroSummaryContent(
    private val showLoading: Boolean,
    private val entries: List<LogRowItem>,
    private val dayState: DashboardUiState,
    private val onOpenDetails: Function0<Unit>,
    private val animationChoice: String?,
    private val message: String?,
    private val selectedEntry: State<LogRowItem?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { NutritionLogKt.ListCard(dayState, onOpenDetails, null, currentComposer, 0) }
        if (showLoading) {
            scope.item { HintContent(animationChoice, 0, message).invoke(this, currentComposer, 0) }
        }
        scope.item { NutritionLogSingletons.TODAY_TITLE.invoke(this, currentComposer, 0) }
        if (entries.isEmpty()) {
            scope.item { NutritionLogSingletons.EMPTY_ITEM.invoke(this, currentComposer, 0) }
        } else {
            scope.items(entries) { entry ->
                NutritionLogKt.LogEntryRow(entry, { (selectedEntry as MutableState<LogRowItem?>).value = entry }, currentComposer, 0)
            }
        }
    }
}

/** The week header: the week's title between the week arrows; the current week ("This week") shows its dates below. */
class HeaderContent(
    private val weekLabel: String,
    private val isCurrentWeek: Boolean,
    private val weekDays: List<String>,
    private val canGoForward: Boolean,
    private val onShiftWeek: Function1<Int, Unit>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.emit {
        NutritionLogKt.MealHeader(
            weekLabel, if (isCurrentWeek && weekDays.isNotEmpty()) DateUtils.weekRangeLabel(weekDays) else null, canGoForward,
            { onShiftWeek(-1) }, { onShiftWeek(1) }, currentComposer, 0,
        )
    }
}

/** The week strip: each day's short name under its eaten calories; a tap selects the day. */
class PickerContent(
    @Suppress("unused") private val isCurrentWeek: Boolean,
    @Suppress("unused") private val weekLabel: String,
    private val weekItems: List<WeekDayItem>,
    private val selectedDate: String,
    private val onSelectDate: Function1<String, Unit>,
    @Suppress("unused") private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.emit {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            weekItems.forEach { item ->
                val selected = item.day == selectedDate
                Box(
                    Modifier.clip(RoundedCornerShape(8.dp))
                        .background(if (selected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent)
                        .selectable(selected) { onSelectDate(item.day) }
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                ) {
                    NutritionLogKt.LabeledValue(item.shortDayName, item.calories, currentComposer, 0)
                }
            }
        }
    }
}

/** The selected day's macro flip cards (DailySummary) against the dashboard's targets. */
class PairContent(
    @Suppress("unused") private val kind: Int,
    private val totals: DayLogSnapshot,
    private val state: DashboardUiState,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.emit {
        NutritionLogKt.DailySummary(dayState(totals, state), currentComposer, 0)
    }
}

/** While a save or analysis runs: a progress bar (none when the loading animation is "off") and its message. */
class HintContent(
    private val animationChoice: String?,
    @Suppress("unused") private val kind: Int,
    private val message: String?,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.emit {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            if (animationChoice != "off") LinearProgressIndicator(Modifier.fillMaxWidth())
            if (!message.isNullOrBlank()) {
                Text(message, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** The log's title ("Today's Log", "Yesterday's Log", "Log · Mon, Mar 3"). */
class FooterContent(private val title: String, @Suppress("unused") private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.emit {
        Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
    }
}

/** An entry row's list key (the first commit's MappingFunction case 0): kind, time, title and its logs' ids. */
class KeyLambda(@Suppress("unused") private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any {
        val row = item as LogRowItem
        return "${row.isFood}-${row.timestamp}-${row.title}-${row.foodLog?.id}-${row.exerciseLog?.id}"
    }
}

/** items(list, key)'s key by index: the key of list[index]. */
class TypeLambda(@Suppress("unused") private val kind: Int, private val key: Function1<Any?, Any>, private val items: List<*>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}

/** items(list)'s content type by index: the default (none). */
class ListItemLambda(@Suppress("unused") private val kind: Int, @Suppress("unused") private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** One entry row of the history list; a tap selects it (opens its actions sheet). */
class RowContent(
    private val items: List<LogRowItem>,
    private val selectedEntry: MutableState<LogRowItem?>,
    @Suppress("unused") private val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.emit {
        val entry = items[index]
        NutritionLogKt.LogEntryRow(entry, { selectedEntry.value = entry }, currentComposer, 0)
    }
}

// ---- card and icon contents ----

/** The summary card: a bar per macro against its target (as the Kotlin twin's NutritionSummaryCard). */
class MacroSummaryBlock(private val state: DashboardUiState, @Suppress("unused") private val kind: Int) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.emit {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            MacroProgressRow(stringResource(R.string.dashboard_protein), state.consumedProtein.toDouble(), state.proteinTarget, color(NutritionLogKt.proteinColor))
            MacroProgressRow(stringResource(R.string.dashboard_carbs), state.consumedCarbs.toDouble(), carbsTarget(state.profile), color(NutritionLogKt.carbsColor))
            MacroProgressRow(stringResource(R.string.dashboard_fats), state.consumedFats.toDouble(), fatsTarget(state.profile), color(NutritionLogKt.fatsColor))
        }
    }
}

/** A macro flip card's face: grams left over its progress bar in front, grams eaten of the target on the back. */
class MacroProgressBarBlock(
    private val showBack: Boolean,
    private val macro: String,
    private val remaining: Int,
    private val progress: Float,
    private val color: Long,
    private val consumed: Int,
    private val target: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.emit {
        // The back face turns once more so that it reads left to right.
        Column(
            Modifier.fillMaxWidth().graphicsLayer { rotationY = if (showBack) 180f else 0f }.padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (showBack) {
                NutritionLogKt.LabeledValue(macro, consumed, currentComposer, 0)
                Text("$consumed/${target}g", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
            } else {
                NutritionLogKt.LabeledValue(macro, remaining, currentComposer, 0)
                Spacer(Modifier.height(8.dp))
                LinearProgressIndicator(
                    progress = { progress }, modifier = Modifier.fillMaxWidth().height(6.dp), color = color(color),
                    trackColor = color(color).copy(alpha = 0.2f), strokeCap = StrokeCap.Round,
                )
            }
        }
    }
}

/** The flip card's layer: its animated turn around the vertical axis, seen from a distance that follows the density. */
class FlipModifierLambda(private val rotation: State<*>, @Suppress("unused") private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.rotationY = rotation.value as Float
        scope.cameraDistance = 12f * scope.density
    }
}

/** A log row's icon: a plate for food, a dumbbell for exercise, in the row's accent colour. */
class LogRowContent(private val item: LogRowItem, private val accentColor: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(
                if (item.isFood) Icons.Filled.Restaurant else Icons.Filled.FitnessCenter, null,
                Modifier.size(20.dp), tint = color(accentColor),
            )
        }
    }
}

/**
 * The argument-less pieces: 12 the week header's back arrow; 11 and 13 re-run entryPlaceholder and
 * MacroTotals.
 */
class IndexedComposableLambda(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    constructor(kind: Int) : this(0, kind)

    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            11 -> NutritionLogKt.entryPlaceholder(updateChangedFlags(changed or 1), composer)
            13 -> NutritionLogKt.MacroTotals(updateChangedFlags(changed or 1), composer)
            else -> composer.emit { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, null) }
        }
    }
}

// ---- entry actions ----

/** Edit of the selected entry: kinds 0 and 2 edit its food log, 1 and 3 its exercise log (when it has one). */
class EntryActionLambda(private val entry: LogRowItem, private val onEdit: Function1<Any?, Unit>, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        val log: Any? = if (kind % 2 == 0) entry.foodLog else entry.exerciseLog
        if (log != null) onEdit(log)
    }
}

/** Repeat (kinds 0, 2) or delete (1, 3) of the selected entry: the food callback for a food log, else the exercise one. */
class EntryTypedActionLambda(
    private val entry: LogRowItem,
    private val onFood: Function1<Any?, Unit>,
    private val onExercise: Function1<Any?, Unit>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val food = entry.foodLog
        val exercise = entry.exerciseLog
        if (food != null) onFood(food) else if (exercise != null) onExercise(exercise)
    }
}

/** A sheet action (0 edit meal, 1 view exercises, 2 clone, 3 remove): hides the sheet, then closes it and runs the action. */
class LogActionHandler(
    private val action: Function0<Unit>,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: Function0<Unit>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() = NutritionLogKt.launchSnackbar(scope, sheetState, onDismiss, action)
}

/** The day header's arrows: 0 selects the day before, 1 the day after in the week. */
class DateStepAction(private val days: List<*>, private val index: Int, private val onSelect: Function1<Any?, Unit>, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        onSelect(days[if (kind == 0) index - 1 else index + 1])
    }
}

/** The log rows' order: newest first. */
class ComparatorLambda(@Suppress("unused") private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (b as LogRowItem).timestamp.compareTo((a as LogRowItem).timestamp)
}

// ---- restarts ----

/** Restart of NutritionLogKt.IconTitle. */
class IconTitleRestart(
    private val icon: ImageVector, private val title: String, private val onClick: Function0<Unit>, private val tint: Long,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        NutritionLogKt.IconTitle(icon, title, onClick, tint, composer, updateChangedFlags(changed or 1), defaults)
}

/** Restart of NutritionLogKt.ListCard. */
class ComposableRestartLambda(
    private val changed: Int, @Suppress("unused") private val kind: Int, private val onClick: Function0<Unit>,
    private val state: DashboardUiState, private val modifier: Modifier?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        NutritionLogKt.ListCard(state, onClick, modifier, composer, updateChangedFlags(changed or 1))
}

/** Restart of NutritionLogKt.MacroSummary. */
class MacroSummaryRestart(
    private val selectedDate: String, private val weekTotals: Map<*, *>, private val state: DashboardUiState,
    private val showLoading: Boolean, private val message: String?, private val animationChoice: String?,
    private val onOpenDetails: Function0<Unit>, private val onEditFood: Function1<*, *>, private val onDeleteFood: Function1<*, *>,
    private val onRepeatFood: Function1<*, *>, private val onEditExercise: Function1<*, *>, private val onDeleteExercise: Function1<*, *>,
    private val onRepeatExercise: Function1<*, *>, private val modifier: Modifier?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = NutritionLogKt.MacroSummary(
        selectedDate, weekTotals, state, showLoading, message, animationChoice, onOpenDetails, onEditFood, onDeleteFood,
        onRepeatFood, onEditExercise, onDeleteExercise, onRepeatExercise, modifier, composer, updateChangedFlags(changed or 1),
    )
}

/** Restart of NutritionLogKt.LabeledValue. */
class LabeledValueRestart(private val label: String, private val value: Int, private val changed: Int, @Suppress("unused") private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        NutritionLogKt.LabeledValue(label, value, composer, updateChangedFlags(changed or 1))
}

/** Restart of NutritionLogKt.MacroProgress. */
class MacroProgressRestart(private val label: String, private val color: Long, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        NutritionLogKt.MacroProgress(updateChangedFlags(changed or 1), color, composer, label)
}

/** Restart of NutritionLogKt.LogEntryList. */
class LogEntryListRestart(
    private val entry: LogRowItem, private val onEditFood: Function0<Unit>, private val onEditExercise: Function0<Unit>,
    private val onRepeat: Function0<Unit>, private val onDelete: Function0<Unit>, private val onDismiss: Function0<Unit>,
    private val changed: Int, @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = NutritionLogKt.LogEntryList(
        entry, onEditFood, onEditExercise, onRepeat, onDelete, onDismiss, composer, updateChangedFlags(changed or 1),
    )
}

/** Restart of NutritionLogKt.LogEntryRow. */
class LogEntryRowRestart(
    private val entry: LogRowItem, private val onClick: Function0<Unit>, private val changed: Int, @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        NutritionLogKt.LogEntryRow(entry, onClick, composer, updateChangedFlags(changed or 1))
}

/** Restart of NutritionLogKt.MacroProgressBar. */
class MacroProgressBarRestart(
    private val macro: String, private val remaining: Int, private val consumed: Int, private val target: Int,
    private val color: Long, private val flipped: Boolean, private val onClick: Function0<Unit>, private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = NutritionLogKt.MacroProgressBar(
        macro, remaining, consumed, target, color, flipped, onClick, modifier, composer, updateChangedFlags(changed or 1),
    )
}

/** Restart of NutritionLogKt.DateHeader. */
class DateHeaderRestart(
    private val date: String, private val canGoBack: Boolean, private val canGoForward: Boolean,
    private val onPrevious: Function0<Unit>, private val onNext: Function0<Unit>, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = NutritionLogKt.DateHeader(
        date, canGoBack, canGoForward, onPrevious, onNext, composer, updateChangedFlags(changed or 1),
    )
}

/** Restart of NutritionLogKt.DaySection. */
class DaySectionRestart(
    private val days: List<*>, private val selectedDate: String, private val todayDate: String, private val totals: Map<*, *>,
    private val state: DashboardUiState, private val showLoading: Boolean, private val message: String?,
    private val animationChoice: String?, private val onSelectDate: Function1<*, *>, private val onShiftWeek: Function1<*, *>,
    private val onEditFood: Function1<*, *>, private val onDeleteFood: Function1<*, *>, private val onRepeatFood: Function1<*, *>,
    private val onEditExercise: Function1<*, *>, private val onDeleteExercise: Function1<*, *>,
    private val onRepeatExercise: Function1<*, *>, private val modifier: Modifier, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = NutritionLogKt.DaySection(
        days, selectedDate, todayDate, totals, state, showLoading, message, animationChoice, onSelectDate, onShiftWeek,
        onEditFood, onDeleteFood, onRepeatFood, onEditExercise, onDeleteExercise, onRepeatExercise, modifier, composer,
        updateChangedFlags(changed or 1),
    )
}

/** Restart of NutritionLogKt.MealHeader. */
class MealHeaderRestart(
    private val title: String, private val subtitle: String?, private val nextEnabled: Boolean,
    private val onPrevious: Function0<Unit>, private val onNext: Function0<Unit>, private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = NutritionLogKt.MealHeader(
        title, subtitle, nextEnabled, onPrevious, onNext, composer, updateChangedFlags(changed or 1),
    )
}
