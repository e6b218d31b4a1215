/*
 * Mirrors in-app deletions to Health Connect and reads hydration and sleep values kept in a
 * preferences DataStore. Each delete method first checks loadSettings, then tries an immediate
 * removal through cacheStore using a tag built as "fitbuddy-<kind>-<id>"; if that call returns
 * false, it queues a tombstone carrying a kind string and the same tag. readHealthSnapshot takes
 * one snapshot of the DataStore, and applyToLatestRecord runs caller code only when the settings
 * flags are on and checkPermissions yields a client.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.BodyMeasurementDao
import com.telritec.fitbuddy.data.database.ExerciseLogDao
import com.telritec.fitbuddy.data.database.FoodLogDao
import com.telritec.fitbuddy.data.database.WaterLogDao
import kotlinx.coroutines.flow.first

class HealthConnectSync(
    private val context: Context,
    private val dispatchers: CoroutineScopeHolder,
    private val syncPrefs: SyncPreferencesManager,
    private val foodLogDao: FoodLogDao,
    private val bodyMeasurementDao: BodyMeasurementDao,
    private val exerciseLogDao: ExerciseLogDao,
    private val waterLogDao: WaterLogDao,
    private val cacheStore: HealthConnectCacheStore,
) {
    /** Reads the hydration and sleep values stored from Health Connect. */
    suspend fun readHealthSnapshot(): HealthDataSnapshot {
        // first() reads the current preferences once and does not keep collecting, so the result
        // does not follow later changes.
        val snapshot = context.healthConnectDataStore.data.first()
        // Any key that was never written comes back as null, so the matching snapshot field is
        // null rather than a default.
        return HealthDataSnapshot(
            snapshot[HC_HYDRATION_ML_TODAY],
            snapshot[HC_HYDRATION_DATE],
            snapshot[HC_SLEEP_MINUTES],
            snapshot[HC_SLEEP_DATE],
        )
    }

    /**
     * These keys are shared by every instance, and each key's value type must match the type
     * stored under that name.
     */
    companion object {
        val HC_HYDRATION_ML_TODAY = doublePreferencesKey("hc_hydration_ml_today")
        val HC_HYDRATION_DATE = stringPreferencesKey("hc_hydration_date")
        val HC_SLEEP_MINUTES = intPreferencesKey("hc_sleep_minutes")
        val HC_SLEEP_DATE = stringPreferencesKey("hc_sleep_date")
    }

    /** True when Health Connect and its auto-sync are both switched on in app settings. */
    suspend fun hasHealthPermissions(): Boolean {
        val settings = syncPrefs.settings.first()
        return settings.healthConnectEnabled && settings.healthConnectAutoSync
    }

    /** Removes a workout from Health Connect; queues tombstones for it and its energy record if that fails. */
    suspend fun deleteExerciseRecords(logId: Int) {
        if (!loadSettings()) return
        // Unlike the other delete methods, there is no logId > 0 guard here. Any false result
        // queues both tombstones, for example "fitbuddy-exercise-7" and
        // "fitbuddy-exercise-7-kcal".
        if (cacheStore.deleteExerciseEnergy(logId)) return
        queueTombstone("exercise", "fitbuddy-exercise-$logId")
        queueTombstone("exercise_kcal", "fitbuddy-exercise-$logId-kcal")
    }

    /** Removes a hydration entry from Health Connect when deleted in FitBuddy. */
    suspend fun deleteHydrationRecords(logId: Long) {
        if (!loadSettings()) return
        // Because of short-circuiting, a logId of 0 or less skips the cache call and always queues
        // a tombstone.
        if (logId > 0 && cacheStore.deleteHydrationByTag("fitbuddy-hydration-$logId")) return
        queueTombstone("hydration", "fitbuddy-hydration-$logId")
    }

    /** Removes body-composition records written from FitBuddy when the local measurement is deleted. */
    suspend fun deleteBodyMeasurementRecords(measurement: BodyMeasurement) {
        // Records imported from Health Connect return before the settings check, so nothing is
        // deleted or queued for them.
        if (measurement.isFromHealthConnect()) return
        if (!loadSettings()) return
        val id = measurement.id
        // The three metrics are handled independently. With id 5, a failed weight delete queues
        // "fitbuddy-weight-5" and still tries body fat and muscle mass.
        if (!(id > 0 && cacheStore.deleteWeightByTag("fitbuddy-weight-$id"))) {
            queueTombstone("weight", "fitbuddy-weight-$id")
        }
        if (!(id > 0 && cacheStore.deleteBodyFatByTag("fitbuddy-bodyfat-$id"))) {
            queueTombstone("bodyfat", "fitbuddy-bodyfat-$id")
        }
        if (!(id > 0 && cacheStore.deleteMuscleMassByTag("fitbuddy-musclemass-$id"))) {
            queueTombstone("musclemass", "fitbuddy-musclemass-$id")
        }
    }

    /** Removes a food log's nutrition record from Health Connect when deleted in-app. */
    suspend fun deleteFoodRecords(logId: Int) {
        if (!loadSettings()) return
        if (logId > 0 && cacheStore.deleteFoodByTag("fitbuddy-food-$logId")) return
        queueTombstone("nutrition", "fitbuddy-food-$logId")
    }

    /** Runs [block] with the Health Connect client when sync is enabled and a client is available; false otherwise. */
    suspend fun applyToLatestRecord(block: HealthConnectMetrics.() -> Boolean): Any? {
        // This gate only checks the two settings flags, so checkPermissions still runs afterwards
        // and can return null.
        if (!hasHealthPermissions()) return false
        val sync = checkPermissions() ?: return false
        return sync.block()
    }

}
