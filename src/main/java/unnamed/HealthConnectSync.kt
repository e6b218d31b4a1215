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
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.BodyMeasurementDao
import com.telritec.fitbuddy.data.database.ExerciseLog
import com.telritec.fitbuddy.data.database.ExerciseLogDao
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.FoodLogDao
import com.telritec.fitbuddy.data.database.UserProfileDao
import com.telritec.fitbuddy.data.database.WaterLogDao
import com.telritec.fitbuddy.data.healthconnect.HealthConnectMetricPrefs
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class HealthConnectSync(

    val context: Context,

    val syncPrefs: HealthDataSource,

    val dispatchers: SyncService,

    val foodLogDao: FoodLogDao,

    val bodyMeasurementDao: BodyMeasurementDao,

    val exerciseLogDao: ExerciseLogDao,

    val userProfileDao: UserProfileDao,

    val waterLogDao: WaterLogDao

) {

    val cacheStore = RecordSyncer(syncPrefs)

    val healthRecordReader = ResultMapper2(syncPrefs)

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
            val prefs = dispatchers.dataStore.data.first()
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
                if (effectiveFlags.importHeight) {
                    heightCount = if (syncHeight(startInstant, endInstant)) 1 else 0
                }
                if (effectiveFlags.importWeight || effectiveFlags.importMuscleMass) {
                    if (effectiveFlags.importWeight) syncWeight(startInstant, endInstant)
                    if (effectiveFlags.importMuscleMass) syncBodyComposition(startInstant, endInstant)
                }
                if (effectiveFlags.exportHeight) {
                    // takeIf turns a zero or negative height into null, so such a profile is never
                    // exported.
                    val heightCm = userProfileDao.getProfileOnce()?.heightCm?.takeIf { it > 0.0 }
                    if (heightCm != null) {
                        // Read fresh: a height just imported from Health Connect (syncHeight) counts
                        // as exported, so it is not written back as the app's own.
                        val lastExported = dispatchers.dataStore.data.first()[lastExportedHeightKey]
                        // Export again only when the height changed by at least 0.1 cm.
                        if (lastExported == null || abs(lastExported - heightCm) >= 0.1) {
                            // The exported value is recorded only when the write reports success,
                            // so a failed write is retried on the next run.
                            if (cacheStore.writeHeight(heightCm)) {
                                dispatchers.dataStore.edit { it[lastExportedHeightKey] = heightCm }
                            }
                        }
                    }
                }
                if (effectiveFlags.hasSecondary()) {
                    tombstones = processTombstones()
                }
                if (effectiveFlags.exportExercise) {
                    countUnsyncedExercises(since)
                }
                if (effectiveFlags.importSteps) {
                    stepsCount = upsertStepLogs(startInstant, endInstant)
                }
                if (effectiveFlags.exportHydration) {
                    waterKg = syncWaterLogs(since)
                }
                if (effectiveFlags.exportWeight || effectiveFlags.exportBodyFat || effectiveFlags.exportMuscleMass) {
                    syncBodyMeasurements(since, effectiveFlags)
                }
                if (effectiveFlags.exportNutrition) {
                    caloriesPushed = syncFoodLogs(since) > 0
                }
                if (effectiveFlags.importExercise) {
                    exerciseCount = syncExerciseLogs(startInstant, endInstant, !isIncremental)
                }
                if (effectiveFlags.importBodyFat) {
                    importedCount = importBodyFatRecords(startInstant, endInstant)
                }

                // This runs last inside the guarded block, so markers and the timestamp advance
                // together and only after a clean pass.
                writeSyncMarkers(effectiveFlags)
                dispatchers.dataStore.edit { it[lastSyncAtKey] = now }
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

    /*
     * Mirrors in-app deletions to Health Connect and reads hydration and sleep values kept in a
     * preferences DataStore. Each delete method first checks loadSettings, then tries an immediate
     * removal through cacheStore using a tag built as "fitbuddy-<kind>-<id>"; if that call returns
     * false, it queues a tombstone carrying a kind string and the same tag. readHealthSnapshot takes
     * one snapshot of the DataStore, and applyToLatestRecord runs caller code only when the settings
     * flags are on and checkPermissions yields a client.
     */
    /** Reads the hydration and sleep values stored from Health Connect. */
    suspend fun readHealthSnapshot(): HealthDataSnapshot {
        // first() reads the current preferences once and does not keep collecting, so the result
        // does not follow later changes.
        val snapshot = dispatchers.dataStore.data.first()
        // Any key that was never written comes back as null, so the matching snapshot field is
        // null rather than a default.
        return HealthDataSnapshot(
            snapshot[hydrationMlTodayKey],
            snapshot[hydrationDateKey],
            snapshot[sleepMinutesKey],
            snapshot[sleepDateKey],
        )
    }

    /** True when Health Connect and its auto-sync are both switched on in app settings. */
    suspend fun hasHealthPermissions(): Boolean {
        val settings = dispatchers.settings.first()
        return settings.healthConnectEnabled && settings.healthConnectAutoSync
    }

    /** Removes a workout from Health Connect; queues tombstones for it and its energy record if that fails. */
    suspend fun deleteExerciseRecords(logId: Int) {
        if (!loadSettings()) return
        // Unlike the other delete methods, there is no logId > 0 guard here. Any false result
        // queues both tombstones, for example "fitbuddy-exercise-7" and
        // "fitbuddy-exercise-7-kcal".
        if (cacheStore.deleteExercise(logId)) return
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
        if (measurement.isFromHealthConnect) return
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
    suspend fun applyToLatestRecord(block: (HealthConnectMetricPrefs) -> Boolean): Boolean {
        // This gate only checks the two settings flags, so checkPermissions still runs afterwards
        // and can return null.
        if (!hasHealthPermissions()) return false
        val sync = checkPermissions() ?: return false
        return block(sync)
    }

    /*
     * Moves health data between the app's local database and an external health record store. Pending
     * deletions are kept as a string set in a preferences DataStore and are replayed through the
     * RecordSyncer, and only the handled entries are taken out, so each later call retries
     * the rest. The body-fat import reads records for a time range, matches each one to a stored
     * measurement by timestamp, and lets resolveMeasurement choose whether to skip, insert or update
     * it. loadSettings reports the enabled flag from the first settings emission.
     */
    // Tombstones are stored as "type|recordId"; an entry is dropped once its deletion succeeded.
    suspend fun processTombstones(): Int {
        val prefs = dispatchers.dataStore.data.first()
        val tombstones = prefs[Companion.tombstonesKey] ?: emptySet()
        if (tombstones.isEmpty()) return 0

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
                        "exercise_kcal" -> cacheStore.deleteExerciseCaloriesByTag(deleteSuffix)
                        "hydration" -> cacheStore.deleteHydrationByTag(deleteSuffix)
                        else -> true
                    }
            if (success) successDeletions.remove(tombstone)
        }
        // Handled entries are removed from the stored set in a single write after the loop. If a
        // delete throws, nothing is written and every entry stays pending.
        val handled = tombstones - successDeletions
        dispatchers.dataStore.edit { it[Companion.tombstonesKey] = it[Companion.tombstonesKey].orEmpty() - handled }
        return tombstones.size - successDeletions.size
    }

    suspend fun loadSettings(): Boolean {
        val appSettings = dispatchers.settings.first()
        return appSettings.healthConnectEnabled
    }

    // Imports body-fat readings between start and end; returns how many measurements changed.
    suspend fun importBodyFatRecords(start: Instant, end: Instant): Int {
        // Without the tracker permission nothing is read, and the method returns 0.
        if (!syncPrefs.hasPermission(syncPrefs.bodyFatReadPermission)) return 0

        val profileWeight = userProfileDao.getProfileOnce()?.weightKg ?: 0.0
        // The weight falls back to the latest stored measurement, then the profile, then 0.0. With
        // 0.0, any reading that has no stored weight is skipped below.
        val fallbackWeight = bodyMeasurementDao.getLatest().first()?.weightKg ?: profileWeight
        val readings = healthRecordReader.readBodyFat(start, end)

        var imported = 0
        for (reading in readings) {
            if (reading.percent <= 0.0 || reading.id.isBlank()) continue
            val existing = bodyMeasurementDao.getByTimestamp(reading.epochMs)
            // A stored weight of 0.0 with a fallback of 72.5 gives 72.5.
            val weight = existing?.weightKg?.takeIf { it > 0.0 } ?: fallbackWeight
            if (weight <= 0.0) continue

            // Within 0.05 percentage points counts as the same body-fat value
            val sameBodyFat = existing?.bodyFatPct?.let { abs(it - reading.percent) < 0.05 } == true
            // A stored value of 18.02 and a reading of 18.06 differ by 0.04, so they count as the
            // same value.
            when (val decision = resolveMeasurement(existing, reading.id, sameBodyFat)) {
                UnchangedOutcome -> Unit
                is LinkedMeasurementOutcome -> bodyMeasurementDao.insert(decision.measurement)
                is RecordIdOutcome -> {
                    // The existing bmr and muscle mass are kept, id 0 stands for a new row, and
                    // the date is formatted in the default time zone.
                    val measurement = BodyMeasurement(
                        id = existing?.id ?: 0,
                        timestamp = reading.epochMs,
                        dateString = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(reading.epochMs)),
                        weightKg = weight,
                        bodyFatPct = reading.percent,
                        bmr = existing?.bmr,
                        muscleMassKg = existing?.muscleMassKg,
                        healthConnectRecordId = decision.recordId,
                    ).supportedMetricsOnly()
                    val changed = bodyMeasurementDao.upsertByTimestampAndSync(measurement, System.currentTimeMillis())
                    // Only updates are counted here. Inserts never increase the total.
                    if (changed || existing?.bodyFatPct != reading.percent) imported++
                }
            }
        }
        return imported
    }

    /*
     * Copies health data into the local exercise log table. upsertStepLogs turns each day's step total
     * into one log per day. syncExerciseLogs imports workout sessions, links each one to an existing
     * log by record id or by start time and activity, and can delete logs whose ids are no longer
     * returned. Both methods load every log once at the start and check against that list instead of
     * querying again. Imported exercise ids are kept as a string set in a preferences DataStore, which
     * is read first and written back last.
     */
    // ── Step Sync ─────────────────────────────────────────────────────────────

    /**
     * Upserts one ExerciseLog per day for total steps (≥500/day).
     * Each day's step log carries healthConnectRecordId = "steps:<dateStr>".
     * Returns the number of logs written.
     */
    suspend fun upsertStepLogs(start: Instant, end: Instant): Int {
        // When step sync is turned off the method returns 0 at once, and no logs are read or
        // written.
        if (!syncPrefs.hasPermission(syncPrefs.stepsPermission)) return 0

        val stepThreshold = 500L
        val allExerciseLogs = exerciseLogDao.getAllOnce()
        var savedCount = 0

        // Each daily total is split into its step count, an epoch-millisecond time used as the
        // log's timestamp, and its date string. The reader clips each day to the window, so the
        // window starts at the start of its first day: a day's log holds the day's whole total.
        val dayStart = start.atZone(ZoneId.systemDefault()).toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant()
        for ((totalSteps, epochMs, dateStr) in healthRecordReader.readDailySteps(dayStart, end)) {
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
        if (!syncPrefs.hasPermission(syncPrefs.exercisePermission)) return 0

        // Only the current DataStore snapshot is read; changes made to it while the sync runs are
        // not seen.
        val preferences = dispatchers.dataStore.data.first()

        // Stable set of HC IDs we have already imported.
        var importedIds: MutableSet<String> = preferences[importedExerciseIdsKey]?.toMutableSet() ?: LinkedHashSet()

        val allExerciseLogs = exerciseLogDao.getAllOnce()
        var savedCount = 0
        val hcExerciseIds  = mutableSetOf<String>()
        val seenExerciseIds = mutableSetOf<String>()
        val startMs = start.toEpochMilli()
        val endMs   = end.toEpochMilli()

        for (session in healthRecordReader.readWorkouts(start, end)) {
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
                    timeDelta < timeWindowMs && sameActivity(log.activityName, rawTitle)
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
            val dataStore = dispatchers.dataStore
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

    /*
     * Pulls height, muscle-mass and weight samples for a time window from healthRecordReader and
     * merges them into the stored profile and body-measurement rows. Each sync first checks its own
     * permission set through syncPrefs and returns false or zero when that check fails. Height changes
     * the single profile row. The two measurement syncs look up a stored row by the sample's timestamp
     * and ask resolveMeasurement whether to skip, insert or upsert. Upserts rebuild the row so the
     * fields written by the other metric are carried over.
     */
    // ── HEIGHT SYNC ─────────────────────────────────────────────

    /**
     * Returns true only when the profile was actually rewritten. It returns false when permission,
     * the record, a plausible value or the profile is missing, or when the value is unchanged. For
     * example, a stored 175.0 and a record of 175.05 differ by 0.05, which is under 0.1, so
     * nothing is written.
     */
    suspend fun syncHeight(startTime: Instant, endTime: Instant): Boolean {
        if (!syncPrefs.hasPermission(syncPrefs.heightReadPermission)) return false

        val hcRecord = healthRecordReader.readLatestHeight(startTime, endTime) ?: return false
        val heightCm = hcRecord.centimeters
        // Out-of-range readings stop the sync before the profile is read, so 90.0 cm returns
        // false.
        if (heightCm !in 100.0..250.0) return false
        val profile = userProfileDao.getProfileOnce() ?: return false

        if (abs(profile.heightCm - hcRecord.centimeters) < 0.1) return false
        userProfileDao.insertOrUpdateProfile(
            profile.copy(heightCm = hcRecord.centimeters, lastUpdatedTimestamp = System.currentTimeMillis())
        )
        // Runs only after the profile write, so the persisted exported height always follows a
        // successful profile update.
        dispatchers.dataStore.edit {
            it[lastExportedHeightKey] = hcRecord.centimeters
        }

        return true
    }

    // ── BODY COMPOSITION SYNC ────────────────────────────────────
    // Reads muscle mass samples from Health Connect and saves them into BodyMeasurement,
    // merging with the stored entry for the same timestamp.

    suspend fun syncBodyComposition(startTime: Instant, endTime: Instant): Int {
        if (!syncPrefs.hasPermission(syncPrefs.measurementPermission)) return 0

        val profile = userProfileDao.getProfileOnce()

        // Fallback weight, read once: the latest stored measurement, else the profile weight
        val weightFallback = bodyMeasurementDao.getLatest().firstOrNull()?.weightKg
            ?: profile?.weightKg
            ?: 0.0
        // weightFallback is resolved once before the loop. It is the latest stored weight, then
        // the profile weight, then 0.0.
        val hcSamples = healthRecordReader.readMeasurements(startTime, endTime)
        var importedCount = 0

        for (sample in hcSamples) {
            // Skip non-positive readings and blank entries
            if (sample.kilograms <= 0.0 || sample.id.isBlank()) continue

            val recordId = sample.id
            val existingForDate = bodyMeasurementDao.getByTimestamp(sample.epochMs)
            // A stored weight of 0.0 is ignored in favour of the fallback. If that is also 0.0,
            // the sample is skipped at the next check.
            val weightToUse = existingForDate?.weightKg?.takeIf { it > 0.0 } ?: weightFallback
            if (weightToUse <= 0.0) continue
            val lastExported = existingForDate?.muscleMassKg
            // Stored muscle mass within 0.05 kg counts as already exported: 30.02 against 30.05
            // gives 0.03, so true. With no stored value the result is false.
            val isAlreadyExported = lastExported?.let { abs(it.toDouble() - sample.kilograms) < 0.05 } ?: false
            val decision = resolveMeasurement(existingForDate, recordId, isAlreadyExported)

            when (decision) {
                UnchangedOutcome -> Unit
                is LinkedMeasurementOutcome -> {
                    bodyMeasurementDao.insert(decision.measurement)
                }
                is RecordIdOutcome -> {
                    val parsedTimestamp = sample.epochMs

                    // Reuses the stored id, or 0 when there is none, and derives the day string as
                    // yyyy-MM-dd in US locale and the default time zone. Body fat and BMR are kept
                    // from the stored row.
                    val toSave = BodyMeasurement(
                        existingForDate?.id ?: 0,

                        parsedTimestamp,
                        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(parsedTimestamp)),

                        weightToUse, bodyFatPct = existingForDate?.bodyFatPct, bmr = existingForDate?.bmr,
                        muscleMassKg = sample.kilograms, healthConnectRecordId = decision.recordId,
                    ).supportedMetricsOnly()

                    val changed = bodyMeasurementDao.upsertByTimestampAndSync(toSave, System.currentTimeMillis())
                    // Counts a sample when the upsert reports a change or when the stored muscle
                    // mass differs from the sample.
                    if (changed || lastExported != sample.kilograms) importedCount++
                }
            }
        }
        return importedCount
    }

    // ── WEIGHT SYNC ─────────────────────────────────────────────

    suspend fun syncWeight(startTime: Instant, endTime: Instant): Int {
        if (!syncPrefs.hasPermission(syncPrefs.weightReadPermission)) return 0

        val hcSamples = healthRecordReader.readWeights(startTime, endTime)
        var importedCount = 0

        for (sample in hcSamples) {
            // Skip non-positive readings and blank entries
            if (sample.kilograms <= 0.0 || sample.id.isBlank()) continue

            val existing = bodyMeasurementDao.getByTimestamp(sample.epochMs)

            // Uses the same 0.05 kg tolerance against stored weight. When no row exists, the
            // result is false.
            val isAlreadyExported = existing != null && abs(existing.weightKg - sample.kilograms) < 0.05
            val decision = resolveMeasurement(existing, sample.id, isAlreadyExported)

            when (decision) {
                UnchangedOutcome -> Unit
                is LinkedMeasurementOutcome -> {
                    bodyMeasurementDao.insert(decision.measurement)
                }
                is RecordIdOutcome -> {
                    // Muscle mass, BMR and body fat come from the stored row, so values saved by
                    // the body composition sync survive a weight update.
                    val toSave = BodyMeasurement(
                        existing?.id ?: 0, sample.epochMs, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(sample.epochMs)),

                        sample.kilograms, muscleMassKg = existing?.muscleMassKg,
                        bmr = existing?.bmr, bodyFatPct = existing?.bodyFatPct,
                        healthConnectRecordId = decision.recordId,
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

    /*
     * Writes the app's own exercise, hydration, body-measurement and food records out through a
     * RecordSyncer. Each single-record method first passes a gate: exercise, hydration and nutrition
     * ask applyToLatestRecord with a selector for their metric, while body measurements need
     * hasHealthPermissions and the metric set from checkPermissions. Then it calls the matching
     * insert. Insert failures are caught and logged under TAG instead of reaching the caller. A bulk
     * pass over the exercise DAO is switched on or off by a flag in syncPrefs.
     */
    // Returns the metrics to mirror, or null when Health Connect is turned off in the settings.
    suspend fun checkPermissions(): HealthConnectMetricPrefs? {
        val settings = dispatchers.settings.first()
        if (!settings.healthConnectEnabled) return null
        return HealthDataSource.effectiveMetrics(settings.healthConnectMetrics, settings.waterTrackingEnabled)
    }

    suspend fun mirrorExercise(log: ExerciseLog) {
        // A record that came from Health Connect is never written back, and this check runs before
        // any other gate.
        if (log.isFromHealthConnect) return
        // The lambda picks the exercise flag, and nothing is written unless applyToLatestRecord
        // returns true.
        val applied = applyToLatestRecord { it.exportExercise }
        if (!applied || log.activityName.isBlank()) return
        try {
            cacheStore.writeExercise(log)
        } catch (e: Throwable) {
            Log.w(TAG, "mirror exercise failed: ${e.message}")
        }
    }

    suspend fun mirrorHydration(logId: Long, volumeMl: Double, timestamp: Long) {
        val applied = applyToLatestRecord { it.exportHydration }
        if (!applied) return
        try {
            cacheStore.writeHydration(logId, volumeMl, timestamp)
        } catch (e: Throwable) {
            Log.w(TAG, "mirror hydration failed: ${e.message}")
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
        if (metrics.exportWeight) {
            try {
                cacheStore.writeWeight(measurement)
            } catch (e: Throwable) {
                Log.w(TAG, "mirror weight failed: ${e.message}")
            }
        }
        if (metrics.exportBodyFat && measurement.bodyFatPct != null) {
            try {
                cacheStore.writeBodyFat(measurement)
            } catch (e: Throwable) {
                Log.w(TAG, "mirror body fat failed: ${e.message}")
            }
        }
        if (metrics.exportMuscleMass && measurement.muscleMassKg != null) {
            try {
                cacheStore.writeMuscleMass(measurement)
            } catch (e: Throwable) {
                Log.w(TAG, "mirror muscle mass failed: ${e.message}")
            }
        }
    }

    suspend fun mirrorNutrition(foodLog: FoodLog) {
        val applied = applyToLatestRecord { it.exportNutrition }
        if (!applied) return
        try {
            cacheStore.writeFoodLog(foodLog)
        } catch (e: Throwable) {
            Log.w(TAG, "mirror nutrition failed: ${e.message}")
        }
    }

    // Mirrors every local exercise since the given time and counts the ones that were written.
    suspend fun countUnsyncedExercises(sinceMs: Long): Int {
        // When the flag is off, the result is 0 and the DAO is never read.
        if (!syncPrefs.hasPermission(syncPrefs.exerciseSessionPermission)) return 0
        // The && short-circuits, so writeExercise runs only for logs that pass the time, origin
        // and name checks, and a log counts only if the insert returns true. Example: one log
        // older than sinceMs, one with a blank name and one inserted give 1. Unlike the single
        // mirror methods, an exception from writeExercise is not caught here.
        return exerciseLogDao.getAllOnce().count { log ->
            log.timestamp >= sinceMs && !log.isFromHealthConnect && !log.activityName.isBlank() &&
                cacheStore.writeExercise(log)
        }
    }

    /*
     * Pushes locally stored water, food and body measurement entries into Health Connect through
     * cacheStore, each sync gated by a permission check on syncPrefs or by feature flags.
     * resolveGrantedPermissions merges the stored settings flags with the persisted grants, saves any
     * change through dispatchers.update, and switches sync off when no read or write access remains.
     * Tombstones and sync markers are both written through the settings store's DataStore
     * (dispatchers.dataStore).
     */
    /**
     * Writes local water, food and body measurement logs to Health Connect, resolves the granted
     * Health Connect permissions and queues tombstones for deleted local records.
     */
    /** Writes water logs since [sinceMs] with a positive amount; returns how many were inserted. */
    suspend fun syncWaterLogs(sinceMs: Long): Int {
        // Without the hydration permission the DAO is never read and the result is 0.
        if (!syncPrefs.hasPermission(syncPrefs.hydrationPermission)) return 0
        var count = 0
        for (log in waterLogDao.getAllOnce()) {
            if (log.timestamp < sinceMs) continue
            // Zero or negative amounts are skipped; a 250 ml log is sent as 250.0.
            if (log.amountMl <= 0) continue
            val inserted = cacheStore.writeHydration(log.id.toLong(), log.amountMl.toDouble(), log.timestamp)
            // Only inserts that writeHydration reports as successful are counted.
            if (inserted) count++
        }
        return count
    }

    /** Writes food logs since [sinceMs]; returns how many were inserted. */
    suspend fun syncFoodLogs(sinceMs: Long): Int {
        if (!syncPrefs.hasPermission(syncPrefs.foodPermission)) return 0
        var count = 0
        foodLogDao.getAllOnce().forEach { food ->
            if (food.timestamp >= sinceMs) {
                // As with water, the count rises only when writeFoodLog returns true.
                if (cacheStore.writeFoodLog(food)) {
                    count++
                }
            }
        }
        return count
    }

    /**
     * Writes each local measurement taken since sinceMs, with weight, body fat and muscle mass
     * each gated by its own flag; unlike the other syncs it returns no count.
     */
    suspend fun syncBodyMeasurements(
        sinceMs: Long,
        flags: HealthConnectMetricPrefs,
    ) {
        for (m in bodyMeasurementDao.getAllOnce()) {
            if (m.timestamp < sinceMs) continue
            // Records that came from Health Connect are skipped so they are not written back to
            // it.
            if (m.isFromHealthConnect) continue
            if (flags.exportWeight) {
                cacheStore.writeWeight(m)
            }
            if (flags.exportBodyFat && m.bodyFatPct != null) {
                cacheStore.writeBodyFat(m)
            }
            if (flags.exportMuscleMass && m.muscleMassKg != null) {
                cacheStore.writeMuscleMass(m)
            }
        }
    }

    /**
     * Queues a Health Connect tombstone for one local record, keyed by `recordType|localId`.
     * A blank [localId] is ignored.
     */
    suspend fun queueTombstone(
        recordType: String,
        localId: String,
    ) {
        if (localId.isBlank()) return
        // For example, type "water" and id "42" give the key "water|42".
        val key = "$recordType|$localId"
        val pendingPreferences = dispatchers.dataStore
        // Appends the key to whatever is stored under tombstonesKey, starting from empty when
        // nothing is stored yet.
        pendingPreferences.edit { prefs ->
            prefs[tombstonesKey] = prefs[tombstonesKey].orEmpty() + key
        }
        Log.i("FitBuddy/HC", "queued HC tombstone $key")
    }

    /** Resolve granted permissions; returns null when no permission is usable. */
    suspend fun resolveGrantedPermissions(): HealthConnectMetricPrefs? {
        val settings = dispatchers.settings.first()
        val persisted = syncPrefs.grantedPermissions()

        val syncedTypes = settings.waterTrackingEnabled
        val granted = syncPrefs.metricsFor(
            settings.healthConnectMetrics,
            persisted,
        )
        // The current flags come from the persisted grants alone, so the access check below
        // follows real permissions rather than the stored settings flags.
        val current = syncPrefs.metricsFor(HealthConnectMetricPrefs(), persisted)

        // Persist changed flags, and switch sync off when nothing can be read or written anymore.
        val allDataRevoked = !current.hasSecondary() && !current.hasPrimary()
        // A disable is only needed when sync is still switched on.
        val cacheClearNeeded = allDataRevoked && settings.healthConnectEnabled
        // The settings are left untouched when the flags are unchanged and no disable is needed.
        if (granted != settings.healthConnectMetrics || cacheClearNeeded) {
            // The enabled state is read from the stored value inside the update, not from the
            // earlier snapshot.
            dispatchers.update { stored ->
                stored.copy(
                    healthConnectMetrics = granted,
                    healthConnectEnabled = stored.healthConnectEnabled && !allDataRevoked,
                )
            }
        }
        if (allDataRevoked) {
            Log.i("FitBuddy/HC", "HC permissions empty or unusable — sync disabled")
            return null
        }
        return HealthDataSource.effectiveMetrics(granted, syncedTypes)
    }

    /** Reads the latest values allowed by [flags] and stores them in the sync preferences. */
    suspend fun writeSyncMarkers(flags: HealthConnectMetricPrefs) {
        // A marker is only queried when its flag is on; otherwise null is passed to
        // putSyncMarkers.
        val stepMarker = if (flags.importHydration) {
            healthRecordReader.readHydrationForDay(
                Instant.now(),
            )
        } else {
            null
        }
        val sleepMarker = if (flags.importSleep) {
            healthRecordReader.readLastSleep(
                Instant.now(),
            )
        } else {
            null
        }
        val pendingPreferences = dispatchers.dataStore
        pendingPreferences.edit { prefs ->
            prefs.putSyncMarkers(stepMarker, flags, sleepMarker)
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

        private const val TAG = "FitBuddy/HC"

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

/** What runSync did: the counts of each step, or the message that ended it. */
data class SyncResult(
    val heights: Int = 0,
    val steps: Int = 0,
    val water: Int = 0,
    val caloriesPushed: Boolean = false,
    val exercises: Int = 0,
    val imported: Int = 0,
    val tombstones: Int = 0,
    val error: String? = null,
)

/** The hydration and sleep values the last sync stored; null where none was stored. */
data class HealthDataSnapshot(val hydrationMlToday: Int?, val hydrationDate: String?, val sleepMinutes: Int?, val sleepDate: String?)

/** How a Health Connect record meets the local measurement at its time (resolveMeasurement). */
sealed interface MeasurementOutcome

/** Write the record's values into the row at its time, linked to [recordId]. */
data class RecordIdOutcome(val recordId: String) : MeasurementOutcome

/** The local row already holds the value: store it linked to the record. */
data class LinkedMeasurementOutcome(val measurement: BodyMeasurement) : MeasurementOutcome

/** The local row keeps its own value. */
object UnchangedOutcome : MeasurementOutcome

/** Today's hydration total and the last night's sleep under their keys; a marker whose import is off is removed. */
private fun MutablePreferences.putSyncMarkers(hydration: DailyHydration?, flags: HealthConnectMetricPrefs, sleep: ExternalSleepNight?) {
    if (hydration != null) {
        this[HealthConnectSync.hydrationMlTodayKey] = hydration.ml.roundToInt()
        this[HealthConnectSync.hydrationDateKey] = hydration.date
    } else if (!flags.importHydration) {
        remove(HealthConnectSync.hydrationMlTodayKey)
        remove(HealthConnectSync.hydrationDateKey)
    }
    if (sleep != null) {
        this[HealthConnectSync.sleepMinutesKey] = sleep.durationMinutes
        this[HealthConnectSync.sleepDateKey] = sleep.endDateString
    } else if (!flags.importSleep) {
        remove(HealthConnectSync.sleepMinutesKey)
        remove(HealthConnectSync.sleepDateKey)
    }
}

/** The daily step logs' names: "Steps" or "Steps (N)". */
private fun isStepLogName(name: String) = name == "Steps" || name.startsWith("Steps (", ignoreCase = true)

/** The same activity name, apart from case and surrounding spaces. */
private fun sameActivity(a: String, b: String) = a.trim().equals(b.trim(), ignoreCase = true)
