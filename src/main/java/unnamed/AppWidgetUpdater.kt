/*
 * Asks every home-screen widget of this app to redraw: each widget provider the package declares
 * gets an APPWIDGET_UPDATE broadcast with its widget ids. Providers with no placed widget are
 * skipped. A widget whose Glance session still runs (it stays on some 45 s after drawing) is not
 * provided again on that update: its content follows the fresh summary pushed into
 * WaterSessionHolder here, as the add-water callback pushes one.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.telritec.fitbuddy.FitBuddyApp
import kotlinx.coroutines.launch

object AppWidgetUpdater {
    @JvmStatic
    fun update(context: Context) {
        val manager = AppWidgetManager.getInstance(context) ?: return
        for (provider in manager.getInstalledProvidersForPackage(context.packageName, null)) {
            val ids = manager.getAppWidgetIds(provider.provider)
            if (ids.isEmpty()) continue
            context.sendBroadcast(
                Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setComponent(provider.provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            )
        }
        val app = context.applicationContext as FitBuddyApp
        app.scope.launch { WaterSessionHolder.stateFlow.value = TodaySummaryLoader.loadSummary(app) }
    }
}
