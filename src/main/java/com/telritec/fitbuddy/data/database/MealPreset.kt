package com.telritec.fitbuddy.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telritec.fitbuddy.data.model.PresetMealFood
import com.squareup.moshi.JsonClass

/**
 * Saved meal/food preset (locally stored).
 *
 * [foods] holds the individual [PresetMealFood] items of the preset when present.
 *
 * [lastUsedAt] is used for recency ordering (0 = never).
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "meal_presets")
data class MealPreset(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val calories: Int,
    val proteinG: Double,
    val carbsG: Double,
    val fatsG: Double,
    val createdAt: Long,
    val foods: List<PresetMealFood>? = null,
    val lastUsedAt: Long = 0L,
    val iconTopic: String? = null
)
