package unnamed

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import com.telritec.fitbuddy.FitBuddyApp
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.DataServer

/** The donor roster (HomeViewModel.donorRepository) fetched from the roster stand-in, the donor sync the main screen starts, and a server that fails. */
@RunWith(RobolectricTestRunner::class)
class DonorRosterTest {
    private val app: FitBuddyApp = ApplicationProvider.getApplicationContext()
    private val vm = app.container().viewModelFactory.create(HomeViewModel::class.java, MutableCreationExtras())

    private fun <T> withRoster(dataFolder: String, body: () -> T): T {
        val server = DataServer(0, dataFolder).start()
        System.setProperty("fitbuddy.donors_url", server.baseUrl() + "/donors.json")
        try {
            return body()
        } finally {
            server.stop()
            System.clearProperty("fitbuddy.donors_url")
        }
    }

    @Test
    fun theRosterIsFetchedCodesMatchTheirTierAndNewDonorsAreFound() = runBlocking {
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
        File(app.filesDir, "donors.json").delete()
        withRoster("stubs/standin/data") { runBlocking { vm.donorRepository.refreshDonors(forceInfusion = true) } }
        val empty = Files.createTempDirectory("no-roster").toString()
        val kept = withRoster(empty) { runBlocking { DonorRepository(SettingsStore(File(app.filesDir, "donors.json"))).refreshDonors(forceInfusion = true) } }
        assertEquals(listOf("Ann", "Bo", "Cy"), kept.donors.map { it.name })
    }

    @Test
    fun theScreensStartSyncSetsTheDonorTierAndTheDonorsToThankWhoAreThenSeen() = withRoster("stubs/standin/data") {
        val saved = vm.viewModelScope.launch {
            app.syncService.update { it.copy(supportId = "ANN-2026", signupDate = "2020-01-01") }
            app.syncService.setDonorLastSeen("2026-11-25")
        }
        idleUntil { saved.isCompleted }
        // As FoodLogScreen's StartupEffect 0 runs it; the sync itself goes on in the view model's scope.
        vm.viewModelScope.launch { startDonorSync(vm) }
        idleUntil { vm.newDonors.value.isNotEmpty() }
        assertTrue(vm.donorTier.value)
        assertEquals(listOf("Ann"), vm.newDonors.value.map { it.name })
        // Once thanked, the newest donation in the kept roster is the last one seen, so Ann is not thanked again.
        vm.dismissNewDonorsThankYou()
        idleUntil { runBlocking { app.syncService.donorLastSeen() } == "2026-12-01" }
        assertEquals("2026-12-01", runBlocking { app.syncService.donorLastSeen() })
        assertTrue(vm.newDonors.value.isEmpty())
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(1000) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
    }
}
