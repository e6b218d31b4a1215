package com.telritec.fitbuddy.data.model

/**
 * An exercise of an online catalog (GymGifs, ExerciseDB): its name, equipment tag (Barbell, Dumbbell,
 * Machine, Bodyweight, Cardio or Other), the catalog's own id, the GIF to show and its labels.
 */
data class CatalogExercise(
    val name: String,
    val equipmentTag: String,
    val externalId: String,
    val gifUrl: String?,
    val primaryMuscles: List<String> = emptyList(),
    val equipment: List<String> = emptyList(),
    val secondaryMuscles: List<String> = emptyList(),
    val targets: List<String> = emptyList(),
    val instructions: List<String> = emptyList(),
) {
    /** How it is logged (sets and reps, a hold, a carry or cardio), as an exercise draft of its name and tag resolves it. */
    fun resolvedLoggingMode() = resolveLoggingMode(name, equipmentTag)
}

/** A catalog label with each word capitalised: "upper arms" gives "Upper Arms". */
fun titleCaseLabel(raw: String): String =
    raw.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        .joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.titlecase() } }
