/*
 * The main view model behind the home screen, the log book, the body targets, settings and the
 * developer tools. It holds the screen state as flows and starts the work of each action in its
 * scope; the data itself goes through the app repository and the settings store.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.ExerciseDailySummary
import com.telritec.fitbuddy.data.database.ExerciseLog
import com.telritec.fitbuddy.data.database.FoodDailySummary
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.MealPreset
import com.telritec.fitbuddy.data.database.SavedFood
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.database.WaterDrinkKind
import com.telritec.fitbuddy.data.database.WaterLog
import com.telritec.fitbuddy.data.donors.DonorEntry
import com.telritec.fitbuddy.data.model.CommonExercise
import com.telritec.fitbuddy.data.model.FoodDraft
import com.telritec.fitbuddy.data.model.FoodEntryDraft
import com.telritec.fitbuddy.data.model.IngredientDraft
import com.telritec.fitbuddy.data.model.toIngredientDraft
import com.telritec.fitbuddy.data.model.MealDraft
import com.telritec.fitbuddy.data.model.ProgressChatSession
import com.telritec.fitbuddy.data.model.ScannedProduct
import com.telritec.fitbuddy.data.model.asSingleFoodDraftOrNull
import com.telritec.fitbuddy.data.model.snapshot
import com.telritec.fitbuddy.data.model.toSingleFoodMeal
import com.telritec.fitbuddy.data.ai.AiProvider
import com.telritec.fitbuddy.data.ai.DefaultModels
import com.telritec.fitbuddy.data.model.ModelOption
import com.telritec.fitbuddy.data.remote.dto.ModelCatalogModality
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.first
import unnamed.enableCloudBackup as enableCloudBackupJob

@OptIn(ExperimentalCoroutinesApi::class)
class HomeViewModel(
    application: Application,
    val repository: AppRepository,
    val settingsRepository: SyncService,
) : AndroidViewModel(application) {

    val context get() = getApplication<Application>()

    fun getString(@StringRes id: Int, vararg args: Any?): String = context.getString(id, *args)

    val settings: StateFlow<AppSettings> =
        settingsRepository.settings.stateIn(viewModelScope, SharingStarted.Eagerly, AppSettings())

    @JvmField val uiState = MutableStateFlow(MainUiState())

    val settingsUiState = MutableStateFlow(SettingsUiState())

    /** True while no first name is stored and no name was ever confirmed (the home screen's name prompt shows then). */
    @JvmField val needsName: StateFlow<Boolean> = settingsRepository.settings.map { !it.nameConfirmed && it.firstName.isBlank() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Sends today's usage report now (crash reports were just turned on). */
    suspend fun recordCrashReportDate(@Suppress("UNUSED_PARAMETER") force: Boolean) = (context as FitBuddyApp).checkDailyLog()

    fun showMessage(message: String) = uiState.update { it.copy(statusMessage = message) }

    /** The OpenRouter sign-in: its PKCE code verifier until the redirect comes back, and whether it is under way. */
    var pendingCodeVerifier: String? = null
    val isConnectingOpenRouter = MutableStateFlow(false)

    /** Opens OpenRouter's sign-in page in the browser; the redirect comes back as MainActivity's deep link. */
    fun startOpenRouterOAuth(context: Context) {
        val verifier = OAuthLinks.newCodeVerifier()
        pendingCodeVerifier = verifier
        isConnectingOpenRouter.value = true
        viewModelScope.launch { settingsRepository.saveCodeVerifier(verifier) }
        context.startActivity(Intent(Intent.ACTION_VIEW, OAuthLinks.signInUri(verifier)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Finishes the OpenRouter sign-in with the code from the redirect (PipelineSuspendLambda case 9). */
    fun completeSignIn(code: String) {
        activeJob = viewModelScope.launch { openRouterConnectCoroutine(code) }
    }

    /** The sign-in's key exchange while it runs (a sign-out cancels it). */
    var activeJob: kotlinx.coroutines.Job? = null

    // History and date navigation: the visible week is the seven days ending on weekStartKey.
    val todayKey = MutableStateFlow(DateUtils.todayKey(settings.value.dayChangeHour))
    val selectedDateKey = MutableStateFlow(todayKey.value)
    val weekStartKey = MutableStateFlow(todayKey.value)
    val monthStartKey = MutableStateFlow(todayKey.value)
    init {
        // Today follows the stored day-change hour; views still on the old today move with it.
        viewModelScope.launch {
            settings.collect { refresh() }
        }
    }

    val visibleDateKeys: StateFlow<List<String>> = weekStartKey.map { DateUtils.weekDates(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, DateUtils.weekDates(weekStartKey.value))

    /** The visible week's food and exercise logs with their totals, by day. */
    val dayLogs: StateFlow<Map<String, DayLogSnapshot>> = visibleDateKeys.flatMapLatest { days ->
        combine(days.map { day ->
            combine(repository.foodLogsForDate(day), repository.exerciseLogsForDate(day)) { food, exercise ->
                day to DayLogSnapshot(food, exercise, food.sumOf { it.calories }, exercise.sumOf { it.caloriesBurned },
                    food.sumOf { it.proteinG }, food.sumOf { it.carbsG }, food.sumOf { it.fatsG })
            }
        }) { it.toMap() }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /**
     * The add menu's saved meals picker (HistoryScreens.HistoryPicker): the meal presets (its delete is
     * ActionDispatcher's deleteMealPreset), in the DAO's order (the recently used first).
     */
    @JvmField val historyItems: StateFlow<List<MealPreset>> = repository.mealPresets
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val waterLogs: StateFlow<List<WaterLog>> = selectedDateKey.flatMapLatest { repository.waterLogsForDate(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val profile: StateFlow<UserProfile?> = repository.profileFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val measurements: StateFlow<List<BodyMeasurement>> =
        repository.measurements.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The newest body reading (the body page's latest measurement). */
    @JvmField val latestMeasurement: StateFlow<BodyMeasurement?> = measurements.map { it.firstOrNull() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // The progress page's lists for the analytics month (the 30 days ending on monthStartKey), in the order the page
    // takes them: LogSummaryCoroutine's chart flows (1: the month's food totals by day, 2: the exercise totals of its
    // last week, 3: of the month, 4: of the six calendar months ending with it, the exercise calendar's range), and
    // the month's body readings.
    @Suppress("UNCHECKED_CAST")
    private fun <T> monthSummaries(case: Int): StateFlow<List<T>> = monthStartKey
        .transformLatest(LogSummaryCoroutine(case, null, this) as suspend FlowCollector<List<T>>.(String) -> Unit)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    @JvmField val analyticsFoodLogs: StateFlow<List<FoodDailySummary>> = monthSummaries(1)
    @JvmField val analyticsExerciseLogs: StateFlow<List<ExerciseDailySummary>> = monthSummaries(2)
    @JvmField val analyticsTargets: StateFlow<List<ExerciseDailySummary>> = monthSummaries(3)
    @JvmField val analyticsWeights: StateFlow<List<BodyMeasurement>> = combine(measurements, monthStartKey) { readings, end ->
        readings.filter { it.dateString in DateUtils.addDays(-29, end)..end }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    @JvmField val analyticsSummaries: StateFlow<List<ExerciseDailySummary>> = monthSummaries(4)

    /** The visible week's totals by day. */
    @JvmField val dailyTotals: StateFlow<Map<String, ProfileEntry>> = visibleDateKeys.flatMapLatest { repository.dailyTotals(it.first(), it.last()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /** The profile with the selected day's totals (ProfileEntryUseCase). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val dashboardState: StateFlow<DashboardUiState> = combine(profile, selectedDateKey, dailyTotals,
        ProfileEntryUseCase(4, null) as suspend (UserProfile?, String, Map<String, ProfileEntry>) -> DashboardUiState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, DashboardUiState(null, 0, 0, 0, 0, 0))

    @JvmField val libraryItems: StateFlow<List<SavedFood>> =
        repository.savedFoods.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The meal waiting in the review sheet (uiState.mealSnapshot: a logged meal opened to edit, edited in place by the food editor). */
    @JvmField val pendingMealDraft: StateFlow<MealDraft?> = uiState.map { it.mealSnapshot }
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
    // The body-targets screen's target plan; its version steps after targets are applied.
    @JvmField val activityVersion = MutableStateFlow(ActivityVersion())

    // The progress coach chat: its screen state, and its session kept on disk for the day.
    @JvmField val progressInsightState = MutableStateFlow(ProgressInsightUiState(false, false, null, emptyList<String>(), null, null, emptyList<ChatMessage>(), null, false, false, 0L))
    val chatSessionStore = ChatCache(File(context.filesDir, "progress_chat_session.json"), NetworkModule.moshi().adapter(ProgressChatSession::class.java))

    /** The food log open in the editor; 0 when the editor holds a new food. */
    private var editingLogId = 0

    var isSavingTargets = false

    // Donation dialogs.
    val donationReminderVisible = MutableStateFlow(false)
    val donationPromptPending = MutableStateFlow(false)
    @JvmField val alreadyPaidPromptVisible = MutableStateFlow(false)
    val paymentOptionsVisible = MutableStateFlow(false)
    @JvmField val newDonors = MutableStateFlow<List<DonorEntry>>(emptyList())
    @JvmField val donorGallery = MutableStateFlow<List<DonorEntry>?>(null)
    val donorLastSeen = MutableStateFlow<String?>(null)

    val showOnboarding = MutableStateFlow(false)

    /** Set when a route asked for the camera, so the camera opens once its permission is granted. */
    @JvmField
    var cameraRequested = false

    /** Set when the photo picker is launched for a meal photo, so the pending pick is known. */
    @JvmField
    var launchPending = false
    val onboardingCompleted = MutableStateFlow(false)
    val pendingRoute = MutableStateFlow<String?>(null)

    /** The moment a log made now is filed under: now for today, midday of an earlier selected day. */
    fun selectedTimestamp(): Long = if (selectedDateKey.value == todayKey.value) System.currentTimeMillis()
        else DateUtils.parseDate(selectedDateKey.value).time + 12 * 3_600_000L

    fun localize(name: String): String = name

    // Day, week and month navigation: ProgressViewModelAction's cases 17, 18 and 9 (the first commit's bodies).
    fun selectDate(dateKey: String) { ProgressViewModelAction(17, this).invoke(dateKey) }

    fun shiftHistoryWeek(weeks: Int) { ProgressViewModelAction(18, this).invoke(weeks) }

    fun shiftAnalyticsMonth(steps: Int) { ProgressViewModelAction(9, this).invoke(steps) }

    /** Opens a logged food in the editor; saving it replaces the log. */
    fun editFoodLog(log: FoodLog) {
        viewModelScope.launch {
            val meal = repository.loadMealDraft(log)
            editingLogId = log.id
            val single = meal.asSingleFoodDraftOrNull()
            // Exactly one of foodDraft and mealSnapshot is set, which tells the UI which editor to show.
            uiState.update {
                if (single != null) it.copy(foodDraft = single, mealSnapshot = null)
                else it.copy(foodDraft = null, mealSnapshot = meal.snapshot())
            }
        }
    }

    fun saveFoodDraft(draft: FoodDraft) = saveMealDraft(draft.toSingleFoodMeal())

    fun logMeal(meal: MealDraft) = saveMealDraft(meal)

    fun openFoodEditor(draft: FoodDraft) = uiState.update { it.copy(foodDraft = draft) }

    fun saveMealDraft(draft: MealDraft) {
        val replaceLogId = editingLogId
        editingLogId = 0
        viewModelScope.launch {
            repository.saveMealDraft(draft, DateUtils.dayKey(draft.timestamp, settings.value.dayChangeHour), replaceLogId)
            uiState.update {
                it.copy(foodDraft = null, mealSnapshot = null,
                    statusMessage = getString(R.string.vm_logged_kcal_4, draft.name, draft.totalCalories))
            }
        }
    }

    /** The food editor closed; a meal under review stays open (the food editor may have edited one of its foods). */
    fun closeFoodEditor() {
        if (uiState.value.mealSnapshot == null) editingLogId = 0
        uiState.update { it.copy(foodDraft = null) }
    }

    /** The meal builder closed unsaved (MenuAction 3): the meal it was editing is forgotten, so no later log replaces it. */
    fun reset() {
        editingLogId = 0
        uiState.update { it.copy(editingMeal = null, editingMealIndex = null) }
    }

    /** The meal under review is dropped unsaved (and a log it was opened from is no longer replaced). */
    fun discardMealDraft() {
        editingLogId = 0
        uiState.update { it.copy(mealSnapshot = null) }
    }

    /** The first-launch name prompt's answer (NameDialog hands on both names trimmed). */
    fun saveName(firstName: String, lastName: String) {
        viewModelScope.launch { settingsRepository.update { it.copy(firstName = firstName, lastName = lastName, nameConfirmed = true) } }
    }

    /**
     * The scanner's barcode looked up (as the twin in SuspendDispatcher does): the product goes to
     * onFound, an unknown barcode to onNotFound, and any other failure to the error dialog.
     */
    fun lookupProduct(barcode: String, onFound: (ScannedProduct?) -> Unit, onNotFound: (String) -> Unit) {
        isLookingUpProduct.value = true
        viewModelScope.launch {
            try {
                onFound(repository.lookupProduct(barcode))
            } catch (e: ProductNotFoundException) {
                onNotFound(e.barcode)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                uiState.update { it.copy(errorTitle = "Couldn't look up product", errorMessage = e.message ?: "Check your connection and try again.") }
            } finally {
                isLookingUpProduct.value = false
            }
        }
    }

    /** True while a scanned barcode is looked up (the first commit's lookup bodies clear it on every exit). */
    @JvmField val isLookingUpProduct = MutableStateFlow(false)

    /** The barcode scanner takes codes (and closes) only while no lookup runs. */
    @JvmField val scannerEnabled: StateFlow<Boolean> = isLookingUpProduct.map { !it }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /** The app's colour theme (AppTheme's theme setting), which the settings page shows; the settings UI saves it. */
    @JvmField val themeMode: StateFlow<ColorTheme> = settings.map { it.colorTheme }.stateIn(viewModelScope, SharingStarted.Eagerly, ColorTheme.BRAND)

    /** The name prompt's effect found a stored name that was never confirmed: it is confirmed as it is. */
    fun confirmName() {
        viewModelScope.launch { settingsRepository.update { it.copy(nameConfirmed = true) } }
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

    fun deleteFoodLog(log: FoodLog) {
        viewModelScope.launch {
            repository.deleteFoodLog(log)
            showMessage(getString(R.string.vm_removed, log.dishName))
        }
    }

    fun cloneFoodLogToToday(log: FoodLog) {
        viewModelScope.launch {
            repository.cloneFoodLog(log, todayKey.value, System.currentTimeMillis())
            showMessage(getString(R.string.vm_logged_kcal_4, log.dishName, log.calories))
        }
    }

    /** "Save as favorite" on a logged food or exercise. */
    fun saveFavorite(item: LogItem) {
        viewModelScope.launch {
            item.foodLog?.let { repository.saveFavorite(it) }
            item.exerciseLog?.let { repository.saveFavorite(it) }
            showMessage(getString(R.string.vm_saved_favorite, item.title))
        }
    }

    fun openWorkoutDetails(log: ExerciseLog) {
        viewModelScope.launch { ExerciseLogCoroutine(2, log, this@HomeViewModel).invoke() }
    }

    fun deleteExerciseLog(log: ExerciseLog) {
        viewModelScope.launch { ExerciseLogCoroutine(1, log, this@HomeViewModel).invoke() }
    }

    fun cloneWorkoutToToday(log: ExerciseLog) {
        viewModelScope.launch { ExerciseLogCoroutine(0, log, this@HomeViewModel).invoke() }
    }

    /** ViewModelActionFunction's case 18 (the first commit's body). */
    fun dismissWorkoutDetails() { ViewModelActionFunction(18, this).invoke() }

    /** A quick-add drink on the selected day: CoroutineTask's runWaterIntakeLog (ProgressViewModelAction's case 10 body). */
    fun addWaterIntake(kind: WaterDrinkKind) {
        viewModelScope.launch { runWaterIntakeLog(this@HomeViewModel, kind) }
    }


    /** The edited amount is saved through CoroutineTask's runWaterLogSave (the first commit's water log save). */
    fun updateWaterLogAmount(log: WaterLog, amountMl: Int) {
        viewModelScope.launch { runWaterLogSave(this@HomeViewModel, log.copy(amountMl = amountMl)) }
    }

    fun deleteWaterLog(log: WaterLog) {
        viewModelScope.launch { repository.deleteWaterLog(log) }
    }

    /**
     * A tapped saved meal of the saved meals picker (its hint: "Tap a meal to log it to the day you're viewing.
     * Recently used meals stay on top."): its foods are logged as a meal on the selected day (one food
     * of its totals when it keeps none) and it becomes the most recently used.
     */
    fun logMealPreset(preset: MealPreset) {
        logMeal(MealDraft(preset.name, selectedTimestamp(), preset.foods.orEmpty().map { food ->
            FoodEntryDraft(food.name, food.ingredients.orEmpty().map { it.toIngredientDraft() }, food.servings, food.savedFoodId, food.barcode)
        }.ifEmpty {
            listOf(FoodEntryDraft(preset.name, listOf(IngredientDraft.fromAbsolute(preset.name, 100, preset.calories, preset.proteinG, preset.carbsG, preset.fatsG))))
        }, preset.iconTopic))
        viewModelScope.launch { repository.markMealPresetUsed(preset) }
    }

    fun deleteMealPreset(preset: MealPreset) {
        viewModelScope.launch {
            repository.deleteMealPreset(preset)
            showMessage(getString(R.string.vm_removed, preset.name))
        }
    }

    fun deleteSavedFood(food: SavedFood) {
        viewModelScope.launch {
            repository.deleteSavedFood(food)
            showMessage(getString(R.string.vm_removed, food.name))
        }
    }

    /** A body reading is saved through CoroutineTask's runBodyMeasurementSave (the first commit's save of a reading through the app's repository). */
    fun addMeasurement(measurement: BodyMeasurement) {
        viewModelScope.launch { runBodyMeasurementSave(context as FitBuddyApp, measurement) }
    }

    fun deleteMeasurement(measurement: BodyMeasurement) {
        viewModelScope.launch { repository.deleteMeasurement(measurement) }
    }

    fun saveProfile(goal: String, activityLevel: String) {
        viewModelScope.launch { saveBodyDataCoroutine(goal, activityLevel) }
    }

    /** Saves the target weight, goal and activity level: SaveBodyDataLambda (the ChartContext body). */
    @Suppress("UNCHECKED_CAST")
    fun saveProfile(targetWeightKg: Double?, goal: String, activityLevel: String) {
        viewModelScope.launch(block = SaveBodyDataLambda(null, this, targetWeightKg, goal, activityLevel, null) as suspend CoroutineScope.() -> Unit)
    }

    /** DailyTargetsSubmitAction (the first commit's body: the targets checked, then saved by saveManualTargets). */
    fun saveDailyTargets(calories: Int, protein: Int, carbs: Int, fats: Int) {
        DailyTargetsSubmitAction(4, 0, HomeViewModel::class.java, this, "saveDailyTargets", "saveDailyTargets(IIII)V").invoke(calories, protein, carbs, fats)
    }

    /** The daily targets' save task (SaveManualTargetsCoroutine), which DailyTargetsSubmitAction launches. */
    fun saveManualTargets(calories: Int, protein: Int, carbs: Int, fats: Int) {
        viewModelScope.launch {
            SaveManualTargetsCoroutine(this@HomeViewModel, proteinTarget = protein, carbTarget = carbs,
                fatTarget = fats, calorieTarget = calories).run()
        }
    }



    /** BoundFunctionReference's cases 27 (its default) and 24 (the first commit's bodies). */
    fun dismissErrorDialog() { BoundFunctionReference(27, this).invoke() }

    fun consumeReviewMessage() { BoundFunctionReference(24, this).invoke() }

    fun consumeRawAiJson() = uiState.update { it.copy(rawAiJson = null) }




    /** ViewModelActionFunction's case 13 (the first commit's body). */
    fun dismissAlreadyPaidPrompt() { ViewModelActionFunction(13, this).invoke() }

    /** ViewModelActionFunction's case 14 (the first commit's body: the thanked donors are then seen). */
    fun dismissNewDonorsThankYou() { ViewModelActionFunction(14, this).invoke() }

    /** ViewModelActionFunction's case 15 (the first commit's body). */
    fun dismissDonorGallery() { ViewModelActionFunction(15, this).invoke() }

    fun showTestDonationReminderDialog() {
        donationReminderVisible.value = true
    }





    fun setLastSeenDonorDonationDate(value: String) {
        viewModelScope.launch { DonorLastSeenSaver(this@HomeViewModel, value)() }
    }

    /** Reads the stored last-seen donor date again (the developer tools show it). */
    fun refreshLastSeenDonorDonationDate() {
        viewModelScope.launch { donorLastSeen.value = settingsRepository.donorLastSeen() }
    }

    fun clearLastSeenDonorDonationDate() {
        viewModelScope.launch { clearDonorLastSeen(this@HomeViewModel) }
    }

    /** Starts diagnostic logging (CoroutineTask's runTextDiagnostics) or stops it (ViewModelSettingsSuspend's stopDiagnosticLogging). */
    suspend fun setLoggingEnabled(enabled: Boolean) = if (enabled) runTextDiagnostics(this) else stopDiagnosticLogging(this)

    /** BoundFunctionReference's case 18 (the first commit's body: SettingsActionCoroutine 9 launched in the view model's scope). */
    fun restartOnboardingForTesting() { BoundFunctionReference(18, this).invoke() }

    /** Saves changed settings; widgets redraw when a value they show changed. */
    fun saveSettings(settings: AppSettings, showSaved: Boolean) {
        viewModelScope.launch { saveAppSettings(this@HomeViewModel, settings, showSaved) }
    }

    fun setWaterQuickAddMl(kind: WaterDrinkKind, ml: Int) {
        viewModelScope.launch {
            settingsRepository.update {
                when (kind) {
                    WaterDrinkKind.BOTTLE -> it.copy(bottleQuickAddMl = ml)
                    WaterDrinkKind.COFFEE -> it.copy(coffeeQuickAddMl = ml)
                    WaterDrinkKind.TEA -> it.copy(teaQuickAddMl = ml)
                    else -> it.copy(waterQuickAddMl = ml)
                }
            }
        }
    }

    fun setRegion(region: Region) {
        viewModelScope.launch { settingsRepository.update { it.copy(region = region.name) } }
    }

    fun savePermanentProfile(firstName: String, lastName: String, age: Int, heightCm: Double, sex: String?) {
        viewModelScope.launch { saveProfile(firstName, lastName, heightCm, sex, age) }
    }

    // The donation reminder's answers restart the nudge's clock and close the reminder.
    fun dismissDonationReminderSoft() {
        viewModelScope.launch { resetBackupFlags(this@HomeViewModel) }
    }

    fun onDonationReminderAlreadyPaid() {
        viewModelScope.launch { resetStatusFlags(this@HomeViewModel) }
    }

    fun onDonationReminderPay() {
        viewModelScope.launch { resetStatusFlagsAlt(this@HomeViewModel) }
    }

    fun resetDonationReminderTimers() {
        viewModelScope.launch { resetDonateReminderTimers(this@HomeViewModel) }
    }

    fun openRoute(route: String) {
        pendingRoute.value = route
    }

    fun navigate(route: String) = openRoute(route)

    // AI analysis and chat
    /** The region's prompt wording (FoodLogScreenUtils picks the same one for its hints). */
    fun promptSource(): PromptSource = when (Region.fromCode(settings.value.region) ?: Region.INDIA) {
        Region.INDIA -> IndiaPromptSource
        Region.UK -> UkPromptSource
        Region.US -> UsPromptSource
        Region.OTHER -> OtherPromptSource
    }

    /** The AI's question about the meal being analysed: the answer typed so far, the description it asks about and its photos. */
    @JvmField var clarificationText = ""
    @JvmField var pendingClarification: String? = null
    private var pendingPhotos = emptyList<android.graphics.Bitmap>()

    /** A meal described in words, analysed by the AI provider in settings. */
    fun analyzeMealText(description: String) = analyzeMeal(description.trim(), emptyList())

    /** A meal in one or more photos (camera, gallery), with an optional note. */
    fun analyzeMealPhotos(photos: List<android.graphics.Bitmap>, note: String = "") = analyzeMeal(note.trim(), photos)

    /** The answer to the AI's question (ActionDispatcher 17): the description and the answer, blank parts skipped, joined by ". ", analysed again with the meal's photos. */
    fun answerClarification(answer: String) {
        val description = pendingClarification ?: return
        clarificationText = answer
        analyzeMeal(listOf(description, answer).filter { it.isNotBlank() }.joinToString(". "), pendingPhotos)
    }

    /** BoundFunctionReference's case 23 (the first commit's body). */
    fun dismissClarification() { BoundFunctionReference(23, this).invoke() }

    /**
     * The analysis as BackgroundTaskCoroutine's case 9 turns its outcome into the UI state: one food goes to the
     * food sheet, several to the meal review, a question to the question dialog, none or a failure to the error dialog.
     */
    private fun analyzeMeal(description: String, photos: List<android.graphics.Bitmap>) {
        uiState.update { it.copy(isProcessing = true, question = null, errorTitle = null, errorMessage = null) }
        viewModelScope.launch {
            val outcome = repository.ai.analyzeMeal(settings.value, description, photos, promptSource().promptNotes(), selectedTimestamp())
            pendingClarification = if (outcome is MealNeedsDetails) description else null
            pendingPhotos = if (outcome is MealNeedsDetails) photos else emptyList()
            uiState.update {
                when (outcome) {
                    is MealEstimated -> it.copy(isProcessing = false, foodDraft = outcome.estimate, statusMessage = outcome.message)
                    is MealDraftReady -> it.copy(isProcessing = false, mealSnapshot = outcome.draft.snapshot(), statusMessage = outcome.message)
                    is MealNeedsDetails -> it.copy(isProcessing = false, question = outcome.question, statusMessage = outcome.message)
                    is MealNotIdentified -> it.copy(isProcessing = false, errorTitle = getString(R.string.vm_item_not_identified), errorMessage = outcome.reason)
                    is MealAnalysisFailed -> it.copy(isProcessing = false, errorTitle = getString(R.string.vm_couldn_t_reach_ai), errorMessage = outcome.reason)
                }
            }
        }
    }

    /** The progress page's figures the insight and the coach's chat are given: the analytics month's food days and body readings, and the targets. */
    fun metricsContext(): String {
        val days = analyticsFoodLogs.value
        val weights = analyticsWeights.value.sortedBy { it.timestamp }
        val target = profile.value
        return buildString {
            append("days_logged: ").append(days.size)
            if (days.isNotEmpty()) append("\naverage_calories: ").append(days.sumOf { it.totalCalories } / days.size)
                .append("\naverage_protein_g: ").append(Math.round(days.sumOf { it.totalProtein } / days.size))
            if (target != null) append("\ntarget_calories: ").append(target.dailyTargetCalories).append("\ngoal: ").append(target.goal)
            if (weights.isNotEmpty()) append("\nlatest_weight_kg: ").append(weights.last().weightKg)
                .append("\nweight_change_kg: ").append(Math.round((weights.last().weightKg - weights.first().weightKg) * 10) / 10.0)
        }
    }

    /** The progress insight (BoundFunctionReference's case 21: at most one load runs; ProgressInsightLoadCoroutine loads it). */
    fun generateProgressInsight() { BoundFunctionReference(21, this).invoke() }

    /** The progress coach's chat (ProgressViewModelAction's case 4, the first commit's body): the message joins the chat and the AI answers with the progress context (PhotoUploadTask). */
    fun sendProgressChatMessage(message: String) { ProgressViewModelAction(4, this).invoke(message) }

    /**
     * Keeps the coach's chat for the day (ProgressChatSessionLoader's mode 0): an insight with its chat is written to the
     * session file and the chat counts as kept; with nothing to keep, a session kept earlier today still counts.
     */
    fun keepProgressChat() {
        viewModelScope.launch { ProgressChatSessionLoader(0, this@HomeViewModel).invoke() }
    }

    /** The chat kept today, back in the insights screen (its summary, context and messages); none kept leaves the state as it is. */
    fun restoreProgressChat() {
        viewModelScope.launch {
            val session = chatSessionStore.loadSession(System.currentTimeMillis()) ?: return@launch
            progressInsightState.value = ProgressInsightUiState(false, false, session.summary, session.recommendations, session.bodyScore,
                session.metricsContextFull, session.messages.map { ChatMessage(if (it.role == "user") ChatRole.USER else ChatRole.ASSISTANT, it.content) },
                null, true, true, session.lastMessageAtEpochMs)
        }
    }

    /** The coach's chat left without keeping it: the insight state reset (BoundFunctionReference's case 19) and the kept session deleted. */
    fun clearProgressChat() {
        BoundFunctionReference(19, this).invoke()
        viewModelScope.launch { chatSessionStore.clearSession() }
    }

    /** The body-targets page's plan request: the AI's target plan for these body data (activityVersion.targetPlan). */
    fun requestTargetPlan(age: Int, heightCm: Double, weightKg: Double, sex: String?, activityLevel: String, goal: String) {
        activityVersion.update { it.copy(isRunning = true, message = null, targetPlan = null) }
        viewModelScope.launch {
            val context = buildTargetPlanPrompt(age, heightCm, weightKg, sex, activityLevel, goal, computeTargetPlan(age, heightCm, weightKg, sex, activityLevel, goal, null, true))
            try {
                val plan = repository.ai.requestTargetPlan(settings.value, context)
                activityVersion.update { it.copy(isRunning = false, targetPlan = plan) }
            } catch (e: AiException) {
                activityVersion.update { it.copy(isRunning = false, message = e.message) }
            }
        }
    }

    /** The plan's targets saved to the profile with these body data (ApplyTargetPlanJob); the page's plan is done (its version steps). */
    fun applyTargetPlan(plan: com.telritec.fitbuddy.data.model.TargetPlanResponse, age: Int, heightCm: Double, weightKg: Double,
                        targetWeightKg: Double?, sex: String?, activityLevel: String, forceRecalc: Boolean) {
        viewModelScope.launch { ApplyTargetPlanJob(plan, forceRecalc, this@HomeViewModel, age, heightCm, weightKg, sex, activityLevel, targetWeightKg).invoke(this) }
    }

    /** What the AI is asked a target plan for: the person, the app's candidate plans and the month's evidence. */
    fun buildTargetPlanPrompt(age: Int, heightCm: Double, weightKg: Double, sex: String?, activityLevel: String, goal: String,
                              computation: TargetPlanningContext): String =
        "age: $age\nsex: $sex\nheight_cm: $heightCm\nweight_kg: $weightKg\nactivity_level: $activityLevel\ngoal: $goal" +
            computation.options.candidates.joinToString("") { "\ncandidate ${it.id}: ${it.plan.dailyTargetCalories} kcal, ${it.plan.targetProteinG} g protein" } +
            "\nweights_logged: ${computation.bodyTrend.sampleCount}" + (computation.bodyTrend.weightChangeKg?.let { "\nweight_change_kg: $it over ${computation.bodyTrend.spanDays} days" } ?: "") +
            "\nfood_days_logged: ${computation.nutritionTrend.loggedDays}" + (computation.nutritionTrend.averageCalories?.let { "\naverage_calories: $it" } ?: "")

    /** The person's data for HealthTargetCalculator. */
    fun planInput(age: Int, heightCm: Double, weightKg: Double, sex: String?, activityLevel: String, goal: String, targetsChanged: Boolean) =
        com.telritec.fitbuddy.data.model.HealthTargetCalculator.Input(age, heightCm, weightKg, sex, activityLevel, goal, targetsChanged)

    /**
     * The target plan's candidates with their evidence: the calculator's plan (FORMULA, the default), the analytics month's
     * weights and its logged food days.
     */
    fun computeTargetPlan(age: Int, heightCm: Double, weightKg: Double, sex: String?, activityLevel: String, goal: String,
                          @Suppress("UNUSED_PARAMETER") targetWeightKg: Double?, targetsChanged: Boolean): TargetPlanningContext {
        val formula = com.telritec.fitbuddy.data.model.HealthTargetCalculator.calculate(planInput(age, heightCm, weightKg, sex, activityLevel, goal, targetsChanged))
        val weights = analyticsWeights.value.sortedBy { it.timestamp }
        val span = if (weights.size < 2) 0 else ((weights.last().timestamp - weights.first().timestamp) / 86_400_000L).toInt()
        val days = analyticsFoodLogs.value
        return TargetPlanningContext(com.telritec.fitbuddy.data.model.TargetPlanOptions(listOf(com.telritec.fitbuddy.data.model.TargetPlanCandidate("FORMULA", formula)), "FORMULA"),
            com.telritec.fitbuddy.data.model.BodyTrendEvidence(30, weights.size, span, if (weights.size < 2) null else weights.last().weightKg - weights.first().weightKg),
            com.telritec.fitbuddy.data.model.NutritionTrendEvidence(30, days.size, if (days.isEmpty()) null else days.sumOf { it.totalCalories } / days.size))
    }

    fun applyTargetPlan(plan: com.telritec.fitbuddy.data.model.TargetPlanResponse, age: Int, heightCm: Double, weightKg: Double,
                        sex: String?, activityLevel: String, forceRecalc: Boolean) =
        applyTargetPlan(plan, age, heightCm, weightKg, null, sex, activityLevel, forceRecalc)

    /** The settings' photo and text model pickers (ModelCatalogLoader fills them for the provider it is given). */
    @JvmField val photoModelState = MutableStateFlow(ModelUiState())
    @JvmField val textModelState = MutableStateFlow(ModelUiState())
    @JvmField var photoModelsLoadedFor: String? = null
    @JvmField var textModelsLoadedFor: String? = null
    val dataSource: AiRepository get() = repository.ai

    /** The chosen provider's photo or text models, fetched with its key and base URL (RefreshFilterAction 0 or 1, ModelCatalogLoader). */
    fun loadModels(isPhoto: Boolean, forceRefresh: Boolean) {
        val s = settings.value
        val baseUrl = when (s.provider) { AiProvider.OLLAMA -> s.getOllamaBaseUrl(); AiProvider.CUSTOM -> s.customBaseUrl; else -> "" }
        RefreshFilterAction(this, if (isPhoto) 0 else 1).invoke(s.provider, baseUrl, forceRefresh, s.getApiKey(s.provider), s.isShowPaidModels(s.provider))
    }

    /** The loader's list as shown; the pickers' state keeps it, nothing else is stored. */
    fun persistModels(models: List<ModelOption>, @Suppress("UNUSED_PARAMETER") provider: AiProvider, @Suppress("UNUSED_PARAMETER") apiKey: String,
                      @Suppress("UNUSED_PARAMETER") baseUrl: String): List<ModelOption> = models

    /** A stored model the provider no longer lists is replaced by the built-in default when listed, else by the first model. */
    fun applyModels(provider: AiProvider, models: List<ModelOption>, isPhoto: Boolean) {
        val s = settings.value
        if (models.isEmpty() || s.provider != provider) return
        val current = if (isPhoto) s.getModel() else s.getTextModel()
        if (models.any { it.id == current }) return
        val default = DefaultModels.defaultModelFor(provider, if (isPhoto) ModelCatalogModality.PHOTO else ModelCatalogModality.TEXT)
        val chosen = models.firstOrNull { it.id == default }?.id ?: models.first().id
        viewModelScope.launch {
            settingsRepository.update {
                when (provider) {
                    AiProvider.OPENROUTER -> if (isPhoto) it.copy(openRouterModel = chosen) else it.copy(openRouterTextModel = chosen)
                    AiProvider.GEMINI -> if (isPhoto) it.copy(geminiModel = chosen) else it.copy(geminiTextModel = chosen)
                    AiProvider.OLLAMA -> if (isPhoto) it.copy(ollamaModel = chosen) else it.copy(ollamaTextModel = chosen)
                    AiProvider.OPENAI -> if (isPhoto) it.copy(openAiModel = chosen) else it.copy(openAiTextModel = chosen)
                    AiProvider.CUSTOM -> if (isPhoto) it.copy(customModel = chosen) else it.copy(customTextModel = chosen)
                }
            }
        }
    }

    /** The developer tools' Clear model cooldowns (BoundFunctionReference 15: ViewModelActionCoroutine 1). */
    fun clearModelCooldowns() { BoundFunctionReference(15, this).invoke() }

    /** The AI settings' built-in model defaults for OpenRouter, Gemini and Ollama (BoundFunctionReference 16: ViewModelActionCoroutine 0). */
    fun applyBuiltInModelDefaults() { BoundFunctionReference(16, this).invoke() }

    /** The OpenRouter sign-out (BoundFunctionReference 7: ViewModelActionCoroutine 3). */
    fun disconnectOpenRouterOAuth() { BoundFunctionReference(7, this).invoke() }

    /** A new Support ID (BoundFunctionReference 12: ViewModelActionCoroutine 7). */
    fun regenerateSupportId() { BoundFunctionReference(12, this).invoke() }

    /** True while a key is checked. */
    @JvmField val validatingKey = MutableStateFlow(false)

    /** A one-token request with [settings]' provider, key and model; throws the provider's refusal. */
    suspend fun validateKey(settings: AppSettings) {
        repository.ai.chat(settings, listOf(com.telritec.fitbuddy.data.remote.dto.ChatMessagePlain("user", "ping")), maxTokens = 1)
    }

    /** The key check as SuspendTask's case 15 runs it: the flag cleared, then [callback] gets (true, null) or (false, the error). */
    fun checkApiKey(settings: AppSettings, callback: (Boolean, String?) -> Unit) {
        validatingKey.value = true
        viewModelScope.launch {
            val error = try { validateKey(settings); null } catch (e: AiException) { e }
            validatingKey.value = false
            if (error == null) callback(true, null) else callback(false, error.message ?: "Couldn't validate that API key")
        }
    }

    /** The workout editor's Save of a new workout (ActionDispatcher's case 15): an empty workout is ignored; WorkoutLogLambda logs it. */
    fun logWorkoutSession(draft: com.telritec.fitbuddy.data.model.WorkoutDraft) {
        if (draft.exercises.isEmpty()) return
        savingState.value = SavingState(true, null)
        viewModelScope.launch {
            WorkoutLogLambda(this@HomeViewModel, draft, 1).invoke(this)
            // A failed estimate ends the save with its error: the editor stays open, to log again or cancel.
            if (savingState.value.errorMessage == null) suggestGif(draft.exercises) else savingState.update { it.copy(isSaving = false) }
        }
    }

    /**
     * The Save of the workout the editor was opened with (case 16): one to log again is logged as a clone (WorkoutLogLambda 0),
     * a logged one is replaced with the AI's new estimate (SuspendTask 14's work); a failure stays in the editor.
     */
    fun saveEditingWorkout(draft: com.telritec.fitbuddy.data.model.WorkoutDraft) {
        val editing = workoutEditor.value ?: return
        if (draft.exercises.isEmpty()) return
        savingState.value = SavingState(true, null)
        viewModelScope.launch {
            if (editing.isNew) {
                WorkoutLogLambda(this@HomeViewModel, draft, 0).invoke(this)
                savingState.update { it.copy(isSaving = false) }
                return@launch
            }
            try {
                val estimate = repository.ai.estimateWorkoutCalories(settings.value, buildLabel(draft, calorieFactor()))
                repository.saveWorkout(draft, estimate, DateUtils.dayKey(editing.date, settings.value.dayChangeHour), editing.date, editing.logId)
                workoutEditor.value = null
                savingState.value = SavingState()
                showMessage("Updated " + draft.name + " \u00b7 -" + estimate.caloriesBurned + " kcal")
            } catch (e: AiException) {
                savingState.value = SavingState(false, e.message ?: "Couldn't update this workout")
            }
        }
    }

    /** True while the workout editor's custom exercise is recognised, and while a described workout's exercises are worked out. */
    @JvmField val isRecognisingExercise = MutableStateFlow(false)
    @JvmField val isInferringExercises = MutableStateFlow(false)

    /** The workout editor's custom exercise (ViewModelCall 5 and 8): the AI's exercise for [query] goes to [callback] (ExerciseLookupCoroutine). */
    fun recognizeExercise(query: String, callback: (com.telritec.fitbuddy.data.model.CatalogExercise) -> Unit) {
        isRecognisingExercise.value = true
        viewModelScope.launch { ExerciseLookupCoroutine().lookup(this, query, this@HomeViewModel, callback) }
    }

    /** A described workout (ViewModelCall 6 and 9): its exercises go to [callback] (ExerciseLookupCoroutine). */
    fun inferExercises(description: String, callback: (List<*>) -> Unit) {
        isInferringExercises.value = true
        viewModelScope.launch { ExerciseLookupCoroutine().search(this, description, this@HomeViewModel, callback) }
    }

    /** Calories a minute per MET at the profile's weight (70 kg without one). */
    fun calorieFactor(): Double = (profile.value?.weightKg ?: 70.0) * 3.5 / 200

    /** The workout as the AI is asked about it: its name and minutes, the person's weight, each exercise. */
    fun buildLabel(draft: com.telritec.fitbuddy.data.model.WorkoutDraft, caloriesPerMinute: Double): String =
        draft.name + ", about " + draft.estimatedDurationMinutes + " min" + (profile.value?.weightKg?.let { "\nweight_kg: $it" } ?: "") +
            "\nkcal_per_met_minute: " + Math.round(caloriesPerMinute * 100) / 100.0 +
            draft.exercises.joinToString("") { "\n- " + it.name + ": " + (it.durationMinutes?.let { m -> "$m min" } ?: (it.sets.toString() + " x " + it.reps)) }

    companion object {
        internal const val COACH_PROMPT = "You are a friendly fitness and nutrition coach. Answer briefly, using the user's progress below.\n"

        /** An error shown under [prefix] (InsightCoroutine.fetchInsight's failure): "prefix: its message". */
        fun formatError(prefix: String, error: Throwable): String = prefix + (error.message?.let { ": $it" } ?: "")
    }

    // Backup: export, import and cloud backup
    val backupManager by lazy { BackupRepository(context, repository) }
    @JvmField val backupState = MutableStateFlow(BackupState())
    /** Whether cloud backup is on for this device's Support ID. */
    @JvmField val accountState: StateFlow<Boolean> = settings.map { it.cloudBackupEnabled }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val isRestoring = MutableStateFlow(false)

    /** Writes a backup of everything, sealed with the password when one is given, and hands it to the share sheet. */
    fun exportBackup(context: Context, password: CharArray?) {
        viewModelScope.launch {
            backupState.value = BackupState(inProgress = true)
            val outcome = runCatching { backupManager.exportBackup(password) }
            password?.fill('\u0000')
            outcome.onSuccess { shareFile(context, it.first, "application/json", getString(R.string.vm_share_fitbuddy_backup)) }
            val message = outcome.fold({ getString(R.string.vm_shared_records, it.second) }, { getString(R.string.vm_export_failed, it.message ?: "") })
            backupState.value = BackupState(false, message, outcome.isFailure)
            showMessage(message)
        }
    }

    /** Restores the backup at [uri] (BackupImporter), asking [passwordSource] for the password of a sealed one; says what was restored. */
    fun importBackup(uri: android.net.Uri, passwordSource: suspend () -> CharArray?, onDone: (Boolean, String) -> Unit = { _, _ -> }) =
        viewModelScope.launch {
            isRestoring.value = true
            backupState.value = BackupState(inProgress = true)
            var outcome: Pair<Boolean, String?> = false to null
            BackupImporter(this@HomeViewModel, uri, passwordSource) { ok, error -> outcome = ok to error }.run()
            val (ok, error) = outcome
            val message = if (ok) getString(R.string.vm_backup_restored, BackupRepository.countItems(backupManager.collectBackup())) else error.orEmpty()
            backupState.value = BackupState(false, message, !ok)
            showMessage(message)
            onDone(ok, message)
        }

    /** Puts restored settings to work in the running app: its language, crash reports and widgets. */
    suspend fun applyRestoredSettings(settings: AppSettings) {
        LocaleManager.applyLanguage(settings.appLanguage)
        UsageReporter.enabled = settings.crashReportingEnabled
        AppWidgetUpdater.update(context)
    }

    // Cloud backup: the settings' cloud section and the onboarding's restore step.
    val isWorking = MutableStateFlow(false)
    val restoringCloud = MutableStateFlow(false)

    /** Turns cloud backup on with this password (blank: Support-ID protection) and schedules the weekly upload. */
    fun enableCloudBackup(password: CharArray) {
        viewModelScope.launch {
            enableCloudBackupJob(password)
            if (settingsRepository.settings.first().cloudBackupEnabled) runWeeklyBackupSchedule(context as FitBuddyApp)
        }
    }

    fun setCloudBackupEnabled(enabled: Boolean) {
        if (enabled) return enableCloudBackup(CharArray(0))
        viewModelScope.launch {
            settingsRepository.update { it.copy(cloudBackupEnabled = false) }
            runRecentBackupTimerCancel(context as FitBuddyApp)
        }
    }

    fun setCloudAutoUploadEnabled(enabled: Boolean) {
        viewModelScope.launch { settingsRepository.update { it.copy(cloudAutoUploadEnabled = enabled) } }
    }

    /** Gives the settings a Support ID before cloud backup's password step, and says when this app's attestation is refused for now. */
    fun prepareCloudBackupEnable() {
        viewModelScope.launch {
            settingsRepository.prepareCloudBackup()
            cloudBackupBlockedReason()?.let { showMessage(it) }
        }
    }

    /** Uploads now; says how many records went up. */
    fun uploadMongoBackup() = uploadCloudBackup(newChunk = false)

    /** Uploads now and starts a new chunk after this one. */
    fun forceNewCloudBackupChunk() = uploadCloudBackup(newChunk = true)

    private fun uploadCloudBackup(newChunk: Boolean) {
        viewModelScope.launch {
            isWorking.value = true
            val outcome = runCatching { repository.uploadCloudBackup(newChunk) }
            outcome.exceptionOrNull()?.let { if (it is CancellationException) throw it }
            showMessage(outcome.fold({ getString(R.string.vm_uploaded_records_cloud_backup, it) },
                { getString(R.string.vm_cloud_upload_failed, sanitizeErrorMessage(it.message, settings.value.supportId)) }))
            isWorking.value = false
        }
    }

    /** The cloud backup's new password (blank: Support-ID protection), with an upload sealed with it. */
    fun changeCloudPassword(password: CharArray) = enableCloudBackup(password)

    /** Restores the cloud backup stored under [supportId] (RestoreCloudContinuation); [passwordSource] answers a password-sealed one. */
    fun restoreFromCloud(supportId: String, passwordSource: suspend () -> CharArray?, onDone: (Boolean, String?) -> Unit) {
        restoringCloud.value = true
        viewModelScope.launch { RestoreCloudContinuation(supportId, this@HomeViewModel, passwordSource, onDone).run() }
    }

    /** The proxy attestation's token as the settings' developer row shows it. */
    @JvmField val verificationState = MutableStateFlow(AttestToken())

    /** Shows the token CloudProxy holds now, without asking the proxy. */
    fun peekAttestToken() {
        val status = CloudProxy.status()
        verificationState.value = AttestToken(status.token.orEmpty(), status.expiresAt, status.packageName, if (status.token != null) "OK" else "No session", "peek", false)
    }

    /** Asks CloudProxy for the token (its session while it lasts, else a new attestation: ViewModelActionSuspend 2). */
    fun applyAttestToken() { viewModelScope.launch { ViewModelActionSuspend(2, null, this@HomeViewModel).invoke(this) } }

    /** A failed attestation's reason is said. */
    fun onVerificationResult(result: VerifyResult) {
        if (result is VerifyFailure) showMessage(result.message)
    }

    // Update check, donor roster, exercise catalogs
    /** The update check's state; the food log screen's banner reads it as updateBanner and writes it as bannerFlow. */
    @JvmField val updateUiState = MutableStateFlow(UpdateUiState(null, null, false, false, false, false, null, null, false))
    @JvmField val bannerFlow: MutableStateFlow<UpdateUiState> = updateUiState
    @JvmField val updateBanner: StateFlow<UpdateUiState> = updateUiState
    val updateChecker by lazy { UpdateChecker.forApp(context) }

    /** Checks for an app update (by hand from settings; silently at start while automatic checks are on). */
    fun checkForUpdates(silent: Boolean) {
        viewModelScope.launch { checkForUpdatesCoroutine(silent) }
    }

    init {
        viewModelScope.launch { if (settingsRepository.settings.first().autoCheckUpdates) checkForUpdatesCoroutine(true) }
    }

    /** The donor roster (its last good copy kept in filesDir/donors.json), and whether the user's support ID is a donor with a tier. */
    val donorRepository by lazy { DonorRepository(SettingsStore(File(context.filesDir, "donors.json"))) }
    @JvmField val donorTier = MutableStateFlow(false)

    /** The developer tools' Show test update prompt: BoundFunctionReference 17 (the first commit's body), the prompt over the test release. */
    fun showTestUpdatePrompt() { BoundFunctionReference(17, this).invoke() }

    /** The developer tools' Latest: the kept roster's newest donation is the last one seen (ViewModelActionSuspend 9's body). */
    fun setLastSeenDonorDonationDateToLatest() {
        viewModelScope.launch { syncDonorFromFile(this@HomeViewModel); refreshLastSeenDonorDonationDate() }
    }

    /** A dismissed update prompt is kept (AppSettings.updateDismissedAt): the food log screen's DraftEffect 2 keeps an update found within a day of it away. */
    fun recordUpdateDismissed() {
        viewModelScope.launch { settingsRepository.update { it.copy(updateDismissedAt = System.currentTimeMillis()) } }
    }

    /** The GymGifs exercise catalog (downloaded at its first search, its copy kept a week in filesDir/gymgifs) and the GIF it suggests for a logged exercise. */
    val exerciseCatalog by lazy { GymGifsCatalog(context) }
    /** The ExerciseDB catalog (downloaded at its first search, its copy kept a week in filesDir/exercisedb), asked for an exercise the GymGifs catalog has not. */
    val exerciseDbCatalog by lazy { ExerciseDbCatalog(context) }
    @JvmField val gifSuggestion = MutableStateFlow<com.telritec.fitbuddy.data.model.GifSuggestion?>(null)

    /** Suggests the catalogs' GIF for the first of [exercises] (a workout just logged) that has none, nor a saved exercise with one (accepted by ViewModelTaskSuspend 6). */
    fun suggestGif(exercises: List<com.telritec.fitbuddy.data.model.ExerciseDraft>) {
        viewModelScope.launch {
            for (exercise in exercises) {
                if (exercise.gifUrl != null || repository.database.exercisePresetDao().findByName(exercise.name)?.gifUrl != null) continue
                val match = exerciseCatalog.findExercise(exercise.name) ?: exerciseDbCatalog.findExercise(exercise.name) ?: continue
                gifSuggestion.value = com.telritec.fitbuddy.data.model.GifSuggestion(match.name, match.gifUrl ?: continue, exercise.name)
                return@launch
            }
        }
    }

    // The main screen (FoodLogScreenUtils.FoodLogScreen)
    /**
     * Today follows the clock and the stored day-change hour; views still on the old today move with
     * it (on each settings change, and when the screen comes back to the foreground: LifecycleCallback 0).
     */
    fun refresh() {
        val today = DateUtils.todayKey(settings.value.dayChangeHour)
        val old = todayKey.value
        if (today != old) {
            for (key in listOf(selectedDateKey, weekStartKey, monthStartKey)) if (key.value == old) key.value = today
            todayKey.value = today
        }
    }

    /** Whether the daily log reminder is on (the settings page's reminder section). */
    @JvmField val reminderSettings: StateFlow<Boolean> = settings.map { it.dailyLogReminderEnabled }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /** The workout editor's extras (its showExtras): no setting, key or rule for them exists, so they stay off. */
    @JvmField val workoutTimerEnabled: StateFlow<Boolean> = MutableStateFlow(false)

    // Settings screen: Health Connect (the integrations category's switch, auto-sync, metrics and sync)
    /** Whether a Health Connect sync started here runs (syncHealthConnect runs one at a time). */
    val _healthConnectSyncing = MutableStateFlow(false)

    val healthConnectManager get() = repository.healthConnectSync

    /** Turns Health Connect on (then syncs, telling the user the outcome) or off. */
    fun setHealthConnectEnabled(enabled: Boolean) {
        viewModelScope.launch {
            settingsRepository.update { it.copy(healthConnectEnabled = enabled) }
            if (enabled) syncHealthConnect(true)
        }
    }

    fun setHealthConnectAutoSync(enabled: Boolean) {
        viewModelScope.launch { settingsRepository.update { it.copy(healthConnectAutoSync = enabled) } }
    }

    fun updateHealthConnectMetrics(metrics: com.telritec.fitbuddy.data.healthconnect.HealthConnectMetricPrefs) {
        viewModelScope.launch { runSettingsTransform(this@HomeViewModel, metrics) }
    }

    fun syncHealthConnectNow() {
        viewModelScope.launch { syncHealthConnect(true) }
    }

    /** The backup category's cloud verification (ir5): this app's attestation with the cloud proxy. */
    val attestationInfo = MutableStateFlow(AttestationInfo(false, false, null))

    /** Verifies this app with the cloud proxy unless it is verified already (a live session is). */
    fun ensureCloudAttestation() {
        if (CloudProxy.hasValidSession()) attestationInfo.value = AttestationInfo(false, true, null)
        else if (!attestationInfo.value.verified) retryCloudAttestation()
    }

    /** Verifies this app with the cloud proxy again (one check at a time); a refusal's message is shown. */
    fun retryCloudAttestation() {
        if (attestationInfo.value.checking) return
        attestationInfo.value = AttestationInfo(true, false, null)
        viewModelScope.launch {
            attestationInfo.value = when (val result = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { CloudProxy.verifyMutex.withLock { CloudProxy.verify() } }) {
                is VerifySuccess -> AttestationInfo(false, true, null)
                is VerifyFailure -> AttestationInfo(false, false, result.message)
            }
        }
    }

    /** The settings footer's tap: the heartbeat (the daily usage report: the provider and today's steps) sent now. */
    fun sendHeartbeatFromLoveTap() {
        viewModelScope.launch {
            UsageReporter.send(UsageReport(settings.value.provider.name, runCatching { repository.stepsToday() }.getOrDefault(0)), ReportType.DAILY)
        }
    }

    // Donor sync
    /** The repository the donor sync (DonorSyncCoroutine) syncs through: the view model's own, under the name its caller gives it. */
    val chatRepository get() = repository

    // AI photo queue
    /** The photo log's draft (the sheet shows while it holds a photo): the meal's photos as JPEG bytes and its note. */
    @JvmField val photoDraftState = MutableStateFlow(MealPresetState(emptyList<ByteArray>(), ""))

    /** The photo queue: LoaderHelper's kind 7 (photo_queue/index.json, the photo files beside it), its logs read once at first use. */
    val photoQueue by lazy { LoaderHelper(context, 7).also { viewModelScope.launch { it.processQueue() } } }

    /** The queued photo logs (QueuedPhotoLog), oldest first. */
    @Suppress("UNCHECKED_CAST")
    val queuedPhotos: StateFlow<List<com.telritec.fitbuddy.data.model.QueuedPhotoLog>> get() = photoQueue.fallback as StateFlow<List<com.telritec.fitbuddy.data.model.QueuedPhotoLog>>

    /** A photo the camera or the photo picker gave for a meal joins the draft. */
    fun addPhotoToDraft(photo: android.graphics.Bitmap) {
        val bytes = java.io.ByteArrayOutputStream().also { photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        photoDraftState.update { MealPresetState.copy(it, it.photos + bytes, null, 13) }
    }

    // ProgressViewModelAction's cases 25-27 (the first commit's bodies): a photo out of the draft, the draft's note, a queued log deleted.
    fun removePhotoFromDraft(index: Int) { ProgressViewModelAction(25, this).invoke(index) }

    fun setPhotoDraftNote(note: String) { ProgressViewModelAction(26, this).invoke(note) }

    fun deleteQueuedPhoto(id: String) { ProgressViewModelAction(27, this).invoke(id) }

    /** The draft goes to the photo queue and the sheet closes (ViewModelActionFunction 8). */
    fun queuePhotoDraft() { ViewModelActionFunction(8, this).invoke() }

    fun dismissPhotoDraft() { photoDraftState.value = MealPresetState(emptyList<ByteArray>(), "") }

    /** The draft's photos and note are analysed now, as one meal. */
    fun sendPhotoDraft() {
        val draft = photoDraftState.value
        dismissPhotoDraft()
        analyzeMealPhotos(draft.photos.map { android.graphics.BitmapFactory.decodeByteArray(it as ByteArray, 0, it.size) }, draft.note)
    }

    /** Run queue (ViewModelActionFunction 1): each queued log analysed and logged (QueuedPhotoDeleteTask's run). */
    fun runPhotoQueue() { ViewModelActionFunction(1, this).invoke() }
}
