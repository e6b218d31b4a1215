/*
 * Receives com.example.fitbuddy.action.WIDGET_DATA_CHANGED (the widget trampolines fall back to
 * it) and redraws the app's widgets.
 */
package com.telritec.fitbuddy.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.AppWidgetUpdater

class WidgetDataChangedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        AppWidgetUpdater.update(context)
    }
}
