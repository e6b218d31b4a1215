package com.telritec.fitbuddy.data.database

import com.squareup.moshi.JsonClass

/**
 * Usage statistics for an exercise: when it was last used, how often,
 * and whether it is starred.
 */
@JsonClass(generateAdapter = true)
data class ExerciseUsage(
    val id: Int = 0,
    val name: String,
    val exerciseId: String? = null,
    val lastUsedAt: Long,
    val useCount: Int,
    val isFavorite: Boolean = false,
)
