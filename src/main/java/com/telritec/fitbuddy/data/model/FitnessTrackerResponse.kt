/*
 * Top-level reply model with a required status string, an optional clarification message, and
 * optional food and exercise analyses, mapped from snake_case JSON keys.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitnessTrackerResponse(
    @Json(name = "status") val status: String,
    @Json(name = "clarification_message") val clarificationMessage: String?,
    @Json(name = "food_analysis") val foodAnalysis: FoodAnalysis?,
    @Json(name = "exercise_analysis") val exerciseAnalysis: ExerciseAnalysis?
)
