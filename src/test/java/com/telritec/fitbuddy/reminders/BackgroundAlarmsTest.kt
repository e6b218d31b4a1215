package com.telritec.fitbuddy.reminders

import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.data.backup.mongo.MongoBackupReceiver
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Timer
import kotlin.concurrent.timerTask
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CloudBackupServer
import standin.TelemetryServer
import unnamed.CloudProxy
import unnamed.SyncService
import unnamed.UsageReporter

/** The alarms the app keeps besides the reminders: restored at boot, the daily heartbeat, the weekly cloud backup. */
@RunWith(RobolectricTestRunner::class)
class BackgroundAlarmsTest {
    private val app = ApplicationProvider.getApplicationContext<FitBuddyApp>()
    private val manager = app.getSystemService(AlarmManager::class.java)!!
    private val alarms = shadowOf(manager)

    private fun alarm(action: String) = alarms.scheduledAlarms.singleOrNull { shadowOf(it.operation).savedIntent.action == action }

    private fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!check()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** The next midnight in UTC, at least a moment after now. */
    private fun nextUtcMidnight(): Long = LocalDate.now(ZoneOffset.UTC).plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

    @After
    fun reportingOff() {
        UsageReporter.enabled = false
    }

    @Test
    fun bootRestoresTheDailyReminderAndTheHeartbeat() {
        // The start sets the heartbeat alarm for the next midnight UTC.
        until("heartbeat alarm") { alarm(HEARTBEAT) != null }
        assertEquals(nextUtcMidnight(), alarm(HEARTBEAT)!!.triggerAtTime)
        // The start's own checks (the sync among them) read and save settings: let them end first.
        until("start-up checks") { app.scope.coroutineContext.job.children.count() == 2 }

        // A reboot loses every alarm; BOOT_COMPLETED sets them again from the stored settings.
        runBlocking { app.syncService.dataStore.edit { it[SyncService.dailyLogReminderHourKey] = 6; it[SyncService.dailyLogReminderMinuteKey] = 45 } }
        alarms.scheduledAlarms.toList().forEach { manager.cancel(it.operation!!) }
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(nextUtcMidnight(), alarm(HEARTBEAT)!!.triggerAtTime)
        val reminderAt = java.util.Calendar.getInstance().apply { timeInMillis = alarm(DAILY)!!.triggerAtTime }
        assertEquals(6 to 45, reminderAt.get(java.util.Calendar.HOUR_OF_DAY) to reminderAt.get(java.util.Calendar.MINUTE))

        // With the reminder turned off an update (MY_PACKAGE_REPLACED) leaves it cancelled.
        runBlocking { app.syncService.dataStore.edit { it[SyncService.dailyLogReminderEnabledKey] = false } }
        BootReceiver().onReceive(app, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        assertNull(alarm(DAILY))
    }

    @Test
    fun heartbeatSendsTheDailyReportOnceAndSetsTheNextDay() {
        until("heartbeat alarm") { alarm(HEARTBEAT) != null }
        // The start's own checks are over (only the two settings collectors still run).
        until("start-up checks") { app.scope.coroutineContext.job.children.count() == 2 }
        val server = TelemetryServer(0).start()
        System.setProperty("fitbuddy.sync_service_url", server.baseUrl())
        try {
            UsageReporter.enabled = true
            runBlocking { app.syncService.setLastDailyReportDate("2000-01-01") }
            alarms.fireAlarm(alarm(HEARTBEAT)!!)
            val today = LocalDate.now(ZoneOffset.UTC).toString()
            until("daily report") { runBlocking { app.syncService.lastDailyReportDate() } == today }
            until("next heartbeat") { alarm(HEARTBEAT) != null }
            assertEquals(nextUtcMidnight(), alarm(HEARTBEAT)!!.triggerAtTime)
            assertEquals(1, server.reports().count { it.contains("\"DAILY\"") })

            // Already reported today: the next beat sends nothing more.
            alarms.fireAlarm(alarm(HEARTBEAT)!!)
            until("next heartbeat") { alarm(HEARTBEAT) != null }
            assertEquals(1, server.reports().count { it.contains("\"DAILY\"") })
        } finally {
            server.stop()
        }
    }

    @Test
    fun weeklyBackupRecordsItsAttemptAndSetsTheNextWeek() {
        // The start's run found cloud backup off and set nothing.
        until("start-up checks") { app.scope.coroutineContext.job.children.count() == 2 }
        assertNull(alarm(BACKUP))
        val server = CloudBackupServer(0).start()
        System.setProperty("fitbuddy.proxy_url", server.baseUrl())
        System.setProperty("fitbuddy.cloud_backup_url", server.baseUrl())
        try {
            CloudProxy.cachedSession = null // a session of another test's service
            runBlocking { app.syncService.dataStore.edit { it[SyncService.cloudBackupEnabledKey] = true; it[SyncService.supportIdKey] = "FB-TEST" } }
            val before = System.currentTimeMillis()
            // While the upload waits for the held verify lock, the receiver has already returned on the main thread.
            runBlocking { CloudProxy.verifyMutex.lock() }
            val release = timerTask { CloudProxy.verifyMutex.unlock() }.also { Timer(true).schedule(it, 5_000) }
            app.sendBroadcast(Intent(BACKUP).setClass(app, MongoBackupReceiver::class.java))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(0L, runBlocking { app.syncService.settings.first() }.mongoLastUploadAt)
            if (release.cancel()) CloudProxy.verifyMutex.unlock()
            until("upload and next backup alarm") { alarm(BACKUP) != null }
            // Attested through the key store's stand-in, the sealed backup is the Support ID's chunk on the service.
            val settings = runBlocking { app.syncService.settings.first() }
            assertTrue(settings.mongoLastUploadAt >= before)
            assertEquals(true to "", settings.mongoLastUploadOk to settings.mongoLastError)
            assertTrue(server.chunk("fitbuddy/fitbuddy_backup/FB-TEST/chunks/FB-TEST")!!.contains("\"ciphertext\""))
            val next = alarm(BACKUP)!!
            assertEquals(AlarmManager.RTC_WAKEUP to true, next.type to next.allowWhileIdle)
            assertEquals(settings.mongoLastUploadAt + 7 * 24 * 3_600_000L, next.triggerAtTime)
        } finally {
            server.stop()
        }
    }

    private companion object {
        const val DAILY = "com.telritec.fitbuddy.action.DAILY_LOG_REMINDER"
        const val HEARTBEAT = "com.example.fitbuddy.action.SENTRY_HEARTBEAT"
        const val BACKUP = "com.example.fitbuddy.action.MONGO_WEEKLY_BACKUP"
    }
}
