/*
 * One ingredient as stored with a logged or saved food: a quantity of units of a given weight,
 * with its nutrients per 100 g.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoggedIngredient(
    val name: String,
    val quantity: Double,
    val unitWeightG: Int,
    val kcalPer100: Double,
    val proteinPer100: Double,
    val carbsPer100: Double,
    val fatsPer100: Double,
) {
    companion object {
        fun fromIngredientDraft(draft: IngredientDraft) = LoggedIngredient(draft.name, draft.quantity, draft.unitWeightG,
            draft.kcalPer100, draft.proteinPer100, draft.carbsPer100, draft.fatsPer100)
    }
}
