/*
 * Tests each DAO of AppDatabase under Robolectric, opening it through getDatabase and clearing
 * every table before each test so no rows leak between tests. Tests insert rows and read them back
 * through flows (taking their first emission) and one-shot queries. They check ordering, sums,
 * cascades and the profile weight kept in step with body measurements. Two tests work on raw
 * database files: one sets a higher user_version to check downgrade detection, and one builds a
 * version-24 file to check that the migrations keep its rows.
 */
package com.telritec.fitbuddy.data.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telritec.fitbuddy.data.model.LoggedIngredient
import com.telritec.fitbuddy.data.model.NutritionTargetPeriod
import com.telritec.fitbuddy.data.model.PresetMealFood
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each job of the local database, through AppDatabase.getDatabase as the app opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var db: AppDatabase

    @Before
    fun open() = runBlocking {
        db = AppDatabase.getDatabase(context)
        // Room does not allow clearAllTables on the main thread, so the call moves to IO.
        withContext(Dispatchers.IO) { db.clearAllTables() }
    }

    private val egg = LoggedIngredient("Egg", 2.0, 50, 143.0, 12.6, 0.7, 9.5)

    @Test
    fun logsAMealWithItsFoodsAndSumsTheDay() = runBlocking {
        val foods = db.foodLogDao()
        // The returned row id becomes the meal's id that MealFood rows point at.
        val mealId = foods.insertFoodLogReturningId(FoodLog(dishName = "Breakfast", timestamp = 2, dateString = "2026-12-01", calories = 300, proteinG = 20.0, carbsG = 10.0, fatsG = 15.0))
        foods.insertFoodLog(FoodLog(dishName = "Toast", timestamp = 1, dateString = "2026-12-01", calories = 150, proteinG = 5.0, carbsG = 25.0, fatsG = 2.5))
        foods.insertFoodLog(FoodLog(dishName = "Soup", timestamp = 3, dateString = "2026-12-03", calories = 200, proteinG = 8.0, carbsG = 20.0, fatsG = 5.0))
        db.mealFoodDao().insertAll(listOf(MealFood(mealLogId = mealId.toInt(), name = "Eggs", servings = 1.0, calories = 143, proteinG = 12.6, carbsG = 0.7, fatsG = 9.5, ingredients = listOf(egg))))

        // Breakfast (timestamp 2) comes before Toast (timestamp 1): a day's logs are newest first,
        // and Soup on another day is left out.
        assertEquals(listOf("Breakfast", "Toast"), foods.getFoodLogsByDate("2026-12-01").first().map { it.dishName })
        // The sums are 300+150=450 calories, 20+5=25 protein, 10+25=35 carbs and 15+2.5=17.5 fats.
        assertEquals(FoodTotals(450, 25.0, 35.0, 17.5), foods.getFoodTotalsForDate("2026-12-01").first())
        // A day with no rows gives FoodTotals with its default values, not null.
        assertEquals(FoodTotals(), foods.getFoodTotalsForDate("2026-12-02").first())
        val days = foods.getFoodSummariesBetween("2026-12-01", "2026-12-03").first().filledForDateRange("2026-12-01", "2026-12-03")
        // The query returns only days that have rows; filledForDateRange adds the empty middle day
        // with 0 calories and orders the days newest first.
        assertEquals(listOf("2026-12-03" to 200, "2026-12-02" to 0, "2026-12-01" to 450), days.map { it.dateString to it.totalCalories })
        // The ingredient list is stored in a column and read back equal.
        assertEquals(listOf(egg), db.mealFoodDao().getForMealOnce(mealId.toInt()).single().ingredients)

        // Deleting the meal takes its foods with it (ON DELETE CASCADE).
        foods.deleteFoodLog(foods.getById(mealId.toInt())!!)
        assertTrue(db.mealFoodDao().getAllOnce().isEmpty())
        // Only the two other logs remain after the cascade.
        assertEquals(2, foods.count())
        // The earliest date is still the first day, because Toast is logged there.
        assertEquals("2026-12-01", foods.getEarliestDateString())
        foods.clearAll()
        assertEquals(0, foods.count())
    }

    @Test
    fun savedFoodsAndMealPresetsComeBackMostRecentFirst() = runBlocking {
        val saved = db.savedFoodDao()
        saved.insert(SavedFood(name = "Oats", calories = 380, proteinG = 13.0, carbsG = 60.0, fatsG = 7.0, createdAt = 10, barcode = "123", ingredients = listOf(egg)))
        saved.insert(SavedFood(name = "Apple", calories = 52, proteinG = 0.3, carbsG = 14.0, fatsG = 0.2, createdAt = 20))
        saved.touchLastUsed(saved.findByBarcode("123")!!.id, 99)
        // Oats was created at 10 and Apple at 20, but touching Oats with 99 moves it ahead.
        assertEquals(listOf("Oats", "Apple"), saved.getAll().first().map { it.name })
        assertEquals(listOf(egg), saved.getAllOnce().first().ingredients)
        // Deletes Oats, first in the one-shot list too.
        saved.delete(saved.getAllOnce().first())
        assertEquals(listOf("Apple"), saved.getAllOnce().map { it.name })

        val presets = db.mealPresetDao()
        val food = PresetMealFood("Eggs", 1.0, 143, 12.6, 0.7, 9.5, listOf(egg), savedFoodId = 3)
        presets.insert(MealPreset(name = "Usual", calories = 143, proteinG = 12.6, carbsG = 0.7, fatsG = 9.5, createdAt = 5, foods = listOf(food)))
        presets.insert(MealPreset(name = "Late", calories = 10, proteinG = 1.0, carbsG = 1.0, fatsG = 0.0, createdAt = 50))
        val stored = presets.getAllOnce()
        assertEquals(listOf(food), stored.first { it.name == "Usual" }.foods)
        // After normalizing, Late (created at 50) sorts ahead of Usual (created at 5) by
        // lastUsedAt.
        assertEquals(listOf("Late", "Usual"), LibraryRecency.normalizeMealPresets(stored).sortedByDescending { it.lastUsedAt }.map { it.name })
        presets.touchLastUsed(stored.first { it.name == "Usual" }.id, 100)
        // Touching Usual with 100 puts it first in the flow.
        assertEquals("Usual", presets.getAll().first().first().name)
    }

    @Test
    fun logsExercisesPresetsUsageAndWorkouts() = runBlocking {
        val logs = db.exerciseLogDao()
        val logIds = logs.insertAll(listOf(
            ExerciseLog(activityName = "Run", timestamp = 1, dateString = "2026-12-01", caloriesBurned = 300, durationMinutes = 30),
            ExerciseLog(activityName = "Walk", timestamp = 2, dateString = "2026-12-01", caloriesBurned = 100, durationMinutes = 20, healthConnectRecordId = "hc-1")))
        // 300 + 100 burned on the first day.
        assertEquals(400, logs.getTotalBurnedForDate("2026-12-01").first())
        // A day without rows gives null here, unlike FoodTotals for food.
        assertNull(logs.getTotalBurnedForDate("2026-12-02").first())
        // 400 calories, 30+20=50 minutes and 2 entries for the day.
        assertEquals(ExerciseDailySummary("2026-12-01", 400, 50, 2), logs.getExerciseSummariesBetween("2026-12-01", "2026-12-01").first().single())
        // The Walk log counts as coming from Health Connect because it has a record id.
        assertTrue(logs.getById(logIds[1].toInt())!!.isFromHealthConnect)

        val presets = db.exercisePresetDao()
        presets.insertPreset(ExercisePreset(name = "Plank", equipment = "None", createdAt = 1, loggingMode = "TIMED", instructions = listOf("Hold", "Breathe")))
        // The instructions list is stored and read back in order.
        assertEquals(listOf("Hold", "Breathe"), presets.findByName("Plank")!!.instructions)
        presets.deletePreset(presets.getAllPresets().first().single())
        assertTrue(presets.getAllOnce().isEmpty())

        val usage = db.exerciseUsageDao()
        val usageId = usage.insert(ExerciseUsage(name = "Squat", lastUsedAt = 5, useCount = 1)).toInt()
        // findByName finds "Squat" from "squat"; inserting the copy with the same id replaces the
        // row instead of adding one.
        usage.insert(usage.findByName("squat")!!.copy(useCount = 2, isFavorite = true))
        assertEquals(listOf(ExerciseUsage(usageId, "Squat", null, 5, 2, true)), usage.getAllOnce())

        // The session is linked to the Run log's id, which getByExerciseLogId uses below.
        val sessionId = db.workoutSessionDao().insert(WorkoutSession(name = "Legs", timestamp = 1, dateString = "2026-12-01", durationMinutes = 40, exerciseLogId = logIds[0].toInt())).toInt()
        db.workoutExerciseDao().insertAll(listOf(
            WorkoutExercise(sessionId = sessionId, name = "Wall sit", sets = 3, reps = 0, orderIndex = 1, durationSeconds = 45),
            WorkoutExercise(sessionId = sessionId, name = "Squat", sets = 5, reps = 5, weightKg = 100.0, orderIndex = 0)))
        assertEquals("Legs", db.workoutSessionDao().getByExerciseLogId(logIds[0].toInt())!!.name)
        // Exercises come back by orderIndex, so Squat (0) comes before Wall sit (1); only the
        // timed one has seconds.
        assertEquals(listOf("Squat" to null, "Wall sit" to 45), db.workoutExerciseDao().getForSession(sessionId).first().map { it.name to it.durationSeconds })
        db.workoutExerciseDao().deleteForSession(sessionId)
        assertTrue(db.workoutExerciseDao().getAllOnce().isEmpty())
    }

    private fun profile(weightKg: Double) = UserProfile(age = 30, weightKg = weightKg, heightCm = 180.0, dailyTargetCalories = 2000, targetProteinG = 120, targetCarbsG = 250, targetFatsG = 60, lastUpdatedTimestamp = 1)

    @Test
    fun keepsTheProfileAndItsTargets() = runBlocking {
        val profiles = db.userProfileDao()
        // With no profile row, the flow emits null.
        assertNull(profiles.getProfile().first())
        profiles.insertOrUpdateProfile(profile(80.0).copy(targetWeightKg = 75.0))
        val history = listOf(NutritionTargetPeriod("2026-12-01", 2200, 150, 220, 70))
        // Both updates report one affected row, the single profile.
        assertEquals(1, profiles.updateDailyTargets(2200, 150, 220, 70, history, 5))
        assertEquals(1, profiles.updateBodyProfile("CUT", "ACTIVE", 6))
        val stored = profiles.getProfileOnce()!!
        // Fields the updates did not touch keep their inserted values; lastUpdatedTimestamp ends
        // at 6 from the later call.
        assertEquals(profile(80.0).copy(targetWeightKg = 75.0, dailyTargetCalories = 2200, targetProteinG = 150, targetCarbsG = 220, targetFatsG = 70,
            nutritionTargetHistory = history, goal = "CUT", activityLevel = "ACTIVE", lastUpdatedTimestamp = 6), stored)
        assertEquals(stored, profiles.getProfile().first())
    }

    @Test
    fun profileWeightFollowsTheNewestMeasurement() = runBlocking {
        val measurements = db.bodyMeasurementDao()
        val profiles = db.userProfileDao()
        profiles.insertOrUpdateProfile(profile(80.0))
        // Inserting the only reading sets the profile weight from 80 to 79.
        measurements.insertAndSync(BodyMeasurement(timestamp = 100, dateString = "2026-12-01", weightKg = 79.0, bmi = 24.0, bodyFatPct = 20.0), 7)
        assertEquals(79.0, profiles.getProfileOnce()!!.weightKg, 0.0)
        // The bmi of 24.0 given on insert reads back as null.
        assertNull(measurements.getLatest().first()!!.bmi)

        // Same timestamp: the reading is replaced in place and keeps its Health Connect link.
        assertTrue(measurements.upsertByTimestampAndSync(BodyMeasurement(timestamp = 50, dateString = "2026-11-30", weightKg = 81.0, healthConnectRecordId = "hc-9"), 8))
        // The first upsert at timestamp 50 returns true; the second, at the same timestamp,
        // returns false.
        assertFalse(measurements.upsertByTimestampAndSync(BodyMeasurement(timestamp = 50, dateString = "2026-11-30", weightKg = 82.0), 9))
        // Readings come newest first: timestamp 100 (79) before 50 (82).
        assertEquals(listOf(79.0 to null, 82.0 to "hc-9"), measurements.getAllOnce().map { it.weightKg to it.healthConnectRecordId })
        // The profile stays at 79 because the reading at 50 is not the newest.
        assertEquals(79.0, profiles.getProfileOnce()!!.weightKg, 0.0)

        measurements.deleteAndSync(measurements.getLatest().first()!!, 10)
        // Deleting the 79 reading makes the 82 reading the newest, and the profile follows.
        assertEquals(82.0, profiles.getProfileOnce()!!.weightKg, 0.0)
        measurements.deleteAndSync(measurements.getLatest().first()!!, 11)
        // With no readings left, the profile keeps its last weight of 82.
        assertEquals(82.0, profiles.getProfileOnce()!!.weightKg, 0.0)

        // A profile saved with any weight takes the newest reading's.
        measurements.insert(BodyMeasurement(timestamp = 200, dateString = "2026-12-02", weightKg = 78.5))
        profiles.insertOrUpdateProfileWithLatestWeight(profile(90.0))
        // The profile saved with 90 takes 78.5 from the only reading.
        assertEquals(78.5, profiles.getProfile().first()!!.weightKg, 0.0)
    }

    @Test
    fun logsWaterByDayAndKind() = runBlocking {
        val water = db.waterLogDao()
        water.insert(WaterLog(amountMl = 250, timestamp = 1, dateString = "2026-12-01"))
        water.insert(WaterLog(amountMl = WaterDrinkKind.COFFEE.defaultMl, drinkKind = WaterDrinkKind.COFFEE.name, timestamp = 2, dateString = "2026-12-01"))
        water.insert(WaterLog(amountMl = 500, drinkKind = WaterDrinkKind.BOTTLE.logKind.name, timestamp = 3, dateString = "2026-12-02"))
        // 250 ml of water plus coffee's default make 400, so the default here is 150.
        assertEquals(400, water.getTotalMlForDate("2026-12-01").first())
        assertEquals(0, water.getTotalMlForDateOnce("2026-12-05"))
        // Only WATER rows count: 250 on the first day, and the bottle's 500 on the second, since a
        // bottle logs as WATER; the coffee is left out.
        assertEquals(listOf(250, 500), water.getAllForDateAndKind("2026-12-01", "WATER").map { it.amountMl } + water.getAllForDateAndKind("2026-12-02", "WATER").map { it.amountMl })
        // The day's rows come newest first, so this is the coffee, logged at timestamp 2.
        val coffee = water.getByDate("2026-12-01").first().first()
        water.update(coffee.copy(amountMl = 200))
        water.delete(water.getAllForDateAndKind("2026-12-01", "WATER").single())
        // Only the coffee, now 200 ml, is left on the first day.
        assertEquals(200, water.getTotalMlForDateOnce("2026-12-01"))
        assertEquals(2, water.count())
    }

    @Test
    fun detectsADatabaseWrittenByANewerSchema() {
        // With no database file there is nothing to compare, so the result is null.
        assertNull(AppDatabase.downgradeInfoOrNull(context))
        val file = context.getDatabasePath(AppDatabase.DATABASE_NAME)
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { it.version = 27 }
        // Version 27 is not newer than the app's schema, so there is no downgrade.
        assertNull(AppDatabase.downgradeInfoOrNull(context))
        SQLiteDatabase.openOrCreateDatabase(file, null).use { it.version = 29 }
        // Version 29 is reported with 28, the schema version this build expects.
        assertEquals(DatabaseDowngradeInfo(29, 28), AppDatabase.downgradeInfoOrNull(context))
    }
    @Test
    fun anUpdateFromSchema24KeepsTheStoredRows() = runBlocking {
        // A version-24 file: today's tables less the columns the four later steps add.
        val name = "fitbuddy_v24"
        // Building and opening writes a file with today's schema; it is closed before the raw
        // edits.
        Room.databaseBuilder(context, AppDatabase::class.java, name).build().apply { openHelper.writableDatabase; close() }
        SQLiteDatabase.openDatabase(context.getDatabasePath(name).path, null, SQLiteDatabase.OPEN_READWRITE).use { old ->
            listOf("body_measurements" to "healthConnectRecordId", "user_profile" to "targetWeightKg", "user_profile" to "nutritionTargetHistory",
                "body_measurements" to "freescalePayloadJson", "workout_exercises" to "durationSeconds").forEach { (table, column) ->
                old.execSQL("ALTER TABLE `$table` DROP COLUMN `$column`")
            }
            // The inserted profile row fills only the columns that existed in version 24.
            old.execSQL("INSERT INTO user_profile (id, age, weightKg, heightCm, dailyTargetCalories, targetProteinG, targetCarbsG, targetFatsG, " +
                "lastUpdatedTimestamp, goal, activityLevel) VALUES (1, 40, 90.0, 185.0, 2400, 150, 250, 70, 5, 'LOSE', 'ACTIVE')")
            // Setting user_version to 24 makes Room run the migrations from 24 when the file is
            // next opened.
            old.version = 24
        }
        // The spread passes every migration step; with no path from 24, Room would fail to open
        // the file.
        val updated = Room.databaseBuilder(context, AppDatabase::class.java, name).addMigrations(*AppDatabase.MIGRATIONS).build()
        val profile = updated.userProfileDao().getProfileOnce()!!
        // Old values survive, and the added columns read back as null target weight and an empty
        // target history.
        assertEquals(listOf(40, 90.0, 2400, "LOSE", null, emptyList<NutritionTargetPeriod>()),
            listOf(profile.age, profile.weightKg, profile.dailyTargetCalories, profile.goal, profile.targetWeightKg, profile.nutritionTargetHistory))
        updated.close()
    }
}
