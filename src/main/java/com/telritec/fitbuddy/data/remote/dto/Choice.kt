/*
 * Holds one entry of a chat reply: an optional message and an optional error.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Choice(
    @Json(name = "message") val message: ResponseMessage?,
    @Json(name = "error")   val error: ChatErrorDto? = null
)
