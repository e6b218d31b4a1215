package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One entry of the native `models` array, carrying the model's
 * capability flags.
 */
@JsonClass(generateAdapter = true)
data class NativeModelDto(
    @Json(name = "name")           val name: String? = null,
    @Json(name = "model")          val model: String? = null,
    @Json(name = "capabilities")   val capabilities: List<String>? = null,
) {
    /**
     * Null capabilities yield false; entries match by case-sensitive substring, so "vision-beta"
     * also counts.
     */
    val isMultimodal: Boolean
        get() = capabilities?.any {
            it.contains("multimodal") || it.contains("vision")
        } == true
}
