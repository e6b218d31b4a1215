/*
 * Pulls height, muscle-mass and weight samples for a time window from healthRecordReader and
 * merges them into the stored profile and body-measurement rows. Each sync first checks its own
 * permission set through syncPrefs and returns false or zero when that check fails. Height changes
 * the single profile row. The two measurement syncs look up a stored row by the sample's timestamp
 * and ask measurementRecord whether to skip, insert or upsert. Upserts rebuild the row so the
 * fields written by the other metric are carried over.
 */
package unnamed

import android.content.Context

import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.BodyMeasurementDao
import com.telritec.fitbuddy.data.database.FoodLogDao
import com.telritec.fitbuddy.data.database.UserProfileDao

import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale

import kotlin.math.abs

import kotlinx.coroutines.flow.firstOrNull

class HealthConnectSync(
    val context: Context,
    val syncPrefs: HealthDataSource,
    val dispatchers: CoroutineScopeHolder,
    val foodLogDao: FoodLogDao,
    val bodyMeasurementDao: BodyMeasurementDao,
    val userProfileDao: UserProfileDao,
    val healthRecordReader: ResultMapper2
) {
    // ── HEIGHT SYNC ─────────────────────────────────────────────

    companion object {
        val LAST_SYNC_AT = PreferenceKey("hc_last_sync_at")
        val LAST_EXPORTED_HEIGHT_CM = PreferenceKey("hc_last_exported_height_cm")
        val IMPORTED_EXERCISE_IDS = PreferenceKey("hc_imported_exercise_ids")
    }

    /**
     * Returns true only when the profile was actually rewritten. It returns false when permission,
     * the record, a plausible value or the profile is missing, or when the value is unchanged. For
     * example, a stored 175.0 and a record of 175.05 differ by 0.05, which is under 0.1, so
     * nothing is written.
     */
    suspend fun syncHeight(startTime: Instant, endTime: Instant): Boolean {
        if (!syncPrefs.hasPermissions(syncPrefs.HEIGHT_PERMISSIONS)) return false

        val hcRecord = healthRecordReader.queryLatestSession(startTime, endTime) ?: return false
        val heightCm = hcRecord.c
        // Out-of-range readings stop the sync before the profile is read, so 90.0 cm returns
        // false.
        if (heightCm !in 100.0..250.0) return false
        val profile = userProfileDao.getProfileOnce() ?: return false

        if (abs(profile.heightCm - hcRecord.c) < 0.1) return false
        userProfileDao.insertOrUpdateProfile(
            profile.copy(heightCm = hcRecord.c, updatedAt = System.currentTimeMillis())
        )
        val client = HealthClientProvider.clientFor(context)

        // Runs only after the profile write, so the persisted exported height always follows a
        // successful profile update.
        withClient(client) {
            persistLastExportedHeightCm(hcRecord.c)
        }

        return true
    }

    // ── BODY COMPOSITION SYNC ────────────────────────────────────
    // Reads muscle mass samples from Health Connect and saves them into BodyMeasurement,
    // merging with the stored entry for the same timestamp.

    suspend fun syncBodyComposition(startTime: Instant, endTime: Instant): Int {
        if (!syncPrefs.hasPermissions(syncPrefs.BODY_PERMISSIONS)) return 0

        val profile = userProfileDao.getProfileOnce()

        // Fallback weight, read once: the latest stored measurement, else the profile weight
        val weightFallback = bodyMeasurementDao.getLatest().firstOrNull()?.weightKg
            ?: profile?.weightKg
            ?: 0.0
        // weightFallback is resolved once before the loop. It is the latest stored weight, then
        // the profile weight, then 0.0.
        val hcSamples = healthRecordReader.queryMetricRecords(startTime, endTime)
        var importedCount = 0

        for (sample in hcSamples) {
            // Skip non-positive readings and blank entries
            if (sample.c <= 0.0 || sample.a.isBlank()) continue

            val dateString = sample.a
            val existingForDate = bodyMeasurementDao.getByTimestamp(sample.b)
            // A stored weight of 0.0 is ignored in favour of the fallback. If that is also 0.0,
            // the sample is skipped at the next check.
            val weightToUse = existingForDate?.weightKg?.takeIf { it > 0.0 } ?: weightFallback
            if (weightToUse <= 0.0) continue
            val lastExported = existingForDate?.muscleMassKg
            // Stored muscle mass within 0.05 kg counts as already exported: 30.02 against 30.05
            // gives 0.03, so true. With no stored value the result is false.
            val isAlreadyExported = lastExported?.let { abs(it.toDouble() - sample.c) < 0.05 } ?: false
            val decision = measurementRecord(existingForDate, dateString, isAlreadyExported)

            when (decision) {
                MeasurementSkip -> Unit
                is MeasurementInsert -> {
                    bodyMeasurementDao.insert(decision.record)
                }
                is MeasurementUpsert -> {
                    val parsedTimestamp = sample.b

                    // Reuses the stored id, or 0 when there is none, and derives the day string as
                    // yyyy-MM-dd in US locale and the default time zone. Body fat and BMR are kept
                    // from the stored row.
                    val toSave = BodyMeasurement(
                        existingForDate?.id ?: 0,

                        parsedTimestamp,
                        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(parsedTimestamp)),

                        weightToUse, bodyFatPct = existingForDate?.bodyFatPct, bmr = existingForDate?.bmr,
                        muscleMassKg = sample.c, syncMetadata = decision.record,
                    ).supportedMetricsOnly()

                    val changed = bodyMeasurementDao.upsertByTimestampAndSync(toSave, System.currentTimeMillis())
                    // Counts a sample when the upsert reports a change or when the stored muscle
                    // mass differs from the sample.
                    if (changed || lastExported != sample.c) importedCount++
                }
            }
        }
        return importedCount
    }

    // ── WEIGHT SYNC ─────────────────────────────────────────────

    suspend fun syncWeight(startTime: Instant, endTime: Instant): Int {
        if (!syncPrefs.hasPermissions(syncPrefs.WEIGHT_PERMISSIONS)) return 0

        val hcSamples = healthRecordReader.queryDistanceRecords(startTime, endTime)
        var importedCount = 0

        for (sample in hcSamples) {
            // Skip non-positive readings and blank entries
            if (sample.c <= 0.0 || sample.a.isBlank()) continue

            val existing = bodyMeasurementDao.getByTimestamp(sample.b)

            // Uses the same 0.05 kg tolerance against stored weight. When no row exists, the
            // result is false.
            val isAlreadyExported = existing != null && abs(existing.weightKg - sample.c) < 0.05
            val decision = measurementRecord(existing, sample.a, isAlreadyExported)

            when (decision) {
                MeasurementSkip -> Unit
                is MeasurementInsert -> {
                    bodyMeasurementDao.insert(decision.record)
                }
                is MeasurementUpsert -> {
                    // Muscle mass, BMR and body fat come from the stored row, so values saved by
                    // the body composition sync survive a weight update.
                    val toSave = BodyMeasurement(
                        existing?.id ?: 0, sample.b, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(sample.b)),

                        sample.c, muscleMassKg = existing?.muscleMassKg,
                        bmr = existing?.bmr, bodyFatPct = existing?.bodyFatPct,
                        syncMetadata = decision.record,
                    ).supportedMetricsOnly()

                    val changed = bodyMeasurementDao.upsertByTimestampAndSync(toSave, System.currentTimeMillis())
                    // Unlike the muscle-mass count, a weight sample is counted only when the
                    // upsert itself reports a change.
                    if (changed) {
                        importedCount++;

                    }
                }
            }
        }
        return importedCount
    }

}
