/*
 * One food of a meal preset, with its totals, its ingredients and the saved food or barcode it
 * came from.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PresetMealFood(
    val name: String,
    val servings: Double,
    val calories: Int,
    val proteinG: Double,
    val carbsG: Double,
    val fatsG: Double,
    val ingredients: List<LoggedIngredient>? = null,
    val savedFoodId: Int? = null,
    val barcode: String? = null,
)
