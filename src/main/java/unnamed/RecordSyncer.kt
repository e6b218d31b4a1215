/*
 * Mirrors local body measurements, exercise logs, food logs, hydration entries and a height value
 * into Health Connect, using the client and permission checks that HealthDataSource exposes. Each
 * write method validates its input, fetches the client, checks the matching permission and refuses
 * timestamps in the future. It then builds the record with a tag derived from the row id, calls
 * the matching delete-by-tag method and finally calls insertRecords. The tag strings built in the
 * write methods must stay identical to those passed to the delete methods, or replaced records
 * will pile up instead of being overwritten. Zone offsets are always left null.
 */
package unnamed

import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BodyFatRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeightRecord
import androidx.health.connect.client.records.HydrationRecord
import androidx.health.connect.client.records.LeanBodyMassRecord
import androidx.health.connect.client.records.MealType
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Mass
import androidx.health.connect.client.units.Percentage
import androidx.health.connect.client.units.Volume
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.ExerciseLog
import com.telritec.fitbuddy.data.database.FoodLog
import java.time.Instant

/**
 * Writes FitBuddy-side data INTO Health Connect. Every inserted record is
 * tagged with a stable `clientRecordId` derived from the source row's local
 * id, so re-syncing the same row is idempotent: each write method deletes
 * any prior record sharing that tag before re-inserting.
 *
 * All methods return `false` when there is no client, the needed permission
 * is missing, the input is invalid or the Health Connect call fails.
 */
class RecordSyncer(val store: HealthDataSource) {
    // ---------------------------------------------------------------- delete

    suspend fun deleteExerciseCaloriesByTag(tag: String): Boolean {
        // A blank tag returns false before the client is fetched or any permission is checked.
        if (tag.isBlank()) return false
        val client = store.client ?: return false
        if (!store.hasPermission(store.energyPermission)) return false
        return runCatching {
            // No record ids are passed, so only records whose clientRecordId equals the tag are
            // removed. Any exception from deleteRecords is turned into false by runCatching
            // instead of propagating to the caller.
            client.deleteRecords(
                recordType = ActiveCaloriesBurnedRecord::class,
                recordIdsList = emptyList(),
                clientRecordIdsList = listOf(tag)
            )
        }.isSuccess
    }

    suspend fun deleteBodyFatByTag(tag: String): Boolean {
        if (tag.isBlank()) return false
        val client = store.client ?: return false
        if (!store.hasPermission(store.bodyFatPermission)) return false
        return runCatching {
            // Same pattern as the calories delete, but gated by the body-fat permission and
            // limited to BodyFatRecord.
            client.deleteRecords(
                recordType = BodyFatRecord::class,
                recordIdsList = emptyList(),
                clientRecordIdsList = listOf(tag)
            )
        }.isSuccess
    }

    /** Deletes both the exercise session and its calories record for a local exercise id. */
    suspend fun deleteExercise(exerciseId: Int): Boolean {
        if (exerciseId <= 0) return false
        // Without the exercise session permission this returns false, which makes the whole call
        // false even when the calories record was removed.
        val sessionDeleted = deleteExerciseSessionByTag("fitbuddy-exercise-$exerciseId")
        val caloriesTag = "fitbuddy-exercise-$exerciseId-kcal"
        // Without the energy permission there is nothing to delete, so that part counts as done
        val caloriesDeleted = if (store.hasPermission(store.energyPermission)) {
            deleteExerciseCaloriesByTag(caloriesTag)
        } else {
            true
        }
        // Both deletes always run. For id 7 the tags are fitbuddy-exercise-7 and
        // fitbuddy-exercise-7-kcal, matching the two records writeExercise inserts.
        return sessionDeleted && caloriesDeleted
    }

    suspend fun deleteExerciseSessionByTag(tag: String): Boolean {
        if (tag.isBlank()) return false
        val client = store.client ?: return false
        if (!store.hasPermission(store.exerciseSessionPermission)) return false
        return runCatching {
            // Only ExerciseSessionRecord entries carrying this tag are removed; the -kcal record
            // needs its own call.
            client.deleteRecords(
                recordType = ExerciseSessionRecord::class,
                recordIdsList = emptyList(),
                clientRecordIdsList = listOf(tag)
            )
        }.isSuccess
    }

    suspend fun deleteHydrationByTag(tag: String): Boolean {
        if (tag.isBlank()) return false
        val client = store.client ?: return false
        if (!store.hasPermission(store.hydrationPermission)) return false
        return runCatching {
            client.deleteRecords(
                recordType = HydrationRecord::class,
                recordIdsList = emptyList(),
                clientRecordIdsList = listOf(tag)
            )
        }.isSuccess
    }

    suspend fun deleteMuscleMassByTag(tag: String): Boolean {
        if (tag.isBlank()) return false
        val client = store.client ?: return false
        if (!store.hasPermission(store.muscleMassPermission)) return false
        return runCatching {
            // LeanBodyMassRecord is passed as the record class, so only records of that type with this
            // tag are affected.
            client.deleteRecords(
                recordType = LeanBodyMassRecord::class,
                recordIdsList = emptyList(),
                clientRecordIdsList = listOf(tag)
            )
        }.isSuccess
    }

    suspend fun deleteFoodByTag(tag: String): Boolean {
        if (tag.isBlank()) return false
        val client = store.client ?: return false
        if (!store.hasPermission(store.foodPermission)) return false
        return runCatching {
            client.deleteRecords(
                recordType = NutritionRecord::class,
                recordIdsList = emptyList(),
                clientRecordIdsList = listOf(tag)
            )
        }.isSuccess
    }

    suspend fun deleteWeightByTag(tag: String): Boolean {
        if (tag.isBlank()) return false
        val client = store.client ?: return false
        if (!store.hasPermission(store.weightPermission)) return false
        return runCatching {
            client.deleteRecords(
                recordType = WeightRecord::class,
                recordIdsList = emptyList(),
                clientRecordIdsList = listOf(tag)
            )
        }.isSuccess
    }

    // ---------------------------------------------------------------- write

    suspend fun writeBodyFat(m: BodyMeasurement): Boolean {
        val bodyFatPct = m.bodyFatPct ?: return false
        // The id must be positive because it forms the tag; a percentage of zero or below is also
        // refused.
        if (m.id <= 0 || bodyFatPct <= 0.0) return false
        val client = store.client ?: return false
        if (!store.hasPermission(store.bodyFatPermission)) return false
        val time = Instant.ofEpochMilli(m.timestamp)
        // Readings timestamped after the current instant are refused rather than inserted.
        if (time.isAfter(Instant.now())) return false
        val record = BodyFatRecord(
            time = time,
            zoneOffset = null,
            percentage = Percentage(bodyFatPct),
            metadata = Metadata.manualEntry(
                clientRecordId = "fitbuddy-bodyfat-${m.id}"
            )
        )
        return runCatching {
            // Replace any previous record for this row by deleting by clientRecordId first
            val id = m.id
            // deleteBodyFatByTag catches its own failures and returns false, so a failed delete
            // does not stop the insert. Only an exception from insertRecords makes this method
            // return false.
            if (id > 0) deleteBodyFatByTag("fitbuddy-bodyfat-$id")
            client.insertRecords(listOf(record))
        }.isSuccess
    }

    suspend fun writeExercise(ex: ExerciseLog): Boolean {
        if (ex.id <= 0) return false
        val client = store.client ?: return false
        if (!store.hasPermission(store.exerciseSessionPermission)) return false
        val start = Instant.ofEpochMilli(ex.timestamp)
        if (start.isAfter(Instant.now())) return false
        // Durations below one minute are raised to one, so the end always lies after the start.
        // For example, 45 minutes gives 2700 seconds and 0 minutes gives 60.
        val durationSec = (ex.durationMinutes.coerceAtLeast(1) * 60L)
        val end = start.plusSeconds(durationSec)
        val records = buildList {
            add(
                ExerciseSessionRecord(
                    startTime = start,
                    startZoneOffset = null,
                    endTime = end,
                    endZoneOffset = null,
                    metadata = Metadata.manualEntry(
                        clientRecordId = "fitbuddy-exercise-${ex.id}"
                    ),
                    exerciseType = ExerciseSessionRecord.EXERCISE_TYPE_OTHER_WORKOUT,
                    title = ex.activityName,
                    notes = null,
                    segments = emptyList(),
                    laps = emptyList()
                )
            )
            // The calories record is added only when calories are positive and the energy permission is
            // held, so the insert may carry just the session.
            if (ex.caloriesBurned > 0 &&
                store.hasPermission(store.energyPermission)
            ) {
                // It shares the session's start and end times and uses the -kcal tag that
                // deleteExercise removes.
                add(
                    ActiveCaloriesBurnedRecord(
                        start,
                        null,
                        end,
                        null,
                        Energy.kilocalories(ex.caloriesBurned.toDouble()),
                        Metadata.manualEntry(
                            clientRecordId = "fitbuddy-exercise-${ex.id}-kcal"
                        )
                    )
                )
            }
        }
        return runCatching {
            // Remove any prior records for this row first so re-syncs don't duplicate
            deleteExercise(ex.id)
            // Both records go in a single insertRecords call, and any exception from it makes the
            // method return false.
            client.insertRecords(records)
        }.isSuccess
    }

    suspend fun writeHeight(heightCm: Double): Boolean {
        if (heightCm <= 0.0) return false
        val client = store.client ?: return false
        if (!store.hasPermission(store.heightPermission)) return false
        // A failed delete of the previous height record is ignored
        runCatching {
            // Height uses one fixed tag rather than a row id, so each call replaces the single
            // height record written earlier instead of building a history.
            client.deleteRecords(
                recordType = HeightRecord::class,
                recordIdsList = emptyList(),
                clientRecordIdsList = listOf("fitbuddy-height")
            )
        }
        // The record is timestamped with the current instant, not with any measurement time, so no
        // future check is needed.
        val record = HeightRecord(
            time = Instant.now(),
            zoneOffset = null,
            height = Length.meters(heightCm / 100.0),
            metadata = Metadata.manualEntry(clientRecordId = "fitbuddy-height")
        )
        return runCatching {
            client.insertRecords(listOf(record))
        }.isSuccess
    }

    suspend fun writeHydration(id: Long, mlAmount: Double, timestamp: Long): Boolean {
        // The id must be positive because it forms the tag; a zero or negative amount returns
        // false.
        if (id <= 0L || mlAmount <= 0.0) return false
        val client = store.client ?: return false
        if (!store.hasPermission(store.hydrationPermission)) return false
        val start = Instant.ofEpochMilli(timestamp)
        if (start.isAfter(Instant.now())) return false
        // Each intake is written as a one-minute interval starting at its timestamp.
        val end = start.plusSeconds(60L)
        val record = HydrationRecord(
            startTime = start,
            startZoneOffset = null,
            endTime = end,
            endZoneOffset = null,
            volume = Volume.liters(mlAmount / 1000.0),
            metadata = Metadata.manualEntry(
                clientRecordId = "fitbuddy-hydration-$id"
            )
        )
        return runCatching {
            // Deleting by the same tag before inserting keeps at most one record per local
            // hydration id.
            if (id > 0L) deleteHydrationByTag("fitbuddy-hydration-$id")
            client.insertRecords(listOf(record))
        }.isSuccess
    }

    suspend fun writeMuscleMass(m: BodyMeasurement): Boolean {
        // A null muscle mass returns false, so measurements without this value are skipped.
        val muscleMassKg = m.muscleMassKg ?: return false
        if (m.id <= 0 || muscleMassKg <= 0.0) return false
        val client = store.client ?: return false
        if (!store.hasPermission(store.muscleMassPermission)) return false
        val time = Instant.ofEpochMilli(m.timestamp)
        if (time.isAfter(Instant.now())) return false
        // Arguments are positional: the time, a null zone offset, the mass in kilograms and the
        // tagged metadata.
        val record = LeanBodyMassRecord(
            time,
            null,
            Mass.kilograms(muscleMassKg),
            Metadata.manualEntry(
                clientRecordId = "fitbuddy-musclemass-${m.id}"
            )
        )
        return runCatching {
            val id = m.id
            // The tag here must match the one in the metadata above for the old record to be
            // replaced.
            if (id > 0) deleteMuscleMassByTag("fitbuddy-musclemass-$id")
            client.insertRecords(listOf(record))
        }.isSuccess
    }

    suspend fun writeFoodLog(log: FoodLog): Boolean {
        // The id must be positive because it forms the food tag.
        if (log.id <= 0) return false
        val client = store.client ?: return false
        if (!store.hasPermission(store.foodPermission)) return false
        val start = Instant.ofEpochMilli(log.timestamp)
        if (start.isAfter(Instant.now())) return false
        // Like hydration, a meal is stored as a one-minute interval because NutritionRecord needs
        // an end time.
        val end = start.plusSeconds(60L)
        val record = NutritionRecord(
            startTime = start,
            startZoneOffset = null,
            endTime = end,
            endZoneOffset = null,
            name = log.dishName,
            energy = Energy.kilocalories(log.calories.toDouble()),
            protein = Mass.grams(log.proteinG),
            totalCarbohydrate = Mass.grams(log.carbsG),
            totalFat = Mass.grams(log.fatsG),
            mealType = MealType.MEAL_TYPE_UNKNOWN,
            metadata = Metadata.manualEntry(
                clientRecordId = "fitbuddy-food-${log.id}"
            )
        )
        return runCatching {
            val id = log.id
            // The delete runs inside runCatching but catches its own failures, so only the insert
            // decides the result.
            if (id > 0) deleteFoodByTag("fitbuddy-food-$id")
            client.insertRecords(listOf(record))
        }.isSuccess
    }

    suspend fun writeWeight(m: BodyMeasurement): Boolean {
        // weightKg is compared directly with no null branch, unlike body fat and muscle mass, so a
        // zero or negative weight is the only value rejected here.
        if (m.id <= 0 || m.weightKg <= 0.0) return false
        val client = store.client ?: return false
        if (!store.hasPermission(store.weightPermission)) return false
        val time = Instant.ofEpochMilli(m.timestamp)
        // Future timestamps are refused, the same rule every timestamped write applies.
        if (time.isAfter(Instant.now())) return false
        val record = WeightRecord(
            time = time,
            zoneOffset = null,
            weight = Mass.kilograms(m.weightKg),
            metadata = Metadata.manualEntry(
                clientRecordId = "fitbuddy-weight-${m.id}"
            )
        )
        return runCatching {
            // Replace any previous record for this row by deleting by clientRecordId first
            val id = m.id
            // Replacing by tag keeps one weight record per measurement row, even when that row is
            // synced repeatedly.
            if (id > 0) deleteWeightByTag("fitbuddy-weight-$id")
            client.insertRecords(listOf(record))
        }.isSuccess
    }
}
