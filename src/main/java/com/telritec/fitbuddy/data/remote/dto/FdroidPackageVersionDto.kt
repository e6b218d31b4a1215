/*
 * Holds a version name and code, defaulting to empty and zero when missing.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FdroidPackageVersionDto(
    val versionName: String = "",
    val versionCode: Int = 0
)
