/*
 * Describes one analyzed food in JSON: its name, a serving count that defaults to 1.0, and an
 * optional ingredient list.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoodItemAnalysis(
    @Json(name = "name") val name: String,
    @Json(name = "servings") val servings: Double = 1.0,
    @Json(name = "ingredients") val ingredients: List<Ingredient>? = null,
)
