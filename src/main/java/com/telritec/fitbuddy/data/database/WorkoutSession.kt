/*
 * Room row for the workout_sessions table that Moshi can also serialize; an id of 0 lets Room
 * generate the key on insert.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

@Entity(tableName = "workout_sessions")
@JsonClass(generateAdapter = true)
data class WorkoutSession(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val timestamp: Long,
    val dateString: String,
    val durationMinutes: Int,
    val caloriesBurned: Int = 0,
    val exerciseLogId: Int? = null
)
