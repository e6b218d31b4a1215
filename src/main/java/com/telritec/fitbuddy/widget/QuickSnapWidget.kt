/*
 * Widget that renders today's summary through its content (QuickSnapContent), loaded fresh on each content call,
 * and keeps the default state definition.
 */
package com.telritec.fitbuddy.widget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import unnamed.TodaySummaryLoader
import unnamed.QuickSnapContent
import androidx.glance.appwidget.provideContent
import androidx.glance.GlanceId

class QuickSnapWidget : GlanceAppWidget() {
    // Loads today's summary and provides the widget's composable content.
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val summary = TodaySummaryLoader.loadSummary(context)
        provideContent {
            QuickSnapContent(summary = summary, context = context)
        }
    }
}
