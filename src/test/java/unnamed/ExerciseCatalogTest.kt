package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.MainActivity
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.ai.AiProvider
import com.telritec.fitbuddy.data.model.ExerciseDraft
import com.telritec.fitbuddy.data.model.WorkoutDraft
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.AiStandInServer
import standin.DataServer

/** The GymGifs and ExerciseDB exercise catalogs (GymGifsCatalog, ExerciseDbCatalog, their downloads BackgroundTask 11 and 8) from the catalog stand-in, a server that fails, and the GIF they suggest for a logged exercise. */
@RunWith(RobolectricTestRunner::class)
class ExerciseCatalogTest {
    private val app: FitBuddyApp = ApplicationProvider.getApplicationContext()

    private fun <T> withCatalog(dataFolder: String, body: () -> T): T {
        File(app.filesDir, "gymgifs").deleteRecursively()
        File(app.filesDir, "exercisedb").deleteRecursively()
        val server = DataServer(0, dataFolder).start()
        System.setProperty("fitbuddy.gymgifs_url", server.baseUrl() + "/ExerciseGymGifsDB/api/en/exercises.json")
        System.setProperty("fitbuddy.exercisedb_url", server.baseUrl() + "/exercisedb-api/src/data")
        try {
            return body()
        } finally {
            server.stop()
            System.clearProperty("fitbuddy.gymgifs_url")
            System.clearProperty("fitbuddy.exercisedb_url")
        }
    }

    @Test
    fun theCatalogIsDownloadedCachedAndSearchedWithItsGifAddress() {
        val found = withCatalog("stubs/standin/data") { runBlocking { GymGifsCatalog(app).findExercise("bench press") } }!!
        assertEquals("Bench Press", found.name)
        assertEquals("Barbell", found.equipmentTag)
        assertEquals("https://cdn.jsdelivr.net/gh/sample-fork/ExerciseGymGifsDB@main/chest/bench-press.gif", found.gifUrl)
        // The download is cached: a new catalog finds it with no server at all.
        assertEquals("Barbell Squat", runBlocking { GymGifsCatalog(app).findExercise("barbell squat") }!!.name)
    }

    @Test
    fun aServerThatFailsLeavesNoCatalog() {
        val empty = Files.createTempDirectory("no-catalog").toString()
        assertNull(withCatalog(empty) { runBlocking { GymGifsCatalog(app).findExercise("bench press") } })
    }

    private fun texts(view: View): List<Pair<String, SemanticsNode>> {
        fun root(view: View): RootForTest? =
            view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return root(view)?.also { it.measureAndLayoutForTest() }?.let { all(it.semanticsOwner.rootSemanticsNode) }.orEmpty()
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text to n } }
    }

    private fun until(done: () -> Boolean) {
        repeat(500) { if (done()) return; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    /** The food log screen from MainActivity; a workout of [exercise] saved in its editor (ViewModelItemCall 15) and logged (the AI stand-in's calories) brings up the GIF suggestion, whose [button] is clicked. */
    private fun answerSuggestion(exercise: String, button: String, match: String = "Bench Press"): HomeViewModel = withCatalog("stubs/standin/data") {
        val ai = AiStandInServer(0).start()
        System.setProperty("fitbuddy.ai_url", ai.baseUrl())
        runBlocking(Dispatchers.IO) {
            app.syncService.update { it.copy(firstName = "Ann", nameConfirmed = true).withApiKey(AiProvider.OPENROUTER, "test-key") }
            app.database.userProfileDao().insertOrUpdateProfile(UserProfile(age = 30, weightKg = 80.0, heightCm = 180.0,
                dailyTargetCalories = 2000, targetProteinG = 120, targetCarbsG = 250, targetFatsG = 60, lastUpdatedTimestamp = 0))
            app.database.exercisePresetDao().clearAll()
        }
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val vm = ViewModelProvider(controller.get(), app.container().viewModelFactory)[HomeViewModel::class.java]
        ViewModelItemCall(15, vm).invoke(WorkoutDraft("Push day", 20, listOf(ExerciseDraft(exercise))))
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::texts).orEmpty()
        until { dialog().any { it.first == "Best match: $match ($exercise)" } }
        dialog().first { it.first == button }.second.let { generateSequence(it) { n -> n.parent }.first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        until { vm.gifSuggestion.value == null && ShadowDialog.getLatestDialog()?.isShowing != true }
        controller.pause().stop().destroy()
        repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        ai.stop()
        System.clearProperty("fitbuddy.ai_url")
        vm
    }

    @Test
    fun theSuggestedGifOfALoggedExerciseIsKeptWhenAccepted() {
        answerSuggestion("bench press", "Use this GIF")
        val preset = runBlocking { app.database.exercisePresetDao().findByName("bench press") }!!
        assertEquals("https://cdn.jsdelivr.net/gh/sample-fork/ExerciseGymGifsDB@main/chest/bench-press.gif", preset.gifUrl)
        assertEquals("1", preset.catalogExerciseId)
        assertEquals("Barbell", preset.equipment)
    }

    @Test
    fun aDismissedSuggestionKeepsNoGif() {
        answerSuggestion("bench press", "Not now")
        assertNull(runBlocking { app.database.exercisePresetDao().findByName("bench press") })
    }

    @Test
    fun anExerciseOnlyTheExerciseDbCatalogListsGetsItsGif() {
        answerSuggestion("push up", "Use this GIF", "Push Up")
        val preset = runBlocking { app.database.exercisePresetDao().findByName("push up") }!!
        assertEquals("https://data.example/exercisedb-api/media/push-up.gif", preset.gifUrl)
        assertEquals("edb-1", preset.catalogExerciseId)
        assertEquals("Bodyweight", preset.equipment)
    }

    @Test
    fun aStaleExerciseDbCopyIsKeptWhenItsServerFails() {
        withCatalog("stubs/standin/data") { runBlocking { ExerciseDbCatalog(app).ensureLoaded() } }
        val catalog = ExerciseDbCatalog(app)
        catalog.timestampFile.writeText((System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000).toString())
        val stamp = catalog.timestampFile.readText()
        val empty = Files.createTempDirectory("no-catalog").toString()
        val server = DataServer(0, empty).start()
        System.setProperty("fitbuddy.exercisedb_url", server.baseUrl() + "/exercisedb-api/src/data")
        try {
            assertEquals("Dumbbell Curl", runBlocking { catalog.findExercise("dumbbell curl") }!!.name)
            assertEquals(stamp, catalog.timestampFile.readText())
        } finally {
            server.stop()
            System.clearProperty("fitbuddy.exercisedb_url")
        }
    }
}
