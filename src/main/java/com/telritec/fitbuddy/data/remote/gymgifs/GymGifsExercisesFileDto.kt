package com.telritec.fitbuddy.data.remote.gymgifs

import com.squareup.moshi.JsonClass

/**
 * Top-level shape of the exercises file: a `count` and the `exercises` array.
 */
@JsonClass(generateAdapter = true)
data class GymGifsExercisesFileDto(
    val count: Int = 0,
    val exercises: List<GymGifsExerciseDto> = emptyList(),
)
