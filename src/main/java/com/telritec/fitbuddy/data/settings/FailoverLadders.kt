/*
 * Describes a ladder file: a version (default 1), optional updated and source strings, and text
 * and photo maps from a key to a string list.
 */
package com.telritec.fitbuddy.data.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class FailoverLadders {
    @JsonClass(generateAdapter = true)
    data class LadderFile(
        @Json(name = "version") val version: Int = 1,
        @Json(name = "updated") val updated: String? = null,
        @Json(name = "source") val source: String? = null,
        @Json(name = "text") val text: Map<String, List<String>> = emptyMap(),
        @Json(name = "photo") val photo: Map<String, List<String>> = emptyMap()
    )
}
