/*
 * Exercise analysis parsed by Moshi; a missing duration_minutes becomes 30 and a missing
 * icon_topic becomes null.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExerciseAnalysis(
    @Json(name = "activity_detected") val activityDetected: String?,
    @Json(name = "calories_burned") val caloriesBurned: Int?,
    @Json(name = "duration_minutes") val durationMinutes: Int? = 30,
    @Json(name = "icon_topic") val iconTopic: String? = null
)
