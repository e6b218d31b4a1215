package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModelDto(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String? = null,
    @Json(name = "architecture") val architecture: ArchitectureDto? = null,
    @Json(name = "pricing") val pricing: PricingDto? = null,
) {
    /** A model counts as vision-capable when architecture.input_modalities
     *  lists an image input. Only when that list is absent does the
     *  architecture's modality string decide, matched case-insensitively. */
    val supportsVision: Boolean
        get() {
            val list = architecture?.inputModalities
            // An empty list yields false without falling back to modality; entries match "image"
            // case-sensitively.
            if (list != null) return list.any { it.contains("image") }
            return architecture?.modality?.contains("image", ignoreCase = true) == true
        }

    /**
     * Both prices must parse to zero ("0" or "0.00"); missing or unparseable pricing yields false.
     */
    val isFree: Boolean
        get() = pricing?.prompt?.toDoubleOrNull() == 0.0 &&
            pricing?.completion?.toDoubleOrNull() == 0.0
}
