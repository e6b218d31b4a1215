package com.telritec.fitbuddy.reminders

import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.telritec.fitbuddy.FitBuddyApp
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import unnamed.ReminderPrefs
import unnamed.SyncService

/** The reminder alarms as the app sets them at start and as AlarmManager delivers them. */
@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    private val app = ApplicationProvider.getApplicationContext<FitBuddyApp>()
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun alarm(action: String): ShadowAlarmManager.ScheduledAlarm? =
        alarms.scheduledAlarms.singleOrNull { shadowOf(it.operation).savedIntent.action == action }

    private fun fire(action: String) {
        alarms.fireAlarm(alarm(action)!!)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nextLocal(hour: Int, minute: Int): Long = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_YEAR, 1)
    }.timeInMillis

    /** Makes the local hour now equal to hour, whatever the machine's clock says. */
    private fun localHour(hour: Int) {
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", Math.floorMod(hour - utcHour + 12, 24) - 12)))
    }

    @Test
    fun dailyLogReminderNotifiesAndSetsTheNextDay() {
        // At start the reminder is set from the settings' default time, 20:00.
        assertEquals(nextLocal(20, 0), alarm(DAILY)!!.triggerAtTime)
        // The start's own checks (the sync among them) read and save settings: let them end first.
        val deadline = System.currentTimeMillis() + 30_000
        while (app.scope.coroutineContext.job.children.count() != 2 && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        runBlocking { app.syncService.dataStore.edit { it[SyncService.dailyLogReminderHourKey] = 7; it[SyncService.dailyLogReminderMinuteKey] = 30 } }
        fire(DAILY)
        assertEquals(ReminderReceiver.CHANNEL_ID, notifications.allNotifications.single().channelId)
        assertTrue(shadowOf(notifications.allNotifications.single().contentIntent).savedIntent.getBooleanExtra("open_log_hub", false))
        assertEquals(nextLocal(7, 30), alarm(DAILY)!!.triggerAtTime)

        // Turned off: the delivery cancels the alarm and shows nothing.
        runBlocking { app.syncService.dataStore.edit { it[SyncService.dailyLogReminderEnabledKey] = false } }
        fire(DAILY)
        assertEquals(null, alarm(DAILY))
        assertEquals(1, notifications.size())
    }

    @Test
    fun donationReminderFollowsItsRules() {
        val hour = 60 * 60_000L
        val prefs = app.getSharedPreferences("reminder_prefs", 0)
        // Set at start an hour ahead, as it was never shown.
        assertTrue(alarm(DONATE)!!.triggerAtTime - System.currentTimeMillis() in hour - 60_000..hour)

        // Late evening: nothing shows, the next check is an hour away.
        localHour(20)
        fire(DONATE)
        assertEquals(0, notifications.size())
        assertTrue(alarm(DONATE)!!.triggerAtTime - System.currentTimeMillis() in hour - 60_000..hour)

        // Shown 1 h ago: cooling down, the next check when the 6 h are over.
        localHour(10)
        val shownAt = System.currentTimeMillis() - hour
        runBlocking { app.syncService.dataStore.edit { it[SyncService.donationLastNotifAtKey] = shownAt } }
        fire(DONATE)
        assertEquals(0, notifications.size())
        assertEquals(shownAt + 6 * hour, alarm(DONATE)!!.triggerAtTime)

        // Past the cap: nothing shows.
        runBlocking { app.syncService.dataStore.edit { it[SyncService.donationLastNotifAtKey] = 0L } }
        prefs.edit().putInt("donation_shown_count", ReminderPrefs.MAX_SHOWN + 1).commit()
        fire(DONATE)
        assertEquals(0, notifications.size())
        // At the cap: nothing shows either.
        prefs.edit().putInt("donation_shown_count", ReminderPrefs.MAX_SHOWN).commit()
        fire(DONATE)
        Thread.sleep(1_000)
        assertEquals(0, notifications.size())

        // Daytime, never shown: the notification is posted and counted.
        prefs.edit().putInt("donation_shown_count", 0).commit()
        fire(DONATE)
        val deadline = System.currentTimeMillis() + 30_000
        while (prefs.getInt("donation_shown_count", 0) == 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(DonationReminderReceiver.CHANNEL_ID, notifications.allNotifications.single().channelId)
        assertEquals(true, notifications.allNotifications.single().contentIntent.let { shadowOf(it).savedIntent.getBooleanExtra("open_donate_reminder", false) })
    }

    private companion object {
        const val DAILY = "com.telritec.fitbuddy.action.DAILY_LOG_REMINDER"
        const val DONATE = "com.example.fitbuddy.action.DONATE_REMINDER"
    }
}
