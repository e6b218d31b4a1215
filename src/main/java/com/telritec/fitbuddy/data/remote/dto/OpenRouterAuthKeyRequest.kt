/*
 * Holds a code, its code_verifier and a code_challenge_method that defaults to S256.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenRouterAuthKeyRequest(
    val code: String,
    val code_verifier: String,
    val code_challenge_method: String = "S256"
)
