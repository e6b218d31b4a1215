package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * role and content have no defaults, so a missing key still yields null.
 */
@JsonClass(generateAdapter = true)
data class ResponseMessage(
    @Json(name = "role") val role: String?,
    @Json(name = "content") val content: String?,
    /**
     * Reasoning text returned by reasoning models, if any.
     */
    @Json(name = "reasoning_content") val reasoningContent: String? = null,
)
