/*
 * Holds one exercise read from JSON, with each property mapped to a snake_case key. Name,
 * equipment, sets and reps are required, while weight, distance and both durations default to null
 * when their keys are absent.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParsedWorkoutExercise(
    @Json(name = "name")             val name: String,
    @Json(name = "equipment")        val equipment: String,
    @Json(name = "sets")             val sets: Int,
    @Json(name = "reps")             val reps: Int,
    @Json(name = "weight_kg")        val weightKg: Double? = null,
    @Json(name = "duration_minutes") val durationMinutes: Int? = null,
    @Json(name = "distance_km")      val distanceKm: Double? = null,
    @Json(name = "duration_seconds") val durationSeconds: Int? = null
)
