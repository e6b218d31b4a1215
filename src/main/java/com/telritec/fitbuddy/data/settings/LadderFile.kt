/*
 * Holds a JSON document mapped by a Moshi-generated adapter: a version number, two optional
 * strings, and two maps from keys to string lists.
 */
package com.telritec.fitbuddy.data.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys missing from the JSON take the Kotlin defaults, so an empty object gives version 1 and
 * empty maps.
 */
@JsonClass(generateAdapter = true)
data class `FailoverLadders$LadderFile`(
    @Json(name = "version") val version: Int = 1,
    @Json(name = "updated") val updated: String? = null,
    @Json(name = "source") val source: String? = null,
    @Json(name = "text") val text: Map<String, List<String>> = emptyMap(),
    @Json(name = "photo") val photo: Map<String, List<String>> = emptyMap(),
) {
    /**
     * Prints LadderFile instead of the backticked class name.
     */
    override fun toString(): String =
        "LadderFile(version=$version, updated=$updated, source=$source, text=$text, photo=$photo)"
}
