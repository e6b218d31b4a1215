/*
 * Widget that shows a strip of the DESCRIBE kind built only from the context; it loads no summary
 * before providing content.
 */
package com.telritec.fitbuddy.widget

import android.content.Context
import unnamed.GlanceAppWidget
import unnamed.StripContent
import unnamed.StripKind
import unnamed.provideContent

class DescribeLogWidget : GlanceAppWidget() {
    // Provides the widget's composable content.
    override suspend fun O(context: Context) {
        provideContent {
            StripContent(context = context, kind = StripKind.DESCRIBE)
        }
    }
}
