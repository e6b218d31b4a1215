/*
 * The home's progress page (TrackerPageContent's tab 0), which the first commit calls as
 * ProgressScreenKt.ProgressScreen and which exists nowhere else: the analytics month (the 30 days
 * ending on the view model's monthStartKey) stepped back and forth 30 days at a time, and its charts
 * over the logged days, drawn by FitnessChartsKt: the calories eaten against the profile's target,
 * the weight readings against the target weight, the burned-calories calendar of the six months
 * ending with it and the macros eaten in its last week, under the AI insight card; and the body readings
 * card (MeasurementChartLambda 0) over all readings. The lists come from
 * HomeViewModel's analytics flows in the order the tab host hands them on.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.ExerciseDailySummary
import com.telritec.fitbuddy.data.database.FoodDailySummary
import com.telritec.fitbuddy.data.database.UserProfile
import kotlin.math.roundToInt

/**
 * The first commit's call: the month's food totals by day, the exercise totals of its last week, of
 * the month and of the calendar's six months, the month's body readings and all readings; the
 * profile read through [profileOf]; the goal, the month's last day and the selected day; the
 * insight state and the wait animation settings (forced on, the insight card shows its wait label); the 30-day
 * step ([onShiftMonth]) with the page's month offset kept by [onMonthOffset] and taken back to
 * the current month by [onThisMonth].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ProgressScreen(
    foodSummaries: List<*>, weekExercise: List<*>, monthExercise: List<*>, monthWeights: List<*>,
    calendarExercise: List<*>, measurements: List<*>, profileOf: (Any?) -> Any?, goal: String, monthKey: String,
    dateKey: String, insight: ProgressInsightUiState, isLoading: Boolean, animationChoice: String,
    forceAnimations: Boolean, onShiftMonth: (Any?) -> Any?, onRequestInsight: () -> Any?,
    onMonthOffset: (Any?) -> Any?, onThisMonth: (Any?) -> Any?, onDismissInsight: () -> Any?,
    modifier: Modifier?, composer: Composer, changed: Int,
) = composer.emit {
    val profile = profileOf(Unit) as UserProfile?
    ProgressPage(foodSummaries as List<FoodDailySummary>,
        calendarExercise as List<ExerciseDailySummary>, monthWeights as List<BodyMeasurement>, measurements as List<BodyMeasurement>,
        profile?.dailyTargetCalories ?: 2000,
        profile?.targetWeightKg, goal, monthKey, { steps -> onShiftMonth(steps); onMonthOffset(steps) }, onThisMonth, insight,
        forceAnimations, onRequestInsight, null, onDismissInsight, modifier ?: Modifier)
}

/**
 * The same page as the food log screen's tab host (TrackerScreenContent's progress tab) calls it: the
 * profile's calorie target and target weight handed as values, the 30-day step alone.
 */
object ProgressInsightSection {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(
        foodSummaries: List<*>, weekExercise: List<*>, monthExercise: List<*>, monthWeights: List<*>,
        calendarExercise: List<*>, measurements: List<*>, calorieTarget: Int, targetWeightKg: Double?, goal: String,
        monthKey: String, dateKey: String, insight: ProgressInsightUiState, isLoading: Boolean, animationChoice: String,
        forceAnimations: Boolean, onShiftMonth: (Any?) -> Any?, onRequestInsight: () -> Any?, onOpenInsights: () -> Any?,
        onDismissInsight: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int,
    ) = composer.emit {
        ProgressPage(foodSummaries as List<FoodDailySummary>,
            calendarExercise as List<ExerciseDailySummary>, monthWeights as List<BodyMeasurement>, measurements as List<BodyMeasurement>,
            calorieTarget,
            targetWeightKg, goal, monthKey, onShiftMonth, null, insight, forceAnimations, onRequestInsight,
            onOpenInsights, onDismissInsight, modifier ?: Modifier)
    }
}

@Composable
private fun ProgressPage(
    foodSummaries: List<FoodDailySummary>,
    calendarExercise: List<ExerciseDailySummary>, monthWeights: List<BodyMeasurement>, measurements: List<BodyMeasurement>, calorieTarget: Int,
    targetWeightKg: Double?, goal: String, monthKey: String, onShiftMonth: (Any?) -> Any?, onThisMonth: ((Any?) -> Any?)?,
    insight: ProgressInsightUiState, busy: Boolean, onRequestInsight: () -> Any?, onOpenInsights: (() -> Any?)?,
    onDismissInsight: () -> Any?, modifier: Modifier,
) {
    val imperial = LocalUnitSystem.current == UnitSystem.IMPERIAL
    val toUnit = if (imperial) 2.20462 else 1.0
    val cutting = goal == "LOSE_WEIGHT"
    val monthStart = DateUtils.addDays(-29, monthKey)
    LazyColumn(modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        val canGoForward = monthKey < DateUtils.todayKey()
        item { Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton({ onShiftMonth(-1) }) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, stringResource(R.string.analytics_previous_30_days))
            }
            // A tap on an earlier month's range goes back to the current month.
            Text("$monthStart – $monthKey", Modifier.weight(1f).clickable(canGoForward && onThisMonth != null) { onThisMonth?.invoke(0) },
                textAlign = TextAlign.Center)
            IconButton({ onShiftMonth(1) }, enabled = canGoForward) {
                ComposeContentLambda3(0, canGoForward).invoke(currentComposer, 0)
            }
        } }
        // The insight opens the coach's screen where the host has one (the food log screen), else its own dialog.
        item { InsightCard(insight, busy, stringResource(R.string.analytics_generate_insight), true, { (onOpenInsights ?: onRequestInsight)() },
            { onRequestInsight(); onOpenInsights?.invoke() }, currentComposer, 0)
        if (onOpenInsights == null && insight.showInsightDialog) {
            AlertDialog({ onDismissInsight() }, { TextButton({ onDismissInsight() }) { Text(stringResource(android.R.string.ok)) } },
                title = { Text(stringResource(R.string.analytics_ai_insight)) },
                text = { Text((insight.chatMessages.firstOrNull() as ChatMessage?)?.content ?: insight.summary.orEmpty()) })
        } }
        item { ChartSection(stringResource(R.string.analytics_calories_eaten_vs_target)) {
            FitnessChartsKt.CalorieTrendChart(foodSummaries, calorieTarget,
                Modifier.fillMaxWidth().height(220.dp), cutting, currentComposer, 0)
        } }
        item { ChartSection(stringResource(R.string.analytics_weight)) {
            // Oldest first, as the chart draws them; readings are kept in kg.
            val points = monthWeights.filter { it.weightKg > 0 }.sortedBy { it.timestamp }
                .map { kotlin.Pair(it.dateString, it.weightKg * toUnit) }
            FitnessChartsKt.WeightTrendChart(points, if (imperial) " lb" else " kg", Modifier.fillMaxWidth().height(220.dp),
                FitnessChartsKt.isMuscleGoal(goal), targetWeightKg?.let { it * toUnit }, true, 0L, currentComposer, 0)
        } }
        // The body readings card: a chart per metric over all readings (oldest first), its tabs picking the metric.
        item { Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                MeasurementChartLambda(rememberPagerState { MeasurementCatalog.infos.size }, measurements.sortedBy { it.timestamp }, targetWeightKg,
                    FitnessChartsKt.isMuscleGoal(goal), rememberCoroutineScope()).invoke(currentComposer, 0)
            }
        } }
        // The six months' calendar is the first commit's list item for it (ComposeBlocks 0, from the first of the month five months back).
        item { ChartSection(stringResource(R.string.charts_calories_burned_contribution_calendar)) {
            (ComposeBlocks(0, monthKey, calendarExercise) as (Any?, Any?, Any?) -> Any?).invoke(this@item, currentComposer, 0)
        } }
        // The week's macros: FitnessChartsKt's weekly bars stack protein, carbs and fat (grams) at 4, 4 and 9 kcal a gram.
        item { ChartSection(stringResource(R.string.analytics_macros_this_week)) {
            val selected = remember { mutableStateOf<String?>(null) }
            val points = DateUtils.weekDates(monthKey).map { day ->
                val eaten = foodSummaries.firstOrNull { it.dateString == day }
                SeriesPoint(day, DateUtils.formatDayName(day).take(3), eaten?.totalCalories ?: 0, (eaten?.totalProtein ?: 0.0).roundToInt(),
                    (eaten?.totalCarbs ?: 0.0).roundToInt(), (eaten?.totalFats ?: 0.0).roundToInt())
            }
            FitnessChartsKt.ExerciseVolumeChart(points, selected.value, { key: Any? -> selected.value = key as String? },
                Modifier.fillMaxWidth().height(200.dp), false, FitnessChartsKt.colorSuccess, FitnessChartsKt.colorWarning,
                FitnessChartsKt.colorAlert, currentComposer, 0)
        } }
    }
}

/** One chart under its title, in a card. */
@Composable
private fun ChartSection(title: String, content: @Composable () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            content()
        }
    }
}
