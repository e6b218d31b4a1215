/*
 * Holds one saved exercise preset as a row in exercise_presets; id defaults to 0, so Room assigns
 * a new key on insert.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

@Entity(tableName = "exercise_presets")
@JsonClass(generateAdapter = true)
data class ExercisePreset(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val name: String,
    val equipment: String,
    val createdAt: Long,
    val loggingMode: String? = null,
    val gifUrl: String? = null,
    val catalogExerciseId: String? = null,
    val instructions: List<String>? = null
)
