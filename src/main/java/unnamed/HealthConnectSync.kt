/*
 * Runs a serialized sync between the app's local fitness data and Health Connect, and keeps
 * DataStore keys plus a helper that matches local measurements to Health Connect record ids.
 * runSync first checks the settings flag, device availability and granted permissions, then
 * throttles itself to one run per hour unless forced. It picks a time window and runs each step in
 * a fixed order: pulls, height export, tombstones, pushes, per-type syncs, then imports. Each step
 * is gated by a permission flag. The last-sync timestamp is saved only when every step finishes,
 * so a failed run covers the same window again next time.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.BodyMeasurementDao
import com.telritec.fitbuddy.data.database.ExerciseLogDao
import com.telritec.fitbuddy.data.database.FoodLogDao
import com.telritec.fitbuddy.data.database.UserProfileDao
import com.telritec.fitbuddy.data.database.WaterLogDao
import java.time.Instant
import kotlin.math.abs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class HealthConnectSync(

    val context: Context,

    val syncPrefs: HealthDataSource,

    val dispatchers: CoroutineScopeHolder,

    val foodLogDao: FoodLogDao,

    val bodyMeasurementDao: BodyMeasurementDao,

    val exerciseLogDao: ExerciseLogDao,

    val userProfileDao: UserProfileDao,

    val waterLogDao: WaterLogDao

) {

    val writer = HealthConnectWriter(syncPrefs)

    val reader = HealthConnectReader(syncPrefs)

    /**
     * Held for the whole of runSync, including every suspending step and the timestamp write, so
     * two syncs never interleave or race on hc_last_sync_at.
     */
    val recordSource = Mutex()

    suspend fun runSync(force: Boolean): SyncResult {
        return recordSource.withLock {
            val settings = dispatchers.settings.first()
            if (!settings.healthConnectEnabled) {
                return@withLock SyncResult(error = "Health Connect is off")
            }
            if (!syncPrefs.isAvailable()) {
                return@withLock SyncResult(error = "Health Connect is unavailable on this device")
            }

            // A null result ends the sync with the permission message; otherwise the returned
            // flags decide which of the steps below run.
            val effectiveFlags = resolveGrantedPermissions()
                ?: return@withLock SyncResult(error = "Health Connect permissions were revoked — open Integrations and authorize")

            val now = System.currentTimeMillis()
            val prefs = HealthClients.dataStore(context).data.first()
            val lastSync = prefs[lastSyncAtKey] ?: 0L

            // A stored value of 0 means no sync has happened yet, so that case never throttles.
            // For example, a last sync at 10:00 and a call at 10:40 gives 40 minutes, which is
            // under 60, so an empty SyncResult comes back and nothing is read or written.
            if (!force && lastSync > 0L && now - lastSync < 60 * 60 * 1000L) {
                return@withLock SyncResult()
            }

            // Incremental syncs rewind five minutes; full syncs go back 30 days.
            val backfillStart = now - 30L * 24 * 60 * 60 * 1000
            val since = if (!force && lastSync > 0L) {
                // maxOf keeps the start at or above epoch zero. For example, lastSync = 1,000,000
                // gives since = 700,000.
                maxOf(0L, lastSync - 5 * 60 * 1000L)
            } else {
                backfillStart
            }
            val startInstant = Instant.ofEpochMilli(since)
            val endInstant = Instant.ofEpochMilli(now)

            var heightCount = 0
            var stepsCount = 0
            var waterKg = 0
            var caloriesPushed = false
            var exerciseCount = 0
            var importedCount = 0
            var tombstones = 0
            var errorMessage: String? = null
            // This uses the same test that chose the window, so a forced run or a first run passes
            // true to syncExerciseLogs.
            val isIncremental = !force && lastSync > 0L

            // The first exception skips the remaining steps, writeSyncMarkers and the timestamp
            // write. Counters set before the failure are still reported.
            val outcome = runCatching {
                prepareSync()
                if (effectiveFlags.canSyncHeight) {
                    heightCount = syncHeight(since)
                }
                if (effectiveFlags.canSyncWeight || effectiveFlags.canSyncBodyFat || effectiveFlags.canSyncLeanMass) {
                    syncBodyComposition(since, effectiveFlags)
                }
                if (effectiveFlags.canExportHeight) {
                    // takeIf turns a zero or negative height into null, so such a profile is never
                    // exported.
                    val heightCm = userProfileDao.getProfileOnce()?.heightCm?.takeIf { it > 0.0 }
                    if (heightCm != null) {
                        // This reads the snapshot taken before any step ran, not a fresh value.
                        val lastExported = prefs[lastExportedHeightKey]
                        // Export again only when the height changed by at least 0.1 cm.
                        if (lastExported == null || abs(lastExported - heightCm) >= 0.1) {
                            // The exported value is recorded only when the write reports success,
                            // so a failed write is retried on the next run.
                            if (writer.writeHeight(heightCm)) {
                                HealthClients.dataStore(context).edit { it[lastExportedHeightKey] = heightCm }
                            }
                        }
                    }
                }
                if (effectiveFlags.canProcessTombstones) {
                    tombstones = processTombstones(since)
                }
                if (effectiveFlags.canPushChanges) {
                    pushLocalChanges(since)
                }
                if (effectiveFlags.canSyncSteps) {
                    stepsCount = upsertStepLogs(startInstant, endInstant)
                }
                if (effectiveFlags.canSyncWater) {
                    waterKg = syncWaterLogs(startInstant, endInstant)
                }
                if (effectiveFlags.canSyncBodyMeasurements) {
                    syncBodyMeasurements(startInstant, endInstant)
                }
                if (effectiveFlags.canSyncFood) {
                    caloriesPushed = syncFoodLogs(startInstant, endInstant)
                }
                if (effectiveFlags.canSyncExercise) {
                    exerciseCount = syncExerciseLogs(startInstant, endInstant, !isIncremental)
                }
                if (effectiveFlags.canImportRecords) {
                    importedCount = importRecords(startInstant, endInstant)
                }

                // This runs last inside the guarded block, so markers and the timestamp advance
                // together and only after a clean pass.
                writeSyncMarkers(effectiveFlags)
                HealthClients.dataStore(context).edit { it[lastSyncAtKey] = now }
            }

            outcome.exceptionOrNull()?.let { e ->
                Log.w("FitBuddy/HC", "sync failed: ${e.message}", e)
                // A security failure re-reads the granted permissions, so the next call sees the
                // current grants, and the user gets the fixed authorization message.
                errorMessage = if (e is SecurityException) {
                    // Refresh the granted permissions after a security failure.
                    resolveGrantedPermissions()
                    "Health Connect permissions were revoked — open Integrations and authorize"
                } else {
                    e.message ?: "Sync failed"
                }
            }

            // The arguments are positional, so their order must match SyncResult's constructor.
            SyncResult(
                heightCount,
                stepsCount,
                waterKg,
                caloriesPushed,
                exerciseCount,
                importedCount,
                tombstones,
                errorMessage
            )
        }
    }

    companion object {

        @JvmField
        val lastSyncAtKey = longPreferencesKey("hc_last_sync_at")

        @JvmField
        val lastExportedHeightKey = doublePreferencesKey("hc_last_exported_height_cm")

        @JvmField
        val importedExerciseIdsKey = stringSetPreferencesKey("hc_imported_exercise_ids")

        @JvmField
        val tombstonesKey = stringSetPreferencesKey("hc_tombstones")

        @JvmField
        val hydrationMlTodayKey = intPreferencesKey("hc_hydration_ml_today")

        @JvmField
        val hydrationDateKey = stringPreferencesKey("hc_hydration_date")

        @JvmField
        val sleepMinutesKey = intPreferencesKey("hc_sleep_minutes")

        @JvmField
        val sleepDateKey = stringPreferencesKey("hc_sleep_date")

        // Decides how a local measurement relates to a Health Connect record id.
        @JvmStatic
        fun resolveMeasurement(measurement: BodyMeasurement?, recordId: String, link: Boolean): MeasurementOutcome {
            if (measurement == null) {
                return RecordIdOutcome(recordId)
            }
            // A Health Connect-sourced row keeps its own stored id and falls back to the given
            // recordId only when that id is null.
            if (measurement.isFromHealthConnect) {
                return RecordIdOutcome(measurement.healthConnectRecordId ?: recordId)
            }
            // A local row gets a copy with recordId attached only when the caller asks to link it.
            if (link) {
                return LinkedMeasurementOutcome(measurement.copy(healthConnectRecordId = recordId))
            }
            // A local row with link false stays as it is.
            return UnchangedOutcome
        }
    }

}
