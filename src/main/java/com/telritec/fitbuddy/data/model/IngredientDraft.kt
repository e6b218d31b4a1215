/*
 * One ingredient of a food draft: a quantity of units of a given weight, with its nutrients kept
 * per 100 g (as LoggedIngredient stores them), so weight and totals follow the quantity.
 */
package com.telritec.fitbuddy.data.model

import kotlin.math.roundToInt
import unnamed.roundDecimal

data class IngredientDraft(
    val name: String,
    val quantity: Double = 1.0,
    val unitWeightG: Int = 0,
    val kcalPer100: Double = 0.0,
    val proteinPer100: Double = 0.0,
    val carbsPer100: Double = 0.0,
    val fatsPer100: Double = 0.0,
) {
    val weightG get() = (quantity * unitWeightG).roundToInt()
    val calories get() = (kcalPer100 * weightG / 100.0).roundToInt()
    val protein get() = (proteinPer100 * weightG / 100.0).roundDecimal()
    val carbs get() = (carbsPer100 * weightG / 100.0).roundDecimal()
    val fats get() = (fatsPer100 * weightG / 100.0).roundDecimal()

    companion object {
        /** Builds a draft from the totals of [quantity] units weighing [weightG] grams together. */
        fun fromAbsolute(
            name: String,
            weightG: Int,
            calories: Int,
            protein: Double,
            carbs: Double,
            fats: Double,
            quantity: Double = 1.0,
        ): IngredientDraft {
            val grams = weightG.coerceAtLeast(1).toDouble()
            val units = if (quantity > 0.0) quantity else 1.0
            return IngredientDraft(
                name = name,
                quantity = units,
                unitWeightG = (grams / units).roundToInt(),
                kcalPer100 = calories * 100.0 / grams,
                proteinPer100 = protein * 100.0 / grams,
                carbsPer100 = carbs * 100.0 / grams,
                fatsPer100 = fats * 100.0 / grams,
            )
        }
    }
}
