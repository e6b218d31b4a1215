/*
 * Holds one day's food totals: whole-number calories and decimal macronutrients.
 */
package com.telritec.fitbuddy.data.database

data class FoodDailySummary(
    val dateString: String,
    val totalCalories: Int,
    val totalProtein: Double,
    val totalCarbs: Double,
    val totalFats: Double
)
