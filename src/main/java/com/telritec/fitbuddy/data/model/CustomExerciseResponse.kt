/*
 * Response for a custom exercise that Moshi maps from snake_case JSON keys; logging_mode may be
 * absent or null.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomExerciseResponse(
    @Json(name = "canonical_name") val canonicalName: String,
    @Json(name = "equipment") val equipment: String,
    @Json(name = "logging_mode") val loggingMode: String? = null,
)
