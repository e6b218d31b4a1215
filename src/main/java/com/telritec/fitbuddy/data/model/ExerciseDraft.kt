/*
 * One exercise of a workout draft: sets and reps (with weight) for strength, seconds for holds and
 * carries, minutes and distance for cardio.
 */
package com.telritec.fitbuddy.data.model

data class ExerciseDraft(
    val name: String,
    val sets: Int = 3,
    val reps: Int = 12,
    val weightKg: Double? = null,
    val equipment: String = "Other",
    val durationMinutes: Int? = null,
    val distanceKm: Double? = null,
    val durationSeconds: Int? = null,
    val gifUrl: String? = null,
    val localizedName: String? = null,
    val loggingMode: ExerciseLoggingMode? = null,
    val bodyParts: List<String> = emptyList(),
) {
    fun resolvedLoggingMode() = resolveLoggingMode(name, equipment, loggingMode)

    val isCardio get() = resolvedLoggingMode() == ExerciseLoggingMode.CARDIO

    val isTimedHold get() = resolvedLoggingMode().let {
        it == ExerciseLoggingMode.TIMED_HOLD || it == ExerciseLoggingMode.TIMED_CARRY
    }
}
