/*
 * Posts the donation reminder and then records it. The app context comes from AppContextHolder and
 * must be the FitBuddyApp, whose sync service's data store receives the showing time. That time is
 * what ReminderPrefs.state later reports as lastShownAt, so ReminderScheduler waits 6 h from it,
 * and the count kept in ReminderPrefs is reported beside MAX_SHOWN.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.preferences.core.edit
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.database.AppDatabase
import com.telritec.fitbuddy.reminders.DonationReminderReceiver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the donation reminder notification and records the showing. Tapping it opens the app
 * with the donate reminder dialog (extra open_donate_reminder).
 */
class ReminderTask(
    database: AppDatabase,
    state: ReminderState,
    completion: Continuation<*>?,
    variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = AppContextHolder.context
        // With SINGLE_TOP, an app activity already on top receives this intent and its extra
        // instead of a new copy being started.
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("open_donate_reminder", true)
        val notification = NotificationCompat.Builder(context, DonationReminderReceiver.CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.donate_reminder_notification_title))
            .setContentText(context.getString(R.string.donate_reminder_notification_text))
            .setContentIntent(PendingIntent.getActivity(context, 7201, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .setVibrate(DonationReminderReceiver.VIBRATION_PATTERN)
            .setAutoCancel(true)
            .build()
        // Posted under ID 7201, so a later showing replaces this one rather than adding a second.
        NotificationManagerCompat.from(context).notify(7201, notification)
        (context as FitBuddyApp).syncService.dataStore.edit { it[SyncService.donationLastNotifAtKey] = System.currentTimeMillis() }
        // The count goes up only after the notification is posted and its time is stored.
        ReminderPrefs.countShown(context)
    }
}
