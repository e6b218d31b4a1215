package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.reminders.ReminderReceiver

object ClipboardHelper {
    /**
     * Posts the daily "log your day" notification on its channel; silent leaves out sound and
     * vibration. Tapping it opens the app on the log hub (extra open_log_hub).
     */
    @JvmStatic
    fun dismissActive(context: Context, silent: Boolean) {
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("open_log_hub", true)
        val notification = NotificationCompat.Builder(context, ReminderReceiver.CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.reminder_daily_log_title))
            .setContentText(context.getString(R.string.reminder_daily_log_text))
            .setContentIntent(PendingIntent.getActivity(context, 7101, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .setVibrate(ReminderReceiver.VIBRATION_PATTERN)
            .setSilent(silent)
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(context).notify(7101, notification)
    }
}
