/*
 * The ways an exercise can be logged and timed.
 */
package com.telritec.fitbuddy.data.model

enum class ExerciseLoggingMode {
    CARDIO,
    TIMED_HOLD,
    TIMED_CARRY,
    REPS,
}
