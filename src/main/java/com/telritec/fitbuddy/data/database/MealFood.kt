/*
 * Defines the Room row for one food within a logged meal, linked to its meal by mealLogId; Moshi
 * can also read and write it as JSON. An id of 0 lets Room assign the key on insert.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telritec.fitbuddy.data.model.LoggedIngredient
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "meal_foods")
data class MealFood(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val mealLogId: Int,
    val name: String,
    val servings: Double,
    val orderIndex: Int = 0,
    val calories: Int,
    val proteinG: Double,
    val carbsG: Double,
    val fatsG: Double,
    val ingredients: List<LoggedIngredient>? = null,
    val presetId: Int? = null,
    val barcode: String? = null
)
