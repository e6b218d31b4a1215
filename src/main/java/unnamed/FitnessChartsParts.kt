/*
 * The progress charts' (FitnessChartsKt) small pieces: the calendar model and its day filter, the
 * draw, size, offset, gesture, semantics and effect lambdas the charts remember, the tooltip and
 * stat card contents, and the restart lambdas that re-run each chart with the arguments it had.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import com.telritec.fitbuddy.data.database.ExerciseDailySummary
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt

/** Weight change judged against the goal: Improved toward it, Worsened away from it. */
enum class WeightTrend { Improved, Worsened }

/** One month's label over the calendar grid: the week column it starts in and its short name. */
class MonthLabel(@JvmField val weekIndex: Int, @JvmField val text: String)

/**
 * The exercise calendar: cells in week columns (null = padding before or after a month), the days
 * of the range, the number of week columns and the month labels.
 */
class CalendarData(
    @JvmField val cells: List<*>,
    @JvmField val days: List<*>,
    @JvmField val weekCount: Int,
    @JvmField val monthLabels: List<*>,
)

/** One bar of the weekly chart (FitnessChartsKt.ExerciseVolumeChart): its date key, label, calories and the protein, carbs and fat in grams. */
class SeriesPoint(
    @JvmField val date: String,
    @JvmField val label: String,
    @JvmField val total: Int,
    @JvmField val exercise: Int,
    @JvmField val resistance: Int,
    @JvmField val strength: Int,
)

/** Keeps the exercise summaries (0) whose date lies from start to end, both included. */
class DateRangeFilter(private val start: String, private val kind: Int, private val end: String) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = when (kind) {
        0 -> (item as ExerciseDailySummary).dateString.let { it >= start && it <= end }
        else -> throw NoWhenBranchMatchedException()
    }
}

/** The progress card's ring: the track, then the progress arc from the top, clockwise. */
class ProgressIndicatorLambda(
    private val strokeWidth: Float,
    private val fillColor: Long,
    private val trackColor: Long,
    private val progress: State<*>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val inset = strokeWidth / 2f
        val arcSize = Size(size.width - strokeWidth, size.height - strokeWidth)
        val stroke = Stroke(width = strokeWidth, cap = StrokeCap.Round)
        drawArc(Color(trackColor.toULong()), 0f, 360f, false, Offset(inset, inset), arcSize, style = stroke)
        val sweep = 360f * ((progress.value as Number).toFloat().coerceAtMost(1f))
        drawArc(Color(fillColor.toULong()), -90f, sweep, false, Offset(inset, inset), arcSize, style = stroke)
    }
}

/** Writes a chart's measured size into its state: as IntSize (6, 8) or as a float Size (7). */
class SizeCallback(private val state: State<*>, private val kind: Int) : (IntSize) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: IntSize) {
        (state as MutableState<Any?>).value = if (kind == 7) size.toSize() else size
    }
}

/** A tooltip's or stat card's placement (0 calories, 1 volume, 2 weight), rounded to whole pixels. */
class OffsetLambda(private val x: Float, private val y: Float, @Suppress("UNUSED_PARAMETER") kind: Int) : (Density) -> IntOffset {
    override fun invoke(density: Density) = IntOffset(x.roundToInt(), y.roundToInt())
}

/** Clears a selection state (7: the volume chart's stat card dismiss). */
class ClearSelectionCallback(private val state: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = null
    }
}

/** Scrolls the calendar to its end (the latest weeks) whenever its width or end date changes. */
class ScrollEffectLambda(
    private val scrollState: ScrollState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollState.scrollTo(scrollState.maxValue)
    }
}

/** Selects the calendar day under a tap: columns are weeks, rows the days below the month header. */
class CalendarTapHandler(
    private val headerPx: Float,
    private val cellPx: Float,
    private val calendar: CalendarData,
    private val selectedDate: State<*>,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { offset ->
            val row = ((offset.y - headerPx) / cellPx).toInt()
            val column = (offset.x / cellPx).toInt()
            val day = if (offset.y >= headerPx && row < 7) calendar.cells.getOrNull(column * 7 + row) as CalendarDay? else null
            if (day != null) (selectedDate as MutableState<Any?>).value = day.date
        })
    }
}

/** The calendar's semantics: its description and selected day (0), the detail panel's text (1). */
class CellClickLambda(private val selected: CalendarDay?, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val selection = selected?.let { "Selected " + DateUtils.formatDayName(it.date) + ", " + it.kcal + " calories burned" }
        when (kind) {
            0 -> {
                semantics.contentDescription = "Calories burned calendar"
                semantics.stateDescription = selection ?: "No day selected"
            }
            1 -> semantics.contentDescription = selection ?: "Tap a day on the calendar to see its details"
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/** Custom accessibility action (13): selects that calendar day. */
class SelectAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Boolean = when (kind) {
        13 -> {
            (second as MutableState<Any?>).value = (first as CalendarDay).date
            true
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/** A tap or drag start (Offset) picks the bar (0, 1: calorie chart) or point (2, 3: weight chart) under it. */
class GestureLambda(
    private val entries: List<*>,
    private val leftPx: Float,
    private val rightPx: Float,
    private val sizeState: State<*>,
    private val index: MutableIntState,
    private val kind: Int,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        index.intValue = if (kind < 2) FitnessChartsKt.barIndexAtPosition(entries, leftPx, rightPx, sizeState, offset.x)
        else FitnessChartsKt.pointIndexAtPosition(entries, leftPx, rightPx, sizeState, offset.x)
    }
}

/** A drag (PointerInputChange, Offset) moves the selection along the bars (0) or points (1). */
class GestureEndLambda(
    private val entries: List<*>,
    private val leftPx: Float,
    private val rightPx: Float,
    private val sizeState: State<*>,
    private val index: MutableIntState,
    private val kind: Int,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        change.consume()
        val x = change.position.x
        index.intValue = if (kind == 0) FitnessChartsKt.barIndexAtPosition(entries, leftPx, rightPx, sizeState, x)
        else FitnessChartsKt.pointIndexAtPosition(entries, leftPx, rightPx, sizeState, x)
    }
}

/** The volume chart's gesture: the bar under the first touch is selected, then the one under the drag. */
class PickerGestureBlock(
    private val scope: PointerInputScope,
    private val items: List<*>,
    private val onSelect: (Any?) -> Any?,
    private val state: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {
    private val gesture: suspend AwaitPointerEventScope.() -> Unit = {
        val down = awaitFirstDown()
        PickerPointerHandler.selectItemAt(scope, items, onSelect, state, down.position.x)
        drag(down.id) { change ->
            PickerPointerHandler.selectItemAt(scope, items, onSelect, state, change.position.x)
            change.consume()
        }
    }

    /** awaitEachGesture runs this once per gesture, on its restricted pointer scope. */
    override fun invoke(pointer: AwaitPointerEventScope, completion: Continuation<Unit>): Any? =
        gesture.startCoroutineUninterceptedOrReturn(pointer, completion)
}

/** The calorie chart's tooltip: the day, what was eaten and how far from the target. */
class CalorieBubbleLambda(
    private val selected: kotlin.Pair<*, *>,
    private val eaten: Int,
    private val deltaText: String,
    private val deltaColor: Long,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        Column(Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(DateUtils.formatDayName(selected.first as String), style = MaterialTheme.typography.labelMedium)
            Text("$eaten kcal", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Text(deltaText, color = Color(deltaColor.toULong()), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The weight chart's tooltip: the day, the reading, the change from the previous one and the distance to the goal. */
class WeightBubbleLambda(
    private val selected: kotlin.Pair<*, *>,
    private val valueText: String,
    private val targetText: String?,
    private val targetColor: Any?,
    private val change: Double?,
    private val trend: WeightTrend?,
    private val unit: String,
    @Suppress("UNUSED_PARAMETER") pressedIndex: MutableIntState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        Column(Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(DateUtils.formatDayName(selected.first as String), style = MaterialTheme.typography.labelMedium)
            Text(valueText, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            if (change != null) {
                val sign = if (change > 0) "+" else if (change < 0) "-" else ""
                Text(sign + FitnessChartsKt.formatWeight(Math.abs(change)) + unit,
                    color = if (trend != null) Color(FitnessChartsKt.trendColor(trend).toULong()) else Color.Unspecified,
                    style = MaterialTheme.typography.bodySmall)
            }
            if (targetText != null) {
                Text(targetText, color = (targetColor as Color?) ?: Color.Unspecified, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** The weekly chart's stat card: the day, its calories and one legend row per macro (grams). */
class StatCardLambda(
    private val description: String,
    private val total: Int,
    private val exerciseColor: Long,
    private val exerciseValue: Int,
    private val resistanceColor: Long,
    private val resistanceValue: Int,
    private val strengthColor: Long,
    private val strengthValue: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        Column(Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(description, style = MaterialTheme.typography.labelMedium)
            Text("$total kcal", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            FitnessChartsKt.LegendItem(0, exerciseColor, currentComposer, "Protein $exerciseValue g")
            FitnessChartsKt.LegendItem(0, resistanceColor, currentComposer, "Carbs $resistanceValue g")
            FitnessChartsKt.LegendItem(0, strengthColor, currentComposer, "Fat $strengthValue g")
        }
    }
}

/** Restart of FitnessChartsKt.ProgressIndicatorCard. */
class ProgressIndicatorCardUpdate(
    private val progress: Float, private val title: String, private val subtitle: String, private val modifier: Modifier,
    private val strokeWidth: Float, private val trackColor: Long, private val fillColor: Long,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = FitnessChartsKt.ProgressIndicatorCard(progress, title, subtitle,
        modifier, strokeWidth, trackColor, fillColor, composer, updateChangedFlags(changed or 1), defaults)
}

/** Restart of FitnessChartsKt.ExerciseCalendar (both of its return paths). */
class ExerciseCalendarUpdate(
    private val days: List<ExerciseDailySummary>, private val startDate: String, private val endDate: String,
    private val modifier: Modifier, private val changed: Int, @Suppress("UNUSED_PARAMETER") variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        FitnessChartsKt.ExerciseCalendar(days, startDate, endDate, modifier, composer, updateChangedFlags(changed or 1))
}

/** Restart of FitnessChartsKt.CalorieTrendChart (both of its return paths). */
class CalorieChartUpdate(
    private val summaries: List<com.telritec.fitbuddy.data.database.FoodDailySummary>, private val target: Int,
    private val modifier: Modifier, private val isCutting: Boolean, private val changed: Int,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        FitnessChartsKt.CalorieTrendChart(summaries, target, modifier, isCutting, composer, updateChangedFlags(changed or 1))
}

/** Restart of FitnessChartsKt.StatCard. */
class StatCardUpdate(
    private val total: Int, private val exerciseValue: Int, private val resistanceValue: Int, private val strengthValue: Int,
    private val exerciseColor: Long, private val resistanceColor: Long, private val strengthColor: Long,
    private val onClick: () -> Any?, private val modifier: Modifier, private val description: String, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = FitnessChartsKt.StatCard(total, exerciseValue, resistanceValue,
        strengthValue, exerciseColor, resistanceColor, strengthColor, onClick, modifier, description, composer,
        updateChangedFlags(changed or 1))
}

/** Restart of FitnessChartsKt.LegendItem. */
class LegendItemUpdate(private val color: Long, private val label: String, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        FitnessChartsKt.LegendItem(updateChangedFlags(changed or 1), color, composer, label)
}

/** Restart of FitnessChartsKt.ExerciseVolumeChart. */
class VolumeUpdate(
    private val points: List<*>, private val selectedKey: String?, private val onWedgeClick: (Any?) -> Any?,
    private val modifier: Modifier, private val isDev: Boolean, private val exerciseColor: Long,
    private val resistanceColor: Long, private val strengthColor: Long, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = FitnessChartsKt.ExerciseVolumeChart(points, selectedKey,
        onWedgeClick, modifier, isDev, exerciseColor, resistanceColor, strengthColor, composer, updateChangedFlags(changed or 1))
}
