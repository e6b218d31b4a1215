/*
 * Moves health data between the app's local database and an external health record store. Pending
 * deletions are kept as a string set in a preferences DataStore and are replayed through the
 * RecordSyncer, and only the entries that failed are written back, so each later call retries
 * them. The body-fat import reads records for a time range, matches each one to a stored
 * measurement by timestamp, and lets measurementRecord choose whether to skip, insert or update
 * it. loadSettings reports the enabled flag from the first settings emission.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.BodyMeasurementDao
import com.telritec.fitbuddy.data.database.ExerciseLogDao
import com.telritec.fitbuddy.data.database.FoodLogDao
import com.telritec.fitbuddy.data.database.UserProfileDao
import com.telritec.fitbuddy.data.database.WaterLogDao
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.flow.first

class HealthConnectSync
constructor(
    val context: Context,
    val syncPrefs: HealthDataSource,
    val dispatchers: CoroutineScopeHolder,
    val foodLogDao: FoodLogDao,
    val bodyMeasurementDao: BodyMeasurementDao,
    val exerciseLogDao: ExerciseLogDao,
    val userProfileDao: UserProfileDao,
    val waterLogDao: WaterLogDao,
    val cacheStore: RecordSyncer,
    val healthRecordReader: ResultMapper2,
) {

    // Tombstones are stored as "type|recordId"; an entry is dropped once its deletion succeeded.
    suspend fun processTombstones() {
        val prefs = context.healthDataStore.data.first()
        val tombstones = prefs[Companion.tombstonesKey] ?: emptySet()
        if (tombstones.isEmpty()) return

        // This starts as a copy of every entry and each handled entry is removed, so what is left
        // at the end is exactly the set of failed deletions.
        val successDeletions = tombstones.toMutableSet()
        for (tombstone in tombstones) {
            // For "weight|abc" the index is 6. An index of 0 would leave the type empty, and the
            // last index would leave the id empty.
            val parts = tombstone.indexOf('|')
            if (parts <= 0 || parts >= tombstone.length - 1) {
                successDeletions.remove(tombstone) // drop malformed entry; no deleteSuffix to extract
                continue
            }
            val type = tombstone.substring(0, parts)
            val deleteSuffix = tombstone.substring(parts + 1)

            // An unknown type counts as deleted, so its entry is dropped instead of being retried
            // on every call.
            val success =
                    when (type) {
                        "weight" -> cacheStore.deleteWeightByTag(deleteSuffix)
                        "bodyfat" -> cacheStore.deleteBodyFatByTag(deleteSuffix)
                        "musclemass" -> cacheStore.deleteMuscleMassByTag(deleteSuffix)
                        "nutrition" -> {
                            cacheStore.deleteFoodByTag(deleteSuffix)
                        }
                        "exercise" -> cacheStore.deleteExerciseSessionByTag(deleteSuffix)
                        "exercise_kcal" -> cacheStore.deleteEnergyByTag(deleteSuffix)
                        "hydration" -> cacheStore.deleteHydrationByTag(deleteSuffix)
                        else -> true
                    }
            if (success) successDeletions.remove(tombstone)
        }
        // The whole set is replaced in a single write after the loop. If a delete throws, nothing
        // is written and every entry stays pending.
        context.healthDataStore.edit { it[Companion.tombstonesKey] = successDeletions }
    }

    suspend fun loadSettings(): Boolean {
        val appSettings = dispatchers.dispatcher.first()
        return appSettings.healthConnectEnabled
    }

    // Imports body-fat readings between start and end; returns how many measurements changed.
    suspend fun importBodyFatRecords(start: Instant, end: Instant): Int {
        // Without the tracker permission nothing is read, and the method returns 0.
        if (!syncPrefs.isTrackerAllowed(syncPrefs.requiredPermissions)) return 0

        val profileWeight = userProfileDao.getProfileOnce()?.weightKg ?: 0.0
        // The weight falls back to the latest stored measurement, then the profile, then 0.0. With
        // 0.0, any reading that has no stored weight is skipped below.
        val fallbackWeight = bodyMeasurementDao.getLatest().first()?.weightKg ?: profileWeight
        val readings = healthRecordReader.readBodyFatRecords(start, end)

        var imported = 0
        for (reading in readings) {
            if (reading.percent <= 0.0 || reading.recordId.isBlank()) continue
            val existing = bodyMeasurementDao.getByTimestamp(reading.timeMillis)
            // A stored weight of 0.0 with a fallback of 72.5 gives 72.5.
            val weight = existing?.weightKg?.takeIf { it > 0.0 } ?: fallbackWeight
            if (weight <= 0.0) continue

            // Within 0.05 percentage points counts as the same body-fat value
            val sameBodyFat = existing?.bodyFatPct?.let { abs(it - reading.percent) < 0.05 } == true
            // A stored value of 18.02 and a reading of 18.06 differ by 0.04, so they count as the
            // same value.
            when (val decision = measurementRecord(existing, reading.recordId, sameBodyFat)) {
                SkipMeasurement -> Unit
                is InsertMeasurement -> bodyMeasurementDao.insert(decision.measurement)
                is UpdateMeasurement -> {
                    // The existing bmr and muscle mass are kept, id 0 stands for a new row, and
                    // the date is formatted in the default time zone.
                    val measurement = BodyMeasurement(
                        id = existing?.id ?: 0,
                        timestamp = reading.timeMillis,
                        date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(reading.timeMillis)),
                        weightKg = weight,
                        bodyFatPct = reading.percent,
                        bmr = existing?.bmr,
                        muscleMassKg = existing?.muscleMassKg,
                        swTxId = decision.swTxId,
                    ).supportedMetricsOnly()
                    val changed = bodyMeasurementDao.upsertByTimestampAndSync(measurement, System.currentTimeMillis())
                    // Only updates are counted here. Inserts never increase the total.
                    if (changed || existing?.bodyFatPct != reading.percent) imported++
                }
            }
        }
        return imported
    }

    // These are preference keys in the health DataStore; only the tombstone set is used in this
    // class.
    companion object {
        val tombstonesKey = stringSetPreferencesKey("hc_tombstones")
        val hydrationMlTodayKey = intPreferencesKey("hc_hydration_ml_today")
        val hydrationDateKey = stringPreferencesKey("hc_hydration_date")
        val sleepDateKey = stringPreferencesKey("hc_sleep_date")
    }

}
