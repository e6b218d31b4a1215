/*
 * Fills in a missing last-used time: a saved food or meal preset whose lastUsedAt is zero or
 * negative takes its createdAt, and other items pass through unchanged.
 */
package com.telritec.fitbuddy.data.database

object LibraryRecency {
    fun normalizeSavedFoods(foods: List<SavedFood>): List<SavedFood> {
        return foods.map { food ->
            if (food.lastUsedAt > 0L) food else food.copy(lastUsedAt = food.createdAt)
        }
    }

    fun normalizeMealPresets(presets: List<MealPreset>): List<MealPreset> {
        return presets.map { preset ->
            if (preset.lastUsedAt > 0L) preset else preset.copy(lastUsedAt = preset.createdAt)
        }
    }
}
