/*
 * Runs a backup task when the MONGO_WEEKLY_BACKUP action arrives, on a background thread so that
 * onReceive returns at once; the thread blocks until the CoroutineTask built from the app returns.
 * The finally block finishes the pending result even if the task throws.
 */
package com.telritec.fitbuddy.data.backup.mongo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telritec.fitbuddy.FitBuddyApp;

import unnamed.CoroutineTask;
import unnamed.KeyMasker;
import unnamed.c13;

public final class MongoBackupReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Other actions, or a null intent, do nothing.
        if (c13.h(intent != null ? intent.getAction() : null, "com.example.fitbuddy.action.MONGO_WEEKLY_BACKUP")) {
            Context applicationContext = context.getApplicationContext();
            FitBuddyApp app = applicationContext instanceof FitBuddyApp ? (FitBuddyApp) applicationContext : null;
            // Without a FitBuddyApp the backup is skipped and goAsync is never called.
            if (app != null) {
                final android.content.BroadcastReceiver.PendingResult pending = goAsync();
                new Thread(() -> {
                    try {
                        KeyMasker.runBlocking(new CoroutineTask(app, null, 20));
                    } finally {
                        pending.finish();
                    }
                }).start();
            }
        }
    }
}
