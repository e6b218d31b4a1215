/*
 * Holds which candidate id was chosen and why, mapped to the JSON keys candidate_id and rationale.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TargetPlanDecision(
    @Json(name = "candidate_id")
    val candidateId: String,
    @Json(name = "rationale")
    val rationale: String,
)
