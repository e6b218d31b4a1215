/*
 * Models a chat reply body: choices that default to empty, plus an optional error and message.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatResponse(
    @Json(name = "choices") val choices: List<Choice> = emptyList(),
    @Json(name = "error")   val error: ChatErrorDto? = null,
    @Json(name = "message") val message: String? = null
)
