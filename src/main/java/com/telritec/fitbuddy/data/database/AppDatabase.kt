/*
 * The app's Room database (schema version 28): one DAO per table, opened once per process by
 * getDatabase. AppDatabase_Impl holds the schema and builds the DAOs.
 */
package com.telritec.fitbuddy.data.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import unnamed.EntityFieldExtractor

@Database(
    entities = [
        UserProfile::class, FoodLog::class, MealFood::class, SavedFood::class, MealPreset::class,
        ExerciseLog::class, ExercisePreset::class, ExerciseUsage::class, BodyMeasurement::class,
        WorkoutSession::class, WorkoutExercise::class, WaterLog::class,
    ],
    version = AppDatabase.VERSION,
    exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userProfileDao(): UserProfileDao
    abstract fun foodLogDao(): FoodLogDao
    abstract fun mealFoodDao(): MealFoodDao
    abstract fun savedFoodDao(): SavedFoodDao
    abstract fun mealPresetDao(): MealPresetDao
    abstract fun exerciseLogDao(): ExerciseLogDao
    abstract fun exercisePresetDao(): ExercisePresetDao
    abstract fun exerciseUsageDao(): ExerciseUsageDao
    abstract fun bodyMeasurementDao(): BodyMeasurementDao
    abstract fun workoutSessionDao(): WorkoutSessionDao
    abstract fun workoutExerciseDao(): WorkoutExerciseDao
    abstract fun waterLogDao(): WaterLogDao

    companion object {
        const val VERSION = 28
        const val DATABASE_NAME = "fitbuddy_database"

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * The last four schema steps up to version 28, rebuilt from the columns the schema holds
         * beyond what the older parts of the code read and write.
         */
        @JvmStatic
        fun applySchemaChangeOne(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `body_measurements` ADD COLUMN `healthConnectRecordId` TEXT")
        }

        @JvmStatic
        fun applySchemaChangeTwo(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `user_profile` ADD COLUMN `targetWeightKg` REAL")
            db.execSQL("ALTER TABLE `user_profile` ADD COLUMN `nutritionTargetHistory` TEXT NOT NULL DEFAULT '[]'")
        }

        @JvmStatic
        fun applySchemaChangeThree(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `body_measurements` ADD COLUMN `freescalePayloadJson` TEXT")
        }

        @JvmStatic
        fun applySchemaChangeFour(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `workout_exercises` ADD COLUMN `durationSeconds` INTEGER")
        }

        /** The steps run EntityFieldExtractor's selectors 15 down to 12 (the first commit's migration lambdas). */
        @Suppress("UNCHECKED_CAST")
        val MIGRATIONS: Array<Migration> = arrayOf(
            Migration(24, 25, EntityFieldExtractor(15) as (SupportSQLiteDatabase) -> Unit),
            Migration(25, 26, EntityFieldExtractor(14) as (SupportSQLiteDatabase) -> Unit),
            Migration(26, 27, EntityFieldExtractor(13) as (SupportSQLiteDatabase) -> Unit),
            Migration(27, 28, EntityFieldExtractor(12) as (SupportSQLiteDatabase) -> Unit),
        )

        /**
         * One instance per process. Room opens the file on the first query, so building it never
         * fails; callers check downgradeInfoOrNull before using a database a newer build wrote.
         */
        fun getDatabase(context: Context): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                .addMigrations(*MIGRATIONS)
                .build()
                .also { instance = it }
        }

        /**
         * Reads the schema version of the database file without opening it through Room; null
         * when there is no file or its version is not newer than this build's.
         */
        fun downgradeInfoOrNull(context: Context): DatabaseDowngradeInfo? {
            val file = context.getDatabasePath(DATABASE_NAME)
            if (!file.exists()) return null
            val onDiskVersion = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY)
                .use { it.version }
            return if (onDiskVersion > VERSION) DatabaseDowngradeInfo(onDiskVersion, VERSION) else null
        }
    }
}
