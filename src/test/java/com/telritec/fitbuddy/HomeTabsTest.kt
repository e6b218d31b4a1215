/*
 * Runs the app from a real MainActivity launch under Robolectric, opens the Progress or Body tab
 * on home, and checks the Compose semantics tree against data placed in the app's Room database.
 * Each test goes through startOnTab. It pauses the choreographer, can clear the tables and store a
 * 2000 kcal profile, sets a confirmed name, builds the activity, and then clicks the tab's label
 * once it shows. The nodes, node and shown helpers walk the semantics tree of the first
 * RootForTest under a window. The until helper polls a condition while turning the main looper and
 * fails after 500 tries. AI tests start an AiStandInServer on a free port and set fitbuddy.ai_url
 * to its address, clearing both in finally; destroyStarted takes down every started activity.
 */
package com.telritec.fitbuddy

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.ExerciseLog
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.UserProfile
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import androidx.lifecycle.viewModelScope
import com.telritec.fitbuddy.data.ai.AiProvider
import kotlinx.coroutines.launch
import standin.AiStandInServer
import unnamed.copy
import unnamed.update
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import unnamed.ChatMessage
import unnamed.DateUtils
import unnamed.HomeViewModel
import unnamed.TrackerTab

/**
 * The home's progress and body-targets pages over the app started from MainActivity: the food log
 * screen (AppContent's home) is shown, and the test picks the page in its tab row, over the started
 * app's view model and its stored data.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    /**
     * The application context as FitBuddyApp. Its database, syncService and scope are what the
     * tests fill and watch.
     */
    private val app: FitBuddyApp = ApplicationProvider.getApplicationContext()

    /**
     * Holds a controller for each activity startOnTab builds, so destroyStarted can end them all.
     * One test starts two.
     */
    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    /** The started activities end: a screen left composed asks for frames in later tests. */
    @After
    fun destroyStarted() {
        // JUnit makes a new instance of the class for each test, so this list only holds the
        // current test's activities. Each is walked through pause, stop and destroy in lifecycle
        // order.
        started.forEach { it.pause().stop().destroy() }
        // Lets the work posted by the teardown run before the next test starts.
        idle()
    }

    /** MainActivity started over a stored profile (2000 kcal) and name, its tab row's [tab] picked; [fresh] clears the data first. */
    private fun startOnTab(tab: TrackerTab, fresh: Boolean = true): Pair<MainActivity, HomeViewModel> {
        // A sheet's or dialog's popup asks for a frame on every frame: frames 16 ms apart let idling end.
        ShadowChoreographer.setPaused(true)
        // With the choreographer paused, frames are posted to the main looper and run only as
        // idleFor moves its clock forward.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // Blocks until the data is in place, so the activity composes over the stored profile and
        // name.
        runBlocking {
            // Room's clearAllTables may not run on the main thread, which is the test's own thread
            // under Robolectric, hence the switch to Dispatchers.IO.
            if (fresh) withContext(Dispatchers.IO) { app.database.clearAllTables() } // the class's tests share the database
            // These targets feed later checks. Eating 1800 kcal against 2000 shows "Under by 200
            // kcal", the manual-targets test expects 120, 250 and 60 to remain, and the discard
            // test expects 2000.
            if (fresh) app.database.userProfileDao().insertOrUpdateProfile(UserProfile(age = 30, weightKg = 80.0, heightCm = 180.0,
                dailyTargetCalories = 2000, targetProteinG = 120, targetCarbsG = 250, targetFatsG = 60, lastUpdatedTimestamp = 0))
            // A name is stored, so the name prompt does not cover the screen.
            app.syncService.update { it.copy(firstName = "Ann", nameConfirmed = true) }
        }
        // setup() takes the activity through create, start, resume and visible. The controller is
        // recorded before get() so teardown still reaches it if a later step fails.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        // Waits until the application scope has exactly two child jobs again, so the extra
        // launches from start-up have finished before the tab is touched.
        until { app.scope.coroutineContext.job.children.count() == 2 }
        // The provider is keyed to this activity's ViewModelStore, so any request from this
        // activity for the same class with the same factory gets this instance.
        val vm = ViewModelProvider(activity, app.container().viewModelFactory)[HomeViewModel::class.java]
        // Only PROGRESS picks the progress label; every other tab gets the body label.
        val label = app.getString(if (tab == TrackerTab.PROGRESS) R.string.tab_progress else R.string.tab_body)
        // node matches the label as a substring of a clickable node's text. The tab row may
        // compose a frame or more after the start, so the test waits for it.
        until { node(activity.window.decorView, label, SemanticsActions.OnClick) != null }
        click(activity.window.decorView, label)
        return activity to vm
    }

    @Test
    @Config(qualifiers = "h2400dp")
    fun theProgressPagesCalendarReadsOutTheCaloriesBurnedOnALoggedDay() {
        // Each test gets a fresh 2000 kcal profile and an empty log.
        val (activity, vm) = startOnTab(TrackerTab.PROGRESS)
        runBlocking {
            // The log is dated with the view model's selected day key, so it lands on the day the
            // page shows.
            app.database.exerciseLogDao().insertExerciseLog(ExerciseLog(activityName = "Run", timestamp = System.currentTimeMillis(),
                dateString = vm.selectedDateKey.value, caloriesBurned = 250, durationMinutes = 30))
        }
        // The calendar's month box offers each day as an action that reads out its calories.
        until { nodes(activity.window.decorView).any { n -> n.config.getOrNull(SemanticsActions.CustomActions).orEmpty()
            .any { it.label.endsWith(", 250 calories burned") } } }
        // Ends with the looper turned, so no frame is left pending for the next test.
        idle()
    }

    @Test
    @Config(qualifiers = "h2400dp")
    fun theProgressPagesCalorieTrendShowsALoggedDayAgainstTheTarget() {
        val (activity, vm) = startOnTab(TrackerTab.PROGRESS)
        runBlocking {
            // 1800 kcal with 60 g protein, 250 g carbs and 50 g fat. The trend compares the
            // calories with the profile's 2000.
            app.database.foodLogDao().insertFoodLog(FoodLog(dishName = "Pasta", timestamp = System.currentTimeMillis(),
                dateString = vm.selectedDateKey.value, calories = 1800, proteinG = 60.0, carbsG = 250.0, fatsG = 50.0))
        }
        // Waits until the page has data. Its Weight title shows and the empty-data message is
        // gone, so the chart below the calorie title is drawn before it is tapped.
        until { shown(activity.window.decorView, "Weight") && !shown(activity.window.decorView, "No log data available yet") }
        // A tap on the chart picks the day's bar; its bubble reads out what was eaten against the 2000 kcal target.
        until { tapUnder(activity.window.decorView, "Calories eaten vs target", 0.5f); shown(activity.window.decorView, "Under by 200 kcal") }
        // The bubble also shows the day's 1800 kcal, which shown checks by exact text.
        assertTrue(shown(activity.window.decorView, "1800 kcal"))
        idle()
    }

    @Test
    @Config(qualifiers = "h2400dp")
    fun theProgressPagesWeightTrendShowsAReading() {
        val (activity, vm) = startOnTab(TrackerTab.PROGRESS)
        // A weight-only reading of 81.5 kg with no body fat, dated the selected day.
        runBlocking { app.database.bodyMeasurementDao().insert(reading(vm.selectedDateKey.value, 81.5, null)) }
        until { shown(activity.window.decorView, "Latest 81.5 kg") }
        // shown needs an exact match, so "81.5 kg" is the tapped bubble's text and not the "Latest
        // 81.5 kg" line.
        until { tapUnder(activity.window.decorView, "Weight", 0.5f); shown(activity.window.decorView, "81.5 kg") }
        idle()
    }

    @Test
    @Config(qualifiers = "h2400dp")
    fun theProgressPagesWeeklyMacrosShowTheDaysProteinCarbsAndFat() {
        val (activity, vm) = startOnTab(TrackerTab.PROGRESS)
        runBlocking {
            app.database.foodLogDao().insertFoodLog(FoodLog(dishName = "Pasta", timestamp = System.currentTimeMillis(),
                dateString = vm.selectedDateKey.value, calories = 1800, proteinG = 60.0, carbsG = 250.0, fatsG = 50.0))
        }
        // Taps along the week's bars until today's is picked: its card reads out the day's macros.
        until { (1..13).any { tapUnder(activity.window.decorView, "Macros this week", it / 14f); shown(activity.window.decorView, "Carbs 250 g") } }
        assertTrue(shown(activity.window.decorView, "Protein 60 g") && shown(activity.window.decorView, "Fat 50 g"))
        idle()
    }

    @Test
    @Config(qualifiers = "h2400dp")
    fun theProgressPagesBodyReadingsCardShowsEachMetricsLatestAndChange() {
        val (activity, vm) = startOnTab(TrackerTab.PROGRESS)
        runBlocking {
            // Two readings a week apart give a change of 80.0 to 79.5, which is -0.5 kg, and 22.0
            // to 21.5 body fat.
            app.database.bodyMeasurementDao().insert(reading(DateUtils.addDays(-7, vm.selectedDateKey.value), 80.0, 22.0))
            app.database.bodyMeasurementDao().insert(reading(vm.selectedDateKey.value, 79.5, 21.5))
        }
        val window = activity.window.decorView
        // window is the activity's decor view; nodes finds the Compose root beneath it.
        until { shown(window, "Latest 79.5 kg") && shown(window, "-0.5 kg over last 2 readings") }
        // Its tab row picks another metric.
        click(window, "Body fat")
        // Body fat's latest is the newer reading's 21.5.
        until { shown(window, "Latest 21.5%") }
        idle()
    }

    @Test
    fun theProgressPageStepsItsMonthBackAndForth() {
        val (activity, vm) = startOnTab(TrackerTab.PROGRESS)
        // monthStartKey as the page opens. Stepping back and then forward must return to it.
        val today = vm.monthStartKey.value
        val window = activity.window.decorView
        // The arrows are icons found by exact content description, so click, which matches text,
        // is not used.
        until { described(window, "Previous 30 days") != null }
        described(window, "Previous 30 days")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // One step back moves the month start by 30 days.
        until { vm.monthStartKey.value == DateUtils.addDays(-30, today) }
        // Waits until the Next arrow no longer carries the Disabled property before invoking it.
        until { described(window, "Next 30 days")?.config?.getOrNull(SemanticsProperties.Disabled) == null }
        described(window, "Next 30 days")!!.config[SemanticsActions.OnClick].action!!.invoke()
        until { vm.monthStartKey.value == today }
        idle()
    }

    @Test
    fun theProgressPagesInsightOpensTheCoachWhichAnswersAQuestion() {
        // Port 0 lets the server take any free port; baseUrl reports the one chosen.
        val server = AiStandInServer(0).start()
        System.setProperty("fitbuddy.ai_url", server.baseUrl())
        try {
            val (activity, vm) = startOnTab(TrackerTab.PROGRESS)
            // The key is stored through syncService from the view model's scope. The next line
            // waits until the settings flow reports it as configured.
            vm.viewModelScope.launch { app.syncService.update { it.withApiKey(AiProvider.OPENROUTER, "test-key") } }
            until { vm.settings.value.isConfigured() }
            val window = activity.window.decorView
            until { node(window, "Generate insight", SemanticsActions.OnClick) != null }
            click(window, "Generate insight")
            // The AI's insight is the coach chat's first answer, shown on the coach's screen.
            until { vm.progressInsightState.value.chatMessages.isNotEmpty() }
            // The first chat message's content must appear as exact text on screen.
            until { shown(window, (vm.progressInsightState.value.chatMessages.first() as ChatMessage).content) }
            until { node(window, "Ask about your trends", SemanticsActions.SetText) != null }
            // SetText puts the question into the coach's input field.
            node(window, "Ask about your trends", SemanticsActions.SetText)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("How is my protein?"))
            // Lets the typed text settle into state before Send is invoked.
            idle()
            // Send is an icon, so it is matched by exact content description among clickable
            // nodes.
            nodes(window).first { it.config.contains(SemanticsActions.OnClick) &&
                it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Send") }.config[SemanticsActions.OnClick].action!!.invoke()
            // The question and the coach's answer are listed after the insight.
            until { vm.progressInsightState.value.chatMessages.size == 3 }
            // After the insight and the question, the third message is the answer.
            val answer = (vm.progressInsightState.value.chatMessages.last() as ChatMessage).content
            until { shown(window, answer) }
            idle()
        } finally {
            // The property is cleared before the server stops, so no later test reads this
            // address.
            System.clearProperty("fitbuddy.ai_url")
            server.stop()
        }
    }

    @Test
    fun manualTargetsSavedOnTheBodyPageReachTheProfileAndShowThere() {
        val (activity, _) = startOnTab(TrackerTab.BODY)
        val window = activity.window.decorView
        // Target fields are found by their label text with a SetText action.
        until { node(window, "Calories (kcal)", SemanticsActions.SetText) != null }
        node(window, "Calories (kcal)", SemanticsActions.SetText)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("2200"))
        idle()
        // The resource string is matched as a substring of a clickable node's text.
        node(window, app.getString(R.string.profile_save_manual_targets), SemanticsActions.OnClick)!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Reads the stored profile on each poll, so the check follows the database and not the
        // screen.
        until { runBlocking { app.database.userProfileDao().getProfileOnce() }?.dailyTargetCalories == 2200 }
        idle()
        // Started anew, the page's fields hold the saved targets.
        val window2 = startOnTab(TrackerTab.BODY, fresh = false).first.window.decorView
        // The first four editable fields in tree order must hold the saved calories and the seeded
        // 120, 250 and 60. fresh = false keeps the saved profile for the second start.
        until { nodes(window2).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }.take(4) == listOf("2200", "120", "250", "60") }
        idle()
    }

    @Test
    fun theGoalAndActivityLevelShownOnTheBodyPageAreSavedToTheProfile() {
        val (activity, _) = startOnTab(TrackerTab.BODY)
        // The stored profile has neither: the page offers body recomposition and moderate activity.
        until { node(activity.window.decorView, app.getString(R.string.profile_save_body_data), SemanticsActions.OnClick) != null }
        click(activity.window.decorView, app.getString(R.string.profile_save_body_data))
        // Goal and activity level are stored as the strings RECOMP and MODERATE.
        until { runBlocking { app.database.userProfileDao().getProfileOnce() }?.let { it.goal to it.activityLevel } == ("RECOMP" to "MODERATE") }
        idle()
    }

    @Test
    fun aReadingAddedOnTheBodyPageIsStoredListedAndDeleted() {
        val (activity, _) = startOnTab(TrackerTab.BODY)
        until { node(activity.window.decorView, app.getString(R.string.profile_add_a_reading), SemanticsActions.OnClick) != null }
        click(activity.window.decorView, app.getString(R.string.profile_add_a_reading))
        // The reading form opens in a dialog, so the field is searched in sheet()'s window and not
        // the activity's.
        until { sheet()?.let { node(it, "Weight (kg)", SemanticsActions.SetText) } != null }
        node(sheet()!!, "Weight (kg)", SemanticsActions.SetText)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("78.5"))
        idle()
        click(sheet()!!, app.getString(R.string.profile_save_reading))
        // The tables were cleared at start, so 78.5 must be the only stored weight.
        until { runBlocking { app.database.bodyMeasurementDao().getAllOnce() }.map { it.weightKg } == listOf(78.5) }
        // The reading history lists it with its delete.
        until { nodes(activity.window.decorView).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Delete reading") } }
        // If the list offers more than one delete, the first clickable one is used.
        nodes(activity.window.decorView).first { it.config.contains(SemanticsActions.OnClick) &&
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Delete reading") }.config[SemanticsActions.OnClick].action!!.invoke()
        until { runBlocking { app.database.bodyMeasurementDao().getAllOnce() }.isEmpty() }
        idle()
    }

    @Test
    @Config(qualifiers = "h2400dp")
    fun theBodyPagesTrendShowsTheLatestReading() {
        val (activity, vm) = startOnTab(TrackerTab.BODY)
        runBlocking {
            app.database.bodyMeasurementDao().insert(reading(DateUtils.addDays(-7, vm.selectedDateKey.value), 80.0, 22.0))
            app.database.bodyMeasurementDao().insert(reading(vm.selectedDateKey.value, 79.5, 21.5))
        }
        // The body section shows the newest of the readings with its metrics.
        val window = activity.window.decorView
        // The latest-reading heading is the resource string with the selected day filled in.
        until { shown(window, app.getString(R.string.profile_latest_reading, vm.selectedDateKey.value)) }
        // 79.5 kg is the newer of the two readings.
        assertTrue(shown(window, "79.5 kg"))
        idle()
    }

    @Test
    @Config(qualifiers = "h2400dp")
    fun aTargetPlanAskedForOnTheBodyPageIsAppliedToTheProfile() = withPlanOffered { vm ->
        val plan = vm.activityVersion.value.targetPlan!!
        // Apply is looked up in the plan dialog that withPlanOffered waited for.
        click(sheet()!!, "Apply")
        // The stored calories must equal the plan's own figure, whatever the server returned.
        until { runBlocking { app.database.userProfileDao().getProfileOnce() }?.dailyTargetCalories == plan.dailyTargetCalories }
    }

    @Test
    @Config(qualifiers = "h2400dp")
    fun aTargetPlanDiscardedOnTheBodyPageLeavesTheProfilesTargets() = withPlanOffered { vm ->
        click(sheet()!!, app.getString(R.string.profile_discard))
        // Discard clears the view model's plan and closes the dialog.
        until { vm.activityVersion.value.targetPlan == null && sheet() == null }
        // The profile keeps the 2000 kcal target startOnTab stored.
        assertTrue(runBlocking { app.database.userProfileDao().getProfileOnce() }?.dailyTargetCalories == 2000)
    }

    /** The body page's Calculate personalized targets asks the AI stand-in, whose plan (from the profile's body data) the page's dialog offers; then [then]. */
    private fun withPlanOffered(then: (HomeViewModel) -> Unit) {
        val server = AiStandInServer(0).start()
        System.setProperty("fitbuddy.ai_url", server.baseUrl())
        try {
            val (activity, vm) = startOnTab(TrackerTab.BODY)
            vm.viewModelScope.launch { app.syncService.update { it.withApiKey(AiProvider.OPENROUTER, "test-key") } }
            // The button is clicked only once the key is in the settings and the button is
            // composed.
            until { vm.settings.value.isConfigured() && node(activity.window.decorView, "Calculate personalized targets", SemanticsActions.OnClick) != null }
            click(activity.window.decorView, "Calculate personalized targets")
            until { vm.activityVersion.value.targetPlan != null }
            until { sheet()?.let { node(it, "Apply", SemanticsActions.OnClick) } != null }
            // The block runs inside try, so the server is still up while it acts.
            then(vm)
            idle()
        } finally {
            System.clearProperty("fitbuddy.ai_url")
            server.stop()
        }
    }

    /**
     * A reading's timestamp is its day parsed to epoch milliseconds, with dateString the same day
     * key.
     */
    private fun reading(day: String, kg: Double, fatPct: Double?) = BodyMeasurement(timestamp = DateUtils.parseDate(day).time,
        dateString = day, weightKg = kg, bodyFatPct = fatPct)

    /**
     * Exact equality with any Text entry, unlike node's substring match.
     */
    private fun shown(window: View, text: String) = nodes(window).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    /** Taps the window at [fraction] of its width, 60 px under the text [title] (a chart's title): the chart. */
    private fun tapUnder(window: View, title: String, fraction: Float) {
        // If no title matches, the tap is skipped, and until's next try repeats it.
        val bounds = nodes(window).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true }?.boundsInRoot ?: return
        // The Compose root is taken as the View that touch events are sent to.
        val view = root(window) as View
        // bounds are in root pixels. With a 1080 px width and fraction 0.5, the tap lands at x
        // 540, 60 px below the title's bottom.
        val (x, y) = view.width * fraction to bounds.bottom + 60
        val time = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // A down and an up at the same point 30 ms apart make a tap, not a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, x, y, 0))
        // Turns the looper 150 ms so the tap's handling and recomposition run.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    /**
     * Needs an OnClick action and a content description equal to exactly this one string.
     */
    private fun described(window: View, description: String) = nodes(window).firstOrNull { it.config.contains(SemanticsActions.OnClick) &&
        it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(description) }

    /**
     * Null when no dialog was shown or the latest one has closed.
     */
    private fun sheet(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    private fun click(window: View, text: String) {
        // Throws if no clickable node contains the text. That fails the test outright, unlike the
        // waiting in until.
        node(window, text, SemanticsActions.OnClick)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Idles after each click, so the next lookup sees the result.
        idle()
    }

    /**
     * Depth-first search in child order; the first RootForTest found wins.
     */
    private fun root(v: View): RootForTest? = v as? RootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(window: View): List<SemanticsNode> {
        // A window with no Compose root yields no nodes, so lookups return null or false.
        val r = root(window) ?: return emptyList()
        // Robolectric draws no frames, so layout is forced here; without it, nodes composed since
        // the last pass are missing.
        r.measureAndLayoutForTest()
        // Pre-order, so a parent comes before its children and firstOrNull prefers outer nodes.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return all(r.semanticsOwner.rootSemanticsNode)
    }

    /**
     * The first node with the action whose Text entries or editable text contain the string.
     */
    private fun node(window: View, text: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<*>) = nodes(window).firstOrNull { n ->
        n.config.contains(action) && ((n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)).any { text in it } }

    /**
     * Twenty steps of 50 ms of looper time and 20 ms of real sleep give about 1 s of looper time.
     * The sleep lets database and IO threads finish.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }

    private fun until(done: () -> Boolean) {
        // Up to 500 tries of 20 ms looper time plus 20 ms sleep, about 10 s of each, before giving
        // up.
        repeat(500) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // Fails the test when the condition never held.
        throw AssertionError("timed out")
    }
}
