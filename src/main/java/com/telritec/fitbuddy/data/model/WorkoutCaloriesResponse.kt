/*
 * Holds a workout's burned calories and duration plus optional note and icon topic; sessionName is
 * never read from or written to JSON and defaults to null.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkoutCaloriesResponse(
    @Json(name = "calories_burned") val caloriesBurned: Int,
    @Json(name = "duration_minutes") val durationMinutes: Int,
    @Json(name = "intensity_note") val intensityNote: String? = null,
    @Json(name = "icon_topic") val iconTopic: String? = null,
    @Json(ignore = true) val sessionName: String? = null,
)
