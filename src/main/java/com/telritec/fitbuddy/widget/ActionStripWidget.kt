/*
 * Widget that shows a strip of the LOG kind built only from the context; it loads no summary
 * before providing content.
 */
package com.telritec.fitbuddy.widget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import unnamed.StripContent
import unnamed.StripKind
import androidx.glance.appwidget.provideContent
import androidx.glance.GlanceId

class ActionStripWidget : GlanceAppWidget() {
    // Provides the widget's composable content.
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            StripContent(context = context, kind = StripKind.LOG)
        }
    }
}
