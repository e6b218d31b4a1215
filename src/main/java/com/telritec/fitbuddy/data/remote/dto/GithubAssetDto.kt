/*
 * Maps an asset's name, and its browser_download_url JSON key into downloadUrl.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GithubAssetDto(
    val name: String,
    @Json(name = "browser_download_url") val downloadUrl: String,
)
