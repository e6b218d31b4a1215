/*
 * Handles the donation reminder alarm broadcast. It reads the reminder state from the app database
 * and cancels the alarm when reminders are disabled. Otherwise it may clear the pending flag and
 * launch a task when the scheduler allows a reminder and the time of day, cooldown and count cap
 * all permit. It then schedules the next alarm from a freshly queried state. A static helper
 * creates the notification channel the reminder uses.
 */
package com.telritec.fitbuddy.reminders;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telritec.fitbuddy.FitBuddyApp;
import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.database.AppDatabase;

import java.util.Calendar;

import unnamed.Coroutines;
import unnamed.ReminderPrefs;
import unnamed.CoroutineContexts;
import unnamed.ReminderScheduler;
import unnamed.ObjectUtils;
import unnamed.ReminderState;
import unnamed.IntentFactory;
import unnamed.ReminderQuery;
import unnamed.ReminderTask;

public final class DonationReminderReceiver extends BroadcastReceiver {
    /**
     * Standard Android vibration pattern: wait 0 ms, vibrate 250 ms, pause 150 ms, vibrate 250 ms.
     */
    public static final long[] VIBRATION_PATTERN = {0, 250, 150, 250};
    public static final String CHANNEL_ID = "donation_reminder";

    /** Creates the donation reminder's notification channel; creating it again changes nothing. */
    public static void ensureDonationChannel(Context context) {
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, context.getString(R.string.donate_reminder_channel), NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableVibration(true);
        channel.setVibrationPattern(VIBRATION_PATTERN);
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The ternary avoids calling getAction on a null intent, and only the reminder action gets
        // past this check.
        if (!ObjectUtils.equals(intent == null ? null : intent.getAction(), "com.example.fitbuddy.action.DONATE_REMINDER")) {
            return;
        }
        Context appContext = context.getApplicationContext();
        // Without the app instance or its database there is no state to read, so the broadcast is
        // dropped.
        FitBuddyApp app = appContext instanceof FitBuddyApp ? (FitBuddyApp) appContext : null;
        if (app == null) {
            return;
        }
        AppDatabase database = app.getDatabase();
        if (database == null) {
            return;
        }

        ReminderState state = (ReminderState) Coroutines.run(CoroutineContexts.DEFAULT,
                new ReminderQuery(database, null, 0));

        if (!state.enabled) {
            // Reminders are off: cancel any pending alarm for this receiver.
            Context alarmContext = appContext.getApplicationContext();
            AlarmManager alarmManager = (AlarmManager) alarmContext.getSystemService(Context.ALARM_SERVICE);
            // AlarmManager.cancel only removes an alarm whose PendingIntent matches this request
            // code and an equal intent (same component and action).
            PendingIntent pendingIntent = PendingIntent.getBroadcast(alarmContext, 7201,
                    IntentFactory.actionIntent(alarmContext, DonationReminderReceiver.class,
                            "com.example.fitbuddy.action.DONATE_REMINDER"),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            alarmManager.cancel(pendingIntent);
            return;
        }

        ReminderScheduler scheduler = ReminderScheduler.INSTANCE;
        long now = System.currentTimeMillis();
        if (ReminderScheduler.shouldRemind(state, now)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(now);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);

            long lastShownAt = state.lastShownAt;
            // Any hour from 19 through 23 suppresses the reminder, so 18:59 passes but 19:00 does
            // not; early-morning hours are not blocked.
            boolean isLateNight = hour >= 19;
            // 6 h is 21,600,000 ms, and a lastShownAt of 0 counts as never shown. A reminder shown
            // 5 h ago is still cooling down.
            boolean isCoolingDown = lastShownAt > 0L && (now - lastShownAt) < (6L * 60L * 60_000L);
            // A maxCount of 0 or less blocks every reminder.
            boolean reachedCap = state.shownCount >= state.maxCount;

            if (!isLateNight && !isCoolingDown && !reachedCap) {
                ReminderPrefs.setPending(appContext, false);
                Coroutines.launch(new ReminderTask(database, state, null, 28));
            }
        }

        // This is reached whenever reminders are enabled, whether or not one was shown, and it
        // queries the state again instead of reusing state.
        ReminderScheduler.schedule(scheduler, appContext,
                (ReminderState) Coroutines.run(CoroutineContexts.DEFAULT, new ReminderQuery(database, null, 1)));
    }
}
