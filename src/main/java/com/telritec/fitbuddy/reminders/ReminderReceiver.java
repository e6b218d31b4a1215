/*
 * Handles the daily log reminder's alarm and creates its notification channel. On each delivery
 * with the matching action, it reloads the settings. If the reminder has been turned off, it
 * cancels its own pending alarm. Otherwise it calls ClipboardHelper.dismissActive and schedules
 * the reminder again from the stored hour and minute.
 */
package com.telritec.fitbuddy.reminders;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telritec.fitbuddy.R;

import unnamed.AppSettings;
import unnamed.AppSettingsLoader;
import unnamed.ClipboardHelper;
import unnamed.FlowUtils;
import unnamed.ObjectChecks;
import unnamed.ReminderScheduler;
import unnamed.StorageContexts;

public final class ReminderReceiver extends BroadcastReceiver {
    /**
     * Values are in milliseconds and alternate between off and on: no delay, a 250 ms buzz, a 150
     * ms pause, then a 250 ms buzz.
     */
    public static final long[] VIBRATION_PATTERN = new long[]{0L, 250L, 150L, 250L};
    public static final String CHANNEL_ID = "daily_log_reminder";

    /** Creates the daily log reminder's notification channel; creating it again changes nothing. */
    public static void ensureDailyLogChannel(Context context) {
        // The channel name comes from a string resource, so it follows the device language.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, context.getString(R.string.reminder_daily_log_channel), NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableVibration(true);
        channel.setVibrationPattern(VIBRATION_PATTERN);
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The null-safe comparison lets a null intent or null action fall through without doing
        // any work.
        if (ObjectChecks.areEqual(intent != null ? intent.getAction() : null, "com.telritec.fitbuddy.action.DAILY_LOG_REMINDER")) {
            Context context2 = context.getApplicationContext();
            AppSettingsLoader loader = new AppSettingsLoader(context2, null, 1);
            // Blocks until the settings are read; if they are null, the alarm is neither cancelled
            // nor renewed.
            AppSettings settings = (AppSettings) FlowUtils.runBlocking(StorageContexts.DEFAULT, loader);
            if (settings != null) {
                // The reminder may have been switched off after this alarm was set. Cancelling the
                // same PendingIntent stops later firings, and the return skips the dismissal and
                // the rescheduling.
                if (!settings.dailyLogReminderEnabled) {
                    Context appContext = context2.getApplicationContext();
                    Object systemService = appContext.getSystemService("alarm");
                    ((AlarmManager) systemService).cancel(PendingIntent.getBroadcast(appContext, 7101, new Intent(appContext, ReminderReceiver.class).setAction("com.telritec.fitbuddy.action.DAILY_LOG_REMINDER"), 201326592));
                    return;
                }
                ClipboardHelper.dismissActive(context2, false);
                // The hour and minute are read from settings on every delivery, so the schedule
                // always uses the latest stored time.
                ReminderScheduler.scheduleDailyLog(context2, settings.dailyLogReminderHour, settings.dailyLogReminderMinute);
            }
        }
    }
}
