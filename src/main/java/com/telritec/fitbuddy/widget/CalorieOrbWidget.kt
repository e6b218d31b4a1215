/*
 * Widget that loads today's summary and renders it with WidgetContent, backed by a preferences
 * state definition like WaterIntakeWidget.
 */
package com.telritec.fitbuddy.widget

import android.content.Context
import unnamed.GlanceAppWidget
import unnamed.PreferencesStateDefinition
import unnamed.TodaySummaryLoader
import unnamed.WidgetContent
import unnamed.provideContent

/**
 * Calorie orb widget, rendered from today's summary.
 */
class CalorieOrbWidget : GlanceAppWidget() {

    override val stateDefinition = PreferencesStateDefinition

    // Loads today's summary and provides the widget's composable content.
    override suspend fun O(context: Context) {
        // The summary is loaded before provideContent, so the content shows it as of this call.
        val summary = TodaySummaryLoader.loadSummary(context)
        provideContent {
            WidgetContent(summary = summary, context = context)
        }
    }
}
