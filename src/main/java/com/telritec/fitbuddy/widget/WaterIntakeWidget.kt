/*
 * Widget that loads today's summary and renders it with WidgetContent, using a preferences state
 * definition.
 */
package com.telritec.fitbuddy.widget

import android.content.Context
import unnamed.GlanceAppWidget
import unnamed.PreferencesStateDefinition
import unnamed.TodaySummaryLoader
import unnamed.WidgetContent
import unnamed.provideContent

/**
 * Widget showing today's water intake, rendered from today's summary.
 */
class WaterIntakeWidget : GlanceAppWidget() {

    override val stateDefinition = PreferencesStateDefinition

    // Loads today's summary and provides the widget's composable content.
    override suspend fun O(context: Context) {
        // AddWaterActionCallback calls update on this widget after each logged drink, right after
        // it reloads the same summary.
        val summary = TodaySummaryLoader.loadSummary(context)
        provideContent {
            WidgetContent(summary = summary, context = context)
        }
    }
}
