package com.telritec.fitbuddy

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.OpenRouterAuthServer
import androidx.datastore.preferences.core.edit
import com.telritec.fitbuddy.data.database.ExerciseLog
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.SavedFood
import com.telritec.fitbuddy.data.model.FoodEntryDraft
import com.telritec.fitbuddy.data.model.IngredientDraft
import com.telritec.fitbuddy.data.model.MealDraft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.SyncService
import unnamed.update
import unnamed.copy
import com.telritec.fitbuddy.data.database.UserProfile
import unnamed.HomeViewModel
import unnamed.OAuthLinks

/** MainActivity as Android starts it: the root content it composes and the intent state it hands on. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app: FitBuddyApp = ApplicationProvider.getApplicationContext()

    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    /** The started activities end: a screen left composed (its popups, effects) asks for frames in later tests; the class's tests share the database. */
    @After
    fun destroyStarted() {
        started.forEach { it.pause().stop().destroy() }
        runCatching { runBlocking { withContext(Dispatchers.IO) { app.database.clearAllTables() } } }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
    }

    private fun start(intent: Intent = Intent(app, MainActivity::class.java), name: String = "Ann"): MainActivity {
        // A sheet's or dialog's popup asks for a frame on every frame: frames come 16 ms apart, so idling ends.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // A name is stored: the name prompt's focused field blinks its cursor, asking for frames on and on.
        runBlocking { app.syncService.update { it.copy(firstName = name, nameConfirmed = name.isNotEmpty()) } }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { started += it }.get()
        // The start's checks write settings, which the root collects through Compose's dispatcher (one a process): let them end with the looper turning, as a dispatch left pending when a test ends stalls later tests' compositions.
        until { app.scope.coroutineContext.job.children.count() == 2 }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        return activity
    }

    private fun texts(activity: MainActivity): List<String> {
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Robolectric draws no frames, so the layout pass that lazy lists compose their new rows in runs here.
        (view.getChildAt(0) as RootForTest).measureAndLayoutForTest()
        return all((view.getChildAt(0) as RootForTest).semanticsOwner.rootSemanticsNode)
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
    }

    @Test
    fun aDatabaseFromANewerAppShowsOnlyTheDowngradeBlocker() {
        // On a device an exception on a worker thread ends the process, blocker and all.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e } }
        try {
            // Written before the start-up checks reach the database.
            val file = app.getDatabasePath("fitbuddy_database").apply { parentFile!!.mkdirs() }
            SQLiteDatabase.openOrCreateDatabase(file, null).use { it.version = 99 }
            val shown = texts(start())
            assertTrue(shown.toString(), app.getString(R.string.db_downgrade_title) in shown)
            while (app.scope.coroutineContext.job.children.count() > 2) Thread.sleep(20)
            assertEquals(emptyList<Throwable>(), synchronized(crashes) { crashes.toList() })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun theDonateReminderExtraOpensTheDonationDialogOnce() {
        val activity = start(Intent(app, MainActivity::class.java).putExtra("open_donate_reminder", true))
        val viewModel = ViewModelProvider(activity, app.container().viewModelFactory)[HomeViewModel::class.java]
        until { viewModel.donationReminderVisible.value }
        assertFalse(activity.intent.hasExtra("open_donate_reminder"))
        assertEquals(false, activity.donateReminderOpen.value)
        // Home shows the reminder (the food log screen's donation dialog); its Not now closes it.
        storeProfileAndFood(viewModel, "Tea")
        until { dialog(app.getString(R.string.donate_reminder_fitbuddy_is_free_and_open_source)) != null }
        act(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.donate_not_now), SemanticsActions.OnClick)
        until { !viewModel.donationReminderVisible.value && !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun theDonationRemindersAnswersShowTheAlreadyDonatedPromptAndThePaymentOptions() {
        val (activity, viewModel) = startHomeWithSheets("Tea")
        runBlocking { app.syncService.update { it.copy(supportId = "ABCD1234-EF01") } }
        for ((answer, shown) in listOf(R.string.donate_already_donated to "ABCD1234-EF01", R.string.donate_donate to "Sponsor on GitHub")) {
            activity.onNewIntent(Intent(app, MainActivity::class.java).putExtra("open_donate_reminder", true))
            until { shownDialog(app.getString(answer))?.let { node(it, app.getString(answer), SemanticsActions.OnClick) } != null }
            act(shownDialog(app.getString(answer))!!, app.getString(answer), SemanticsActions.OnClick)
            until { shownDialog(shown) != null }
            act(shownDialog(shown)!!, "Close", SemanticsActions.OnClick)
            until { !viewModel.alreadyPaidPromptVisible.value && !viewModel.paymentOptionsVisible.value && shownDialog(shown) == null }
        }
    }

    @Test
    fun aWidgetsLogActionIsTakenOnceAndALaterHubRequestReplacesIt() {
        // No profile, so onboarding hides home, which would take the action at once (the database is one a process: another test's profile stays in it).
        runBlocking { app.database.userProfileDao().clearAll() }
        val activity = start(Intent(app, MainActivity::class.java).putExtra("open_log_action", "presets")
            .putExtra("open_preset_id", 0).putExtra("open_preset_kind", "meal").putExtra("open_log_hub", true))
        // The log action wins over the hub; an id of 0 is no preset.
        assertEquals(listOf("presets", null, "meal", false),
            listOf(activity.logAction.value, activity.presetId.value, activity.presetKind.value, activity.logHubOpen.value))
        assertTrue(listOf("open_log_action", "open_preset_id", "open_preset_kind").none { activity.intent.hasExtra(it) })
        activity.onNewIntent(Intent(app, MainActivity::class.java).putExtra("open_log_hub", true))
        assertEquals(listOf(null, null, null, true),
            listOf(activity.logAction.value, activity.presetId.value, activity.presetKind.value, activity.logHubOpen.value))
        // Onboarding hides home here: the request is taken back, or this activity's home, shown once a later test stores a profile, opens the add menu's sheet, which asks for frames on and on.
        (activity.logHubOpen as androidx.compose.runtime.MutableState<Any?>).value = false
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) } // no frame left pending
    }

    @Test
    fun theHomeScreenShowsTheSelectedDaysLogAgainstTheProfileGoalsAndItsSummaryOpensTheDaySheet() {
        val activity = start()
        val viewModel = ViewModelProvider(activity, app.container().viewModelFactory)[HomeViewModel::class.java]
        storeProfileAndFood(viewModel, "Porridge")
        until { texts(activity).let { "Porridge" in it && "12/120g" in it } }
        // The log page shows the main UI state's loading message (isLoading's progress bar animates forever under Robolectric: left off).
        viewModel.uiState.value = viewModel.uiState.value.copy(loadingMessage = "Reading the photo")
        until { "Reading the photo" in texts(activity) }
        // A tap on the summary opens the day sheet, whose week strip changes the day (yesterday's short name).
        act(activity.window.decorView, "12/120g", SemanticsActions.OnClick)
        until { "This week" in texts(activity) }
        val yesterday = java.time.LocalDate.now().minusDays(1)
        val name = yesterday.format(java.time.format.DateTimeFormatter.ofPattern("EEEE")).take(3)
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        all((view.getChildAt(0) as RootForTest).semanticsOwner.rootSemanticsNode).first { it.config.getOrNull(SemanticsProperties.Text)
            ?.any { t -> t.text == name } == true && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        until { viewModel.selectedDateKey.value == yesterday.toString() }
        // Compose's frame dispatcher outlives the test: end idle, as a frame left pending stalls later tests' compositions.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
    }

    @Test
    fun aFoodEditedFromTheHomePageReplacesItsLog() {
        val (activity, viewModel) = startHomeWithSheets("Muesli")
        until { "Muesli" in texts(activity) }
        // The row opens its actions sheet, whose Edit opens the food draft sheet over home.
        act(activity.window.decorView, "Muesli", SemanticsActions.OnClick)
        until { ShadowDialog.getLatestDialog()?.let { d -> node(d.window!!.decorView, "Edit", SemanticsActions.OnClick) } != null }
        act(ShadowDialog.getLatestDialog().window!!.decorView, "Edit", SemanticsActions.OnClick)
        until { viewModel.uiState.value.foodDraft != null && ShadowDialog.getLatestDialog().isShowing &&
            node(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.common_ok), SemanticsActions.OnClick) != null }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        act(sheet, app.getString(R.string.food_food_name), SemanticsActions.SetText, "Oat muesli")
        act(sheet, app.getString(R.string.common_ok), SemanticsActions.OnClick)
        until { viewModel.uiState.value.foodDraft == null }
        // The edit replaced the log (the database is the app's, shared by this class's tests).
        val names = runBlocking { app.database.foodLogDao().getAllOnce() }.map { it.dishName }
        assertTrue(names.toString(), "Oat muesli" in names && "Muesli" !in names)
        // The sheet's Log food replaces it too, at the log's own time.
        val edited = runBlocking { app.database.foodLogDao().getAllOnce() }.single { it.dishName == "Oat muesli" }
        viewModel.editFoodLog(edited)
        until { viewModel.uiState.value.foodDraft != null && node(ShadowDialog.getLatestDialog().window!!.decorView, "Log food", SemanticsActions.OnClick) != null }
        act(ShadowDialog.getLatestDialog().window!!.decorView, "Log food", SemanticsActions.OnClick)
        until { viewModel.uiState.value.foodDraft == null }
        assertEquals(listOf(edited.timestamp), runBlocking { app.database.foodLogDao().getAllOnce() }.filter { it.id == edited.id }.map { it.timestamp })
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
    }

    @Test
    @Config(qualifiers = "h1600dp") // every row of the day on screen
    fun aHomeRowsSheetLogsAgainSavesAsFavoriteAndDeletes() {
        runBlocking { withContext(Dispatchers.IO) { app.database.clearAllTables() } }
        val (activity, viewModel) = startHomeWithSheets("Granola")
        runBlocking { app.database.exerciseLogDao().insertExerciseLog(ExerciseLog(activityName = "Rowing", timestamp = 1,
            dateString = viewModel.selectedDateKey.value, caloriesBurned = 200, durationMinutes = 30)) }
        val foods = { runBlocking { app.database.foodLogDao().getAllOnce() }.map { it.dishName } }
        sheetAction(activity, "Granola", "Save as favorite")
        until { runBlocking { app.database.savedFoodDao().getAllOnce() }.map { it.name } == listOf("Granola") }
        sheetAction(activity, "Granola", "Log again")
        until { foods() == listOf("Granola", "Granola") }
        sheetAction(activity, "Rowing", "Delete")
        until { runBlocking { app.database.exerciseLogDao().count() } == 0 }
        sheetAction(activity, "Granola", "Delete")
        until { foods() == listOf("Granola") }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
    }

    @Test
    fun aFoodOfTwoServingsOpenedFromItsHomeRowShowsSavesAndLogsBothServings() {
        runBlocking { withContext(Dispatchers.IO) { app.database.clearAllTables() } }
        val (activity, viewModel) = startHomeWithSheets("Soup")
        runBlocking { app.repository.saveMealDraft(MealDraft("Toast", System.currentTimeMillis(), listOf(FoodEntryDraft("Toast",
            listOf(IngredientDraft.fromAbsolute("Toast", 40, 80, 3.0, 15.0, 1.0)), 2.0))), viewModel.selectedDateKey.value) }
        sheetAction(activity, "Toast", "Edit")
        until { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { node(it.window!!.decorView, "Log food", SemanticsActions.OnClick) } != null }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(node(sheet, "160 kcal", SemanticsProperties.Text) != null)
        // The sheet's Save puts the food in the library (LogActionReference 18), both servings.
        act(sheet, "Save", SemanticsActions.OnClick)
        until { runBlocking { app.database.savedFoodDao().getAllOnce() }.map { it.name to it.calories } == listOf("Toast" to 160) }
        act(sheet, "Log food", SemanticsActions.OnClick)
        until { viewModel.uiState.value.foodDraft == null }
        assertEquals(listOf(160), runBlocking { app.database.foodLogDao().getAllOnce() }.filter { it.dishName == "Toast" }.map { it.calories })
        runBlocking { withContext(Dispatchers.IO) { app.database.clearAllTables() } } // the class's tests share the database
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
    }

    @Test
    fun aMealEditedFromItsHomeRowIsReviewedAndReplacesItsLog() {
        runBlocking { withContext(Dispatchers.IO) { app.database.clearAllTables() } }
        val (activity, viewModel) = startHomeWithSheets("Soup")
        fun food(name: String, kcal: Int) = FoodEntryDraft(name, listOf(IngredientDraft.fromAbsolute(name, 50, kcal, 3.0, 10.0, 1.0)))
        runBlocking { app.repository.saveMealDraft(MealDraft("Brunch", System.currentTimeMillis(), listOf(food("Toast", 80), food("Egg", 70))),
            viewModel.selectedDateKey.value) }
        val meal = runBlocking { app.database.foodLogDao().getAllOnce() }.single { it.dishName == "Brunch" }
        // A meal of two foods opens the meal review sheet (the screen's edit of a meal is the builder's: editingMealIndex), whose Log food replaces the log.
        sheetAction(activity, "Brunch", "Edit")
        // The review is up once its title shows (the row's actions sheet has a "Save as favorite" too).
        until { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { node(it.window!!.decorView, app.getString(R.string.meal_review_meal), SemanticsProperties.Text) } != null }
        act(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.food_review_log_food), SemanticsActions.OnClick)
        // The view model's message shows as a toast.
        until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.vm_logged_kcal_4, "Brunch", 150) }
        assertEquals(listOf(meal.id to 150), runBlocking { app.database.foodLogDao().getAllOnce() }.filter { it.dishName == "Brunch" }.map { it.id to it.calories })
        runBlocking { withContext(Dispatchers.IO) { app.database.clearAllTables() } } // the class's tests share the database
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun theHomeWaterCardLogsADrinkAndSetsAnAmountAndItsRowEditsAndDeletes() {
        runBlocking { withContext(Dispatchers.IO) { app.database.clearAllTables() }; app.syncService.dataStore.edit { it[SyncService.waterTrackingEnabledKey] = true } }
        val (activity, viewModel) = startHomeWithSheets("Toast")
        val water = { runBlocking { app.database.waterLogDao().getAllOnce() }.map { it.amountMl } }
        try {
            until { "+250 ml" in texts(activity) }
            act(activity.window.decorView, "+250 ml", SemanticsActions.OnClick)
            until { water() == listOf(250) }
            // A long press on a drink asks for the amount its button logs.
            node(activity.window.decorView, "+500 ml", SemanticsActions.OnLongClick)!!.config[SemanticsActions.OnLongClick].action!!()
            dialogEntry("330")
            until { "+330 ml" in texts(activity) }
            sheetAction(activity, "Water", "Edit")
            dialogEntry("300")
            until { water() == listOf(300) }
            sheetAction(activity, "Water", "Delete")
            until { water().isEmpty() }
        } finally {
            // The water card's gauge keeps asking for frames: tracking off, so that the test can end idle.
            runBlocking { app.syncService.dataStore.edit { it[SyncService.waterTrackingEnabledKey] = false; it.remove(SyncService.bottleQuickAddMlKey) } }
        }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
    }

    @Test
    fun aWidgetsLogActionOpensItsInputOnTheFoodLogScreenOnce() {
        val (activity, _) = startHomeWithSheets("Soup")
        activity.onNewIntent(Intent(app, MainActivity::class.java).putExtra("open_log_action", "text"))
        // The text route opens the description dialog, and the request is taken back.
        until { dialog("Analyze") != null }
        assertNull(activity.logAction.value)
    }

    @Test
    fun theLogHubExtraOpensTheAddMenuOnceWhoseDescribeItOpensTheDescription() {
        val (activity, _) = startHomeWithSheets("Soup")
        activity.onNewIntent(Intent(app, MainActivity::class.java).putExtra("open_log_hub", true))
        val describe = app.getString(R.string.main_describe_it)
        until { dialog(describe) != null }
        assertEquals(false, activity.logHubOpen.value)
        act(dialog(describe)!!, describe, SemanticsActions.OnClick)
        until { dialog("Analyze") != null }
    }

    @Test
    fun theNamePromptAsksForANameNotGivenAndStoresIt() {
        startHomeWithSheets("Soup", name = "")
        until { dialog(app.getString(R.string.main_first_name)) != null }
        // The screen's donor sync first writes back the whole settings it read at its start (DonorSyncCoroutine's nudge clock): a name saved before that write is lost.
        until { runBlocking { app.syncService.settings.first() }.donationLastNudgeAt > 0 }
        // Typed again while the prompt shows: a settings write of the start's syncs redraws it from the stored (blank) name.
        until {
            dialog("OK")?.let { act(it, app.getString(R.string.main_first_name), SemanticsActions.SetText, " Ann ") }
            dialog("OK")?.let { act(it, app.getString(R.string.main_last_name_optional), SemanticsActions.SetText, "Lee") }
            dialog("OK")?.let { act(it, "OK", SemanticsActions.OnClick) }
            runBlocking { app.syncService.settings.first() }.let { it.firstName == "Ann" && it.lastName == "Lee" && it.nameConfirmed }
        }
    }

    @Test
    fun anErrorShowsInTheErrorDialogUntilClosed() {
        val (activity, viewModel) = startHomeWithSheets("Soup")
        until { "Soup" in texts(activity) }
        viewModel.uiState.update { it.copy(errorMessage = "The AI provider can't be reached") }
        // Without a title the dialog has the screen's own.
        until { dialog("Something went wrong")?.let { node(it, "The AI provider can't be reached", SemanticsProperties.Text) } != null }
        act(dialog("Something went wrong")!!, app.getString(R.string.common_ok), SemanticsActions.OnClick)
        until { viewModel.uiState.value.errorMessage == null }
    }

    @Test
    fun theTabBarOpensTheBodyPage() {
        val (activity, _) = startHomeWithSheets("Soup")
        until { "Soup" in texts(activity) }
        act(activity.window.decorView, app.getString(R.string.tab_body), SemanticsActions.OnClick)
        until { app.getString(R.string.profile_daily_targets) in texts(activity) }
    }

    @Test
    fun theSettingsButtonOpensTheSettingsPageAndBackReturnsToTheLog() {
        val (activity, _) = startHomeWithSheets("Soup")
        until { "Soup" in texts(activity) }
        // The top bar's Settings button (an icon, its description "Settings").
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as RootForTest
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun settingsButton() = all(root.semanticsOwner.rootSemanticsNode).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Settings") }
        settingsButton().config[SemanticsActions.OnClick].action!!.invoke()
        until { "Preferences" in texts(activity) && "Soup" !in texts(activity) }
        activity.onBackPressedDispatcher.onBackPressed()
        until { "Soup" in texts(activity) && "Preferences" !in texts(activity) }
    }

    @Test
    fun theAddMenusSavedFoodAndSavedMealsLogWhatIsPicked() {
        val (activity, _) = startHomeWithSheets("Soup")
        runBlocking {
            app.database.savedFoodDao().insert(SavedFood(name = "Toast", calories = 160, proteinG = 5.0, carbsG = 30.0, fatsG = 2.0, createdAt = 0))
            app.repository.saveMealPreset(MealDraft("Brunch", 0, listOf(FoodEntryDraft("Egg", listOf(IngredientDraft.fromAbsolute("Egg", 50, 70, 6.0, 1.0, 5.0))))))
        }
        for ((entry, pick) in listOf(R.string.meal_saved_food to "Toast", R.string.meal_saved_meals to "Brunch")) {
            activity.onNewIntent(Intent(app, MainActivity::class.java).putExtra("open_log_hub", true))
            until { dialog(app.getString(entry)) != null }
            act(dialog(app.getString(entry))!!, app.getString(entry), SemanticsActions.OnClick)
            until { dialog(pick)?.let { node(it, pick, SemanticsActions.OnClick) } != null }
            act(dialog(pick)!!, pick, SemanticsActions.OnClick)
            until { runBlocking { app.database.foodLogDao().getAllOnce() }.any { it.dishName == pick } }
        }
    }

    @Test
    fun theAddMenusLogWorkoutOpensTheWorkoutEditor() {
        val (activity, _) = startHomeWithSheets("Soup")
        activity.onNewIntent(Intent(app, MainActivity::class.java).putExtra("open_log_hub", true))
        val entry = app.getString(R.string.workout_log_workout)
        until { dialog(entry)?.let { node(it, entry, SemanticsActions.OnClick) } != null }
        act(dialog(entry)!!, entry, SemanticsActions.OnClick)
        // The editor (its title the entry's, with Add and Cancel) replaces the menu.
        until { dialog(entry)?.let { node(it, app.getString(R.string.common_cancel), SemanticsActions.OnClick) } != null }
    }

    @Test
    fun theWorkoutEditorsDescribedWorkoutAndCustomExerciseComeFromTheAi() {
        val ai = standin.AiStandInServer(0).start()
        System.setProperty("fitbuddy.ai_url", ai.baseUrl())
        try {
            val (activity, _) = startHomeWithSheets("Soup")
            runBlocking { app.syncService.update { it.withApiKey(com.telritec.fitbuddy.data.ai.AiProvider.OPENROUTER, "test-key") } }
            activity.onNewIntent(Intent(app, MainActivity::class.java).putExtra("open_log_hub", true))
            val entry = app.getString(R.string.workout_log_workout)
            until { dialog(entry)?.let { node(it, entry, SemanticsActions.OnClick) } != null }
            act(dialog(entry)!!, entry, SemanticsActions.OnClick)
            val add = app.getString(R.string.food_add)
            until { dialog(entry)?.let { node(it, add, SemanticsActions.OnClick) } != null }
            act(dialog(entry)!!, add, SemanticsActions.OnClick)
            // The search sheet: a described workout, sent by the keyboard's search key, adds the exercises the AI works out (ViewModelCall 6).
            until { ShadowDialog.getLatestDialog()?.window?.decorView?.let { node(it, "", SemanticsActions.SetText) } != null }
            act(ShadowDialog.getLatestDialog().window!!.decorView, "", SemanticsActions.SetText, "3x10 squats, 20 min running")
            node(ShadowDialog.getLatestDialog().window!!.decorView, "3x10 squats", SemanticsActions.OnImeAction)!!.config[SemanticsActions.OnImeAction].action!!.invoke()
            val editor = { ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView }
            until { node(editor(), "Squats", SemanticsActions.OnClick) != null && node(editor(), "Running", SemanticsActions.OnClick) != null }
            act(editor(), add, SemanticsActions.OnClick)
            // A name it does not list is offered as a custom entry, which the AI names (ViewModelCall 5).
            until { ShadowDialog.getLatestDialog()?.window?.decorView?.let { node(it, "", SemanticsActions.SetText) } != null }
            act(ShadowDialog.getLatestDialog().window!!.decorView, "", SemanticsActions.SetText, "barbell squat")
            act(ShadowDialog.getLatestDialog().window!!.decorView, "$add barbell squat", SemanticsActions.OnClick)
            until { dialog("Barbell Squat") != null }
        } finally {
            System.clearProperty("fitbuddy.ai_url")
            ai.stop()
        }
    }

    @Test
    fun theAddMenusScanShowsNotFoundForABarcodeOpenFoodFactsDoesNotKnow() = withFoodFacts {
        val (activity, _) = startHomeWithSheets("Soup")
        activity.onNewIntent(Intent(app, MainActivity::class.java).putExtra("open_log_hub", true))
        val scan = app.getString(R.string.meal_scan)
        until { dialog(scan)?.let { node(it, scan, SemanticsActions.OnClick) } != null }
        act(dialog(scan)!!, scan, SemanticsActions.OnClick)
        // Without the camera permission the scanner asks for the digits; its empty field is the SetText node showing "".
        until { dialog("Look up") != null }
        act(dialog("Look up")!!, "", SemanticsActions.SetText, "123")
        act(dialog("Look up")!!, "Look up", SemanticsActions.OnClick)
        until { dialog(app.getString(R.string.main_product_not_found)) != null }
    }

    @Test
    fun aWidgetsQuickAddEntryLogsTheSavedFoodOrMealPresetItNames() {
        val (activity, _) = startHomeWithSheets("Soup")
        runBlocking {
            app.database.savedFoodDao().insert(SavedFood(name = "Toast", calories = 160, proteinG = 5.0, carbsG = 30.0, fatsG = 2.0, createdAt = 0))
            app.repository.saveMealPreset(MealDraft("Brunch", 0, listOf(FoodEntryDraft("Egg", listOf(IngredientDraft.fromAbsolute("Egg", 50, 70, 6.0, 1.0, 5.0))))))
        }
        val foodId = runBlocking { app.repository.savedFoods.first() }.single().id
        val mealId = runBlocking { app.repository.mealPresets.first() }.single().id
        for ((kind, id, name) in listOf(Triple("food", foodId, "Toast"), Triple("meal", mealId, "Brunch"))) {
            activity.onNewIntent(Intent(app, MainActivity::class.java).putExtra("open_log_action", "presets")
                .putExtra("open_preset_id", id).putExtra("open_preset_kind", kind))
            until { runBlocking { app.database.foodLogDao().getAllOnce() }.any { it.dishName == name } && activity.presetId.value == null }
        }
    }

    @Test
    fun theBodyPagesManageOpensTheFoodLibraryWhoseRemoveDeletesAFood() {
        val (activity, _) = startHomeWithSheets("Soup")
        runBlocking { app.database.savedFoodDao().insert(SavedFood(name = "Toast", calories = 160, proteinG = 5.0, carbsG = 30.0, fatsG = 2.0, createdAt = 0)) }
        until { "Soup" in texts(activity) }
        act(activity.window.decorView, app.getString(R.string.tab_body), SemanticsActions.OnClick)
        until { node(activity.window.decorView, "Manage", SemanticsActions.OnClick) != null }
        act(activity.window.decorView, "Manage", SemanticsActions.OnClick)
        until { dialog("Toast") != null }
        val root = dialog("Toast")!!.let { v -> generateSequence(listOf(v)) { l -> l.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }.flatten().first { it is RootForTest } as RootForTest }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        all(root.semanticsOwner.rootSemanticsNode).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(app.getString(R.string.meal_remove)) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        until { runBlocking { app.database.savedFoodDao().getAllOnce() }.isEmpty() }
    }

    @Test
    fun theBodyPagesBuildMealBuildsAMealOfASavedFoodThatIsReviewedAndLogged() {
        val (activity, _) = startHomeWithSheets("Soup")
        runBlocking { app.database.savedFoodDao().insert(SavedFood(name = "Toast", calories = 160, proteinG = 5.0, carbsG = 30.0, fatsG = 2.0, createdAt = 0)) }
        until { "Soup" in texts(activity) }
        act(activity.window.decorView, app.getString(R.string.tab_body), SemanticsActions.OnClick)
        until { node(activity.window.decorView, "Build meal", SemanticsActions.OnClick) != null }
        act(activity.window.decorView, "Build meal", SemanticsActions.OnClick)
        val create = app.getString(R.string.meal_create_meal)
        until { dialog(create) != null }
        act(dialog(create)!!, app.getString(R.string.meal_saved_food), SemanticsActions.OnClick)
        // The library, picking for the meal: the tapped food joins the builder's meal.
        until { dialog("Toast")?.let { node(it, "Toast", SemanticsActions.OnClick) } != null && dialog(create) == null }
        act(dialog("Toast")!!, "Toast", SemanticsActions.OnClick)
        // The builder, under the closed library's window.
        fun builder() = shownDialog(create)
        until { builder()?.let { node(it, "160 kcal", SemanticsProperties.Text) } != null } // the meal's totals count it
        act(builder()!!, app.getString(R.string.meal_meal_name), SemanticsActions.SetText, "Lunch")
        act(builder()!!, create, SemanticsActions.OnClick)
        val log = app.getString(R.string.food_review_log_food)
        until { dialog(app.getString(R.string.meal_review_meal))?.let { node(it, log, SemanticsActions.OnClick) } != null }
        act(dialog(app.getString(R.string.meal_review_meal))!!, log, SemanticsActions.OnClick)
        until { runBlocking { app.database.foodLogDao().getAllOnce() }.any { it.dishName == "Lunch" && it.calories == 160 } }
    }

    /** The home screen with the AI stand-in as the provider (a key stored) and a camera app to hand photos back; [body] runs on it. */
    private fun withCameraAndAi(body: (MainActivity, HomeViewModel) -> Unit) {
        val server = standin.AiStandInServer(0).start()
        System.setProperty("fitbuddy.ai_url", server.baseUrl())
        try {
            shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
            shadowOf(app.packageManager).addResolveInfoForIntent(Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE),
                android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
            val (activity, viewModel) = startHomeWithSheets("Soup")
            runBlocking { app.syncService.update { it.withApiKey(com.telritec.fitbuddy.data.ai.AiProvider.OPENROUTER, "test-key") } }
            body(activity, viewModel)
        } finally {
            System.clearProperty("fitbuddy.ai_url")
            server.stop()
        }
    }

    @Test
    fun theAddMenusCameraAndGalleryPhotosAreAnalysedIntoTheFoodSheet() = withCameraAndAi { activity, viewModel ->
        val photo = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
        val file = java.io.File(app.cacheDir, "meal.png").apply { outputStream().use { photo.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }
        // The camera and the photo picker are the test: each hands back its photo.
        for ((entry, result) in listOf(R.string.photo_log_add_camera to Intent().putExtra("data", photo), R.string.photo_log_add_gallery to Intent().setData(Uri.fromFile(file)))) {
            viewModel.closeFoodEditor()
            activity.onNewIntent(Intent(app, MainActivity::class.java).putExtra("open_log_hub", true))
            until { dialog(app.getString(entry))?.let { node(it, app.getString(entry), SemanticsActions.OnClick) } != null }
            act(dialog(app.getString(entry))!!, app.getString(entry), SemanticsActions.OnClick)
            val launch = shadowOf(activity).nextStartedActivityForResult!!
            shadowOf(activity).receiveResult(launch.intent, android.app.Activity.RESULT_OK, result)
            // The photo joins the photo log, whose Send analyses it.
            val send = app.getString(R.string.photo_log_send)
            until { dialog(send)?.let { node(it, send, SemanticsActions.OnClick) } != null }
            act(dialog(send)!!, send, SemanticsActions.OnClick)
            until { viewModel.uiState.value.foodDraft?.dishName == "Food in photo 1" }
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // as StartApp runs the app
    fun thePhotoLogQueuesTwoAnnotatedPhotosOneIsDeletedAndRunQueueLogsTheOther() = withCameraAndAi { activity, viewModel ->
        val queue = app.getString(R.string.photo_log_queue)
        val photo = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
        val png = java.io.File(app.cacheDir, "dal.png").apply { outputStream().use { photo.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }
        // The add menu's camera or gallery; its photo opens the photo log, where a note is written and the log queued.
        fun photo(entry: String = app.getString(R.string.photo_log_add_camera), result: Intent = Intent().putExtra("data", photo)): android.view.View {
            activity.onNewIntent(Intent(app, MainActivity::class.java).putExtra("open_log_hub", true))
            until { dialog(entry)?.let { node(it, entry, SemanticsActions.OnClick) } != null }
            act(dialog(entry)!!, entry, SemanticsActions.OnClick)
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult!!.intent, android.app.Activity.RESULT_OK, result)
            until { dialog(queue) != null }
            return dialog(queue)!!
        }
        for (note in listOf("rice", "dal")) { // dal's photo is a PNG file picked in the gallery
            act(if (note == "rice") photo() else photo(app.getString(R.string.photo_log_add_gallery), Intent().setData(Uri.fromFile(png))),
                app.getString(R.string.photo_log_note), SemanticsActions.SetText, note)
            act(dialog(queue)!!, queue, SemanticsActions.OnClick)
            until { viewModel.queuedPhotos.value.any { it.note == note } }
        }
        val sheet = photo()
        act(sheet, "rice", SemanticsActions.OnClick)
        until { viewModel.queuedPhotos.value.map { it.note } == listOf("dal") }
        act(dialog(queue)!!, app.getString(R.string.photo_queue_run), SemanticsActions.OnClick)
        until { viewModel.queuedPhotos.value.isEmpty() }
        val log = runBlocking { app.database.foodLogDao().getAllOnce() }.single { it.dishName == "Meal of 2 foods" }
        assertEquals(listOf("dal", "Food in photo 1"), runBlocking { app.database.mealFoodDao().getForMealOnce(log.id) }.map { it.name })
    }

    @Test
    fun aScannedProductOpenFoodFactsKnowsShowsInItsSheetWhoseLogTodayLogsIt() = withFoodFacts {
        val (activity, _) = startHomeWithSheets("Soup")
        activity.onNewIntent(Intent(app, MainActivity::class.java).putExtra("open_log_hub", true))
        val scan = app.getString(R.string.meal_scan)
        until { dialog(scan)?.let { node(it, scan, SemanticsActions.OnClick) } != null }
        act(dialog(scan)!!, scan, SemanticsActions.OnClick)
        until { dialog("Look up") != null }
        act(dialog("Look up")!!, "", SemanticsActions.SetText, "3017620422003")
        act(dialog("Look up")!!, "Look up", SemanticsActions.OnClick)
        until { dialog("Log today")?.let { node(it, "Log today", SemanticsActions.OnClick) } != null }
        act(dialog("Log today")!!, "Log today", SemanticsActions.OnClick)
        until { runBlocking { app.database.foodLogDao().getAllOnce() }.any { it.dishName == "Nutella · Ferrero" && it.calories == 81 } }
    }

    /** The data stand-in as Open Food Facts (fitbuddy.openfoodfacts_url); [body] runs with it. */
    private fun withFoodFacts(body: () -> Unit) {
        // The app's Open Food Facts client takes its address once a process: the stand-in listens there.
        val made = unnamed.NetworkModule.openFoodFactsRetrofit
        val server = standin.DataServer(if (made.isInitialized()) made.value.baseUrl().port else 0, "stubs/standin/data").start()
        System.setProperty("fitbuddy.openfoodfacts_url", server.baseUrl())
        try {
            body()
        } finally {
            System.clearProperty("fitbuddy.openfoodfacts_url")
            server.stop()
        }
    }

    /** The window of the topmost showing dialog that shows [text] (another, such as the start's donor thanks, may lie over it). */
    private fun shownDialog(text: String) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && node(it.window!!.decorView, text, SemanticsProperties.Text) != null }?.window?.decorView

    /** The window of the dialog on top once it shows [text]. */
    private fun dialog(text: String) = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        ?.takeIf { node(it, text, SemanticsProperties.Text) != null }

    /** Types [amount] into the amount dialog ("Bottle amount", "Edit Water") once it shows, and saves it. */
    private fun dialogEntry(amount: String) {
        until { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { node(it.window!!.decorView, "Amount in ml", SemanticsActions.SetText) } != null }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        act(dialog, "Amount in ml", SemanticsActions.SetText, amount)
        act(dialog, "Save", SemanticsActions.OnClick)
    }

    /** Taps the home row that shows [row] and, in its actions sheet, [action]. */
    private fun sheetAction(activity: MainActivity, row: String, action: String) {
        until { node(activity.window.decorView, row, SemanticsActions.OnClick) != null }
        act(activity.window.decorView, row, SemanticsActions.OnClick)
        until { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { d -> node(d.window!!.decorView, action, SemanticsActions.OnClick) } != null }
        act(ShadowDialog.getLatestDialog().window!!.decorView, action, SemanticsActions.OnClick)
    }

    private fun node(window: android.view.View?, text: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<*>): SemanticsNode? {
        fun root(v: android.view.View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val r = root(window ?: return null) ?: return null
        r.measureAndLayoutForTest()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return all(r.semanticsOwner.rootSemanticsNode).firstOrNull { n -> n.config.contains(action) &&
            ((n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)).any { text in it } }
    }

    private fun act(window: android.view.View, text: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<*>, value: String? = null) {
        val n = node(window, text, action) ?: throw AssertionError("no \"$text\"")
        if (value == null) n.config[SemanticsActions.OnClick].action!!.invoke() else n.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
    }

    private fun until(done: () -> Boolean) {
        repeat(500) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun theOpenRouterSignInRedirectExchangesItsCodeForAKey() {
        val server = OpenRouterAuthServer(0).start()
        System.setProperty("fitbuddy.openrouter_url", server.baseUrl())
        try {
            val activity = start()
            val viewModel = ViewModelProvider(activity, app.container().viewModelFactory)[HomeViewModel::class.java]
            // A redirect without a code is a cancelled sign-in.
            activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(OAuthLinks.CALLBACK_URL + "?error=access_denied")))
            val cancelled = app.getString(R.string.vm_openrouter_sign_cancelled_incomplete)
            until { viewModel.uiState.value.statusMessage == cancelled }

            viewModel.startOpenRouterOAuth(activity)
            // The test is the browser: the sign-in page sends it back into the app with a code.
            val page = shadowOf(activity).nextStartedActivity.data.toString()
            val redirect = (URL(page).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
                .getHeaderField("Location")
            activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
            val connected = app.getString(R.string.settings_connected_with_openrouter)
            until { viewModel.uiState.value.statusMessage == connected }
            assertEquals(server.keys(), listOf(runBlocking { app.syncService.settings.first() }.openRouterOAuthKey))
            assertFalse(viewModel.isConnectingOpenRouter.value)
            assertNull(activity.deepLinkUri.value)
        } finally {
            System.clearProperty("fitbuddy.openrouter_url")
            server.stop()
        }
    }

    /** Home started with frames 16 ms apart (a sheet's popup asks for a frame on every frame, so idling ends), over [storeProfileAndFood]. */
    private fun startHomeWithSheets(dish: String, name: String = "Ann"): Pair<MainActivity, HomeViewModel> {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = start(name = name)
        val viewModel = ViewModelProvider(activity, app.container().viewModelFactory)[HomeViewModel::class.java]
        storeProfileAndFood(viewModel, dish)
        // The donor sync's first write puts back the settings it read at its start: the name is stored again after it, so no name prompt covers the sheets.
        until { runBlocking { app.syncService.settings.first() }.donationLastNudgeAt > 0 }
        runBlocking { app.syncService.update { it.copy(firstName = name, nameConfirmed = name.isNotEmpty()) } }
        return activity to viewModel
    }

    /** A stored profile with goals, and one 300 kcal food logged on the selected day. */
    private fun storeProfileAndFood(viewModel: HomeViewModel, dish: String) = runBlocking {
        app.database.userProfileDao().insertOrUpdateProfile(UserProfile(age = 30, weightKg = 80.0, heightCm = 180.0,
            dailyTargetCalories = 2000, targetProteinG = 120, targetCarbsG = 250, targetFatsG = 60, lastUpdatedTimestamp = 0))
        app.database.foodLogDao().insertFoodLog(FoodLog(dishName = dish, timestamp = System.currentTimeMillis(),
            dateString = viewModel.selectedDateKey.value, calories = 300, proteinG = 12.0, carbsG = 50.0, fatsG = 6.0))
    }
}
