/*
 * Tests the workout editor in two ways. WorkoutEditorSheet or DraftExerciseDetails is composed
 * alone in a plain ComponentActivity and its callbacks are captured; or MainActivity is started
 * over a cleared database with an AI server on a free port, a workout is logged or edited by
 * clicks, and the exercise-log rows are checked. Nodes are looked up in the topmost showing dialog
 * or the main window and matched by their own texts and those of their direct children. They are
 * acted on through OnClick or SetText, with the main looper idled after each action. withHome owns
 * the server, the fitbuddy.ai_url property and the activity from setup through teardown.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.MainActivity
import com.telritec.fitbuddy.data.ai.AiProvider
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.model.ExerciseDraft
import com.telritec.fitbuddy.data.model.WorkoutCaloriesResponse
import com.telritec.fitbuddy.data.model.WorkoutDraft
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.AiStandInServer

/** The workout editor (ExerciseComposablesKt.WorkoutEditorSheet): an exercise edited by hand reaches the saved workout; from MainActivity, Log and Save close it. */
@RunWith(RobolectricTestRunner::class)
class WorkoutEditorTest {
    /**
     * A bare ComponentActivity hosts the first two tests' composables; JUnit makes a new instance
     * for each test method, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Advances the looper's clock by 500 ms in ten steps of 50 ms, with no real sleep, so only
     * work posted to the main thread runs.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * Depth-first search for the first view that is a Compose root; null when the tree has none.
     */
    private fun composeRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Flattens, in pre-order, the semantics tree of the last dialog that is still showing; it
     * throws when no dialog is showing or that dialog holds no Compose root.
     */
    private fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(composeRoot(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView)!!.semanticsOwner.rootSemanticsNode)
    }

    /**
     * Texts of a node plus those of its direct children only, so a button whose label sits in a
     * child Text node still matches.
     */
    private fun texts(node: SemanticsNode) =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + node.children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() })
            .map { it.text }

    /**
     * Clicks the first clickable node in the top dialog whose own or child texts include [text],
     * then idles. Unlike act, it does not wait for the node to appear.
     */
    private fun click(text: String) {
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun anExerciseEditedInTheEditorIsSavedWithTheWorkout() {
        // A composable lambda that draws nothing, passed for each of the sheet's three composable
        // arguments.
        val empty: ComposableLambda = ComposeSupport.composableLambda(0, { _: Any?, _: Any? -> Unit })
        var saved: WorkoutDraft? = null
        // A Squat of 3 × 12 with a Barbell; only its sets are changed below, so every other field
        // must come back unchanged.
        val draft = WorkoutDraft("Leg day", 20, listOf(ExerciseDraft("Squat", sets = 3, reps = 12, equipment = "Barbell")))
        activity.setContent {
            // Called with the composer arguments passed explicitly; the save callback captures the
            // draft it receives for the assertion.
            ExerciseComposablesKt.WorkoutEditorSheet(
                SavingState(), draft, emptyList(), false, false, false, false, empty, empty, empty,
                { w: Any? -> saved = w as WorkoutDraft }, {}, currentComposer, 0, 0,
            )
        }
        idle()
        // Clicking the exercise row opens its edit dialog, which becomes the last showing dialog
        // that nodes() reads.
        click("Squat")
        // The edit dialog: sets, reps and weight fields (dropdown text fields)
        nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[0]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("5"))
        // Idling lets the typed 5 reach the dialog's state before Save reads it.
        idle()
        // The first Save closes the exercise dialog and the second saves the workout from the
        // sheet; each click re-reads whichever dialog is on top at that moment.
        click("Save")
        click("Save")
        // The expected duration is copied from the saved draft, so only the name and the edited
        // exercise are compared strictly.
        assertEquals(WorkoutDraft("Leg day", saved!!.estimatedDurationMinutes, listOf(ExerciseDraft("Squat", sets = 5, reps = 12, equipment = "Barbell"))), saved)
    }

    @Test
    fun aDraftExerciseEditedInPoundsIsKeptInKilograms() {
        var changed: ExerciseDraft? = null
        activity.setContent {
            // IMPERIAL is provided as the unit system, so the weight field shows and accepts
            // pounds.
            androidx.compose.runtime.CompositionLocalProvider(LocalUnitSystem.local provides UnitSystem.IMPERIAL) {
                DraftExerciseDetails(ExerciseDraft("Bench Press", sets = 3, reps = 8, weightKg = 20.0, equipment = "Barbell"), null, { changed = it }, {})
            }
        }
        idle()
        // This composable shows no dialog of its own at first, so its nodes are read from the
        // activity's window rather than through nodes().
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        all(root).first { "Bench Press" in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // Sets and reps are picked from their menus; the weight (lb) field is typed
        nodes().single { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("100"))
        // Idling after typing 100 lets the value settle before OK reads it.
        idle()
        click("OK")
        // The 100 lb typed is stored in kilograms: 100 × 0.4536 ≈ 45.36, checked to within 0.01.
        assertEquals(45.36, changed!!.weightKg!!, 0.01)
        // Reps were not touched, so they keep the 8 the draft started with.
        assertEquals(8, changed!!.reps)
    }

    private val app: FitBuddyApp = ApplicationProvider.getApplicationContext()

    /**
     * Polls up to 500 rounds, each advancing the looper 20 ms and sleeping 20 ms, so work on other
     * threads, such as the AI request and database writes, can finish.
     */
    private fun until(done: () -> Boolean) {
        repeat(500) { if (done()) return; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    /**
     * Reads every exercise-log row on Dispatchers.IO, blocking until they are loaded.
     */
    private fun logs() = runBlocking(Dispatchers.IO) { app.database.exerciseLogDao().getAllOnce() }

    /** The node with [action] showing [text] in the topmost window (dialogs, then [main]) that has one, once it shows; a click or typing runs on it. */
    private fun act(main: View, text: String, action: SemanticsPropertyKey<*> = SemanticsActions.OnClick, value: String? = null) {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        var found: SemanticsNode? = null
        until {
            // Windows are tried topmost first (showing dialogs reversed, then the main view), and
            // each root is measured and laid out so nodes added since the last frame can match.
            found = (ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed() + main)
                .firstNotNullOfOrNull { w -> composeRoot(w)?.also { it.measureAndLayoutForTest() }?.let { all(it.semanticsOwner.rootSemanticsNode) }
                    ?.firstOrNull { it.config.getOrNull(action) != null && text in texts(it) } }
            found != null
        }
        // Which action runs depends only on value: with none the node is clicked, with a value it
        // is typed through SetText.
        if (value == null) found!!.config[SemanticsActions.OnClick].action!!.invoke() else found!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    /** Home from MainActivity ([hub]: the add menu opened by its open_log_hub extra) with the AI stand-in as the provider, its key stored, no workout logged. */
    private fun withHome(hub: Boolean, body: (View, HomeViewModel) -> Unit) {
        // The AI server takes a free port, and fitbuddy.ai_url carries its address to the app's AI
        // calls.
        val ai = AiStandInServer(0).start()
        System.setProperty("fitbuddy.ai_url", ai.baseUrl())
        runBlocking(Dispatchers.IO) {
            // All tables are cleared first, so logs() sees only the rows this test creates.
            app.database.clearAllTables()
            // A key for OPENROUTER is stored alongside the confirmed name.
            app.syncService.update { it.copy(firstName = "Ann", nameConfirmed = true).withApiKey(AiProvider.OPENROUTER, "test-key") }
            app.database.userProfileDao().insertOrUpdateProfile(UserProfile(age = 30, weightKg = 80.0, heightCm = 180.0,
                dailyTargetCalories = 2000, targetProteinG = 120, targetCarbsG = 250, targetFatsG = 60, lastUpdatedTimestamp = 0))
        }
        // Frames are paused and spaced 16 ms apart before the activity is built, so idling ends
        // even when a popup asks for a frame on every frame.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // The open_log_hub extra decides whether the add menu opens when the activity starts.
        val controller = Robolectric.buildActivity(MainActivity::class.java, android.content.Intent(app, MainActivity::class.java).putExtra("open_log_hub", hub)).setup()
        try {
            body(controller.get().window.decorView, androidx.lifecycle.ViewModelProvider(controller.get(), app.container().viewModelFactory)[HomeViewModel::class.java])
        } finally {
            // Teardown also runs when body fails: the activity is destroyed and idled before the
            // server stops, then the property is cleared.
            controller.pause().stop().destroy()
            idle()
            ai.stop()
            System.clearProperty("fitbuddy.ai_url")
        }
    }

    /** The add menu's Log workout with a custom exercise, squats, recognised by the AI, added through the add dialog (4 sets). */
    private fun newWorkoutWithSquats(main: View) {
        // Each act waits until its text shows, so the steps run in order across the dialogs they
        // open.
        act(main, "Log workout")
        act(main, "Add")
        // Typing squats into the search field is expected to bring up an Add squats entry, which
        // is clicked next.
        act(main, "Search or describe a workout", SemanticsActions.SetText, "squats")
        act(main, "Add squats")
        act(main, "Sets", SemanticsActions.SetText, "4")
        // This second Add confirms the exercise with its 4 sets.
        act(main, "Add")
    }

    @Test
    fun aNewWorkoutsLogClosesItsEditorWithOneRowLogged() = withHome(true) { main, _ ->
        newWorkoutWithSquats(main)
        act(main, "Log")
        // The wait needs a logged row and no dialog still showing, so it ends only once Log has
        // also closed the editor.
        until { logs().isNotEmpty() && ShadowDialog.getShownDialogs().none { it.isShowing } }
        // Exactly one row is expected, named Squats with a capital S though squats was typed.
        assertEquals(listOf("Squats"), logs().map { it.activityName })
    }

    @Test
    fun aFailedEstimateKeepsTheEditorOpenWithItsErrorAndLogCanBeTriedAgain() = withHome(true) { main, vm ->
        newWorkoutWithSquats(main)
        // The provider's address refuses: the estimate fails, the editor stays with its error and its Log enabled.
        val standIn = System.getProperty("fitbuddy.ai_url")
        // Port 1 on localhost is expected to refuse connections; the server's own address was kept
        // just above so it can be restored for the retry.
        System.setProperty("fitbuddy.ai_url", "http://127.0.0.1:1")
        act(main, "Log")
        until { vm.savingState.value.errorMessage != null }
        idle()
        // nodes() reads the topmost dialog, so the editor must still be showing; single fails
        // unless there is exactly one clickable Log.
        val log = nodes().single { it.config.getOrNull(SemanticsActions.OnClick) != null && "Log" in texts(it) }
        // No Disabled property on the node means the button is enabled.
        assertEquals(null, log.config.getOrNull(SemanticsProperties.Disabled))
        // With the address restored, the second Log reaches the server and is expected to log the
        // workout and close the editor.
        System.setProperty("fitbuddy.ai_url", standIn)
        act(main, "Log")
        until { logs().isNotEmpty() && ShadowDialog.getShownDialogs().none { it.isShowing } }
    }

    @Test
    fun anEditedWorkoutsSaveReplacesItsRow() = withHome(false) { main, vm ->
        runBlocking(Dispatchers.IO) {
            // The workout is saved straight through the repository for the view model's selected
            // date, with a calories response built in the test, so no AI call is needed to create
            // it.
            app.repository.saveWorkout(WorkoutDraft("Leg day", 9, listOf(ExerciseDraft("Squats", sets = 3, reps = 12, equipment = "Barbell"))),
                WorkoutCaloriesResponse(59, 9), vm.selectedDateKey.value, System.currentTimeMillis(), null)
        }
        // The row's actions sheet: Edit opens the editor with its exercise, whose sets are changed.
        act(main, "Leg day")
        act(main, "Edit")
        act(main, "Squats")
        act(main, "Sets", SemanticsActions.SetText, "5")
        // The first Save closes the exercise dialog and the second saves the edited workout.
        act(main, "Save")
        act(main, "Save")
        until { ShadowDialog.getShownDialogs().none { it.isShowing } }
        // single fails if the save added a row instead of replacing the existing one.
        val log = logs().single()
        // The row keeps its name, and its duration reads 15 after the edit, up from the 9 it was
        // saved with.
        assertEquals(listOf("Leg day", 15), listOf(log.activityName, log.durationMinutes))
        // Loading the workout by the row's id must return its exercise with the sets changed from
        // 3 to 5.
        assertEquals(listOf(5), runBlocking(Dispatchers.IO) { app.repository.loadWorkout(log.id)!!.exercises.map { it.sets } })
    }
}
