/*
 * Checks that SyncService's settings flow gives defaults before the test writes anything, and that
 * raw values put straight into its DataStore read back mapped, clamped or replaced. The test reads
 * the flow once, edits the DataStore directly through the companion's keys, then reads the flow
 * again, so the second read sees the edit on top of the defaults.
 */
package unnamed

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.telritec.fitbuddy.data.ai.AiProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings store: preferences mapped to AppSettings with defaults and clamps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsStoreTest {
    /**
     * Built on the Robolectric application context, so store.dataStore and store.settings share
     * one DataStore and the second read below sees the edit made through the first.
     */
    private val store = SyncService(ApplicationProvider.getApplicationContext<Application>())

    @Test
    fun storedPreferencesReadBackAsSettingsWithDefaultsAndClamps() = runBlocking {
        val empty = store.settings.first()
        assertEquals(AiProvider.OPENROUTER, empty.provider)
        assertEquals(20 to 0, empty.dailyLogReminderHour to empty.dailyLogReminderMinute)
        assertEquals("fitbuddy", empty.mongoDbName)

        store.dataStore.edit {
            it[SyncService.providerKey] = "GEMINI"
            // The key list is written as one string made by TextEncoding.asText, so the store must
            // decode it back into the two-element list checked below.
            it[SyncService.geminiApiKeysKey] = TextEncoding.asText(listOf("k1", "k2"))
            // Hour 25 and minute -3 are out of range on purpose: the assertion below expects 23
            // and 0, each clamped to its nearest bound.
            it[SyncService.dailyLogReminderHourKey] = 25
            it[SyncService.dailyLogReminderMinuteKey] = -3
            it[SyncService.openRouterModelKey] = "gpt-4o"
            it[SyncService.regionKey] = "UK"
            it[SyncService.dashboardLayoutKey] = "COMPACT"
            // An unknown theme name must not fail the read; the assertion below expects
            // ColorTheme.BRAND in its place.
            it[SyncService.colorThemeKey] = "NO_SUCH_THEME"
        }
        val read = store.settings.first()
        assertEquals(AiProvider.GEMINI, read.provider)
        assertEquals(listOf("k1", "k2"), read.geminiApiKeys)
        // With two keys stored, getApiKey for GEMINI is expected to give the first one, k1.
        assertEquals("k1", read.getApiKey(AiProvider.GEMINI))
        assertEquals(23 to 0, read.dailyLogReminderHour to read.dailyLogReminderMinute)
        // A model id that does not fit OpenRouter falls back to the OpenRouter default.
        assertEquals("google/gemma-4-26b-a4b-it:free", read.openRouterModel)
        // region is held as a code string, so Region.fromCode turns it back into the enum before
        // comparing.
        assertEquals(Region.UK, Region.fromCode(read.region))
        assertEquals(DashboardLayout.COMPACT to ColorTheme.BRAND, read.dashboardLayout to read.colorTheme)
    }
}
