/*
 * Holds a food analysis result whose six fields are all nullable and default to null, so JSON
 * carrying any subset of the snake_case keys can be decoded.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoodAnalysis(
    @Json(name = "meal_name") val mealName: String? = null,
    @Json(name = "foods") val foods: List<FoodItemAnalysis>? = null,
    @Json(name = "dish_name") val dishName: String? = null,
    @Json(name = "macros") val macros: Macros? = null,
    @Json(name = "ingredients") val ingredients: List<Ingredient>? = null,
    @Json(name = "icon_topic") val iconTopic: String? = null
)
