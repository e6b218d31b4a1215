/*
 * The AI's progress insight (InsightCoroutine.fetchInsight): a summary, its recommendations and an
 * optional body score out of 100.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.Json

data class ProgressInsightResponse(
    @Json(name = "summary") val summary: String,
    @Json(name = "recommendations") val recommendations: List<String> = emptyList(),
    @Json(name = "body_score") val bodyScore: Double? = null,
)
