package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import com.telritec.fitbuddy.reminders.DonationReminderReceiver
import com.telritec.fitbuddy.reminders.ReminderReceiver
import java.util.Calendar

/**
 * Sets the reminder alarms. The daily "log your day" reminder (request code 7101) fires at the
 * next local hour and minute, exactly where exact alarms are allowed. The donation reminder
 * (request code 7201) fires when its 6 h cooldown ends, and never sooner than an hour from now;
 * the receiver's rules then decide whether it shows.
 */
object ReminderScheduler {
    private const val COOLDOWN_MS = 6L * 60L * 60_000L

    @JvmStatic
    fun scheduleDailyLog(context: Context, hour: Int, minute: Int) {
        val appContext = context.applicationContext
        val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val next = Calendar.getInstance()
        next.set(Calendar.HOUR_OF_DAY, hour)
        next.set(Calendar.MINUTE, minute)
        next.set(Calendar.SECOND, 0)
        next.set(Calendar.MILLISECOND, 0)
        // A time already past today, or exactly now, moves to tomorrow.
        if (next.timeInMillis <= System.currentTimeMillis()) next.add(Calendar.DAY_OF_YEAR, 1)
        val intent = IntentFactory.actionIntent(appContext, ReminderReceiver::class.java, "com.telritec.fitbuddy.action.DAILY_LOG_REMINDER")
        val pendingIntent = PendingIntent.getBroadcast(appContext, 7101, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.timeInMillis, pendingIntent)
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.timeInMillis, pendingIntent)
        }
    }

    @JvmStatic
    fun shouldRemind(state: ReminderState, now: Long): Boolean = state.enabled

    @JvmStatic
    fun schedule(scheduler: ReminderScheduler, context: Context, state: ReminderState) {
        val appContext = context.applicationContext
        val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = IntentFactory.actionIntent(appContext, DonationReminderReceiver::class.java, "com.example.fitbuddy.action.DONATE_REMINDER")
        val pendingIntent = PendingIntent.getBroadcast(appContext, 7201, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        if (!state.enabled) {
            alarmManager.cancel(pendingIntent)
            return
        }
        val next = maxOf(System.currentTimeMillis() + AlarmManager.INTERVAL_HOUR, state.lastShownAt + COOLDOWN_MS)
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next, pendingIntent)
    }
}
