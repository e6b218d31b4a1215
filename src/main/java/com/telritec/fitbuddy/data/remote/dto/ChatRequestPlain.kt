/*
 * Like ChatRequest, but with plain messages, no response_format and an optional max_tokens. Only
 * model and messages must be supplied.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatRequestPlain(
    @Json(name = "model") val model: String,
    @Json(name = "messages") val messages: List<ChatMessagePlain>,
    @Json(name = "temperature") val temperature: Double = 0.2,
    @Json(name = "max_tokens") val maxTokens: Int? = null,
    @Json(name = "enable_thinking") val enableThinking: Boolean? = null,
)
