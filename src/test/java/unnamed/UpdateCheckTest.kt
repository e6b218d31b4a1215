/*
 * Drives HomeViewModel's update check against a local DataServer that serves release data, and
 * checks what reaches updateUiState and the screen. A BeforeClass method starts one server for the
 * whole class and points the fitbuddy.github_url property at it; an F-Droid check also sets the
 * package's installer and fitbuddy.fdroid_url. Tests either poll a view model directly
 * (checkByHand) or start MainActivity with paused 16 ms frames and find texts through Compose
 * semantics nodes. Results arrive from other threads, so every wait idles the main looper and
 * sleeps in real time by turns.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.telritec.fitbuddy.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import com.telritec.fitbuddy.data.database.UserProfile
import kotlinx.coroutines.flow.first
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import com.telritec.fitbuddy.FitBuddyApp
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.DataServer

/** The update check at start and by hand (HomeViewModel.checkForUpdates) against the release stand-in: GitHub's and F-Droid's shapes, and a server that fails. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private val app: FitBuddyApp = ApplicationProvider.getApplicationContext()

    /**
     * Runs a manual check (checkForUpdates(false)) and waits up to 1000 rounds, about ten seconds
     * of sleep, for a finished state. A non-null fdroidUrl first makes the package manager report
     * the F-Droid client as installer and sets fitbuddy.fdroid_url, so the check takes the F-Droid
     * path; with null, the GitHub address from the companion is used.
     */
    private fun checkByHand(fdroidUrl: String?, vm: HomeViewModel = app.container().viewModelFactory.create(HomeViewModel::class.java, MutableCreationExtras())): UpdateUiState {
        if (fdroidUrl != null) {
            shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "org.fdroid.fdroid", "org.fdroid.fdroid")
            System.setProperty("fitbuddy.fdroid_url", fdroidUrl)
        }
        vm.checkForUpdates(false)
        // Each round idles the main looper so posted state updates land, then sleeps so work on
        // other threads can progress.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = vm.updateUiState.value
            // isChecking being false is not enough on its own: an updateInfo or statusMessage is
            // also required, so a state that has no outcome yet does not end the wait.
            if (!state.isChecking && (state.updateInfo != null || state.statusMessage != null)) return state
            Thread.sleep(10)
        }
        throw AssertionError("timed out: " + vm.updateUiState.value)
    }

    @Test
    fun aNewerGithubReleaseIsOfferedWithItsApkAndWhatsNew() {
        val state = checkByHand(null)
        val info = state.updateInfo!!
        // The pre-release 3.2.92 is skipped; 3.2.91 is newer than the app's 90.
        assertEquals("3.2.91", info.version)
        assertEquals(91, info.build)
        // downloadUrl is read from the UI state, not from the info, and only its file name is
        // compared, since the server's port is chosen at run time.
        assertTrue(state.downloadUrl!!.endsWith("/FitBuddy-3.2.91.apk"))
        assertEquals(listOf("Water reminders follow the day-change hour", "Faster barcode lookups"), info.changelog)
    }

    /**
     * Finds the first view that is a Compose root by depth-first search over ViewGroup children,
     * lays it out so its semantics are current, and flattens the semantics tree in pre-order; a
     * tree with no root gives an empty list.
     */
    private fun nodes(view: View): List<SemanticsNode> {
        fun root(view: View): RootForTest? =
            view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return root(view)?.also { it.measureAndLayoutForTest() }?.let { all(it.semanticsOwner.rootSemanticsNode) }.orEmpty()
    }

    /**
     * Finds the first node whose Text holds exactly [text], then walks up through its parents to
     * the nearest node with an OnClick action and invokes it, because a label often sits on a
     * child of the clickable element. No match throws NoSuchElementException.
     */
    private fun click(nodes: List<SemanticsNode>, text: String) =
        nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .let { generateSequence(it) { n -> n.parent }.first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null } }.config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Polls [done] up to 500 times, advancing the looper's clock 20 ms and sleeping 20 ms of real
     * time each round: about ten seconds before it fails.
     */
    private fun until(done: () -> Boolean) {
        repeat(500) { if (done()) return; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    /** MainActivity started with frames 16 ms apart (a popup asks for a frame on every frame, so idling ends). */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).also {
        // These are set on the controller before setup() runs, so the activity's first frames
        // already follow them.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }.setup()

    /**
     * Every text the content's Compose tree shows, gathered from each node's Text list.
     */
    private fun shown(content: View) = nodes(content).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** The main screen over a stored profile with automatic checks on, once its banner offers the stand-in's release; [body] gets the screen's content. */
    private fun withBanner(body: (HomeViewModel, View) -> Unit) {
        // Settings and profile are written on Dispatchers.IO before the activity is built, so
        // MainActivity starts with them stored and with automatic checks enabled.
        runBlocking(Dispatchers.IO) {
            app.syncService.update { it.copy(autoCheckUpdates = true, firstName = "Ann", nameConfirmed = true) }
            app.database.userProfileDao().insertOrUpdateProfile(UserProfile(age = 30, weightKg = 80.0, heightCm = 180.0,
                dailyTargetCalories = 2000, targetProteinG = 120, targetCarbsG = 250, targetFatsG = 60, lastUpdatedTimestamp = 0))
        }
        val controller = start()
        val content = controller.get().findViewById<View>(android.R.id.content)!!
        // The start check runs by itself here; the wait ends only once the banner text with the
        // served version appears.
        until { "Update available: 3.2.91" in shown(content) }
        // The view model comes from the activity's ViewModelProvider with the app's factory, so
        // lookups for this owner return one instance per activity.
        body(ViewModelProvider(controller.get(), app.container().viewModelFactory)[HomeViewModel::class.java], content)
        // The activity is torn down and the looper idled for 15 rounds of 50 ms, letting pending
        // frames and effects finish before the next test begins.
        controller.pause().stop().destroy()
        repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
    }

    @Test
    fun theMainScreensBannerOffersTheUpdateAndItsDismissalKeepsItAwayForADay() = withBanner { vm, content ->
        click(nodes(content), "Dismiss")
        // The dismissal is stored asynchronously, so the wait polls the settings flow until
        // updateDismissedAt is set.
        until { runBlocking { app.syncService.settings.first() }.updateDismissedAt != null }
        // Checked again within the day, the update stays away.
        runBlocking { vm.checkForUpdatesCoroutine(true) }
        // The state returned right after the check still carries 3.2.91; it is cleared only
        // afterwards, which the two waits below observe.
        assertEquals("3.2.91", vm.updateUiState.value.updateInfo?.version)
        until { vm.updateUiState.value.updateInfo == null }
        until { "Update available: 3.2.91" !in shown(content) }
    }

    @Test
    fun theBannersBackupBeforeTheUpdateShowsItsOutcomeAndTheBannerCanThenBeDismissed() = withBanner { vm, content ->
        click(nodes(content), "Back up & update")
        // The local backup (the stored profile) goes to the share sheet; its outcome shows under the update.
        until { "Shared 1 records" in shown(content) }
        click(nodes(content), "Dismiss")
        until { vm.updateUiState.value.updateInfo == null }
    }

    @Test
    fun theReleaseDialogShowsWhatsNewAndAfterItsCountdownSkippingTheBackupOpensTheDownload() {
        // MainActivity only hosts the test: setContent below replaces its content with the
        // settings item alone.
        val controller = start()
        val activity = controller.get()
        val vm = ViewModelProvider(activity, app.container().viewModelFactory)[HomeViewModel::class.java]
        // The check finishes before the content is set, so the composed item starts from a state
        // that already holds the release.
        checkByHand(null, vm)
        activity.setContent {
            // The state is collected from updateUiState, so the item recomposes as the view model
            // changes. ProviderSettingsItem is called directly, with the composer and its flags
            // passed explicitly.
            val state = FlowStates.collect(vm.updateUiState, currentComposer).value as UpdateUiState
            SettingsComposablesKt.ProviderSettingsItem(state, false, BoundFunctionReference(28, vm), ViewModelProgressCallback(vm, mutableStateOf(null), 0),
                ViewModelCallback(vm, 1), currentComposer, 0)
        }
        // Both re-read the latest dialog's window on every call, since the dialog recomposes while
        // its countdown runs.
        fun nodes() = nodes(ShadowDialog.getLatestDialog().window!!.decorView)
        fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // The skip button waits out its 5-second countdown (real time: the effect's delay).
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); if ("Skip backup & update" !in texts()) Thread.sleep(100) }
        val texts = texts()
        val nodes = nodes()
        // The message holds every text, so a failure shows what the dialog had on screen.
        assertTrue(texts.toString(), "3.2.91" in texts && "Faster barcode lookups" in texts && "Skip backup & update" in texts)
        click(nodes, "Skip backup & update")
        // Skipping starts an activity for the APK's address; Robolectric records the intent, and
        // its data must end with the release's file name.
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.endsWith("/FitBuddy-3.2.91.apk"))
        // Ends idle with the screen gone: Compose's frame dispatcher is one a process.
        controller.pause().stop().destroy()
        repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
    }

    @Test
    fun theStartChecksSilentlyWhileAutomaticChecksAreOn() {
        // Only the setting is stored; no checkForUpdates call is made, so the update can only come
        // from the check that starts with the view model.
        runBlocking(Dispatchers.IO) { app.syncService.update { it.copy(autoCheckUpdates = true) } }
        val vm = app.container().viewModelFactory.create(HomeViewModel::class.java, MutableCreationExtras())
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            // Once updateInfo is set, the remaining rounds only idle the looper and no longer
            // sleep.
            if (vm.updateUiState.value.updateInfo != null) return@repeat
            Thread.sleep(10)
        }
        assertEquals("3.2.91", vm.updateUiState.value.updateInfo?.version)
        // A silent check leaves statusMessage null even when it finds an update.
        assertNull(vm.updateUiState.value.statusMessage)
    }

    @Test
    fun anFdroidInstallIsOfferedFdroidsSuggestedVersion() {
        // The class's own server address is passed as the F-Droid URL, so the same server answers
        // in F-Droid's shape.
        val state = checkByHand(server.baseUrl())
        val info = state.updateInfo ?: throw AssertionError(state.toString())
        assertEquals("3.2.91", info.version)
        assertTrue(info.fromFdroid)
        // An F-Droid update is marked by fromFdroid and carries no downloadUrl of its own.
        assertNull(info.downloadUrl)
    }

    @Test
    fun aServerThatFailsShowsTheErrorWithNoUpdate() {
        // A second server on port 0, which lets it pick a free port, serves a new empty directory,
        // so the request gets HTTP 404 and the check reports an error.
        val empty = DataServer(0, Files.createTempDirectory("no-data").toString()).start()
        try {
            val state = checkByHand(empty.baseUrl())
            assertNull(state.updateInfo)
            assertTrue(state.statusIsError)
            assertTrue(state.statusMessage!!, state.statusMessage!!.startsWith("Update check failed: HTTP 404"))
        } finally {
            // Stopped in finally, so a failed assertion does not leave it listening.
            empty.stop()
        }
    }

    companion object {
        private lateinit var server: DataServer

        @BeforeClass @JvmStatic
        fun startStandIn() {
            // The app's GitHub client takes its address once a process (another class's check may have made it): the stand-in listens there.
            server = DataServer(NetworkModule.githubRetrofit.let { if (it.isInitialized()) it.value.baseUrl().port else 0 }, "stubs/standin/data").start()
            System.setProperty("fitbuddy.github_url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopStandIn() {
            server.stop()
            // Both properties are cleared so later classes in the same process do not read
            // addresses of a stopped server.
            System.clearProperty("fitbuddy.github_url")
            System.clearProperty("fitbuddy.fdroid_url")
        }
    }
}
