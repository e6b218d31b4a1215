/*
 * Holds a parsed workout's exercises list, read via Moshi; an absent key gives an empty list.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParsedWorkoutResponse(
    @Json(name = "exercises") val exercises: List<ParsedWorkoutExercise> = emptyList(),
)
