/*
 * Builds today's home screen summary, reading each settings and repository flow once with first().
 * It returns a default WidgetState when the context's application is not FitBuddyApp or a
 * database downgrade is reported, in which case no repository is read.
 */
package unnamed

import android.content.Context
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.data.database.AppDatabase
import com.telritec.fitbuddy.data.database.WaterDrinkKind
import kotlinx.coroutines.flow.first

object TodaySummaryLoader {
    suspend fun loadSummary(context: Context): WidgetState {
        val app = context.applicationContext as? FitBuddyApp ?: return WidgetState()
        if (AppDatabase.Companion.downgradeInfoOrNull(app) != null) return WidgetState()

        val settings = app.syncService.settings.first()
        // The day key depends on the configured day boundary.
        val today = DateUtils.todayKey(settings.dayChangeHour)
        val repo = app.repository
        val targets = repo.profileFlow.first()?.targetsForDate(today)

        val totals = repo.database.foodLogDao().getFoodTotalsForDate(today).first()
        val burned = repo.database.exerciseLogDao().getTotalBurnedForDate(today).first() ?: 0
        val presets = repo.mealPresets.first()
        val savedFoods = repo.savedFoods.first()
        // At most four quick-add entries, meal presets before saved foods.
        val meals = buildList {
            for (p in presets.take(4)) {
                add(WidgetPreset(p.id, p.calories, p.name, "meal"))
            }
            if (size < 4) {
                // For example, two presets leave room for two saved foods, and four presets skip
                // saved foods entirely.
                for (f in savedFoods.take(4 - size)) {
                    add(WidgetPreset(f.id, f.calories, f.name, "food"))
                }
            }
        }

        val intake =
            if (!settings.waterTrackingEnabled) {
                // With tracking off, intake is zero and no water logs are read.
                WaterTotals(goal = settings.waterGoalMl)
            } else {
                val waterLogs = repo.waterLogsForDate(today).first()
                WaterTotals.fromLogs(settings.waterGoalMl, waterLogs)
            }

        // Without a profile or targets, the calorie target defaults to 2000. The total intake is
        // the sum of the water, coffee and tea amounts.
        return WidgetState(
            totals.totalCalories,
            burned,
            targets?.kcal ?: 2_000,
            meals,
            settings.waterTrackingEnabled,
            intake.water + intake.coffee + intake.tea,
            settings.waterGoalMl,
            intake.water,
            intake.coffee,
            intake.tea,
            settings.getWaterAmountMl(WaterDrinkKind.WATER),
            settings.getWaterAmountMl(WaterDrinkKind.BOTTLE),
        )
    }
}
