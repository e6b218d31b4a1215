/*
 * Describes a twelve-table SQLite schema and serves the data-access objects that work on it.
 * createOpenDelegate returns an object whose createAllTables builds every table and index, and
 * whose dropAllTables removes them. Its onOpen turns on foreign-key enforcement for each
 * connection, and onValidateSchema checks each existing table against a hand-built expected
 * description. The same twelve table names recur in the create, drop, validate, tracker and clear
 * lists, so a table added or renamed must change in all of them. Each DAO is built lazily around
 * this instance and returned by its matching accessor at the bottom.
 */
package com.telritec.fitbuddy.data.database

import kotlin.reflect.KClass
import unnamed.bf5
import unnamed.c13
import unnamed.i24
import unnamed.k16
import unnamed.od5
import unnamed.p86
import unnamed.pd5
import unnamed.q86
import unnamed.r86
import unnamed.s86
import unnamed.t13
import unnamed.vf1

/**
 * Concrete subclass of AppDatabase. The schema strings, the expected column maps and the
 * table-name lists below are independent copies of one design with nothing cross-checking them at
 * compile time, so they must be edited together. A column added to a CREATE TABLE but not to its
 * map in onValidateSchema makes validation fail on every open.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_NULLABLE", "NAME_SHADOWING", "KotlinRedundantDiagnosticSuppress", "unused")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO field uses the same pattern. The instance is built on first use, with this database
   * passed in, and then reused. Kotlin's default lazy mode is synchronized, so two threads asking
   * at the same moment still get a single shared DAO per database instance.
   */
  private val _userProfileDao: Lazy<UserProfileDao> = lazy {
      UserProfileDao_Impl(this@AppDatabase_Impl)
  }

  private val _foodLogDao: Lazy<FoodLogDao> = lazy {
      FoodLogDao_Impl(this@AppDatabase_Impl)
  }

  /**
   * meal_foods rows hang off food_logs rows through mealLogId, so this DAO's data depends on the
   * foreign key declared in createAllTables.
   */
  private val _mealFoodDao: Lazy<MealFoodDao> = lazy {
      MealFoodDao_Impl(this@AppDatabase_Impl)
  }

  private val _savedFoodDao: Lazy<SavedFoodDao> = lazy {
      SavedFoodDao_Impl(this@AppDatabase_Impl)
  }

  private val _mealPresetDao: Lazy<MealPresetDao> = lazy {
      MealPresetDao_Impl(this@AppDatabase_Impl)
  }

  private val _exerciseLogDao: Lazy<ExerciseLogDao> = lazy {
      ExerciseLogDao_Impl(this@AppDatabase_Impl)
  }

  private val _exercisePresetDao: Lazy<ExercisePresetDao> = lazy {
      ExercisePresetDao_Impl(this@AppDatabase_Impl)
  }

  /**
   * exercise_usage carries a unique index on name, so writes through this DAO cannot store two
   * rows with the same name.
   */
  private val _exerciseUsageDao: Lazy<ExerciseUsageDao> = lazy {
      ExerciseUsageDao_Impl(this@AppDatabase_Impl)
  }

  private val _bodyMeasurementDao: Lazy<BodyMeasurementDao> = lazy {
      BodyMeasurementDao_Impl(this@AppDatabase_Impl)
  }

  private val _workoutSessionDao: Lazy<WorkoutSessionDao> = lazy {
      WorkoutSessionDao_Impl(this@AppDatabase_Impl)
  }

  private val _workoutExerciseDao: Lazy<WorkoutExerciseDao> = lazy {
      WorkoutExerciseDao_Impl(this@AppDatabase_Impl)
  }

  private val _waterLogDao: Lazy<WaterLogDao> = lazy {
      WaterLogDao_Impl(this@AppDatabase_Impl)
  }

  /**
   * Builds a fresh delegate object on every call and keeps no reference to it. All schema
   * knowledge for opening, creating, dropping and checking the file lives in the anonymous
   * subclass below.
   */
  public override fun createOpenDelegate(): pd5 {
    // The first string passed to pd5 is the same text that createAllTables writes into
    // room_master_table. If one is changed, the other must be changed to match. The number and
    // second string are passed through unchanged; nothing here reads them.
    val _openDelegate: pd5 = object : pd5("4668c1da3ba62c3070630aaf2e0ad3af", 28, "56365432dfbaa13b60759c7679f05ecc") {
      // Every statement uses IF NOT EXISTS, so running this against a file that already has some
      // of the tables does not fail on them. It also does not alter an existing table whose
      // columns differ; onValidateSchema is what catches that. Each statement goes to vf1.w
      // together with the connection, in the order listed. Tables are created before the indexes
      // that refer to them.
      public override fun createAllTables(connection: bf5) {
        // user_profile is the only table whose id has no AUTOINCREMENT. Its id is an INTEGER
        // PRIMARY KEY that the caller is expected to set. The other tables use AUTOINCREMENT,
        // under which SQLite never hands out an id that was used before, even after that row is
        // deleted. nutritionTargetHistory is NOT NULL TEXT, so whatever writes this row must
        // always supply some text for it.
        vf1.w("CREATE TABLE IF NOT EXISTS `user_profile` (`id` INTEGER NOT NULL, `age` INTEGER NOT NULL, `weightKg` REAL NOT NULL, `heightCm` REAL NOT NULL, `dailyTargetCalories` INTEGER NOT NULL, `targetProteinG` INTEGER NOT NULL, `targetCarbsG` INTEGER NOT NULL, `targetFatsG` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER NOT NULL, `sex` TEXT, `goal` TEXT NOT NULL, `activityLevel` TEXT NOT NULL, `goalRationale` TEXT, `targetWeightKg` REAL, `nutritionTargetHistory` TEXT NOT NULL, PRIMARY KEY(`id`))", connection)
        // dateString is stored next to the numeric timestamp. Queries can then group by day by
        // matching text, without converting times. Only water_logs indexes its dateString column.
        vf1.w("CREATE TABLE IF NOT EXISTS `food_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dishName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `dateString` TEXT NOT NULL, `calories` INTEGER NOT NULL, `proteinG` REAL NOT NULL, `carbsG` REAL NOT NULL, `fatsG` REAL NOT NULL, `iconTopic` TEXT)", connection)
        // With foreign keys on, deleting a food_logs row cascades. For example, deleting the
        // food_logs row with id 7 also deletes every meal_foods row whose mealLogId is 7.
        // Inserting a meal_foods row whose mealLogId matches no food_logs id is rejected. ON
        // UPDATE NO ACTION means changing a parent id that still has children is refused rather
        // than carried over.
        vf1.w("CREATE TABLE IF NOT EXISTS `meal_foods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mealLogId` INTEGER NOT NULL, `name` TEXT NOT NULL, `servings` REAL NOT NULL, `orderIndex` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `proteinG` REAL NOT NULL, `carbsG` REAL NOT NULL, `fatsG` REAL NOT NULL, `ingredients` TEXT, `presetId` INTEGER, `barcode` TEXT, FOREIGN KEY(`mealLogId`) REFERENCES `food_logs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection)
        // Indexing the child column mealLogId lets the cascade above, and lookups of a meal's
        // foods, find rows without scanning all of meal_foods.
        vf1.w("CREATE INDEX IF NOT EXISTS `index_meal_foods_mealLogId` ON `meal_foods` (`mealLogId`)", connection)
        vf1.w("CREATE TABLE IF NOT EXISTS `saved_foods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `calories` INTEGER NOT NULL, `proteinG` REAL NOT NULL, `carbsG` REAL NOT NULL, `fatsG` REAL NOT NULL, `createdAt` INTEGER NOT NULL, `barcode` TEXT, `ingredients` TEXT, `lastUsedAt` INTEGER NOT NULL, `iconTopic` TEXT)", connection)
        vf1.w("CREATE TABLE IF NOT EXISTS `meal_presets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `calories` INTEGER NOT NULL, `proteinG` REAL NOT NULL, `carbsG` REAL NOT NULL, `fatsG` REAL NOT NULL, `createdAt` INTEGER NOT NULL, `foods` TEXT, `lastUsedAt` INTEGER NOT NULL, `iconTopic` TEXT)", connection)
        vf1.w("CREATE TABLE IF NOT EXISTS `exercise_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activityName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `dateString` TEXT NOT NULL, `caloriesBurned` INTEGER NOT NULL, `durationMinutes` INTEGER NOT NULL, `iconTopic` TEXT, `healthConnectRecordId` TEXT)", connection)
        vf1.w("CREATE TABLE IF NOT EXISTS `exercise_presets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `equipment` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `loggingMode` TEXT, `gifUrl` TEXT, `catalogExerciseId` TEXT, `instructions` TEXT)", connection)
        vf1.w("CREATE TABLE IF NOT EXISTS `exercise_usage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `exerciseId` TEXT, `lastUsedAt` INTEGER NOT NULL, `useCount` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL)", connection)
        // The UNIQUE index uses SQLite's default binary collation. So "Squat" and "squat" count as
        // different names, while a second "Squat" violates the constraint.
        vf1.w("CREATE UNIQUE INDEX IF NOT EXISTS `index_exercise_usage_name` ON `exercise_usage` (`name`)", connection)
        // Only id, timestamp, dateString and weightKg are NOT NULL. Every other measurement may be
        // absent, so readers of this table must treat each of those columns as optional.
        vf1.w("CREATE TABLE IF NOT EXISTS `body_measurements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `dateString` TEXT NOT NULL, `weightKg` REAL NOT NULL, `bmi` REAL, `bodyFatPct` REAL, `muscleRatePct` REAL, `bodyWaterPct` REAL, `boneMassKg` REAL, `bmr` INTEGER, `metabolicAge` INTEGER, `visceralFat` REAL, `subcutaneousFatPct` REAL, `proteinMassKg` REAL, `muscleMassKg` REAL, `fatFreeMassKg` REAL, `skeletalMuscleMassKg` REAL, `waterWeightKg` REAL, `fatMassKg` REAL, `freescalePayloadJson` TEXT, `healthConnectRecordId` TEXT)", connection)
        vf1.w("CREATE TABLE IF NOT EXISTS `workout_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `dateString` TEXT NOT NULL, `durationMinutes` INTEGER NOT NULL, `caloriesBurned` INTEGER NOT NULL, `exerciseLogId` INTEGER)", connection)
        vf1.w("CREATE TABLE IF NOT EXISTS `workout_exercises` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `name` TEXT NOT NULL, `sets` INTEGER NOT NULL, `reps` INTEGER NOT NULL, `weightKg` REAL, `orderIndex` INTEGER NOT NULL, `equipment` TEXT NOT NULL, `durationMinutes` INTEGER, `distanceKm` REAL, `durationSeconds` INTEGER)", connection)
        vf1.w("CREATE TABLE IF NOT EXISTS `water_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amountMl` INTEGER NOT NULL, `drinkKind` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `dateString` TEXT NOT NULL)", connection)
        vf1.w("CREATE INDEX IF NOT EXISTS `index_water_logs_dateString` ON `water_logs` (`dateString`)", connection)
        // room_master_table is created last, after all data tables exist. It is absent from
        // dropAllTables, from the tracker list and from the clear list.
        vf1.w("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection)
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row holding the string. Running
        // this again overwrites that row instead of adding another.
        vf1.w("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4668c1da3ba62c3070630aaf2e0ad3af')", connection)
      }

      // Drops only the twelve data tables. SQLite removes a table's indexes along with the table,
      // so no DROP INDEX statements are needed. IF EXISTS keeps a partly built file from failing
      // here.
      public override fun dropAllTables(connection: bf5) {
        vf1.w("DROP TABLE IF EXISTS `user_profile`", connection)
        vf1.w("DROP TABLE IF EXISTS `food_logs`", connection)
        vf1.w("DROP TABLE IF EXISTS `meal_foods`", connection)
        vf1.w("DROP TABLE IF EXISTS `saved_foods`", connection)
        vf1.w("DROP TABLE IF EXISTS `meal_presets`", connection)
        vf1.w("DROP TABLE IF EXISTS `exercise_logs`", connection)
        vf1.w("DROP TABLE IF EXISTS `exercise_presets`", connection)
        vf1.w("DROP TABLE IF EXISTS `exercise_usage`", connection)
        vf1.w("DROP TABLE IF EXISTS `body_measurements`", connection)
        vf1.w("DROP TABLE IF EXISTS `workout_sessions`", connection)
        vf1.w("DROP TABLE IF EXISTS `workout_exercises`", connection)
        vf1.w("DROP TABLE IF EXISTS `water_logs`", connection)
      }

      public override fun onCreate(connection: bf5) {
      }

      public override fun onOpen(connection: bf5) {
        // SQLite leaves foreign-key enforcement off unless each connection turns it on. Without
        // this line, the ON DELETE CASCADE on meal_foods would silently do nothing and orphaned
        // rows would stay behind. It runs first so the setting is in force before anything else
        // uses the connection.
        vf1.w("PRAGMA foreign_keys = ON", connection)
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: bf5) {
        c13.u(connection)
      }

      public override fun onPostMigrate(connection: bf5) {
      }

      // Checks the twelve tables one at a time in a fixed order and returns at the first mismatch.
      // Tables later in the list are then not examined and are not named in the message. If every
      // table matches, it reaches the final return with a null message and true.
      public override fun onValidateSchema(connection: bf5): od5 {
        // Each map entry repeats one column of the CREATE TABLE. The second argument equals the
        // declared type. The third is true exactly where the SQL says NOT NULL. The fourth is 1
        // only for the id column, which the SQL marks as primary key, and 0 for every other
        // column.
        val _columnsUserProfile: MutableMap<String, p86> = mutableMapOf(
            "id" to p86("id", "INTEGER", true, 1, null, 1),
            "age" to p86("age", "INTEGER", true, 0, null, 1),
            "weightKg" to p86("weightKg", "REAL", true, 0, null, 1),
            "heightCm" to p86("heightCm", "REAL", true, 0, null, 1),
            "dailyTargetCalories" to p86("dailyTargetCalories", "INTEGER", true, 0, null, 1),
            "targetProteinG" to p86("targetProteinG", "INTEGER", true, 0, null, 1),
            "targetCarbsG" to p86("targetCarbsG", "INTEGER", true, 0, null, 1),
            "targetFatsG" to p86("targetFatsG", "INTEGER", true, 0, null, 1),
            "lastUpdatedTimestamp" to p86("lastUpdatedTimestamp", "INTEGER", true, 0, null, 1),
            "sex" to p86("sex", "TEXT", false, 0, null, 1),
            "goal" to p86("goal", "TEXT", true, 0, null, 1),
            "activityLevel" to p86("activityLevel", "TEXT", true, 0, null, 1),
            "goalRationale" to p86("goalRationale", "TEXT", false, 0, null, 1),
            "targetWeightKg" to p86("targetWeightKg", "REAL", false, 0, null, 1),
            "nutritionTargetHistory" to p86("nutritionTargetHistory", "TEXT", true, 0, null, 1)
        )
        // Empty foreign-key and index sets are part of the expectation. A user_profile table that
        // had gained an index or a foreign key would also fail the equality below.
        val _foreignKeysUserProfile: MutableSet<q86> = mutableSetOf()
        val _indicesUserProfile: MutableSet<r86> = mutableSetOf()
        val _infoUserProfile: s86 = s86("user_profile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile)
        val _existingUserProfile: s86 = k16.o("user_profile", connection)
        // An s86 built from the constants above is compared by equals with whatever k16.o returns
        // for the same table name and connection. For example, if a table on disk lacked the
        // iconTopic column, the two would differ. The returned od5 would then carry false and a
        // message with the table name, an entity class name and both descriptions printed under
        // Expected and Found.
        if (!_infoUserProfile.equals(_existingUserProfile)) {
          return od5("""
              |user_profile(com.telritec.fitbuddy.data.database.UserProfile).
              | Expected:
              |""".trimMargin() + _infoUserProfile + """
              |
              | Found:
              |""".trimMargin() + _existingUserProfile, false)
        }
        val _columnsFoodLogs: MutableMap<String, p86> = mutableMapOf(
            "id" to p86("id", "INTEGER", true, 1, null, 1),
            "dishName" to p86("dishName", "TEXT", true, 0, null, 1),
            "timestamp" to p86("timestamp", "INTEGER", true, 0, null, 1),
            "dateString" to p86("dateString", "TEXT", true, 0, null, 1),
            "calories" to p86("calories", "INTEGER", true, 0, null, 1),
            "proteinG" to p86("proteinG", "REAL", true, 0, null, 1),
            "carbsG" to p86("carbsG", "REAL", true, 0, null, 1),
            "fatsG" to p86("fatsG", "REAL", true, 0, null, 1),
            "iconTopic" to p86("iconTopic", "TEXT", false, 0, null, 1)
        )
        val _foreignKeysFoodLogs: MutableSet<q86> = mutableSetOf()
        val _indicesFoodLogs: MutableSet<r86> = mutableSetOf()
        val _infoFoodLogs: s86 = s86("food_logs", _columnsFoodLogs, _foreignKeysFoodLogs, _indicesFoodLogs)
        val _existingFoodLogs: s86 = k16.o("food_logs", connection)
        if (!_infoFoodLogs.equals(_existingFoodLogs)) {
          return od5("""
              |food_logs(com.telritec.fitbuddy.data.database.FoodLog).
              | Expected:
              |""".trimMargin() + _infoFoodLogs + """
              |
              | Found:
              |""".trimMargin() + _existingFoodLogs, false)
        }
        val _columnsMealFoods: MutableMap<String, p86> = mutableMapOf(
            "id" to p86("id", "INTEGER", true, 1, null, 1),
            "mealLogId" to p86("mealLogId", "INTEGER", true, 0, null, 1),
            "name" to p86("name", "TEXT", true, 0, null, 1),
            "servings" to p86("servings", "REAL", true, 0, null, 1),
            "orderIndex" to p86("orderIndex", "INTEGER", true, 0, null, 1),
            "calories" to p86("calories", "INTEGER", true, 0, null, 1),
            "proteinG" to p86("proteinG", "REAL", true, 0, null, 1),
            "carbsG" to p86("carbsG", "REAL", true, 0, null, 1),
            "fatsG" to p86("fatsG", "REAL", true, 0, null, 1),
            "ingredients" to p86("ingredients", "TEXT", false, 0, null, 1),
            "presetId" to p86("presetId", "INTEGER", false, 0, null, 1),
            "barcode" to p86("barcode", "TEXT", false, 0, null, 1)
        )
        val _foreignKeysMealFoods: MutableSet<q86> = mutableSetOf()
        // The q86 arguments list the delete action before the update action. That is the reverse
        // of the order in the SQL text, which reads ON UPDATE NO ACTION ON DELETE CASCADE. The
        // child column mealLogId is paired with parent column id in food_logs.
        _foreignKeysMealFoods.add(q86("food_logs", "CASCADE", "NO ACTION", listOf("mealLogId"), listOf("id")))
        val _indicesMealFoods: MutableSet<r86> = mutableSetOf()
        // The second argument is false here, matching the plain CREATE INDEX. The column order
        // list has one ASC entry per indexed column.
        _indicesMealFoods.add(r86("index_meal_foods_mealLogId", false, listOf("mealLogId"), listOf("ASC")))
        val _infoMealFoods: s86 = s86("meal_foods", _columnsMealFoods, _foreignKeysMealFoods, _indicesMealFoods)
        val _existingMealFoods: s86 = k16.o("meal_foods", connection)
        if (!_infoMealFoods.equals(_existingMealFoods)) {
          return od5("""
              |meal_foods(com.telritec.fitbuddy.data.database.MealFood).
              | Expected:
              |""".trimMargin() + _infoMealFoods + """
              |
              | Found:
              |""".trimMargin() + _existingMealFoods, false)
        }
        val _columnsSavedFoods: MutableMap<String, p86> = mutableMapOf(
            "id" to p86("id", "INTEGER", true, 1, null, 1),
            "name" to p86("name", "TEXT", true, 0, null, 1),
            "calories" to p86("calories", "INTEGER", true, 0, null, 1),
            "proteinG" to p86("proteinG", "REAL", true, 0, null, 1),
            "carbsG" to p86("carbsG", "REAL", true, 0, null, 1),
            "fatsG" to p86("fatsG", "REAL", true, 0, null, 1),
            "createdAt" to p86("createdAt", "INTEGER", true, 0, null, 1),
            "barcode" to p86("barcode", "TEXT", false, 0, null, 1),
            "ingredients" to p86("ingredients", "TEXT", false, 0, null, 1),
            "lastUsedAt" to p86("lastUsedAt", "INTEGER", true, 0, null, 1),
            "iconTopic" to p86("iconTopic", "TEXT", false, 0, null, 1)
        )
        val _foreignKeysSavedFoods: MutableSet<q86> = mutableSetOf()
        val _indicesSavedFoods: MutableSet<r86> = mutableSetOf()
        val _infoSavedFoods: s86 = s86("saved_foods", _columnsSavedFoods, _foreignKeysSavedFoods, _indicesSavedFoods)
        val _existingSavedFoods: s86 = k16.o("saved_foods", connection)
        if (!_infoSavedFoods.equals(_existingSavedFoods)) {
          return od5("""
              |saved_foods(com.telritec.fitbuddy.data.database.SavedFood).
              | Expected:
              |""".trimMargin() + _infoSavedFoods + """
              |
              | Found:
              |""".trimMargin() + _existingSavedFoods, false)
        }
        val _columnsMealPresets: MutableMap<String, p86> = mutableMapOf(
            "id" to p86("id", "INTEGER", true, 1, null, 1),
            "name" to p86("name", "TEXT", true, 0, null, 1),
            "calories" to p86("calories", "INTEGER", true, 0, null, 1),
            "proteinG" to p86("proteinG", "REAL", true, 0, null, 1),
            "carbsG" to p86("carbsG", "REAL", true, 0, null, 1),
            "fatsG" to p86("fatsG", "REAL", true, 0, null, 1),
            "createdAt" to p86("createdAt", "INTEGER", true, 0, null, 1),
            "foods" to p86("foods", "TEXT", false, 0, null, 1),
            "lastUsedAt" to p86("lastUsedAt", "INTEGER", true, 0, null, 1),
            "iconTopic" to p86("iconTopic", "TEXT", false, 0, null, 1)
        )
        val _foreignKeysMealPresets: MutableSet<q86> = mutableSetOf()
        val _indicesMealPresets: MutableSet<r86> = mutableSetOf()
        val _infoMealPresets: s86 = s86("meal_presets", _columnsMealPresets, _foreignKeysMealPresets, _indicesMealPresets)
        val _existingMealPresets: s86 = k16.o("meal_presets", connection)
        if (!_infoMealPresets.equals(_existingMealPresets)) {
          return od5("""
              |meal_presets(com.telritec.fitbuddy.data.database.MealPreset).
              | Expected:
              |""".trimMargin() + _infoMealPresets + """
              |
              | Found:
              |""".trimMargin() + _existingMealPresets, false)
        }
        val _columnsExerciseLogs: MutableMap<String, p86> = mutableMapOf(
            "id" to p86("id", "INTEGER", true, 1, null, 1),
            "activityName" to p86("activityName", "TEXT", true, 0, null, 1),
            "timestamp" to p86("timestamp", "INTEGER", true, 0, null, 1),
            "dateString" to p86("dateString", "TEXT", true, 0, null, 1),
            "caloriesBurned" to p86("caloriesBurned", "INTEGER", true, 0, null, 1),
            "durationMinutes" to p86("durationMinutes", "INTEGER", true, 0, null, 1),
            "iconTopic" to p86("iconTopic", "TEXT", false, 0, null, 1),
            "healthConnectRecordId" to p86("healthConnectRecordId", "TEXT", false, 0, null, 1)
        )
        val _foreignKeysExerciseLogs: MutableSet<q86> = mutableSetOf()
        val _indicesExerciseLogs: MutableSet<r86> = mutableSetOf()
        val _infoExerciseLogs: s86 = s86("exercise_logs", _columnsExerciseLogs, _foreignKeysExerciseLogs, _indicesExerciseLogs)
        val _existingExerciseLogs: s86 = k16.o("exercise_logs", connection)
        if (!_infoExerciseLogs.equals(_existingExerciseLogs)) {
          return od5("""
              |exercise_logs(com.telritec.fitbuddy.data.database.ExerciseLog).
              | Expected:
              |""".trimMargin() + _infoExerciseLogs + """
              |
              | Found:
              |""".trimMargin() + _existingExerciseLogs, false)
        }
        val _columnsExercisePresets: MutableMap<String, p86> = mutableMapOf(
            "id" to p86("id", "INTEGER", true, 1, null, 1),
            "name" to p86("name", "TEXT", true, 0, null, 1),
            "equipment" to p86("equipment", "TEXT", true, 0, null, 1),
            "createdAt" to p86("createdAt", "INTEGER", true, 0, null, 1),
            "loggingMode" to p86("loggingMode", "TEXT", false, 0, null, 1),
            "gifUrl" to p86("gifUrl", "TEXT", false, 0, null, 1),
            "catalogExerciseId" to p86("catalogExerciseId", "TEXT", false, 0, null, 1),
            "instructions" to p86("instructions", "TEXT", false, 0, null, 1)
        )
        val _foreignKeysExercisePresets: MutableSet<q86> = mutableSetOf()
        val _indicesExercisePresets: MutableSet<r86> = mutableSetOf()
        val _infoExercisePresets: s86 = s86("exercise_presets", _columnsExercisePresets, _foreignKeysExercisePresets, _indicesExercisePresets)
        val _existingExercisePresets: s86 = k16.o("exercise_presets", connection)
        if (!_infoExercisePresets.equals(_existingExercisePresets)) {
          return od5("""
              |exercise_presets(com.telritec.fitbuddy.data.database.ExercisePreset).
              | Expected:
              |""".trimMargin() + _infoExercisePresets + """
              |
              | Found:
              |""".trimMargin() + _existingExercisePresets, false)
        }
        val _columnsExerciseUsage: MutableMap<String, p86> = mutableMapOf(
            "id" to p86("id", "INTEGER", true, 1, null, 1),
            "name" to p86("name", "TEXT", true, 0, null, 1),
            "exerciseId" to p86("exerciseId", "TEXT", false, 0, null, 1),
            "lastUsedAt" to p86("lastUsedAt", "INTEGER", true, 0, null, 1),
            "useCount" to p86("useCount", "INTEGER", true, 0, null, 1),
            "isFavorite" to p86("isFavorite", "INTEGER", true, 0, null, 1)
        )
        val _foreignKeysExerciseUsage: MutableSet<q86> = mutableSetOf()
        val _indicesExerciseUsage: MutableSet<r86> = mutableSetOf()
        // The second argument is true here, matching CREATE UNIQUE INDEX. It is the only index in
        // the schema with this flag set.
        _indicesExerciseUsage.add(r86("index_exercise_usage_name", true, listOf("name"), listOf("ASC")))
        val _infoExerciseUsage: s86 = s86("exercise_usage", _columnsExerciseUsage, _foreignKeysExerciseUsage, _indicesExerciseUsage)
        val _existingExerciseUsage: s86 = k16.o("exercise_usage", connection)
        if (!_infoExerciseUsage.equals(_existingExerciseUsage)) {
          return od5("""
              |exercise_usage(com.telritec.fitbuddy.data.database.ExerciseUsage).
              | Expected:
              |""".trimMargin() + _infoExerciseUsage + """
              |
              | Found:
              |""".trimMargin() + _existingExerciseUsage, false)
        }
        val _columnsBodyMeasurements: MutableMap<String, p86> = mutableMapOf(
            "id" to p86("id", "INTEGER", true, 1, null, 1),
            "timestamp" to p86("timestamp", "INTEGER", true, 0, null, 1),
            "dateString" to p86("dateString", "TEXT", true, 0, null, 1),
            "weightKg" to p86("weightKg", "REAL", true, 0, null, 1),
            "bmi" to p86("bmi", "REAL", false, 0, null, 1),
            "bodyFatPct" to p86("bodyFatPct", "REAL", false, 0, null, 1),
            "muscleRatePct" to p86("muscleRatePct", "REAL", false, 0, null, 1),
            "bodyWaterPct" to p86("bodyWaterPct", "REAL", false, 0, null, 1),
            "boneMassKg" to p86("boneMassKg", "REAL", false, 0, null, 1),
            "bmr" to p86("bmr", "INTEGER", false, 0, null, 1),
            "metabolicAge" to p86("metabolicAge", "INTEGER", false, 0, null, 1),
            "visceralFat" to p86("visceralFat", "REAL", false, 0, null, 1),
            "subcutaneousFatPct" to p86("subcutaneousFatPct", "REAL", false, 0, null, 1),
            "proteinMassKg" to p86("proteinMassKg", "REAL", false, 0, null, 1),
            "muscleMassKg" to p86("muscleMassKg", "REAL", false, 0, null, 1),
            "fatFreeMassKg" to p86("fatFreeMassKg", "REAL", false, 0, null, 1),
            "skeletalMuscleMassKg" to p86("skeletalMuscleMassKg", "REAL", false, 0, null, 1),
            "waterWeightKg" to p86("waterWeightKg", "REAL", false, 0, null, 1),
            "fatMassKg" to p86("fatMassKg", "REAL", false, 0, null, 1),
            "freescalePayloadJson" to p86("freescalePayloadJson", "TEXT", false, 0, null, 1),
            "healthConnectRecordId" to p86("healthConnectRecordId", "TEXT", false, 0, null, 1)
        )
        val _foreignKeysBodyMeasurements: MutableSet<q86> = mutableSetOf()
        val _indicesBodyMeasurements: MutableSet<r86> = mutableSetOf()
        val _infoBodyMeasurements: s86 = s86("body_measurements", _columnsBodyMeasurements, _foreignKeysBodyMeasurements, _indicesBodyMeasurements)
        val _existingBodyMeasurements: s86 = k16.o("body_measurements", connection)
        if (!_infoBodyMeasurements.equals(_existingBodyMeasurements)) {
          return od5("""
              |body_measurements(com.telritec.fitbuddy.data.database.BodyMeasurement).
              | Expected:
              |""".trimMargin() + _infoBodyMeasurements + """
              |
              | Found:
              |""".trimMargin() + _existingBodyMeasurements, false)
        }
        val _columnsWorkoutSessions: MutableMap<String, p86> = mutableMapOf(
            "id" to p86("id", "INTEGER", true, 1, null, 1),
            "name" to p86("name", "TEXT", true, 0, null, 1),
            "timestamp" to p86("timestamp", "INTEGER", true, 0, null, 1),
            "dateString" to p86("dateString", "TEXT", true, 0, null, 1),
            "durationMinutes" to p86("durationMinutes", "INTEGER", true, 0, null, 1),
            "caloriesBurned" to p86("caloriesBurned", "INTEGER", true, 0, null, 1),
            "exerciseLogId" to p86("exerciseLogId", "INTEGER", false, 0, null, 1)
        )
        val _foreignKeysWorkoutSessions: MutableSet<q86> = mutableSetOf()
        val _indicesWorkoutSessions: MutableSet<r86> = mutableSetOf()
        val _infoWorkoutSessions: s86 = s86("workout_sessions", _columnsWorkoutSessions, _foreignKeysWorkoutSessions, _indicesWorkoutSessions)
        val _existingWorkoutSessions: s86 = k16.o("workout_sessions", connection)
        if (!_infoWorkoutSessions.equals(_existingWorkoutSessions)) {
          return od5("""
              |workout_sessions(com.telritec.fitbuddy.data.database.WorkoutSession).
              | Expected:
              |""".trimMargin() + _infoWorkoutSessions + """
              |
              | Found:
              |""".trimMargin() + _existingWorkoutSessions, false)
        }
        val _columnsWorkoutExercises: MutableMap<String, p86> = mutableMapOf(
            "id" to p86("id", "INTEGER", true, 1, null, 1),
            "sessionId" to p86("sessionId", "INTEGER", true, 0, null, 1),
            "name" to p86("name", "TEXT", true, 0, null, 1),
            "sets" to p86("sets", "INTEGER", true, 0, null, 1),
            "reps" to p86("reps", "INTEGER", true, 0, null, 1),
            "weightKg" to p86("weightKg", "REAL", false, 0, null, 1),
            "orderIndex" to p86("orderIndex", "INTEGER", true, 0, null, 1),
            "equipment" to p86("equipment", "TEXT", true, 0, null, 1),
            "durationMinutes" to p86("durationMinutes", "INTEGER", false, 0, null, 1),
            "distanceKm" to p86("distanceKm", "REAL", false, 0, null, 1),
            "durationSeconds" to p86("durationSeconds", "INTEGER", false, 0, null, 1)
        )
        val _foreignKeysWorkoutExercises: MutableSet<q86> = mutableSetOf()
        val _indicesWorkoutExercises: MutableSet<r86> = mutableSetOf()
        val _infoWorkoutExercises: s86 = s86("workout_exercises", _columnsWorkoutExercises, _foreignKeysWorkoutExercises, _indicesWorkoutExercises)
        val _existingWorkoutExercises: s86 = k16.o("workout_exercises", connection)
        if (!_infoWorkoutExercises.equals(_existingWorkoutExercises)) {
          return od5("""
              |workout_exercises(com.telritec.fitbuddy.data.database.WorkoutExercise).
              | Expected:
              |""".trimMargin() + _infoWorkoutExercises + """
              |
              | Found:
              |""".trimMargin() + _existingWorkoutExercises, false)
        }
        val _columnsWaterLogs: MutableMap<String, p86> = mutableMapOf(
            "id" to p86("id", "INTEGER", true, 1, null, 1),
            "amountMl" to p86("amountMl", "INTEGER", true, 0, null, 1),
            "drinkKind" to p86("drinkKind", "TEXT", true, 0, null, 1),
            "timestamp" to p86("timestamp", "INTEGER", true, 0, null, 1),
            "dateString" to p86("dateString", "TEXT", true, 0, null, 1)
        )
        val _foreignKeysWaterLogs: MutableSet<q86> = mutableSetOf()
        val _indicesWaterLogs: MutableSet<r86> = mutableSetOf()
        // This index entry must keep the same name and column as the CREATE INDEX statement for
        // water_logs, or validation fails on every open.
        _indicesWaterLogs.add(r86("index_water_logs_dateString", false, listOf("dateString"), listOf("ASC")))
        val _infoWaterLogs: s86 = s86("water_logs", _columnsWaterLogs, _foreignKeysWaterLogs, _indicesWaterLogs)
        val _existingWaterLogs: s86 = k16.o("water_logs", connection)
        if (!_infoWaterLogs.equals(_existingWaterLogs)) {
          return od5("""
              |water_logs(com.telritec.fitbuddy.data.database.WaterLog).
              | Expected:
              |""".trimMargin() + _infoWaterLogs + """
              |
              | Found:
              |""".trimMargin() + _existingWaterLogs, false)
        }
        // Reached only when all twelve comparisons matched.
        return od5(null, true)
      }
    }
    return _openDelegate
  }

  /**
   * Both maps are passed empty. The twelve names after them must match the tables created above; a
   * table left out of this list is not passed to t13 with the rest.
   */
  public override fun createInvalidationTracker(): t13 {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return t13(this, _shadowTablesMap, _viewTables, "user_profile", "food_logs", "meal_foods",
        "saved_foods", "meal_presets", "exercise_logs", "exercise_presets", "exercise_usage",
        "body_measurements", "workout_sessions", "workout_exercises", "water_logs")
  }

  /**
   * Lists the same twelve tables as the tracker, in the same order, and leaves room_master_table
   * out. The row written by createAllTables therefore remains after a clear. The first argument
   * passed to performClear is true.
   */
  public override fun clearAllTables() {
    super.performClear(true, "user_profile", "food_logs", "meal_foods", "saved_foods",
        "meal_presets", "exercise_logs", "exercise_presets", "exercise_usage", "body_measurements",
        "workout_sessions", "workout_exercises", "water_logs")
  }

  /**
   * Builds a new map on each call. Each DAO interface is keyed to whatever list its
   * implementation's getRequiredConverters returns. A new DAO needs its own entry here as well as
   * a lazy field and an accessor.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(UserProfileDao::class, UserProfileDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FoodLogDao::class, FoodLogDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MealFoodDao::class, MealFoodDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SavedFoodDao::class, SavedFoodDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MealPresetDao::class, MealPresetDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ExerciseLogDao::class, ExerciseLogDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ExercisePresetDao::class, ExercisePresetDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ExerciseUsageDao::class, ExerciseUsageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BodyMeasurementDao::class, BodyMeasurementDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WorkoutSessionDao::class, WorkoutSessionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WorkoutExerciseDao::class, WorkoutExerciseDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WaterLogDao::class, WaterLogDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns a new empty set on every call.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<*>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<*>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns a new empty list whatever map is passed in, so no i24 objects are ever produced here.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<*>, Any>): List<i24> {
    val _autoMigrations: MutableList<i24> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor reads its lazy field's value. The first call builds the DAO and later calls
   * return that same object.
   */
  public override fun userProfileDao(): UserProfileDao = _userProfileDao.value

  public override fun foodLogDao(): FoodLogDao = _foodLogDao.value

  public override fun mealFoodDao(): MealFoodDao = _mealFoodDao.value

  public override fun savedFoodDao(): SavedFoodDao = _savedFoodDao.value

  public override fun mealPresetDao(): MealPresetDao = _mealPresetDao.value

  public override fun exerciseLogDao(): ExerciseLogDao = _exerciseLogDao.value

  public override fun exercisePresetDao(): ExercisePresetDao = _exercisePresetDao.value

  public override fun exerciseUsageDao(): ExerciseUsageDao = _exerciseUsageDao.value

  public override fun bodyMeasurementDao(): BodyMeasurementDao = _bodyMeasurementDao.value

  public override fun workoutSessionDao(): WorkoutSessionDao = _workoutSessionDao.value

  public override fun workoutExerciseDao(): WorkoutExerciseDao = _workoutExerciseDao.value

  /**
   * Like the others, repeated calls return one WaterLogDao instance for the lifetime of this
   * database object.
   */
  public override fun waterLogDao(): WaterLogDao = _waterLogDao.value
}
