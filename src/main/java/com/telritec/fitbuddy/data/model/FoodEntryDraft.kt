/*
 * One food of a meal draft: its ingredients times a number of servings, with the saved food or
 * barcode it came from.
 */
package com.telritec.fitbuddy.data.model

import kotlin.math.roundToInt
import unnamed.roundDecimal

data class FoodEntryDraft(
    val name: String,
    val ingredients: List<IngredientDraft>,
    val servings: Double = 1.0,
    val presetId: Int? = null,
    val barcode: String? = null,
) {
    val totalCalories get() = (ingredients.sumOf { it.calories } * servings).roundToInt()
    val totalProtein get() = (ingredients.sumOf { it.protein } * servings).roundDecimal()
    val totalCarbs get() = (ingredients.sumOf { it.carbs } * servings).roundDecimal()
    val totalFats get() = (ingredients.sumOf { it.fats } * servings).roundDecimal()
    val totalWeightG get() = (ingredients.sumOf { it.weightG } * servings).roundToInt()
}
