/*
 * Request body that carries a model and messages. response_format, temperature and enable_thinking
 * have declared defaults, so the JSON may leave them out.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatRequest(
    @Json(name = "model") val model: String,
    @Json(name = "messages") val messages: List<ChatMessage>,
    @Json(name = "response_format") val responseFormat: ResponseFormat? = ResponseFormat(),
    @Json(name = "temperature") val temperature: Double = 0.2,
    @Json(name = "enable_thinking") val enableThinking: Boolean? = null,
)
