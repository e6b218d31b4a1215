/*
 * Pairs a status integer with an optional OffProduct, which default to 0 and null when absent.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OffProductResponse(
    @Json(name = "status") val status: Int = 0,
    @Json(name = "product") val product: OffProduct? = null
)
