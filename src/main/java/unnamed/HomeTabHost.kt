/*
 * The home screen: the tab host whose page body is TrackerPageContent. It keeps the tab set (the
 * tabs opened so far, which stay composed) and the selected tab in remembered states, and hands
 * TrackerPageContent its state holders from the main view model. Only the log page (TRACKER) is in
 * the build; the progress and body-targets pages (DeferredTrackerPageContent) wait on their
 * view-model actions, so the set holds the log page alone and no tab row is drawn yet.
 * Over the page it shows the editor the view model's state asks for (editFoodLog sets exactly one):
 * the food draft sheet while uiState.foodDraft is set, the meal review sheet while uiState.mealSnapshot
 * is; both save through the view model (the log is replaced, at its own time) or close the editor. The meal review's
 * tap on one food does nothing here: the view model keeps no place for a food edited inside a meal.
 * A workout opened for editing (workoutEditor) is not shown: the view model has no save for it.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.telritec.fitbuddy.data.model.FoodDraft
import com.telritec.fitbuddy.data.model.MealDraft
import kotlinx.coroutines.flow.update

@Composable
fun HomeTabHost(viewModel: HomeViewModel, settingsState: State<*>) {
    val tabSet = remember { mutableStateOf(setOf(TrackerTab.TRACKER)) }
    val selectedTab = remember { mutableStateOf(TrackerTab.TRACKER) }
    val profile = viewModel.profile.collectAsState()
    val dateKey = viewModel.selectedDateKey.collectAsState()
    val dayLogs = viewModel.dayLogs.collectAsState()
    val waterLogs = viewModel.waterLogs.collectAsState()
    val measurements = viewModel.measurements.collectAsState()
    // The day's goals from the profile, and its eaten and burned totals from the selected day's logs.
    val dayProgress = remember(viewModel) {
        derivedStateOf {
            val p = profile.value
            val day = dayLogs.value[dateKey.value] ?: DayLogSnapshot()
            DayProgress(p, p?.dailyTargetCalories ?: 0, p?.targetProteinG ?: 0, p?.targetCarbsG ?: 0, p?.targetFatsG ?: 0,
                day.consumedCalories, day.burnedCalories, day.consumedProtein, day.consumedCarbs, day.consumedFats)
        }
    }
    val waterTotal = remember(viewModel) { derivedStateOf { waterLogs.value.sumOf { it.amountMl } } }
    val saving = viewModel.savingState.collectAsState()
    val uiState = viewModel.uiState.collectAsState()
    val savingNow = remember(viewModel) { derivedStateOf { saving.value.isSaving } }
    val latestMeasurement = viewModel.latestMeasurement.collectAsState()
    // The progress page's lists (their page is out) in the order the page takes them, and its month key.
    val analytics = with(viewModel) { listOf(analyticsFoodLogs, analyticsExerciseLogs, analyticsTargets, analyticsWeights, analyticsSummaries) }
        .map { it.collectAsState() }
    val monthLabel = viewModel.monthStartKey.collectAsState()
    val selectedFood = remember { mutableStateOf<LogItem?>(null) }
    val monthOffset = remember { mutableStateOf(0) }
    val page = TrackerPageContent(
        tabSet, selectedTab, viewModel, dayProgress, dateKey, dayLogs, uiState, settingsState, waterTotal, waterLogs,
        selectedFood, analytics[0], analytics[1], analytics[2], analytics[3], analytics[4], measurements, monthLabel,
        viewModel.progressInsightState.collectAsState(), savingNow, monthOffset, latestMeasurement,
        viewModel.activityVersion.collectAsState(),
    )
    Scaffold { padding ->
        BoxWithConstraints(Modifier.fillMaxSize().padding(padding)) { page.invoke(this, currentComposer, 0) }
    }
    val ui = uiState.value
    ui.foodDraft?.let { draft ->
        val close = { viewModel.closeFoodEditor() }
        FoodDraftSheet(draft, false, null, close, { d: Any? -> viewModel.saveFoodDraft(d as FoodDraft) },
            { n: Any? -> viewModel.uiState.update { it.copy(foodDraft = it.foodDraft?.copy(dishName = n as String)) } },
            LogActionReference(1, viewModel, HomeViewModel::class.java, "saveDraftAsSavedFood", "saveDraftAsSavedFood(Lcom/telritec/fitbuddy/data/model/FoodDraft;)V", 0, 18),
            { d: Any? -> viewModel.saveFoodDraft((d as FoodDraft).copy(timestamp = draft.timestamp)) }, null, close, currentComposer, 0)
    }
    ui.mealSnapshot?.let { meal ->
        MealReviewSheet(meal, true, false, { m: Any? -> viewModel.saveMealDraft(m as MealDraft) }, { _: Any? -> },
            { _: Any?, _: Any? -> }, { viewModel.discardMealDraft() }, currentComposer, 0)
    }
}
