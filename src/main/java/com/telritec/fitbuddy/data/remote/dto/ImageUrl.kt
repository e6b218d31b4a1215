/*
 * A single-field DTO that holds an image's url, read from the JSON key "url".
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageUrl(
    @Json(name = "url") val url: String,
)
