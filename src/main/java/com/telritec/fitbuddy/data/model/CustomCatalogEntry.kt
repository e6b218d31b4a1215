/*
 * Holds a custom catalog exercise; only name and equipment must be given, and everything else has
 * a default.
 */
package com.telritec.fitbuddy.data.model

data class CustomCatalogEntry(
    val name: String,
    val equipment: String,
    val loggingMode: ExerciseLoggingMode? = null,
    val gifUrl: String? = null,
    val catalogExerciseId: String? = null,
    val instructions: List<String> = emptyList(),
)
