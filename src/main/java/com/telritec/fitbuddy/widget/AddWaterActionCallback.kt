/*
 * Handles a widget tap that logs a drink. It checks the app state and settings, writes through the
 * repository, then pushes a fresh summary into WaterSessionHolder and redraws the tapped widget.
 * The summary is loaded after addWaterLog so that it is read after the write.
 */
package com.telritec.fitbuddy.widget

import android.content.Context
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.data.database.AppDatabase
import com.telritec.fitbuddy.data.database.WaterDrinkKind
import kotlinx.coroutines.flow.update
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.action.ActionParameters
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters.Key as ParameterKey
import unnamed.TodaySummaryLoader
import unnamed.WaterSessionHolder
import unnamed.DateUtils
import kotlinx.coroutines.flow.first

/**
 * Action callback that logs water from a widget. Reads the amount and
 * drink kind from the ActionParameters, writes the log through the
 * repository, refreshes the in-memory summary, bumps its revision and
 * updates the triggering water widget.
 *
 * Does nothing while the database is in a downgrade state or when water
 * tracking is turned off in the settings.
 */
class AddWaterActionCallback : ActionCallback {

    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters,
    ) {
        // Drink kind from the action parameters, plain water when absent.
        val rawDrinkKind = parameters[drinkKindKey] ?: "WATER"

        // If the application context is not a FitBuddyApp, the callback returns silently and
        // nothing is logged.
        val app = context.applicationContext as? FitBuddyApp ?: return

        // Skip while the database reports a downgrade.
        if (AppDatabase.downgradeInfoOrNull(app) != null) return

        // Settings are read on every tap, so the enabled flag and the default amounts always
        // reflect the current stored values.
        val settings = app.syncService.settings.first()
        if (!settings.waterTrackingEnabled) return

        val drinkKind = WaterDrinkKind.fromStored(rawDrinkKind)
        // An explicit amount parameter takes priority. Without one, the settings give the
        // configured millilitres for this drink kind.
        val amountMl = parameters[amountKey] ?: settings.getWaterAmountMl(drinkKind)

        val repository = app.repository
        repository.addWaterLog(amountMl, drinkKind, DateUtils.todayKey(settings.dayChangeHour), repository.clock.millis())

        // Refresh the shared summary and bump its revision.
        val freshSummary = TodaySummaryLoader.loadSummary(context)
        WaterSessionHolder.stateFlow.value = freshSummary
        // If the fresh summary equals the old one, the state flow does not emit, but this revision
        // change still does.
        WaterSessionHolder.revisionFlow.update { it + 1 }

        // Only the widget instance that fired the action is redrawn.
        WaterIntakeWidget().update(context, glanceId)
    }

    companion object {
        val amountKey = ParameterKey<Int>("water_amount_ml")

        val drinkKindKey = ParameterKey<String>("water_drink_kind")
    }
}
