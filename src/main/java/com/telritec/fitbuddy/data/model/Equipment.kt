/*
 * Holds each equipment kind as a fixed string constant, inlined at compile time wherever it is
 * used.
 */
package com.telritec.fitbuddy.data.model

/**
 * All valid equipment values.
 */
object Equipment {
    /**
     * String comparison is case-sensitive, so stored values must match this capitalization
     * exactly.
     */
    const val BARBELL    = "Barbell"
    const val DUMBBELL   = "Dumbbell"
    const val MACHINE    = "Machine"
    const val CARDIO     = "Cardio"
    const val BODYWEIGHT = "Bodyweight"
    const val BENCH      = "Bench"
    const val OTHER      = "Other"
}
