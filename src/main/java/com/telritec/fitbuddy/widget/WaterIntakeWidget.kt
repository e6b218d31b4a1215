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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import unnamed.WaterSessionHolder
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
        // A running Glance session does not call provideGlance again on update: the content follows
        // the summary the callback pushes into WaterSessionHolder.
        WaterSessionHolder.stateFlow.value = summary
        provideContent {
            val pushed by WaterSessionHolder.stateFlow.collectAsState()
            WaterWidgetUi.WaterProgressIcon(context, pushed, currentComposer, 0)
        }
    }
}
