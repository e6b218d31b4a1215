/*
 * Copies health data into the local exercise log table. upsertStepLogs turns each day's step total
 * into one log per day. syncExerciseLogs imports workout sessions, links each one to an existing
 * log by record id or by start time and activity, and can delete logs whose ids are no longer
 * returned. Both methods load every log once at the start and check against that list instead of
 * querying again. Imported exercise ids are kept as a string set in a preferences DataStore, which
 * is read first and written back last.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.telritec.fitbuddy.data.database.BodyMeasurementDao
import com.telritec.fitbuddy.data.database.ExerciseLog
import com.telritec.fitbuddy.data.database.ExerciseLogDao
import kotlinx.coroutines.flow.first
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale

// Health sync class: writes step and exercise logs from health records into the local database.
class HealthConnectSync(
    private val context: Context,
    private val syncPrefs: HealthDataSource,
    private val dispatchers: CoroutineScopeHolder,
    private val bodyMeasurementDao: BodyMeasurementDao,
    private val exerciseLogDao: ExerciseLogDao,
    private val cacheStore: RecordSyncer,
    private val healthRecordReader: ResultMapper2,
    private val recordSource: Mutex2,
) {

    // ── Step Sync ─────────────────────────────────────────────────────────────

    /**
     * Upserts one ExerciseLog per day for total steps (≥500/day).
     * Each day's step log carries healthConnectRecordId = "steps:<dateStr>".
     * Returns the number of logs written.
     */
    suspend fun upsertStepLogs(start: Instant, end: Instant): Int {
        // When step sync is turned off the method returns 0 at once, and no logs are read or
        // written.
        if (!syncPrefs.isEnabled(syncPrefs.stepsEnabledKey)) return 0

        val stepThreshold = 500L
        val allExerciseLogs = exerciseLogDao.getAllOnce()
        var savedCount = 0

        // Each daily total is split into its date string, its step count, and an epoch-millisecond
        // time used as the log's timestamp.
        for ((dateStr, totalSteps, epochMs) in healthRecordReader.queryDailyTotals(start, end)) {
            // Days under 500 steps are skipped entirely, so no log is created for them and any
            // existing log for that day is left unchanged.
            if (totalSteps < stepThreshold) continue

            // Worked example: 12,345 steps gives 493 calories (493.8 truncated) and 123 minutes.
            // Because of the 500-step threshold, the smallest values are 20 calories and 5
            // minutes, so the floor of 1 only guards the formula.
            val caloriesBurned    = (totalSteps * 0.04).toInt().coerceAtLeast(1)
            val durationMinutes   = (totalSteps / 100L).toInt().coerceAtLeast(1)
            val activityName      = "Steps ($totalSteps)"
            val stepRecordId      = "steps:$dateStr"

            // Logs are matched by date and isStepLogName, not by record id, so a day's step log is
            // found even when its healthConnectRecordId is missing or different.
            val existingStepLog = allExerciseLogs.firstOrNull {
                it.dateString == dateStr && isStepLogName(it.activityName)
            }

            if (existingStepLog != null) {
                // The timestamp is left out of this comparison, so a changed timestamp alone
                // causes no write and no count.
                if (existingStepLog.caloriesBurned != caloriesBurned ||
                    existingStepLog.activityName != activityName ||
                    existingStepLog.durationMinutes != durationMinutes ||
                    existingStepLog.healthConnectRecordId != stepRecordId) {
                    // The copy keeps the existing log's own id and its other fields, and replaces
                    // only the derived step values and the record id.
                    exerciseLogDao.insertExerciseLog(
                        existingStepLog.copy(
                            activityName       = activityName,
                            timestamp          = epochMs,
                            caloriesBurned     = caloriesBurned,
                            durationMinutes    = durationMinutes,
                            healthConnectRecordId = stepRecordId
                        )
                    )
                    savedCount++
                }
            } else {
                exerciseLogDao.insertExerciseLog(
                    ExerciseLog(
                        0,
                        activityName,
                        epochMs,
                        dateStr,
                        caloriesBurned,
                        durationMinutes,
                        null,
                        stepRecordId
                    )
                )
                savedCount++
            }
        }
        return savedCount
    }

    // ── Exercise Sync ─────────────────────────────────────────────────────────

    /**
     * Exercise sync: imports new sessions from Health Connect, and optionally
     * deletes local logs whose healthConnectRecordId isn't in the current HC set.
     *
     * Imported ids are kept in a stored ID set (hc_imported_exercise_ids).
     *
     * @param deleteMissing  true  = local logs missing from the returned sessions are deleted
     *                       false = only imports new entries, no deletion
     */
    suspend fun syncExerciseLogs(start: Instant, end: Instant, deleteMissing: Boolean): Int {
        if (!syncPrefs.isEnabled(syncPrefs.exerciseEnabledKey)) return 0

        // Only the current DataStore snapshot is read; changes made to it while the sync runs are
        // not seen.
        val preferences = HealthClientProvider.dataStore(context).data.first()

        // Stable set of HC IDs we have already imported.
        var importedIds: MutableSet<String> = preferences[importedExerciseIdsKey]?.toMutableSet() ?: LinkedHashSet()

        val allExerciseLogs = exerciseLogDao.getAllOnce()
        var savedCount = 0
        val hcExerciseIds  = mutableSetOf<String>()
        val seenExerciseIds = mutableSetOf<String>()
        val startMs = start.toEpochMilli()
        val endMs   = end.toEpochMilli()

        for (session in healthRecordReader.queryWorkoutSessions(start, end)) {
            val recordId = session.recordId
            val rawTitle = session.title
            if (recordId.isBlank()) continue
            seenExerciseIds.add(recordId)

            val isInDb = allExerciseLogs.any { it.healthConnectRecordId == recordId }
            // A session counts as known only if its id is in the stored set and a local log still
            // carries it. If that log was deleted locally, the session is handled again.
            val isKnownInHc = importedIds.contains(recordId) && isInDb
            if (!isKnownInHc) {
                val timeWindowMs = 90_000L   // 90 seconds tolerance
                // Worked example: a log at 10:00:00 and a session starting at 10:01:15 differ by
                // 75,000 ms, which is under 90,000, so they match if sameActivity agrees. Only the
                // first match in list order is used.
                val fallbackMatch = allExerciseLogs.firstOrNull { log ->
                    val timeDelta = Math.abs(log.timestamp - session.startMs)
                    timeDelta < timeWindowMs && Strings.sameActivity(log.activityName, rawTitle)
                }

                if (fallbackMatch != null) {
                    // A matched log that already carries some other id keeps it. In both cases the
                    // session id is still marked as imported, but it is not counted in savedCount.
                    if (fallbackMatch.healthConnectRecordId.isNullOrBlank()) {
                        exerciseLogDao.insertExerciseLog(fallbackMatch.copy(healthConnectRecordId = recordId))
                    }
                    hcExerciseIds.add(recordId)
                } else {
                    // Worked example: a session of 45 min 30 s lasts 2,730,000 ms, giving 45
                    // minutes. With no positive calorie value, that gives 225 calories at 5 per
                    // minute.
                    val durationMin = ((session.endMs - session.startMs) / 60000L).toInt().coerceAtLeast(1)
                    val burned      = session.caloriesBurned.takeIf { it > 0 }
                        ?: (durationMin * 5).coerceAtLeast(1)

                    exerciseLogDao.insertExerciseLog(
                        ExerciseLog(
                            0,
                            rawTitle.take(120),
                            session.startMs,
                            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(session.startMs)),
                            burned,
                            durationMin,
                            null,
                            recordId
                        )
                    )
                    hcExerciseIds.add(recordId)
                    savedCount++
                }
            }
        }

        // ── Orphan deletion — only when deleteMissing ─────────────────────────
        if (deleteMissing) {
            // Only logs that have a record id, are not step logs, and fall in the half-open window
            // [start, end) can be deleted. If no sessions came back at all, deletion is skipped so
            // an empty read removes nothing.
            val preExisting = allExerciseLogs.filter { log ->
                !log.healthConnectRecordId.isNullOrBlank() &&
                !isStepLogName(log.activityName) &&
                log.timestamp >= startMs && log.timestamp < endMs
            }

            // If HC returned zero sessions but we have local candidates, deletion is skipped.
            if (seenExerciseIds.isEmpty() && preExisting.isNotEmpty()) {
                // Skip deletion.
            } else {
                for (log in preExisting) {
                    val recId = log.healthConnectRecordId
                    if (recId == null || recId in seenExerciseIds) {
                        // Still in HC, do nothing
                    } else {
                        // Removing the id from the set means that, if the session later returns,
                        // it is imported again instead of being treated as known.
                        exerciseLogDao.deleteExerciseLog(log)
                        importedIds.remove(recId)
                    }
                }
            }
        }

        // The edit block writes the set, including any removals made above, only when this run
        // added at least one id.
        if (hcExerciseIds.isNotEmpty() || deleteMissing) {
            val dataStore = HealthClientProvider.dataStore(context)
            dataStore.edit { prefs ->
                if (hcExerciseIds.isNotEmpty()) {
                    importedIds.addAll(hcExerciseIds)
                    prefs[importedExerciseIdsKey] = importedIds
                }
            }
        }

        // Only newly inserted sessions are counted. Fallback links and deletions do not add to the
        // total.
        return savedCount
    }

    companion object {
        // Previously imported exercise ids, used for deletion tracking
        private val importedExerciseIdsKey = PrefKey("hc_imported_exercise_ids")
        private val tombstonesKey = PrefKey("hc_tombstones")
        private val sleepDateKey  = PrefKey("hc_sleep_date")
    }
}
