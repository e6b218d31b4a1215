package unnamed

import android.os.Looper
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.data.ai.AiProvider
import com.telritec.fitbuddy.data.database.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The onboarding's finish through the main view model on the app's real database. */
@RunWith(RobolectricTestRunner::class)
class OnboardingSaveTest {
    private val app: FitBuddyApp = ApplicationProvider.getApplicationContext()
    private val db = app.database
    private lateinit var vm: HomeViewModel

    @Before
    fun open() {
        // The finish asks the AI provider entered for the profile's targets: its fixed host points at a closed port here.
        System.setProperty("fitbuddy.ai_url", "http://127.0.0.1:9")
        runBlocking { withContext(Dispatchers.IO) { db.clearAllTables() } }
        vm = app.container().viewModelFactory.create(HomeViewModel::class.java, MutableCreationExtras())
    }

    /** The reporter's switch is one a process (each test's app has its own settings store): off again, as the app starts it. */
    @After
    fun restore() {
        System.clearProperty("fitbuddy.ai_url")
        UsageReporter.enabled = false
    }

    private fun <T> until(read: suspend () -> T, done: (T) -> Boolean): T {
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = runBlocking { read() }
            if (done(value)) return value
            Thread.sleep(10)
        }
        throw AssertionError("timed out: " + runBlocking { read() })
    }

    private fun profile(age: Int) = UserProfile(1, age, 72.5, 180.0, 2000, 120, 250, 60, 1L, "MALE", "RECOMP", "MODERATE")

    @Test
    fun finishingSavesProfileWeightAndProviderThenCompletes() {
        vm.restartOnboardingForTesting()
        until({ vm.showOnboarding.value }) { it }
        val entered = AppSettings().copy(provider = AiProvider.GEMINI, geminiApiKeys = listOf("g1"), firstName = "Ada", crashReportingEnabled = true)
        vm.saveOnboardingProfile(profile(30), entered)
        until({ vm.onboardingCompleted.value }) { it }
        assertFalse(vm.showOnboarding.value)
        assertEquals(72.5, runBlocking { db.userProfileDao().getProfileOnce() }!!.weightKg, 0.0)
        assertEquals(72.5, until({ db.bodyMeasurementDao().getAllOnce() }) { it.isNotEmpty() }.single().weightKg, 0.0)
        val settings = until({ vm.settingsRepository.settings.first() }) { it.provider == AiProvider.GEMINI }
        assertEquals(listOf("g1"), settings.geminiApiKeys)
        assertEquals("Ada", settings.firstName)
        assertEquals(true, settings.crashReportingEnabled)
        // Crash reports chosen on are turned on, not only stored (the restart turned the reporter off).
        assertTrue(UsageReporter.enabled)
    }

    @Test
    fun aMinorIsRefusedAndNothingIsSaved() {
        vm.saveOnboardingProfile(profile(17), AppSettings())
        until({ vm.uiState.value.errorMessage }) { it != null }
        assertFalse(vm.onboardingCompleted.value)
        assertNull(runBlocking { db.userProfileDao().getProfileOnce() })
    }
}
