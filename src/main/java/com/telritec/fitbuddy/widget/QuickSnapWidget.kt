/*
 * Widget that renders today's summary through its content (QuickSnapContent), loaded fresh on each content call,
 * and keeps the default state definition.
 */
package com.telritec.fitbuddy.widget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import unnamed.TodaySummaryLoader
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import unnamed.WaterSessionHolder
import unnamed.QuickSnapContent
import androidx.glance.appwidget.provideContent
import androidx.glance.GlanceId

class QuickSnapWidget : GlanceAppWidget() {
    // Loads today's summary and provides the widget's composable content.
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val summary = TodaySummaryLoader.loadSummary(context)
        WaterSessionHolder.stateFlow.value = summary
        provideContent {
            val pushed by WaterSessionHolder.stateFlow.collectAsState()
            QuickSnapContent(summary = pushed, context = context)
        }
    }
}
