/*
 * Holds an unsaved meal built from FoodEntryDraft items and recomputes its totals from them on
 * every access.
 */
package com.telritec.fitbuddy.data.model

import unnamed.round1

data class MealDraft(
    val name: String,
    val timestamp: Long,
    val foods: List<FoodEntryDraft>,
    val iconTopic: String? = null,
) {
    val totalCalories get() = foods.sumOf { it.totalCalories }
    /**
     * The macro sums pass through round1, while totalCalories is summed without rounding.
     */
    val totalProtein get() = foods.sumOf { it.totalProtein }.round1()
    val totalCarbs get() = foods.sumOf { it.totalCarbs }.round1()
    val totalFats get() = foods.sumOf { it.totalFats }.round1()
    val foodCount get() = foods.size
}
