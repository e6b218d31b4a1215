/*
 * Holds summed calories and macronutrients, all zero when nothing is counted.
 */
package com.telritec.fitbuddy.data.database

data class FoodTotals(
    val totalCalories: Int = 0,
    val totalProtein: Double = 0.0,
    val totalCarbs: Double = 0.0,
    val totalFats: Double = 0.0
)
