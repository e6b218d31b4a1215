/*
 * Widget that loads today's summary before providing content and renders it with its content (PresetLaunchpadContent);
 * unlike the calorie and water widgets, it sets no state definition.
 */
package com.telritec.fitbuddy.widget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import unnamed.TodaySummaryLoader
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import unnamed.WaterSessionHolder
import unnamed.PresetLaunchpadContent
import androidx.glance.appwidget.provideContent
import androidx.glance.GlanceId

class PresetLaunchpadWidget : GlanceAppWidget() {
    // Loads today's summary and provides the widget's composable content.
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val summary = TodaySummaryLoader.loadSummary(context)
        WaterSessionHolder.stateFlow.value = summary
        provideContent {
            val pushed by WaterSessionHolder.stateFlow.collectAsState()
            PresetLaunchpadContent(summary = pushed, context = context)
        }
    }
}
