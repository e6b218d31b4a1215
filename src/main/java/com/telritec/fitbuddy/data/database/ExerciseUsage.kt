package com.telritec.fitbuddy.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * Usage statistics for an exercise: when it was last used, how often,
 * and whether it is starred.
 */
@Entity(tableName = "exercise_usage")
@JsonClass(generateAdapter = true)
data class ExerciseUsage(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val exerciseId: String? = null,
    val lastUsedAt: Long,
    val useCount: Int,
    val isFavorite: Boolean = false,
)
