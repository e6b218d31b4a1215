/*
 * The view model of the food log screen: the day being viewed with its logs, the food and meal
 * editors, the food library and the workout editor. Each action starts its work in the view
 * model's scope and reports through uiState.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.telritec.fitbuddy.data.database.ExerciseLog
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.MealPreset
import com.telritec.fitbuddy.data.database.SavedFood
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.model.CommonExercise
import com.telritec.fitbuddy.data.model.FoodDraft
import com.telritec.fitbuddy.data.model.MealDraft
import com.telritec.fitbuddy.data.model.ScannedProduct
import com.telritec.fitbuddy.data.model.asSingleFoodDraftOrNull
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class FoodLogViewModel(
    application: Application,
    val repository: AppRepository,
    val settingsStore: SyncService,
) : AndroidViewModel(application) {

    @JvmField val settings: StateFlow<AppSettings> =
        settingsStore.settings.stateIn(viewModelScope, SharingStarted.Eagerly, AppSettings())

    @JvmField val uiState = MutableStateFlow(FoodLogUiState())

    /** True until the user has given a first name. */
    @JvmField val needsName: StateFlow<Boolean> = settingsStore.settings.map { it.firstName.isBlank() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // The visible week is the seven days ending on weekStart; startDate anchors the monthly charts.
    val today = MutableStateFlow(DateUtils.todayKey(settings.value.dayChangeHour))
    val selectedDate = MutableStateFlow(today.value)
    val weekStart = MutableStateFlow(today.value)
    val startDate = MutableStateFlow(today.value)
    val options: StateFlow<List<String>> = weekStart.map { DateUtils.weekDates(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, DateUtils.weekDates(weekStart.value))

    @JvmField val meals: StateFlow<List<FoodLog>> = selectedDate.flatMapLatest { repository.foodLogsForDate(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    @JvmField val workouts: StateFlow<List<ExerciseLog>> = selectedDate.flatMapLatest { repository.exerciseLogsForDate(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    @JvmField val profile: StateFlow<UserProfile?> = repository.profileFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The visible week's totals by day. */
    @JvmField val dailyTotals: StateFlow<Map<String, ProfileEntry>> = options.flatMapLatest { repository.dailyTotals(it.first(), it.last()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /** The profile with the selected day's totals (ProfileEntryUseCase). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val dashboardState: StateFlow<DashboardUiState> = combine(profile, selectedDate, dailyTotals,
        ProfileEntryUseCase(4, null) as suspend (UserProfile?, String, Map<String, ProfileEntry>) -> DashboardUiState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, DashboardUiState(null, 0, 0, 0, 0, 0))

    @JvmField val libraryItems: StateFlow<List<SavedFood>> =
        repository.savedFoods.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    @JvmField val recentMeals: StateFlow<List<MealPreset>> =
        repository.mealPresets.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The meal waiting in the review sheet (FoodLogUiState.mealDraft: a logged meal opened to edit, edited in place by the food editor). */
    @JvmField val pendingMealDraft: StateFlow<MealDraft?> = uiState.map { it.mealDraft }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    @JvmField val workoutEditor = MutableStateFlow<WorkoutEditorState?>(null)
    @JvmField val savingState = MutableStateFlow(SavingState())
    @JvmField val workoutSaving: StateFlow<Boolean> = savingState.map { it.isSaving }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The workout editor's exercise picker: the saved exercise presets as PreferenceFlowMapper's variant 7 lists them. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val exercises: StateFlow<List<CommonExercise>> = flow<List<CommonExercise>> {
        repository.database.exercisePresetDao().getAllPresets().collect(PreferenceFlowMapper(this as FlowCollector<Any?>, 7))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The workout open in the editor with its draft (an existing log, or one cloned to today). */
    @JvmField val editingWorkout: StateFlow<WorkoutEditorState?> = workoutEditor
    /** The editor's Delete: only a workout already logged (not a new or cloned one) can be deleted. */
    @JvmField val workoutDeletable: StateFlow<Boolean> = workoutEditor.map { it != null && !it.isNew }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /** Weights in kg unless the unit setting is imperial. */
    @JvmField val useMetricUnits: StateFlow<Boolean> = settings.map { !it.unitSystem.equals(UnitSystem.IMPERIAL.name, true) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    private var editingLogId = 0

    /** Set when the photo picker is launched for a meal photo, so the pending pick is known. */
    @JvmField
    var launchPending = false

    /** Set when the add menu asks for the camera, so a permission granted afterwards opens it (as HomeViewModel's). */
    @JvmField
    var cameraRequested = false

    private fun showMessage(message: String) = uiState.update { it.copy(message = message) }

    /** The moment a log made now is filed under: now for today, midday of an earlier selected day. */
    fun mealTimestamp(): Long = if (selectedDate.value == today.value) System.currentTimeMillis()
        else DateUtils.parseDate(selectedDate.value).time + 12 * 3_600_000L

    fun selectDate(date: String) {
        if (date in options.value) selectedDate.value = date
    }

    fun shiftHistoryWeek(weeks: Int) {
        if (weeks == 0) return
        val current = weekStart.value
        val target = DateUtils.addDays(weeks * 7, current).let { if (it > today.value) today.value else it }
        if (target == current) return
        val oldDays = DateUtils.weekDates(current)
        val newDays = DateUtils.weekDates(target)
        val index = oldDays.indexOf(selectedDate.value).let { if (it < 0) oldDays.size - 1 else it }
        weekStart.value = target
        selectedDate.value = newDays[index.coerceIn(0, newDays.size - 1)]
    }

    fun shiftAnalyticsMonth(steps: Int) {
        if (steps == 0) return
        val proposed = DateUtils.addDays(steps * 30, startDate.value)
        startDate.value = if (proposed > today.value) today.value else proposed
    }



    /** The first-launch name prompt's answer (NameDialog hands on both names trimmed). */
    fun saveName(firstName: String, lastName: String) {
        viewModelScope.launch { settingsStore.update { it.copy(firstName = firstName, lastName = lastName) } }
    }

    /**
     * The scanner's barcode looked up (as HomeViewModel's twin in SuspendDispatcher does): the
     * product goes to onFound, an unknown barcode to onNotFound, and any other failure to the
     * error dialog.
     */
    fun lookupProduct(barcode: String, onFound: (ScannedProduct?) -> Unit, onNotFound: (String) -> Unit) {
        viewModelScope.launch {
            try {
                onFound(repository.lookupProduct(barcode))
            } catch (e: ProductNotFoundException) {
                onNotFound(e.barcode)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                uiState.update { it.copy(errorTitle = "Couldn't look up product", errorMessage = e.message ?: "Check your connection and try again.") }
            }
        }
    }

    fun openFoodEditor(draft: FoodDraft) = uiState.update { it.copy(foodDraft = draft) }

    fun closeFoodEditor() {
        editingLogId = 0
        uiState.update { it.copy(foodDraft = null) }
    }

    fun logMeal(meal: MealDraft) {
        val replaceLogId = editingLogId
        editingLogId = 0
        viewModelScope.launch {
            repository.saveMealDraft(meal, DateUtils.dayKey(meal.timestamp, settings.value.dayChangeHour), replaceLogId)
            uiState.update { it.copy(foodDraft = null, mealDraft = null,
                message = "Logged " + meal.name + " \u00b7 " + meal.totalCalories + " kcal") }
        }
    }

    fun saveMealDraft(meal: MealDraft) = logMeal(meal)

    /** The meal builder closed unsaved (MenuAction 3): the meal it was editing is forgotten, so no later log replaces it. */
    fun reset() {
        editingLogId = 0
        uiState.update { it.copy(editingMeal = null, editingMealIndex = null) }
    }

    /** The meal under review is dropped unsaved (and a log it was opened from is no longer replaced). */
    fun discardMealDraft() {
        editingLogId = 0
        uiState.update { it.copy(mealDraft = null) }
    }

    fun editFoodLog(log: FoodLog) {
        viewModelScope.launch {
            val meal = repository.loadMealDraft(log)
            editingLogId = log.id
            val single = meal.asSingleFoodDraftOrNull()
            uiState.update { if (single != null) it.copy(foodDraft = single) else it.copy(mealDraft = meal) }
        }
    }

    fun deleteFoodLog(log: FoodLog) {
        viewModelScope.launch {
            repository.deleteFoodLog(log)
            showMessage("Removed " + log.dishName)
        }
    }

    fun cloneFoodLogToToday(log: FoodLog) {
        viewModelScope.launch {
            repository.cloneFoodLog(log, today.value, System.currentTimeMillis())
            showMessage("Logged " + log.dishName + " \u00b7 " + log.calories + " kcal")
        }
    }

    fun cloneWorkoutToToday(log: ExerciseLog) {
        viewModelScope.launch { WorkoutDraftCoroutine(0, this@FoodLogViewModel, log) }
    }

    fun deleteExerciseLog(log: ExerciseLog) {
        viewModelScope.launch { WorkoutDraftCoroutine(1, this@FoodLogViewModel, log) }
    }

    fun openWorkoutDetails(log: ExerciseLog) {
        viewModelScope.launch { WorkoutDraftCoroutine(2, this@FoodLogViewModel, log) }
    }

    fun saveDraftAsSavedFood(draft: FoodDraft) {
        viewModelScope.launch {
            repository.saveFoodToLibrary(draft)
            showMessage("Saved \"" + draft.dishName + "\" to your food library")
        }
    }

    fun updateSavedFood(food: SavedFood) {
        viewModelScope.launch { repository.updateSavedFood(food) }
    }

    fun deleteSavedFood(food: SavedFood) {
        viewModelScope.launch {
            repository.deleteSavedFood(food)
            showMessage("Removed " + food.name)
        }
    }

    fun deleteMealPreset(preset: MealPreset) {
        viewModelScope.launch {
            repository.deleteMealPreset(preset)
            showMessage("Removed " + preset.name)
        }
    }
}
