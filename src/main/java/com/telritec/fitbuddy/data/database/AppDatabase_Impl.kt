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

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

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
  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The first string passed to RoomOpenDelegate is the same text that createAllTables writes into
    // room_master_table. If one is changed, the other must be changed to match. The number and
    // second string are passed through unchanged; nothing here reads them.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(28, "4668c1da3ba62c3070630aaf2e0ad3af", "56365432dfbaa13b60759c7679f05ecc") {
      // Every statement uses IF NOT EXISTS, so running this against a file that already has some
      // of the tables does not fail on them. It also does not alter an existing table whose
      // columns differ; onValidateSchema is what catches that. Each statement goes to execSQL
      // on the connection, in the order listed. Tables are created before the indexes
      // that refer to them.
      public override fun createAllTables(connection: SQLiteConnection) {
        // user_profile is the only table whose id has no AUTOINCREMENT. Its id is an INTEGER
        // PRIMARY KEY that the caller is expected to set. The other tables use AUTOINCREMENT,
        // under which SQLite never hands out an id that was used before, even after that row is
        // deleted. nutritionTargetHistory is NOT NULL TEXT, so whatever writes this row must
        // always supply some text for it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_profile` (`id` INTEGER NOT NULL, `age` INTEGER NOT NULL, `weightKg` REAL NOT NULL, `heightCm` REAL NOT NULL, `dailyTargetCalories` INTEGER NOT NULL, `targetProteinG` INTEGER NOT NULL, `targetCarbsG` INTEGER NOT NULL, `targetFatsG` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER NOT NULL, `sex` TEXT, `goal` TEXT NOT NULL, `activityLevel` TEXT NOT NULL, `goalRationale` TEXT, `targetWeightKg` REAL, `nutritionTargetHistory` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // dateString is stored next to the numeric timestamp. Queries can then group by day by
        // matching text, without converting times. Only water_logs indexes its dateString column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `food_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dishName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `dateString` TEXT NOT NULL, `calories` INTEGER NOT NULL, `proteinG` REAL NOT NULL, `carbsG` REAL NOT NULL, `fatsG` REAL NOT NULL, `iconTopic` TEXT)")
        // With foreign keys on, deleting a food_logs row cascades. For example, deleting the
        // food_logs row with id 7 also deletes every meal_foods row whose mealLogId is 7.
        // Inserting a meal_foods row whose mealLogId matches no food_logs id is rejected. ON
        // UPDATE NO ACTION means changing a parent id that still has children is refused rather
        // than carried over.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `meal_foods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mealLogId` INTEGER NOT NULL, `name` TEXT NOT NULL, `servings` REAL NOT NULL, `orderIndex` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `proteinG` REAL NOT NULL, `carbsG` REAL NOT NULL, `fatsG` REAL NOT NULL, `ingredients` TEXT, `presetId` INTEGER, `barcode` TEXT, FOREIGN KEY(`mealLogId`) REFERENCES `food_logs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexing the child column mealLogId lets the cascade above, and lookups of a meal's
        // foods, find rows without scanning all of meal_foods.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_meal_foods_mealLogId` ON `meal_foods` (`mealLogId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `saved_foods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `calories` INTEGER NOT NULL, `proteinG` REAL NOT NULL, `carbsG` REAL NOT NULL, `fatsG` REAL NOT NULL, `createdAt` INTEGER NOT NULL, `barcode` TEXT, `ingredients` TEXT, `lastUsedAt` INTEGER NOT NULL, `iconTopic` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `meal_presets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `calories` INTEGER NOT NULL, `proteinG` REAL NOT NULL, `carbsG` REAL NOT NULL, `fatsG` REAL NOT NULL, `createdAt` INTEGER NOT NULL, `foods` TEXT, `lastUsedAt` INTEGER NOT NULL, `iconTopic` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `exercise_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activityName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `dateString` TEXT NOT NULL, `caloriesBurned` INTEGER NOT NULL, `durationMinutes` INTEGER NOT NULL, `iconTopic` TEXT, `healthConnectRecordId` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `exercise_presets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `equipment` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `loggingMode` TEXT, `gifUrl` TEXT, `catalogExerciseId` TEXT, `instructions` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `exercise_usage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `exerciseId` TEXT, `lastUsedAt` INTEGER NOT NULL, `useCount` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL)")
        // The UNIQUE index uses SQLite's default binary collation. So "Squat" and "squat" count as
        // different names, while a second "Squat" violates the constraint.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exercise_usage_name` ON `exercise_usage` (`name`)")
        // Only id, timestamp, dateString and weightKg are NOT NULL. Every other measurement may be
        // absent, so readers of this table must treat each of those columns as optional.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `body_measurements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `dateString` TEXT NOT NULL, `weightKg` REAL NOT NULL, `bmi` REAL, `bodyFatPct` REAL, `muscleRatePct` REAL, `bodyWaterPct` REAL, `boneMassKg` REAL, `bmr` INTEGER, `metabolicAge` INTEGER, `visceralFat` REAL, `subcutaneousFatPct` REAL, `proteinMassKg` REAL, `muscleMassKg` REAL, `fatFreeMassKg` REAL, `skeletalMuscleMassKg` REAL, `waterWeightKg` REAL, `fatMassKg` REAL, `freescalePayloadJson` TEXT, `healthConnectRecordId` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `workout_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `dateString` TEXT NOT NULL, `durationMinutes` INTEGER NOT NULL, `caloriesBurned` INTEGER NOT NULL, `exerciseLogId` INTEGER)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `workout_exercises` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `name` TEXT NOT NULL, `sets` INTEGER NOT NULL, `reps` INTEGER NOT NULL, `weightKg` REAL, `orderIndex` INTEGER NOT NULL, `equipment` TEXT NOT NULL, `durationMinutes` INTEGER, `distanceKm` REAL, `durationSeconds` INTEGER)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `water_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amountMl` INTEGER NOT NULL, `drinkKind` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `dateString` TEXT NOT NULL)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_water_logs_dateString` ON `water_logs` (`dateString`)")
        // room_master_table is created last, after all data tables exist. It is absent from
        // dropAllTables, from the tracker list and from the clear list.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row holding the string. Running
        // this again overwrites that row instead of adding another.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4668c1da3ba62c3070630aaf2e0ad3af')")
      }

      // Drops only the twelve data tables. SQLite removes a table's indexes along with the table,
      // so no DROP INDEX statements are needed. IF EXISTS keeps a partly built file from failing
      // here.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `user_profile`")
        connection.execSQL("DROP TABLE IF EXISTS `food_logs`")
        connection.execSQL("DROP TABLE IF EXISTS `meal_foods`")
        connection.execSQL("DROP TABLE IF EXISTS `saved_foods`")
        connection.execSQL("DROP TABLE IF EXISTS `meal_presets`")
        connection.execSQL("DROP TABLE IF EXISTS `exercise_logs`")
        connection.execSQL("DROP TABLE IF EXISTS `exercise_presets`")
        connection.execSQL("DROP TABLE IF EXISTS `exercise_usage`")
        connection.execSQL("DROP TABLE IF EXISTS `body_measurements`")
        connection.execSQL("DROP TABLE IF EXISTS `workout_sessions`")
        connection.execSQL("DROP TABLE IF EXISTS `workout_exercises`")
        connection.execSQL("DROP TABLE IF EXISTS `water_logs`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // SQLite leaves foreign-key enforcement off unless each connection turns it on. Without
        // this line, the ON DELETE CASCADE on meal_foods would silently do nothing and orphaned
        // rows would stay behind. It runs first so the setting is in force before anything else
        // uses the connection.
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the twelve tables one at a time in a fixed order and returns at the first mismatch.
      // Tables later in the list are then not examined and are not named in the message. If every
      // table matches, it reaches the final return with a null message and true.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Each map entry repeats one column of the CREATE TABLE. The second argument equals the
        // declared type. The third is true exactly where the SQL says NOT NULL. The fourth is 1
        // only for the id column, which the SQL marks as primary key, and 0 for every other
        // column.
        val _columnsUserProfile: MutableMap<String, Column> = mutableMapOf(
            "id" to Column("id", "INTEGER", true, 1, null, 1),
            "age" to Column("age", "INTEGER", true, 0, null, 1),
            "weightKg" to Column("weightKg", "REAL", true, 0, null, 1),
            "heightCm" to Column("heightCm", "REAL", true, 0, null, 1),
            "dailyTargetCalories" to Column("dailyTargetCalories", "INTEGER", true, 0, null, 1),
            "targetProteinG" to Column("targetProteinG", "INTEGER", true, 0, null, 1),
            "targetCarbsG" to Column("targetCarbsG", "INTEGER", true, 0, null, 1),
            "targetFatsG" to Column("targetFatsG", "INTEGER", true, 0, null, 1),
            "lastUpdatedTimestamp" to Column("lastUpdatedTimestamp", "INTEGER", true, 0, null, 1),
            "sex" to Column("sex", "TEXT", false, 0, null, 1),
            "goal" to Column("goal", "TEXT", true, 0, null, 1),
            "activityLevel" to Column("activityLevel", "TEXT", true, 0, null, 1),
            "goalRationale" to Column("goalRationale", "TEXT", false, 0, null, 1),
            "targetWeightKg" to Column("targetWeightKg", "REAL", false, 0, null, 1),
            "nutritionTargetHistory" to Column("nutritionTargetHistory", "TEXT", true, 0, null, 1)
        )
        // Empty foreign-key and index sets are part of the expectation. A user_profile table that
        // had gained an index or a foreign key would also fail the equality below.
        val _foreignKeysUserProfile: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesUserProfile: MutableSet<Index> = mutableSetOf()
        val _infoUserProfile: TableInfo = TableInfo("user_profile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile)
        val _existingUserProfile: TableInfo = TableInfo.read(connection, "user_profile")
        // A TableInfo built from the constants above is compared by equals with whatever TableInfo.read returns
        // for the same table name and connection. For example, if a table on disk lacked the
        // iconTopic column, the two would differ. The returned ValidationResult would then carry false and a
        // message with the table name, an entity class name and both descriptions printed under
        // Expected and Found.
        if (!_infoUserProfile.equals(_existingUserProfile)) {
          return ValidationResult(false, """
              |user_profile(com.telritec.fitbuddy.data.database.UserProfile).
              | Expected:
              |""".trimMargin() + _infoUserProfile + """
              |
              | Found:
              |""".trimMargin() + _existingUserProfile)
        }
        val _columnsFoodLogs: MutableMap<String, Column> = mutableMapOf(
            "id" to Column("id", "INTEGER", true, 1, null, 1),
            "dishName" to Column("dishName", "TEXT", true, 0, null, 1),
            "timestamp" to Column("timestamp", "INTEGER", true, 0, null, 1),
            "dateString" to Column("dateString", "TEXT", true, 0, null, 1),
            "calories" to Column("calories", "INTEGER", true, 0, null, 1),
            "proteinG" to Column("proteinG", "REAL", true, 0, null, 1),
            "carbsG" to Column("carbsG", "REAL", true, 0, null, 1),
            "fatsG" to Column("fatsG", "REAL", true, 0, null, 1),
            "iconTopic" to Column("iconTopic", "TEXT", false, 0, null, 1)
        )
        val _foreignKeysFoodLogs: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesFoodLogs: MutableSet<Index> = mutableSetOf()
        val _infoFoodLogs: TableInfo = TableInfo("food_logs", _columnsFoodLogs, _foreignKeysFoodLogs, _indicesFoodLogs)
        val _existingFoodLogs: TableInfo = TableInfo.read(connection, "food_logs")
        if (!_infoFoodLogs.equals(_existingFoodLogs)) {
          return ValidationResult(false, """
              |food_logs(com.telritec.fitbuddy.data.database.FoodLog).
              | Expected:
              |""".trimMargin() + _infoFoodLogs + """
              |
              | Found:
              |""".trimMargin() + _existingFoodLogs)
        }
        val _columnsMealFoods: MutableMap<String, Column> = mutableMapOf(
            "id" to Column("id", "INTEGER", true, 1, null, 1),
            "mealLogId" to Column("mealLogId", "INTEGER", true, 0, null, 1),
            "name" to Column("name", "TEXT", true, 0, null, 1),
            "servings" to Column("servings", "REAL", true, 0, null, 1),
            "orderIndex" to Column("orderIndex", "INTEGER", true, 0, null, 1),
            "calories" to Column("calories", "INTEGER", true, 0, null, 1),
            "proteinG" to Column("proteinG", "REAL", true, 0, null, 1),
            "carbsG" to Column("carbsG", "REAL", true, 0, null, 1),
            "fatsG" to Column("fatsG", "REAL", true, 0, null, 1),
            "ingredients" to Column("ingredients", "TEXT", false, 0, null, 1),
            "presetId" to Column("presetId", "INTEGER", false, 0, null, 1),
            "barcode" to Column("barcode", "TEXT", false, 0, null, 1)
        )
        val _foreignKeysMealFoods: MutableSet<ForeignKey> = mutableSetOf()
        // The ForeignKey arguments list the delete action before the update action. That is the reverse
        // of the order in the SQL text, which reads ON UPDATE NO ACTION ON DELETE CASCADE. The
        // child column mealLogId is paired with parent column id in food_logs.
        _foreignKeysMealFoods.add(ForeignKey("food_logs", "CASCADE", "NO ACTION", listOf("mealLogId"), listOf("id")))
        val _indicesMealFoods: MutableSet<Index> = mutableSetOf()
        // The second argument is false here, matching the plain CREATE INDEX. The column order
        // list has one ASC entry per indexed column.
        _indicesMealFoods.add(Index("index_meal_foods_mealLogId", false, listOf("mealLogId"), listOf("ASC")))
        val _infoMealFoods: TableInfo = TableInfo("meal_foods", _columnsMealFoods, _foreignKeysMealFoods, _indicesMealFoods)
        val _existingMealFoods: TableInfo = TableInfo.read(connection, "meal_foods")
        if (!_infoMealFoods.equals(_existingMealFoods)) {
          return ValidationResult(false, """
              |meal_foods(com.telritec.fitbuddy.data.database.MealFood).
              | Expected:
              |""".trimMargin() + _infoMealFoods + """
              |
              | Found:
              |""".trimMargin() + _existingMealFoods)
        }
        val _columnsSavedFoods: MutableMap<String, Column> = mutableMapOf(
            "id" to Column("id", "INTEGER", true, 1, null, 1),
            "name" to Column("name", "TEXT", true, 0, null, 1),
            "calories" to Column("calories", "INTEGER", true, 0, null, 1),
            "proteinG" to Column("proteinG", "REAL", true, 0, null, 1),
            "carbsG" to Column("carbsG", "REAL", true, 0, null, 1),
            "fatsG" to Column("fatsG", "REAL", true, 0, null, 1),
            "createdAt" to Column("createdAt", "INTEGER", true, 0, null, 1),
            "barcode" to Column("barcode", "TEXT", false, 0, null, 1),
            "ingredients" to Column("ingredients", "TEXT", false, 0, null, 1),
            "lastUsedAt" to Column("lastUsedAt", "INTEGER", true, 0, null, 1),
            "iconTopic" to Column("iconTopic", "TEXT", false, 0, null, 1)
        )
        val _foreignKeysSavedFoods: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesSavedFoods: MutableSet<Index> = mutableSetOf()
        val _infoSavedFoods: TableInfo = TableInfo("saved_foods", _columnsSavedFoods, _foreignKeysSavedFoods, _indicesSavedFoods)
        val _existingSavedFoods: TableInfo = TableInfo.read(connection, "saved_foods")
        if (!_infoSavedFoods.equals(_existingSavedFoods)) {
          return ValidationResult(false, """
              |saved_foods(com.telritec.fitbuddy.data.database.SavedFood).
              | Expected:
              |""".trimMargin() + _infoSavedFoods + """
              |
              | Found:
              |""".trimMargin() + _existingSavedFoods)
        }
        val _columnsMealPresets: MutableMap<String, Column> = mutableMapOf(
            "id" to Column("id", "INTEGER", true, 1, null, 1),
            "name" to Column("name", "TEXT", true, 0, null, 1),
            "calories" to Column("calories", "INTEGER", true, 0, null, 1),
            "proteinG" to Column("proteinG", "REAL", true, 0, null, 1),
            "carbsG" to Column("carbsG", "REAL", true, 0, null, 1),
            "fatsG" to Column("fatsG", "REAL", true, 0, null, 1),
            "createdAt" to Column("createdAt", "INTEGER", true, 0, null, 1),
            "foods" to Column("foods", "TEXT", false, 0, null, 1),
            "lastUsedAt" to Column("lastUsedAt", "INTEGER", true, 0, null, 1),
            "iconTopic" to Column("iconTopic", "TEXT", false, 0, null, 1)
        )
        val _foreignKeysMealPresets: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesMealPresets: MutableSet<Index> = mutableSetOf()
        val _infoMealPresets: TableInfo = TableInfo("meal_presets", _columnsMealPresets, _foreignKeysMealPresets, _indicesMealPresets)
        val _existingMealPresets: TableInfo = TableInfo.read(connection, "meal_presets")
        if (!_infoMealPresets.equals(_existingMealPresets)) {
          return ValidationResult(false, """
              |meal_presets(com.telritec.fitbuddy.data.database.MealPreset).
              | Expected:
              |""".trimMargin() + _infoMealPresets + """
              |
              | Found:
              |""".trimMargin() + _existingMealPresets)
        }
        val _columnsExerciseLogs: MutableMap<String, Column> = mutableMapOf(
            "id" to Column("id", "INTEGER", true, 1, null, 1),
            "activityName" to Column("activityName", "TEXT", true, 0, null, 1),
            "timestamp" to Column("timestamp", "INTEGER", true, 0, null, 1),
            "dateString" to Column("dateString", "TEXT", true, 0, null, 1),
            "caloriesBurned" to Column("caloriesBurned", "INTEGER", true, 0, null, 1),
            "durationMinutes" to Column("durationMinutes", "INTEGER", true, 0, null, 1),
            "iconTopic" to Column("iconTopic", "TEXT", false, 0, null, 1),
            "healthConnectRecordId" to Column("healthConnectRecordId", "TEXT", false, 0, null, 1)
        )
        val _foreignKeysExerciseLogs: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesExerciseLogs: MutableSet<Index> = mutableSetOf()
        val _infoExerciseLogs: TableInfo = TableInfo("exercise_logs", _columnsExerciseLogs, _foreignKeysExerciseLogs, _indicesExerciseLogs)
        val _existingExerciseLogs: TableInfo = TableInfo.read(connection, "exercise_logs")
        if (!_infoExerciseLogs.equals(_existingExerciseLogs)) {
          return ValidationResult(false, """
              |exercise_logs(com.telritec.fitbuddy.data.database.ExerciseLog).
              | Expected:
              |""".trimMargin() + _infoExerciseLogs + """
              |
              | Found:
              |""".trimMargin() + _existingExerciseLogs)
        }
        val _columnsExercisePresets: MutableMap<String, Column> = mutableMapOf(
            "id" to Column("id", "INTEGER", true, 1, null, 1),
            "name" to Column("name", "TEXT", true, 0, null, 1),
            "equipment" to Column("equipment", "TEXT", true, 0, null, 1),
            "createdAt" to Column("createdAt", "INTEGER", true, 0, null, 1),
            "loggingMode" to Column("loggingMode", "TEXT", false, 0, null, 1),
            "gifUrl" to Column("gifUrl", "TEXT", false, 0, null, 1),
            "catalogExerciseId" to Column("catalogExerciseId", "TEXT", false, 0, null, 1),
            "instructions" to Column("instructions", "TEXT", false, 0, null, 1)
        )
        val _foreignKeysExercisePresets: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesExercisePresets: MutableSet<Index> = mutableSetOf()
        val _infoExercisePresets: TableInfo = TableInfo("exercise_presets", _columnsExercisePresets, _foreignKeysExercisePresets, _indicesExercisePresets)
        val _existingExercisePresets: TableInfo = TableInfo.read(connection, "exercise_presets")
        if (!_infoExercisePresets.equals(_existingExercisePresets)) {
          return ValidationResult(false, """
              |exercise_presets(com.telritec.fitbuddy.data.database.ExercisePreset).
              | Expected:
              |""".trimMargin() + _infoExercisePresets + """
              |
              | Found:
              |""".trimMargin() + _existingExercisePresets)
        }
        val _columnsExerciseUsage: MutableMap<String, Column> = mutableMapOf(
            "id" to Column("id", "INTEGER", true, 1, null, 1),
            "name" to Column("name", "TEXT", true, 0, null, 1),
            "exerciseId" to Column("exerciseId", "TEXT", false, 0, null, 1),
            "lastUsedAt" to Column("lastUsedAt", "INTEGER", true, 0, null, 1),
            "useCount" to Column("useCount", "INTEGER", true, 0, null, 1),
            "isFavorite" to Column("isFavorite", "INTEGER", true, 0, null, 1)
        )
        val _foreignKeysExerciseUsage: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesExerciseUsage: MutableSet<Index> = mutableSetOf()
        // The second argument is true here, matching CREATE UNIQUE INDEX. It is the only index in
        // the schema with this flag set.
        _indicesExerciseUsage.add(Index("index_exercise_usage_name", true, listOf("name"), listOf("ASC")))
        val _infoExerciseUsage: TableInfo = TableInfo("exercise_usage", _columnsExerciseUsage, _foreignKeysExerciseUsage, _indicesExerciseUsage)
        val _existingExerciseUsage: TableInfo = TableInfo.read(connection, "exercise_usage")
        if (!_infoExerciseUsage.equals(_existingExerciseUsage)) {
          return ValidationResult(false, """
              |exercise_usage(com.telritec.fitbuddy.data.database.ExerciseUsage).
              | Expected:
              |""".trimMargin() + _infoExerciseUsage + """
              |
              | Found:
              |""".trimMargin() + _existingExerciseUsage)
        }
        val _columnsBodyMeasurements: MutableMap<String, Column> = mutableMapOf(
            "id" to Column("id", "INTEGER", true, 1, null, 1),
            "timestamp" to Column("timestamp", "INTEGER", true, 0, null, 1),
            "dateString" to Column("dateString", "TEXT", true, 0, null, 1),
            "weightKg" to Column("weightKg", "REAL", true, 0, null, 1),
            "bmi" to Column("bmi", "REAL", false, 0, null, 1),
            "bodyFatPct" to Column("bodyFatPct", "REAL", false, 0, null, 1),
            "muscleRatePct" to Column("muscleRatePct", "REAL", false, 0, null, 1),
            "bodyWaterPct" to Column("bodyWaterPct", "REAL", false, 0, null, 1),
            "boneMassKg" to Column("boneMassKg", "REAL", false, 0, null, 1),
            "bmr" to Column("bmr", "INTEGER", false, 0, null, 1),
            "metabolicAge" to Column("metabolicAge", "INTEGER", false, 0, null, 1),
            "visceralFat" to Column("visceralFat", "REAL", false, 0, null, 1),
            "subcutaneousFatPct" to Column("subcutaneousFatPct", "REAL", false, 0, null, 1),
            "proteinMassKg" to Column("proteinMassKg", "REAL", false, 0, null, 1),
            "muscleMassKg" to Column("muscleMassKg", "REAL", false, 0, null, 1),
            "fatFreeMassKg" to Column("fatFreeMassKg", "REAL", false, 0, null, 1),
            "skeletalMuscleMassKg" to Column("skeletalMuscleMassKg", "REAL", false, 0, null, 1),
            "waterWeightKg" to Column("waterWeightKg", "REAL", false, 0, null, 1),
            "fatMassKg" to Column("fatMassKg", "REAL", false, 0, null, 1),
            "freescalePayloadJson" to Column("freescalePayloadJson", "TEXT", false, 0, null, 1),
            "healthConnectRecordId" to Column("healthConnectRecordId", "TEXT", false, 0, null, 1)
        )
        val _foreignKeysBodyMeasurements: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesBodyMeasurements: MutableSet<Index> = mutableSetOf()
        val _infoBodyMeasurements: TableInfo = TableInfo("body_measurements", _columnsBodyMeasurements, _foreignKeysBodyMeasurements, _indicesBodyMeasurements)
        val _existingBodyMeasurements: TableInfo = TableInfo.read(connection, "body_measurements")
        if (!_infoBodyMeasurements.equals(_existingBodyMeasurements)) {
          return ValidationResult(false, """
              |body_measurements(com.telritec.fitbuddy.data.database.BodyMeasurement).
              | Expected:
              |""".trimMargin() + _infoBodyMeasurements + """
              |
              | Found:
              |""".trimMargin() + _existingBodyMeasurements)
        }
        val _columnsWorkoutSessions: MutableMap<String, Column> = mutableMapOf(
            "id" to Column("id", "INTEGER", true, 1, null, 1),
            "name" to Column("name", "TEXT", true, 0, null, 1),
            "timestamp" to Column("timestamp", "INTEGER", true, 0, null, 1),
            "dateString" to Column("dateString", "TEXT", true, 0, null, 1),
            "durationMinutes" to Column("durationMinutes", "INTEGER", true, 0, null, 1),
            "caloriesBurned" to Column("caloriesBurned", "INTEGER", true, 0, null, 1),
            "exerciseLogId" to Column("exerciseLogId", "INTEGER", false, 0, null, 1)
        )
        val _foreignKeysWorkoutSessions: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesWorkoutSessions: MutableSet<Index> = mutableSetOf()
        val _infoWorkoutSessions: TableInfo = TableInfo("workout_sessions", _columnsWorkoutSessions, _foreignKeysWorkoutSessions, _indicesWorkoutSessions)
        val _existingWorkoutSessions: TableInfo = TableInfo.read(connection, "workout_sessions")
        if (!_infoWorkoutSessions.equals(_existingWorkoutSessions)) {
          return ValidationResult(false, """
              |workout_sessions(com.telritec.fitbuddy.data.database.WorkoutSession).
              | Expected:
              |""".trimMargin() + _infoWorkoutSessions + """
              |
              | Found:
              |""".trimMargin() + _existingWorkoutSessions)
        }
        val _columnsWorkoutExercises: MutableMap<String, Column> = mutableMapOf(
            "id" to Column("id", "INTEGER", true, 1, null, 1),
            "sessionId" to Column("sessionId", "INTEGER", true, 0, null, 1),
            "name" to Column("name", "TEXT", true, 0, null, 1),
            "sets" to Column("sets", "INTEGER", true, 0, null, 1),
            "reps" to Column("reps", "INTEGER", true, 0, null, 1),
            "weightKg" to Column("weightKg", "REAL", false, 0, null, 1),
            "orderIndex" to Column("orderIndex", "INTEGER", true, 0, null, 1),
            "equipment" to Column("equipment", "TEXT", true, 0, null, 1),
            "durationMinutes" to Column("durationMinutes", "INTEGER", false, 0, null, 1),
            "distanceKm" to Column("distanceKm", "REAL", false, 0, null, 1),
            "durationSeconds" to Column("durationSeconds", "INTEGER", false, 0, null, 1)
        )
        val _foreignKeysWorkoutExercises: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesWorkoutExercises: MutableSet<Index> = mutableSetOf()
        val _infoWorkoutExercises: TableInfo = TableInfo("workout_exercises", _columnsWorkoutExercises, _foreignKeysWorkoutExercises, _indicesWorkoutExercises)
        val _existingWorkoutExercises: TableInfo = TableInfo.read(connection, "workout_exercises")
        if (!_infoWorkoutExercises.equals(_existingWorkoutExercises)) {
          return ValidationResult(false, """
              |workout_exercises(com.telritec.fitbuddy.data.database.WorkoutExercise).
              | Expected:
              |""".trimMargin() + _infoWorkoutExercises + """
              |
              | Found:
              |""".trimMargin() + _existingWorkoutExercises)
        }
        val _columnsWaterLogs: MutableMap<String, Column> = mutableMapOf(
            "id" to Column("id", "INTEGER", true, 1, null, 1),
            "amountMl" to Column("amountMl", "INTEGER", true, 0, null, 1),
            "drinkKind" to Column("drinkKind", "TEXT", true, 0, null, 1),
            "timestamp" to Column("timestamp", "INTEGER", true, 0, null, 1),
            "dateString" to Column("dateString", "TEXT", true, 0, null, 1)
        )
        val _foreignKeysWaterLogs: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesWaterLogs: MutableSet<Index> = mutableSetOf()
        // This index entry must keep the same name and column as the CREATE INDEX statement for
        // water_logs, or validation fails on every open.
        _indicesWaterLogs.add(Index("index_water_logs_dateString", false, listOf("dateString"), listOf("ASC")))
        val _infoWaterLogs: TableInfo = TableInfo("water_logs", _columnsWaterLogs, _foreignKeysWaterLogs, _indicesWaterLogs)
        val _existingWaterLogs: TableInfo = TableInfo.read(connection, "water_logs")
        if (!_infoWaterLogs.equals(_existingWaterLogs)) {
          return ValidationResult(false, """
              |water_logs(com.telritec.fitbuddy.data.database.WaterLog).
              | Expected:
              |""".trimMargin() + _infoWaterLogs + """
              |
              | Found:
              |""".trimMargin() + _existingWaterLogs)
        }
        // Reached only when all twelve comparisons matched.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Both maps are passed empty. The twelve names after them must match the tables created above; a
   * table left out of this list is not passed to InvalidationTracker with the rest.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_profile", "food_logs", "meal_foods",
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
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns a new empty list whatever map is passed in, so no Migration objects are ever produced here.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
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
