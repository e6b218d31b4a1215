/*
 * A workout being logged or edited: its name, its estimated length and its exercises.
 */
package com.telritec.fitbuddy.data.model

data class WorkoutDraft(
    val name: String,
    val estimatedDurationMinutes: Int,
    val exercises: List<ExerciseDraft>,
) {
    companion object {
        /** The exercises' estimated minutes added up, at least 5 (as a workout logged from a log). */
        fun estimateDurationMinutes(exercises: List<ExerciseDraft>) =
            exercises.sumOf { estimatedExerciseMinutes(it) }.coerceAtLeast(5)
    }
}
