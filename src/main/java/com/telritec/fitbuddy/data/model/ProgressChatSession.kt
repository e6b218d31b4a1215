/*
 * Holds one progress chat's messages, context text, optional summary and body score,
 * recommendations and last-message time, each with a default.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgressChatSession(
  val messages: List<ProgressChatSessionMessage> = emptyList(),
  val metricsContextFull: String = "",
  val summary: String? = null,
  val recommendations: List<String> = emptyList(),
  val bodyScore: Int? = null,
  /** Time of the last message (ms since epoch). */
  val lastMessageAtEpochMs: Long = 0L,
)
