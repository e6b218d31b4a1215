/*
 * Tests the donor roster that is fetched from a local DataServer whose address goes into a system
 * property. It covers how donor codes map to tiers, which donors count as new since the last one
 * seen, and how MainActivity's start-up sync uses both. withRoster starts the server on a free
 * port, sets the property, runs body, and then always stops the server and clears the property.
 * The screen test seeds sync settings and a profile, then launches MainActivity with the
 * choreographer paused. It waits for the thank-you dialog, clicks OK, and checks that the stored
 * last-seen value moves to the newest donation.
 */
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
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.MainActivity
import com.telritec.fitbuddy.data.database.UserProfile
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.DataServer

/** The donor roster (HomeViewModel.donorRepository) fetched from the roster stand-in, the donor sync the main screen starts with its thank-you, and a server that fails. */
@RunWith(RobolectricTestRunner::class)
class DonorRosterTest {
    /**
     * The test application, whose container supplies the view model factory.
     */
    private val app: FitBuddyApp = ApplicationProvider.getApplicationContext()
    /**
     * Builds a HomeViewModel straight from the factory with empty extras, outside any activity, so
     * its donorRepository can be used without UI.
     */
    private val vm = app.container().viewModelFactory.create(HomeViewModel::class.java, MutableCreationExtras())

    private fun <T> withRoster(dataFolder: String, body: () -> T): T {
        // Port 0 lets the server choose a free port, which baseUrl then reports.
        val server = DataServer(0, dataFolder).start()
        System.setProperty("fitbuddy.donors_url", server.baseUrl() + "/donors.json")
        try {
            // Because cleanup sits in finally, a failing body still leaves no running server and
            // no set property for the next test.
            return body()
        } finally {
            server.stop()
            System.clearProperty("fitbuddy.donors_url")
        }
    }

    @Test
    fun theRosterIsFetchedCodesMatchTheirTierAndNewDonorsAreFound() = runBlocking {
        // withRoster takes a plain function, so the suspending refresh needs its own runBlocking
        // inside it.
        val roster = withRoster("stubs/standin/data") { runBlocking { vm.donorRepository.refreshDonors(forceInfusion = true) } }
        assertEquals(3, roster.donors.size)
        // Codes are matched by SHA-256 after trimming, lowercasing and dropping hyphens.
        assertTrue(DonorRepository.hasDonorTier(roster, " ANN-2026 ")) // 2.0 + 1.5 reaches GENEROUS
        assertTrue(DonorRepository.hasDonorTier(roster, "bo2026")) // the og tag
        assertFalse(DonorRepository.hasDonorTier(roster, "cy2026")) // 2.5 is below every tier
        assertFalse(DonorRepository.hasDonorTier(roster, "nobody"))
        // Donors since the last one seen (2026-11-25) are the ones to thank.
        assertEquals(listOf("Ann"), vm.donorRepository.filterDonorsByDate(roster, "2026-11-25", "2026-11-30").map { it.name })
    }

    @Test
    fun aServerThatFailsLeavesTheLastFetchedRoster() = runBlocking {
        // Deleting the kept file first makes the successful fetch below the only source of what
        // the failing fetch later returns.
        File(app.filesDir, "donors.json").delete()
        withRoster("stubs/standin/data") { runBlocking { vm.donorRepository.refreshDonors(forceInfusion = true) } }
        // An empty temporary folder gives the server no donors.json to serve, so this fetch fails.
        val empty = Files.createTempDirectory("no-roster").toString()
        // A new repository over the same file shows that the roster was kept on disk, not just in
        // the first repository's memory.
        val kept = withRoster(empty) { runBlocking { DonorRepository(SettingsStore(File(app.filesDir, "donors.json"))).refreshDonors(forceInfusion = true) } }
        assertEquals(listOf("Ann", "Bo", "Cy"), kept.donors.map { it.name })
    }

    @Test
    fun theScreensStartSyncSetsTheDonorTierAndThanksTheNewDonorsWhoAreThenSeen() = withRoster("stubs/standin/data") {
        // Settings and profile are written before the activity starts, so its first sync sees
        // them.
        runBlocking(Dispatchers.IO) {
            // The support id is the raw-form code that reached a tier in the first test.
            app.syncService.update { it.copy(supportId = "ANN-2026", signupDate = "2020-01-01", firstName = "Ann", nameConfirmed = true) }
            app.syncService.setDonorLastSeen("2026-11-25")
            app.database.userProfileDao().insertOrUpdateProfile(UserProfile(age = 30, weightKg = 80.0, heightCm = 180.0,
                dailyTargetCalories = 2000, targetProteinG = 120, targetCarbsG = 250, targetFatsG = 60, lastUpdatedTimestamp = 0))
        }
        // MainActivity's food log screen starts the sync (StartupEffect 0); its thank-you names Ann.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Returns the texts of the latest dialog, or an empty list when none is showing.
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::texts).orEmpty()
        idleUntil { dialog().any { it.first == "Thank you to our new supporters" } && dialog().any { it.first == "Ann" } }
        // With the activity as owner, ViewModelProvider returns the activity's own HomeViewModel
        // rather than the one built at the top of the class.
        val vm = ViewModelProvider(controller.get(), app.container().viewModelFactory)[HomeViewModel::class.java]
        assertTrue(vm.donorTier.value)
        // Once thanked (OK), the newest donation in the kept roster is the last one seen, so Ann is not thanked again.
        dialog().first { it.first == "OK" }.second.let { generateSequence(it) { n -> n.parent }.first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // donorLastSeen suspends, so it is read through runBlocking; the assertEquals below is
        // needed because idleUntil never fails by itself.
        idleUntil { runBlocking { app.syncService.donorLastSeen() } == "2026-12-01" }
        assertEquals("2026-12-01", runBlocking { app.syncService.donorLastSeen() })
        assertTrue(vm.newDonors.value.isEmpty())
        // Tearing the activity down and then idling with real sleeps lets pending work finish
        // before the next test runs.
        controller.pause().stop().destroy()
        repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
    }

    /**
     * Pairs each text with the node that carries it, so a caller can climb from a label to its
     * clickable ancestor. measureAndLayoutForTest brings the tree up to date before it is read,
     * and the result is empty when the view holds no Compose root.
     */
    private fun texts(view: View): List<Pair<String, SemanticsNode>> {
        fun root(view: View): RootForTest? =
            view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return root(view)?.also { it.measureAndLayoutForTest() }?.let { all(it.semanticsOwner.rootSemanticsNode) }.orEmpty()
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text to n } }
    }

    private fun idleUntil(done: () -> Boolean) {
        // Runs up to 1000 rounds of 16 ms virtual time plus a 10 ms real sleep and stops idling
        // once done holds; it returns quietly on timeout.
        repeat(1000) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(10) } }
    }
}
