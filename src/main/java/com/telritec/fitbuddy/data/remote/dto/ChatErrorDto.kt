/*
 * Carries an error's message and numeric code, each null when absent.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatErrorDto(
    @Json(name = "message") val message: String? = null,
    @Json(name = "code") val code: Int? = null,
)
