package com.telritec.fitbuddy.data.model

/**
 * An exercise of an online catalog (GymGifs, ExerciseDB): its name, category (Barbell, Dumbbell,
 * Machine, Bodyweight, Cardio or Other), the catalog's own id, the GIF to show and its labels.
 */
data class CatalogExercise(
    val name: String,
    val category: String,
    val externalId: String,
    val gifUrl: String?,
    val primaryMuscles: List<String> = emptyList(),
    val equipment: List<String> = emptyList(),
    val secondaryMuscles: List<String> = emptyList(),
    val targets: List<String> = emptyList(),
    val instructions: List<String> = emptyList(),
)

/** A catalog label with each word capitalised: "upper arms" gives "Upper Arms". */
fun titleCaseLabel(raw: String): String =
    raw.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        .joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.titlecase() } }
