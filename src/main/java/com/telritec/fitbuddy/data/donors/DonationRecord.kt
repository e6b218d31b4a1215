/*
 * Moshi-serialized donation record; absent JSON fields default to empty strings or zero.
 */
package com.telritec.fitbuddy.data.donors

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DonationRecord(
    val id: String = "",
    val amountUsd: Double = 0.0,
    val at: String = "",
)
