/*
 * Handles a heartbeat broadcast by starting background work with the app's SyncService. goAsync
 * keeps the broadcast pending after onReceive returns. The pending result goes to the coroutine
 * body together with the service, context and app, and onReceive never calls finish itself.
 */
package com.telritec.fitbuddy.crash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telritec.fitbuddy.FitBuddyApp;

import unnamed.ContextProvider;
import unnamed.CoroutineBody;
import unnamed.CoroutineScopeFactory;
import unnamed.IoDispatcher;
import unnamed.KeyMasker;
import unnamed.CoroutineLauncher;
import unnamed.SyncService;
import unnamed.c13;

public final class HeartbeatReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Any other action, or a null intent, is ignored.
        if (c13.h(intent != null ? intent.getAction() : null, "com.example.fitbuddy.action.SENTRY_HEARTBEAT")) {
            Context applicationContext = context.getApplicationContext();
            // If the application object is not a FitBuddyApp, the broadcast is dropped and no work
            // starts.
            FitBuddyApp app = applicationContext instanceof FitBuddyApp ? (FitBuddyApp) applicationContext : null;
            if (app != null) {
                SyncService syncService = app.getSyncService();
                Context appContext = context.getApplicationContext();
                // goAsync is called only after both checks pass, so broadcasts that are ignored
                // complete normally.
                final android.content.BroadcastReceiver.PendingResult pendingResult = goAsync();
                final FitBuddyApp fitBuddyApp = app;
                CoroutineLauncher.launch(CoroutineScopeFactory.create(KeyMasker.combineContext(ContextProvider.createContext(), IoDispatcher.Main)), null, null, new CoroutineBody(syncService, appContext, pendingResult, fitBuddyApp, null), 3);
            }
        }
    }
}
