package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model architecture descriptor.
 *
 * `input_modalities` lists which inputs a model can accept. Both fields are
 * optional/nullable.
 */
@JsonClass(generateAdapter = true)
data class ArchitectureDto(
    @Json(name = "input_modalities") val inputModalities: List<String>? = null,
    @Json(name = "modality") val modality: String? = null,
)
