/*
 * Restores the app's alarms after a device boot or an app update. It loads the settings
 * synchronously, then either schedules the daily log reminder at the stored hour and minute or
 * cancels its pending alarm. It then calls the heartbeat scheduler and cancels the weekly backup
 * alarm.
 */
package com.telritec.fitbuddy.reminders;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telritec.fitbuddy.data.backup.mongo.MongoBackupReceiver;

import unnamed.AppSettings;
import unnamed.AppSettingsLoader;
import unnamed.FlowUtils;
import unnamed.ReminderScheduler;
import unnamed.StorageContexts;
import unnamed.Theme;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent or null action is ignored, and only the two system actions below lead to
        // any work.
        if (intent != null) {
            String action = intent.getAction();
            // Alarms are lost on reboot and app update, so they are restored here.
            if (action != null && (action.equals("android.intent.action.BOOT_COMPLETED")
                    || action.equals("android.intent.action.MY_PACKAGE_REPLACED"))) {
                Context applicationContext = context.getApplicationContext();
                AppSettingsLoader loader = new AppSettingsLoader(applicationContext, null, 0);
                // Blocks onReceive until the settings are read; when the result is null, no alarm
                // is scheduled or cancelled at all.
                AppSettings settings = (AppSettings) FlowUtils.runBlocking(StorageContexts.DEFAULT, loader);
                if (settings != null) {
                    if (settings.dailyLogReminderEnabled) {
                        ReminderScheduler.scheduleDailyLog(applicationContext, settings.dailyLogReminderHour, settings.dailyLogReminderMinute);
                    } else {
                        Context appContext = applicationContext.getApplicationContext();
                        Object systemService = appContext.getSystemService("alarm");
                        ((AlarmManager) systemService).cancel(PendingIntent.getBroadcast(appContext, 7101, new Intent(appContext, ReminderReceiver.class).setAction("com.telritec.fitbuddy.action.DAILY_LOG_REMINDER"), 201326592));
                    }
                    // Runs whether or not the daily reminder is enabled.
                    Theme.scheduleHeartbeatAlarm(applicationContext);
                    Context appContext = applicationContext.getApplicationContext();
                    // The weekly backup alarm is cancelled on every boot or update where settings
                    // load, and nothing in this receiver schedules it again.
                    Object systemService = appContext.getSystemService("alarm");
                    ((AlarmManager) systemService).cancel(PendingIntent.getBroadcast(appContext, 7201, new Intent(appContext, MongoBackupReceiver.class).setAction("com.example.fitbuddy.action.MONGO_WEEKLY_BACKUP"), 201326592));
                }
            }
        }
    }
}
