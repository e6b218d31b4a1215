/*
 * On invoke, reads the current text of the input fields, parses it and passes a copy of draft to
 * callback, shaped for one of three modes chosen by the flags: cardio (minutes and distance),
 * timed (sets, seconds and weight) or repetitions (sets, reps and weight). Fields that fail to
 * parse fall back to the draft's values, except weight and distance, which become null.
 */
package unnamed

import com.telritec.fitbuddy.data.model.ExerciseDraft
import com.telritec.fitbuddy.data.model.ExerciseLoggingMode
import androidx.compose.runtime.State

class ExerciseDraftUpdater(
    val callback: (ExerciseDraft) -> Unit,
    val minutesInput: State<String>,
    val distanceInput: State<String>,
    val setsInput: State<String>,
    val weightInput: State<String>,
    val secondsInput: State<String>,
    val repsInput: State<String>,
    val weightUnit: UnitSystem,
    val draft: ExerciseDraft,
    val isCardio: Boolean,
    val isTimedCarry: Boolean,
    val isCarry: Boolean,
) : () -> Unit {
    override fun invoke() {
        if (isCardio) {
            val durationMinutes = minutesInput.value.toIntOrNull() ?: draft.durationMinutes
            // Distance is kept only when it parses and is above zero, so blank, zero or negative
            // input clears it to null.
            val distanceKm = distanceInput.value.toDoubleOrNull()?.takeIf { it > 0.0 }
            callback.invoke(
                draft.copy(
                    durationMinutes = durationMinutes,
                    distanceKm = distanceKm,
                    loggingMode = ExerciseLoggingMode.CARDIO,
                ),
            )
        } else {
            // Imperial weights are divided by 2.2046226218 to store kilograms, so 100 becomes
            // about 45.36; unparseable weight gives null rather than the draft's weight.
            val weightInputKg =
                weightInput.value.toDoubleOrNull()?.let { value ->
                    if (weightUnit == UnitSystem.IMPERIAL) value / 2.2046226218 else value
                }
            // Timed entries fix reps at 1; isCarry then chooses TIMED_CARRY, otherwise TIMED_HOLD.
            if (isTimedCarry) {
                val sets = setsInput.value.toIntOrNull() ?: draft.sets
                val seconds = secondsInput.value.toIntOrNull() ?: draft.durationSeconds
                callback.invoke(
                    draft.copy(
                        sets = sets,
                        reps = 1,
                        weightKg = weightInputKg,
                        durationSeconds = seconds,
                        loggingMode =
                        if (isCarry) {
                            ExerciseLoggingMode.TIMED_CARRY
                        } else {
                            ExerciseLoggingMode.TIMED_HOLD
                        },
                    ),
                )
            } else {
                // Repetition mode sets durationSeconds to null so no time from a previous mode
                // remains.
                callback.invoke(
                    draft.copy(
                        sets = setsInput.value.toIntOrNull() ?: draft.sets,
                        reps = repsInput.value.toIntOrNull() ?: draft.reps,
                        weightKg = weightInputKg,
                        durationSeconds = null,
                        loggingMode = ExerciseLoggingMode.REPS,
                    ),
                )
            }
        }
    }

}
