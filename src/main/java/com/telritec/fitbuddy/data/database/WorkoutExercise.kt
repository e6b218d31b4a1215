/*
 * Holds one exercise of a workout session, stored by Room in the workout_exercises table and
 * converted to JSON by a Moshi-generated adapter.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * An id of 0 lets Room assign a new key on insert.
 */
@Entity(tableName = "workout_exercises")
@JsonClass(generateAdapter = true)
data class WorkoutExercise(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val sessionId: Int,
    val name: String,
    val sets: Int,
    val reps: Int,
    val weightKg: Double? = null,
    val orderIndex: Int = 0,
    val equipment: String = "Other",
    val durationMinutes: Int? = null,
    val distanceKm: Double? = null,
    val durationSeconds: Int? = null
)
