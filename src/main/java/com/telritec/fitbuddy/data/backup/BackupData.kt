/*
 * One backup: every table's rows, the profile and the settings at exportedAt, plus the ids of rows
 * deleted since, so a merge can drop them too.
 */
package com.telritec.fitbuddy.data.backup

import com.squareup.moshi.JsonClass
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.ExerciseLog
import com.telritec.fitbuddy.data.database.ExercisePreset
import com.telritec.fitbuddy.data.database.ExerciseUsage
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.MealFood
import com.telritec.fitbuddy.data.database.MealPreset
import com.telritec.fitbuddy.data.database.SavedFood
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.database.WaterLog
import com.telritec.fitbuddy.data.database.WorkoutExercise
import com.telritec.fitbuddy.data.database.WorkoutSession

/**
 * Every field except exportedAt has a default, so the generated adapter fills in whatever a backup
 * file lacks. An older file without waterLogs or the deleted id lists reads them as empty lists,
 * and a file without version reads as 6. A file without exportedAt fails to parse. Saved foods can
 * arrive under presets or savedFoods, both typed SavedFood, so a reader has to look at both lists.
 * The deleted id lists hold the Int primary keys of their tables and are kept apart from the row
 * lists, so one id can appear in both.
 */
@JsonClass(generateAdapter = true)
data class BackupData(
    val version: Int = 6,
    val exportedAt: Long,
    val profile: UserProfile? = null,
    val measurements: List<BodyMeasurement> = emptyList(),
    val foodLogs: List<FoodLog> = emptyList(),
    val mealFoods: List<MealFood> = emptyList(),
    val exerciseLogs: List<ExerciseLog> = emptyList(),
    /** Saved foods as older backups named them. */
    val presets: List<SavedFood> = emptyList(),
    val savedFoods: List<SavedFood> = emptyList(),
    val mealPresets: List<MealPreset> = emptyList(),
    val exercisePresets: List<ExercisePreset> = emptyList(),
    val exerciseUsages: List<ExerciseUsage> = emptyList(),
    val workoutSessions: List<WorkoutSession> = emptyList(),
    val workoutExercises: List<WorkoutExercise> = emptyList(),
    val waterLogs: List<WaterLog> = emptyList(),
    val settings: BackupSettings? = null,
    val deletedFoodLogIds: List<Int> = emptyList(),
    val deletedMealFoodIds: List<Int> = emptyList(),
    val deletedExerciseLogIds: List<Int> = emptyList(),
    val deletedMeasurementIds: List<Int> = emptyList(),
    val deletedSavedFoodIds: List<Int> = emptyList(),
    val deletedMealPresetIds: List<Int> = emptyList(),
    val deletedExercisePresetIds: List<Int> = emptyList(),
    val deletedExerciseUsageIds: List<Int> = emptyList(),
    val deletedWorkoutSessionIds: List<Int> = emptyList(),
    val deletedWorkoutExerciseIds: List<Int> = emptyList(),
)
