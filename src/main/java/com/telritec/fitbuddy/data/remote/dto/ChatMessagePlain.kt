package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A chat message whose content is plain text. */
@JsonClass(generateAdapter = true)
data class ChatMessagePlain(
    @Json(name = "role") val role: String,
    @Json(name = "content") val content: String,
)
