/*
 * Holds one date's exercise totals: calories burned, minutes and workout count.
 */
package com.telritec.fitbuddy.data.database

data class ExerciseDailySummary(
    val dateString: String,
    val totalBurned: Int,
    val totalDurationMinutes: Int,
    val workoutCount: Int
)
