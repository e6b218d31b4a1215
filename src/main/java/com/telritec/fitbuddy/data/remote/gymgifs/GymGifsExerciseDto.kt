package com.telritec.fitbuddy.data.remote.gymgifs

import com.squareup.moshi.JsonClass

/**
 * One exercise entry of the gymgifs metadata file.
 */
@JsonClass(generateAdapter = true)
data class GymGifsExerciseDto(
    val id: String,
    val slug: String = "",
    val name: String,
    val muscle: String = "",
    val bodyPart: String = "",
    val equipment: String = "",
    val category: String = "",
    val secondaryMuscles: List<String> = emptyList(),
    val instructions: List<String> = emptyList(),
    val file: String = "",
    /** Null when the entry has no `gifUrl` key. */
    val gifUrl: String? = null,
    /** Null when the entry has no `thumbUrl` key. */
    val thumbUrl: String? = null,
)
