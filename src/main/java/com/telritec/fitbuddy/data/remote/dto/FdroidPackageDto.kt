/*
 * Holds one package entry with a name, suggested version code and version list, each defaulting
 * when absent.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FdroidPackageDto(
    val packageName: String = "",
    val suggestedVersionCode: Int = 0,
    val packages: List<FdroidPackageVersionDto> = emptyList()
)
