/*
 * Checks, under Robolectric, what the application sets up when it starts: its services, the
 * settings collectors that react to DataStore edits, the once-a-day and per-version usage reports,
 * the legacy-user mark and the diagnostics log. Much of this runs asynchronously in the app's
 * scope, so the tests poll with until instead of asserting at once. Reports go to a
 * TelemetryServer that is started for the class, and its URL is passed in as a system property.
 */
package com.telritec.fitbuddy

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.TelemetryServer
import unnamed.DiagnosticsLog
import unnamed.NetworkModule
import unnamed.SyncService
import unnamed.UsageReporter

/** The app as Android starts it: FitBuddyApp.onCreate, its settings store and start-up checks. */
@RunWith(RobolectricTestRunner::class)
class FitBuddyAppTest {
    /**
     * Robolectric creates the application and runs its onCreate before each test; the cast fails
     * unless the manifest's application class is FitBuddyApp.
     */
    private val app: FitBuddyApp = ApplicationProvider.getApplicationContext()

    /**
     * Polls check every 20 ms and returns as soon as it holds, without sleeping if it already
     * holds. After 30 seconds it throws IllegalStateException naming what. The two-argument check
     * call is the standard library's, not the parameter.
     */
    private fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    @Test
    fun startsWithItsServicesAndFollowsStoredSettings() = runBlocking {
        assertTrue(File(app.filesDir, "diagnostics").isDirectory)
        assertNotNull(app.repository)
        assertNotNull(app.newImageLoader())
        assertEquals(HttpLoggingInterceptor.Level.NONE, NetworkModule.loggingInterceptor.value.level)
        // The first launch stores this version without reporting it.
        until("version code") { runBlocking { app.syncService.lastVersionCode() } == 90 }

        // Edits the DataStore key directly; the level changes only once the app's settings
        // collector sees the edit, hence the wait that follows.
        app.syncService.dataStore.edit { it[SyncService.verboseHttpLoggingKey] = true }
        until("BODY logging") { NetworkModule.loggingInterceptor.value.level == HttpLoggingInterceptor.Level.BODY }
    }

    @Test
    fun marksLegacyUsersAndSendsTheDailyAndVersionReportsOnce() = runBlocking {
        // The four start-up checks are done once only the two settings collectors run on.
        until("start-up checks") { app.scope.coroutineContext.job.children.count() == 2 }
        // Reporting is off until the user allows it: nothing is sent or recorded.
        app.checkDailyLog()
        assertEquals(0, server.reports().size)

        UsageReporter.enabled = true
        // A second call on the same day must send nothing; the count below is 2, one DAILY and one
        // UPDATE report.
        app.checkDailyLog()
        app.checkDailyLog()
        // A stored code of 85, unlike the running 90, makes checkWeeklyUpdate send the UPDATE
        // report and store 90.
        app.syncService.setLastVersionCode(85)
        app.checkWeeklyUpdate()
        assertEquals(LocalDate.now(ZoneOffset.UTC).toString(), app.syncService.lastDailyReportDate())
        assertEquals(90, app.syncService.lastVersionCode())
        val reports = server.reports()
        assertEquals(2, reports.size)
        assertTrue(reports[0].contains("\"DAILY\"") && reports[1].contains("\"UPDATE\""))
        UsageReporter.enabled = false

        // A version code stored by release 81 or older marks a legacy user.
        app.syncService.setLastVersionCode(81)
        app.checkReminderDue()
        assertEquals(true, app.syncService.dataStore.data.first()[SyncService.legacyUserKey])
    }

    @Test
    fun keepsADiagnosticLogWhileTurnedOn() = runBlocking {
        val dir = File(app.filesDir, "diagnostics")
        // Dated 1 000 ms after the epoch so it is the oldest file there; trimLogs must remove it.
        val old = File(dir, "diagnostics-1.log").apply { writeText("old"); setLastModified(1_000) }
        DiagnosticsLog.trimLogs()
        assertFalse(old.exists())

        app.syncService.dataStore.edit { it[SyncService.diagnosticLoggingEnabledKey] = true }
        until("log started") { dir.listFiles()!!.any { it.readText().contains("started") } }
        DiagnosticsLog.recordHeartbeat(app)
        app.syncService.dataStore.edit { it[SyncService.diagnosticLoggingEnabledKey] = false }
        // single() also shows that the trimmed file is gone and that the on/off cycle kept one log
        // file; it throws on none or several.
        until("log stopped") { dir.listFiles()!!.single().readText().contains("stopped") }
        assertTrue(dir.listFiles()!!.single().readText().contains("heartbeat"))
    }

    companion object {
        lateinit var server: TelemetryServer

        @JvmStatic
        @BeforeClass
        fun startStandIn() {
            server = TelemetryServer(0).start()
            // Set before any test of the class runs, so the application created for each test
            // sends its reports to this server.
            System.setProperty("fitbuddy.sync_service_url", server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopStandIn() = server.stop()
    }
}
