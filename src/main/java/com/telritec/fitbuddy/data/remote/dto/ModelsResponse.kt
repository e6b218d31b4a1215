package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model listing response: `data` holds the model catalogue and `models`
 * holds the native model entries that carry capability flags
 * (see [visionCapableIds]).
 */
@JsonClass(generateAdapter = true)
data class ModelsResponse(
    @Json(name = "data") val data: List<ModelDto> = emptyList(),
    @Json(name = "models") val models: List<NativeModelDto> = emptyList(),
) {
    /** Ids and display names of the native models whose `capabilities`
     *  mark them as multimodal. */
    val visionCapableIds: Set<String>
        get() = models.filter { it.isMultimodal }
            .flatMap { listOfNotNull(it.model, it.name) }
            .toSet()
}
