/*
 * Writes the app's own exercise, hydration, body-measurement and food records out through a
 * RecordSyncer. Each single-record method first passes a gate: exercise, hydration and nutrition
 * ask applyToLatestRecord with a selector for their metric, while body measurements need
 * hasHealthPermissions and the metric set from checkPermissions. Then it calls the matching
 * insert. Insert failures are caught and logged under TAG instead of reaching the caller. A bulk
 * pass over the exercise DAO is switched on or off by a flag in syncPrefs.
 */
package unnamed

import android.content.Context
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.BodyMeasurementDao
import com.telritec.fitbuddy.data.database.ExerciseLog
import com.telritec.fitbuddy.data.database.ExerciseLogDao
import com.telritec.fitbuddy.data.database.FoodLog

class HealthConnectSync(
    val context: Context,
    val syncPrefs: HealthDataSource,
    val dispatchers: CoroutineScopeHolder,
    val bodyMeasurementDao: BodyMeasurementDao,
    val exerciseLogDao: ExerciseLogDao,
    val cacheStore: RecordSyncer
) {
    companion object {
        val tombstonesKey   = PrefKey("hc_tombstones")
        val hydrationMlTodayKey = PrefKey("hc_hydration_ml_today")
        val hydrationDateKey    = PrefKey("hc_hydration_date")
        val sleepMinutesKey     = PrefKey("hc_sleep_minutes")
        val sleepDateKey        = PrefKey("hc_sleep_date")
        private const val TAG = "FitBuddy/HC"
    }

    // Returns the metrics to mirror, or null when Health Connect is turned off in the settings.
    suspend fun checkPermissions(): HealthConnectMetrics? {
        val settings = firstValue(dispatchers.b)
        if (!settings.healthConnectEnabled) return null
        return Awaiter.effectiveMetrics(settings.healthConnectMetrics, settings.waterTrackingEnabled)
    }

    suspend fun mirrorExercise(log: ExerciseLog) {
        // A record that came from Health Connect is never written back, and this check runs before
        // any other gate.
        if (log.isFromHealthConnect) return
        // The lambda picks the exercise flag, and nothing is written unless applyToLatestRecord
        // returns true.
        val applied = applyToLatestRecord { it.exercise }
        if (!applied || isBlankText(log.activityName)) return
        try {
            cacheStore.insertExercise(log)
        } catch (e: Throwable) {
            Log.logWithPrefix("mirror exercise failed: ", e.message, TAG)
        }
    }

    suspend fun mirrorHydration(startMs: Long, volumeMl: Double, endMs: Long) {
        val applied = applyToLatestRecord { it.hydration }
        if (!applied) return
        try {
            cacheStore.insertHydration(startMs, volumeMl, endMs)
        } catch (e: Throwable) {
            Log.logWithPrefix("mirror hydration failed: ", e.message, TAG)
        }
    }


    suspend fun mirrorBodyMeasurement(measurement: BodyMeasurement) {
        if (measurement.isFromHealthConnect) return
        if (!hasHealthPermissions()) return
        // A null result means Health Connect is off in settings, so none of the three inserts run.
        val metrics = checkPermissions() ?: return
        // Weight needs only its metric flag, but body fat and muscle mass also need a non-null
        // field. Each insert has its own try, so a failed weight write still lets the other two be
        // tried.
        if (metrics.weight) {
            try {
                cacheStore.insertWeight(measurement)
            } catch (e: Throwable) {
                Log.logWithPrefix("mirror weight failed: ", e.message, TAG)
            }
        }
        if (metrics.bodyFat && measurement.bodyFatPct != null) {
            try {
                cacheStore.insertBodyFat(measurement)
            } catch (e: Throwable) {
                Log.logWithPrefix("mirror body fat failed: ", e.message, TAG)
            }
        }
        if (metrics.muscleMass && measurement.muscleMassKg != null) {
            try {
                cacheStore.insertMuscleMass(measurement)
            } catch (e: Throwable) {
                Log.logWithPrefix("mirror muscle mass failed: ", e.message, TAG)
            }
        }
    }

    suspend fun mirrorNutrition(foodLog: FoodLog) {
        val applied = applyToLatestRecord { it.nutrition }
        if (!applied) return
        try {
            cacheStore.insertFood(foodLog)
        } catch (e: Throwable) {
            Log.logWithPrefix("mirror nutrition failed: ", e.message, TAG)
        }
    }

    // Mirrors every local exercise since the given time and counts the ones that were written.
    suspend fun countUnsyncedExercises(sinceMs: Long): Int {
        // When the flag is off, the result is 0 and the DAO is never read.
        if (!syncPrefs.isEnabled(syncPrefs.syncExercisesKey)) return 0
        // The && short-circuits, so insertExercise runs only for logs that pass the time, origin
        // and name checks, and a log counts only if the insert returns true. Example: one log
        // older than sinceMs, one with a blank name and one inserted give 1. Unlike the single
        // mirror methods, an exception from insertExercise is not caught here.
        return exerciseLogDao.getAllOnce().count { log ->
            log.timestamp >= sinceMs && !log.isFromHealthConnect && !isBlankText(log.activityName) &&
                cacheStore.insertExercise(log)
        }
    }

}
