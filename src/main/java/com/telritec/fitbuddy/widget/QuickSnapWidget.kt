/*
 * Widget that renders today's summary through WidgetContent, loaded fresh on each content call,
 * and keeps the default state definition.
 */
package com.telritec.fitbuddy.widget

import android.content.Context
import unnamed.GlanceAppWidget
import unnamed.TodaySummaryLoader
import unnamed.WidgetContent
import unnamed.provideContent

class QuickSnapWidget : GlanceAppWidget() {
    // Loads today's summary and provides the widget's composable content.
    override suspend fun O(context: Context) {
        val summary = TodaySummaryLoader.loadSummary(context)
        provideContent {
            WidgetContent(summary = summary, context = context)
        }
    }
}
