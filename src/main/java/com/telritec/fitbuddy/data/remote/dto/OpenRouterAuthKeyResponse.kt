/*
 * Auth-key reply holding an optional key string and optional error body.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenRouterAuthKeyResponse(
    val key: String? = null,
    val error: OpenRouterAuthErrorBody? = null,
)
