/*
 * Widget that loads today's summary and renders it with its content (CalorieOrbContent), backed by a preferences
 * state definition like WaterIntakeWidget.
 */
package com.telritec.fitbuddy.widget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.state.PreferencesGlanceStateDefinition
import unnamed.TodaySummaryLoader
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import unnamed.WaterSessionHolder
import unnamed.CalorieOrbContent
import androidx.glance.appwidget.provideContent
import androidx.glance.GlanceId

/**
 * Calorie orb widget, rendered from today's summary.
 */
class CalorieOrbWidget : GlanceAppWidget() {

    override val stateDefinition = PreferencesGlanceStateDefinition

    // Loads today's summary and provides the widget's composable content.
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The summary is loaded before provideContent; while the session runs, the content follows the
        // summaries pushed into WaterSessionHolder (AppWidgetUpdater, the add-water callback).
        val summary = TodaySummaryLoader.loadSummary(context)
        WaterSessionHolder.stateFlow.value = summary
        provideContent {
            val pushed by WaterSessionHolder.stateFlow.collectAsState()
            CalorieOrbContent(summary = pushed, context = context)
        }
    }
}
