/*
 * Drives MainActivity's first-run onboarding under Robolectric by finding Compose semantics nodes
 * in every shown window and running their click and set-text actions directly, then idling the
 * main looper. Before each test the database tables are cleared, a local AI server is started, and
 * its address is passed to the app through the fitbuddy.ai_url system property. Each test waits
 * until the start choice is shown, then walks the provider, profile, lifestyle, notification,
 * crash-report and summary pages or the cloud restore path. It checks either what is shown or what
 * was stored. The after hook tears the activity down and stops the server, so nothing carries into
 * later tests.
 */
package com.telritec.fitbuddy

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.datastore.preferences.core.edit
import com.squareup.moshi.Moshi
import com.telritec.fitbuddy.data.backup.BackupData
import com.telritec.fitbuddy.data.backup.crypto.BackupCipher
import com.telritec.fitbuddy.data.database.UserProfile
import standin.CloudBackupServer
import unnamed.BackupChunk
import unnamed.CloudBackupClient
import unnamed.CloudProxy
import unnamed.HomeViewModel
import unnamed.SyncService
import unnamed.UnitSystem

/** The first-run onboarding as MainActivity shows it on a fresh start, walked through its steps. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * getApplicationContext is generic and casts to the declared type, so this fails at once if
     * Robolectric's application is not FitBuddyApp.
     */
    private val app: FitBuddyApp = ApplicationProvider.getApplicationContext()
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server; endIdle
     * stops it.
     */
    private val ai = standin.AiStandInServer(0).start()

    @Before
    fun freshStart() {
        System.setProperty("fitbuddy.ai_url", ai.baseUrl()) // the provider step's key check (the local Ollama's preset address) reaches the AI stand-in
        // Room refuses clearAllTables on the main thread, hence the IO hop; with the profile row
        // gone the app has nothing stored and opens on onboarding.
        runBlocking { withContext(Dispatchers.IO) { app.database.clearAllTables() } }
        // setup() takes the activity through create, start, resume and visible, so its window and
        // Compose content exist before the first query.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        until { text(R.string.onboarding_how_do_you_want_to_start) in shown() } // shown once the view model has read that no profile is stored
    }

    /**
     * Ends the activity, then idle: a screen left composed keeps following the stored settings in later tests (their name
     * prompt and dialogs shown over those tests' own), and Compose's frame dispatcher is one a process, so a frame left pending
     * stalls later tests' compositions.
     */
    @After
    fun endIdle() {
        controller.pause().stop().destroy()
        settle()
        // Stopping the server and clearing the property keep a later test class from reaching this
        // test's address.
        ai.stop()
        System.clearProperty("fitbuddy.ai_url")
    }

    /**
     * Each of the 15 rounds moves the paused main looper 50 ms forward and runs what is due, then
     * sleeps 20 ms of real time so background threads can post their results back; in all about
     * 750 ms of looper time.
     */
    private fun settle() = repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }

    /** The nodes of the activity's window, then of a dialog's shown over it. */
    private fun nodes(): List<SemanticsNode> {
        // Depth-first search for the first RootForTest in a window's view tree; only one Compose
        // root per window is used.
        fun root(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Only shown windows count, in the window manager's order, so nodes of a dialog come after
        // those of the screen under it.
        return WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }.mapNotNull { root(it) }.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    /**
     * Only the Text property is read, not EditableText, so a field's typed value is never matched
     * as a label; nodes without text give an empty list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()
    private fun shown() = nodes().flatMap { it.texts() }
    private fun text(id: Int) = app.getString(id)

    private fun click(label: String) {
        // last picks the node drawn latest, so a dialog's button wins over a same-named one
        // beneath it; requiring OnClick skips plain labels. With no match, last throws
        // NoSuchElementException.
        nodes().last { label in it.texts() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    private fun type(label: String, value: String) {
        // Unlike click, first picks the earliest matching field, starting with the activity's
        // window.
        nodes().first { label in it.texts() && SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        settle()
    }

    private fun until(done: () -> Boolean) {
        // Up to 300 settles, about 225 s of looper time; on failure the message lists every shown
        // text.
        repeat(300) { if (done()) return; settle() }
        throw AssertionError("timed out: " + shown())
    }

    @Test
    fun aFreshStartShowsOnboardingAndFinishingItLeadsHome() {
        assertTrue(shown().toString(), text(R.string.onboarding_how_do_you_want_to_start) in shown())
        click(text(R.string.onboarding_start_fresh))
        assertTrue(text(R.string.onboarding_connect_an_ai) in shown())
        click(text(R.string.settings_ollama)) // a local server needs only its URL, which is preset
        click(text(R.string.region_next))
        // The field labels are typed as literal English strings, not resources, so these lookups
        // follow the default locale.
        type("First name", "Ada")
        type("Age", "30")
        type("Height (cm)", "170")
        type("Current weight (kg)", "65")
        click(text(R.string.region_next))
        assertTrue(text(R.string.onboarding_your_lifestyle) in shown())
        click(text(R.string.region_next))
        assertTrue(shown().toString(), "Notifications" in shown()) // the notification permission is not granted yet
        click(text(R.string.region_next))
        assertTrue(text(R.string.vm_crash_reports_enabled) in shown()) // crash reports are off on a fresh start
        click(text(R.string.region_next))
        assertTrue(text(R.string.onboarding_enable_crash_reporting_previous_page_request_cus) in shown()) // the summary
        click(text(R.string.region_next))
        // The activity's ViewModelStore returns any HomeViewModel already stored under the class's
        // default key; otherwise the app's factory creates one.
        val viewModel = ViewModelProvider(activity, app.container().viewModelFactory)[HomeViewModel::class.java]
        // Finishing saves asynchronously, so the completion flag is polled rather than read once.
        until { viewModel.onboardingCompleted.value }
        // The weight typed on the profile page, 65, must be the stored one exactly, with a delta
        // of 0.
        assertEquals(65.0, runBlocking { app.database.userProfileDao().getProfileOnce() }!!.weightKg, 0.0)
        // Neither the Next button nor the provider heading remains, so the onboarding is gone.
        assertTrue(shown().none { it == text(R.string.region_next) || it == text(R.string.onboarding_connect_an_ai) })
    }

    @Test
    fun theProviderStepsKeyCheckShowsAnUnreachableProvidersErrorAndMovesOnOnceItAnswers() {
        // Overrides the address freshStart set; the test relies on the key check reading the
        // property each time it runs.
        System.setProperty("fitbuddy.ai_url", "http://127.0.0.1:1") // nothing answers there
        click(text(R.string.onboarding_start_fresh))
        click(text(R.string.settings_ollama))
        click(text(R.string.region_next))
        until { shown().any { it.startsWith("The AI provider can't be reached") } }
        assertTrue(text(R.string.onboarding_connect_an_ai) in shown())
        // With the working address back, the second Next below retries the check and reaches the
        // profile page.
        System.setProperty("fitbuddy.ai_url", ai.baseUrl())
        click(text(R.string.region_next))
        until { "First name" in shown() }
    }

    @Test
    fun theProviderStepNeedsAKeyBeforeItMovesOn() {
        click(text(R.string.onboarding_start_fresh))
        click(text(R.string.region_next)) // OpenRouter, with no key and not signed in
        // Without a key, Next leaves the provider page in place.
        assertTrue(shown().toString(), text(R.string.onboarding_about_you) !in shown() && text(R.string.onboarding_connect_an_ai) in shown())
    }

    @Test
    fun theProfileStepNeedsItsFieldsBeforeItMovesOn() {
        click(text(R.string.onboarding_start_fresh))
        click(text(R.string.settings_ollama))
        click(text(R.string.region_next))
        // Next with every profile field empty is refused: the first-name error appears and the
        // page stays.
        click(text(R.string.region_next))
        assertTrue(shown().toString(), text(R.string.onboarding_enter_first_name) in shown())
        assertTrue(text(R.string.onboarding_about_you) in shown())
    }

    @Test
    fun theProfileStepAsksInTheStoredUnitSystem() {
        val viewModel = ViewModelProvider(activity, app.container().viewModelFactory)[HomeViewModel::class.java]
        // Writes the imperial unit system into the settings DataStore before onboarding starts, so
        // the profile page labels switch to inches and pounds.
        runBlocking { viewModel.settingsRepository.dataStore.edit { it[SyncService.unitSystemKey] = UnitSystem.IMPERIAL.name } }
        click(text(R.string.onboarding_start_fresh))
        click(text(R.string.settings_ollama))
        click(text(R.string.region_next))
        // Polled because the stored setting reaches the screen through a flow.
        until { "Height (in)" in shown() && "Current weight (lb)" in shown() }
    }

    @Test
    fun theRestoreStepRestoresTheTypedSupportIdsCloudBackupAndLeadsHome() = restoreCloudBackupSealedWith("ABCD1234-EF01") {}

    @Test
    fun theRestoreStepAsksForAPasswordSealedBackupsPasswordAndAnotherAfterAWrongOne() = restoreCloudBackupSealedWith("cloud-pass-1") {
        fun answer(password: String) {
            until { text(R.string.main_password) in shown() }
            type(text(R.string.main_password), password)
            click(text(R.string.common_ok))
        }
        answer("wrong-pass")
        until { text(R.string.main_incorrect_password) in shown() }
        click(text(R.string.region_next))
        answer("cloud-pass-1")
    }

    /** The onboarding's cloud restore of a backup under a Support ID, sealed with [key]; [answerPrompt] after its Next. */
    private fun restoreCloudBackupSealedWith(key: String, answerPrompt: () -> Unit) {
        // One server answers both the proxy and the backup URLs.
        val server = CloudBackupServer(0).start()
        System.setProperty("fitbuddy.proxy_url", server.baseUrl())
        System.setProperty("fitbuddy.cloud_backup_url", server.baseUrl())
        // Clearing the cached session makes requestToken below obtain one from this server.
        CloudProxy.cachedSession = null // a session of another test's service
        try {
            val profile = UserProfile(age = 41, weightKg = 70.0, heightCm = 170.0, dailyTargetCalories = 1900, targetProteinG = 110, targetCarbsG = 220, targetFatsG = 55, lastUpdatedTimestamp = 1)
            val backup = BackupData(exportedAt = 1, profile = profile)
            // The profile is serialized to JSON with a plain Moshi and sealed with key, the way
            // the restore expects to open it.
            val sealed = BackupCipher().seal(Moshi.Builder().build().adapter(BackupData::class.java).toJson(backup), key.toCharArray())
            // The sealed chunk is uploaded under the Support ID before the restore starts, so the
            // app finds it on its first request.
            runBlocking { CloudBackupClient().putChunk(CloudProxy.requestToken(), "fitbuddy", "fitbuddy_backup", "ABCD1234-EF01", BackupChunk("ABCD1234-EF01", null, sealed)) }
            click(text(R.string.onboarding_restore_from_cloud_backup))
            type(text(R.string.donate_reminder_support_id), "ABCD1234-EF01")
            click(text(R.string.region_next))
            answerPrompt()
            // The restore page's heading leaving the screen marks the restore as finished.
            until { text(R.string.onboarding_restore_from_cloud) !in shown() }
            // 1900 calories can only come from the backup's profile, since the tables were cleared
            // in freshStart.
            assertEquals(1900, runBlocking { app.database.userProfileDao().getProfileOnce() }!!.dailyTargetCalories)
        } finally {
            // finally stops the server even when an assertion above fails.
            server.stop()
        }
    }
}
