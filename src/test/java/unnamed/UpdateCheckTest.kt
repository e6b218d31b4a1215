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
import org.robolectric.shadows.ShadowDialog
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

    private fun checkByHand(fdroidUrl: String?, vm: HomeViewModel = app.container().viewModelFactory.create(HomeViewModel::class.java, MutableCreationExtras())): UpdateUiState {
        if (fdroidUrl != null) {
            shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "org.fdroid.fdroid", "org.fdroid.fdroid")
            System.setProperty("fitbuddy.fdroid_url", fdroidUrl)
        }
        vm.checkForUpdates(false)
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = vm.updateUiState.value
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
        assertTrue(state.downloadUrl!!.endsWith("/FitBuddy-3.2.91.apk"))
        assertEquals(listOf("Water reminders follow the day-change hour", "Faster barcode lookups"), info.changelog)
    }

    @Test
    fun theReleaseDialogShowsWhatsNewAndAfterItsCountdownSkippingTheBackupOpensTheDownload() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val vm = ViewModelProvider(activity, app.container().viewModelFactory)[HomeViewModel::class.java]
        checkByHand(null, vm)
        activity.setContent {
            val state = FlowStates.collect(vm.updateUiState, currentComposer).value as UpdateUiState
            SettingsComposablesKt.ProviderSettingsItem(state, false, BoundFunctionReference(28, vm), ViewModelProgressCallback(vm, mutableStateOf(null), 0),
                ViewModelCallback(vm, 1), currentComposer, 0)
        }
        fun root(view: View): RootForTest? =
            view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun nodes() = all(root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.rootSemanticsNode)
        fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // The skip button waits out its 5-second countdown (real time: the effect's delay).
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); if ("Skip backup & update" !in texts()) Thread.sleep(100) }
        val texts = texts()
        val nodes = nodes()
        assertTrue(texts.toString(), "3.2.91" in texts && "Faster barcode lookups" in texts && "Skip backup & update" in texts)
        nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Skip backup & update" } == true }
            .let { generateSequence(it) { n -> n.parent }.first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null } }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.endsWith("/FitBuddy-3.2.91.apk"))
        // Ends idle with the screen gone: Compose's frame dispatcher is one a process.
        controller.pause().stop().destroy()
        repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
    }

    @Test
    fun theStartChecksSilentlyWhileAutomaticChecksAreOn() {
        runBlocking(Dispatchers.IO) { app.syncService.update { it.copy(autoCheckUpdates = true) } }
        val vm = app.container().viewModelFactory.create(HomeViewModel::class.java, MutableCreationExtras())
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.updateUiState.value.updateInfo != null) return@repeat
            Thread.sleep(10)
        }
        assertEquals("3.2.91", vm.updateUiState.value.updateInfo?.version)
        assertNull(vm.updateUiState.value.statusMessage)
    }

    @Test
    fun anFdroidInstallIsOfferedFdroidsSuggestedVersion() {
        val state = checkByHand(server.baseUrl())
        val info = state.updateInfo ?: throw AssertionError(state.toString())
        assertEquals("3.2.91", info.version)
        assertTrue(info.fromFdroid)
        assertNull(info.downloadUrl)
    }

    @Test
    fun aServerThatFailsShowsTheErrorWithNoUpdate() {
        val empty = DataServer(0, Files.createTempDirectory("no-data").toString()).start()
        try {
            val state = checkByHand(empty.baseUrl())
            assertNull(state.updateInfo)
            assertTrue(state.statusIsError)
            assertTrue(state.statusMessage!!, state.statusMessage!!.startsWith("Update check failed: HTTP 404"))
        } finally {
            empty.stop()
        }
    }

    companion object {
        private lateinit var server: DataServer

        @BeforeClass @JvmStatic
        fun startStandIn() {
            server = DataServer(0, "stubs/standin/data").start()
            System.setProperty("fitbuddy.github_url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopStandIn() {
            server.stop()
            System.clearProperty("fitbuddy.github_url")
            System.clearProperty("fitbuddy.fdroid_url")
        }
    }
}
