/*
 * Widget that loads today's summary before providing content and renders it with WidgetContent;
 * unlike the calorie and water widgets, it sets no state definition.
 */
package com.telritec.fitbuddy.widget

import android.content.Context
import unnamed.GlanceAppWidget
import unnamed.TodaySummaryLoader
import unnamed.WidgetContent
import unnamed.provideContent

class PresetLaunchpadWidget : GlanceAppWidget() {
    // Loads today's summary and provides the widget's composable content.
    override suspend fun O(context: Context) {
        val summary = TodaySummaryLoader.loadSummary(context)
        provideContent {
            WidgetContent(summary = summary, context = context)
        }
    }
}
