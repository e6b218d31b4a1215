/*
 * The home-screen widgets' providers: each receiver (declared in AndroidManifest.xml with its
 * res/xml appwidget-provider info) hands Glance its widget.
 */
package com.telritec.fitbuddy.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

/**
 * GlanceAppWidgetReceiver handles the system's widget broadcasts and renders through
 * glanceAppWidget. A manifest receiver is created for each broadcast, so this widget object is
 * built anew each time.
 */
class CalorieOrbWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = CalorieOrbWidget()
}

/**
 * Each receiver here follows the same pattern, one widget per receiver.
 */
class WaterIntakeWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = WaterIntakeWidget()
}

class PresetLaunchpadWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = PresetLaunchpadWidget()
}

class QuickSnapWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = QuickSnapWidget()
}

/**
 * Renaming any of these classes requires renaming its manifest declaration as well, or the widget
 * stops receiving updates.
 */
class ActionStripWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = ActionStripWidget()
}

class DescribeLogWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = DescribeLogWidget()
}
