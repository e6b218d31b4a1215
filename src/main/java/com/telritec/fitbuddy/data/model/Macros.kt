/*
 * Holds calorie and macronutrient totals; Moshi maps the fields to snake_case JSON keys such as
 * protein_g.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Macros(
    @Json(name = "calories") val calories: Int,
    @Json(name = "protein_g") val proteinG: Double,
    @Json(name = "carbs_g") val carbsG: Double,
    @Json(name = "fats_g") val fatsG: Double,
)
