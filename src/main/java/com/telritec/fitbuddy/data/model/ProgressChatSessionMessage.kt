package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonClass

/** One stored message of a progress chat session: "user" or "assistant" and its text. */
@JsonClass(generateAdapter = true)
data class ProgressChatSessionMessage(
  val role: String,
  val content: String,
)
