/*
 * Describes one typed piece of message content; only type is required, while text and image URL
 * default to null.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentPart(
    @Json(name = "type")       val type: String,
    @Json(name = "text")       val text: String?      = null,
    @Json(name = "image_url")  val imageUrl: ImageUrl? = null
)
