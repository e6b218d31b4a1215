package unnamed

import android.os.Looper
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

    private fun checkByHand(fdroidUrl: String?): UpdateUiState {
        if (fdroidUrl != null) {
            shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "org.fdroid.fdroid", "org.fdroid.fdroid")
            System.setProperty("fitbuddy.fdroid_url", fdroidUrl)
        }
        val vm = app.container().viewModelFactory.create(HomeViewModel::class.java, MutableCreationExtras())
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
