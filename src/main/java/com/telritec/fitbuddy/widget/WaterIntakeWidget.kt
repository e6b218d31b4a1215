/*
 * Widget that loads today's summary and renders it with the water widget's content
 * (WaterWidgetUi.WaterProgressIcon, whose restart the code names WidgetContent), using a preferences state
 * definition.
 */
package com.telritec.fitbuddy.widget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.state.PreferencesGlanceStateDefinition
import unnamed.TodaySummaryLoader
import androidx.compose.runtime.currentComposer
import unnamed.WaterWidgetUi
import androidx.glance.appwidget.provideContent
import androidx.glance.GlanceId

/**
 * Widget showing today's water intake, rendered from today's summary.
 */
class WaterIntakeWidget : GlanceAppWidget() {

    override val stateDefinition = PreferencesGlanceStateDefinition

    // Loads today's summary and provides the widget's composable content.
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // AddWaterActionCallback calls update on this widget after each logged drink, right after
        // it reloads the same summary.
        val summary = TodaySummaryLoader.loadSummary(context)
        provideContent {
            WaterWidgetUi.WaterProgressIcon(context, summary, currentComposer, 0)
        }
    }
}
