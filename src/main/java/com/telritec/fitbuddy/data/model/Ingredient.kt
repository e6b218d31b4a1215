package com.telritec.fitbuddy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One ingredient of an analysed food, as the AI answers it. */
@JsonClass(generateAdapter = true)
data class Ingredient(
    @Json(name = "name") val name: String,
    @Json(name = "quantity") val quantity: Double = 1.0,
    @Json(name = "weight_g") val weightG: Int,
    @Json(name = "calories") val calories: Int,
    @Json(name = "protein_g") val proteinG: Double,
    @Json(name = "carbs_g") val carbsG: Double,
    @Json(name = "fats_g") val fatsG: Double,
)
