package com.telritec.fitbuddy.data.model

/** One conversation turn. */
data class ProgressChatTurn(
  val role: String,
  val content: String,
)
