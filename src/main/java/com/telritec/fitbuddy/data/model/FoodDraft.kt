/*
 * Holds one meal's ingredients and a serving quantity, summing the ingredients' nutrients into
 * base values and scaling them by the quantity into totals, all recomputed on every read.
 */
package com.telritec.fitbuddy.data.model

import unnamed.roundDecimal
import unnamed.roundToWhole

data class FoodDraft(
    val dishName: String,
    val timestamp: Long,
    val ingredients: List<IngredientDraft>,
    val quantity: Double = 1.0,
    val iconTopic: String? = null,
) {
    /**
     * A negative quantity is clamped to 0.0, so every total then comes out as zero.
     */
    private val qty get() = quantity.roundDecimal().coerceAtLeast(0.0)

    val baseCalories get() = ingredients.sumOf { it.calories }
    val baseProtein  get() = ingredients.sumOf { it.protein }.roundDecimal()
    val baseCarbs    get() = ingredients.sumOf { it.carbs }.roundDecimal()
    val baseFats     get() = ingredients.sumOf { it.fats }.roundDecimal()
    val baseWeightG  get() = ingredients.sumOf { it.weightG }

    /**
     * For example, 250 base calories with a quantity of 2.0 gives 500 before roundToWhole is
     * applied.
     */
    val totalCalories get() = (baseCalories * qty).roundToWhole()
    val totalProtein  get() = (baseProtein * qty).roundDecimal()
    val totalCarbs    get() = (baseCarbs * qty).roundDecimal()
    val totalFats     get() = (baseFats * qty).roundDecimal()
    val totalWeightG  get() = (baseWeightG * qty).roundToWhole()
}
