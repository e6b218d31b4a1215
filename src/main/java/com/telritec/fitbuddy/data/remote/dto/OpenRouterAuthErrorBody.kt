/*
 * Carries an optional message and numeric code, both null when absent.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenRouterAuthErrorBody(
    val message: String? = null,
    val code: Int? = null
)
