/*
 * Holds one exercise record read from JSON: the id and name are required, while the GIF link and
 * the five string lists fall back to null or empty when absent.
 */
package com.telritec.fitbuddy.data.remote.exercisedb

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExerciseDbExerciseDto(
    val exerciseId: String,
    val name: String,
    val gifUrl: String? = null,
    val targetMuscles: List<String> = emptyList(),
    val bodyParts: List<String> = emptyList(),
    val equipments: List<String> = emptyList(),
    val secondaryMuscles: List<String> = emptyList(),
    val instructions: List<String> = emptyList(),
)
