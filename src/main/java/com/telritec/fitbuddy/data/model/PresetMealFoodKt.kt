@file:JvmName("PresetMealFoodKt")

package com.telritec.fitbuddy.data.model

/** Converts a [FoodEntryDraft] to a [PresetMealFood]. */
fun FoodEntryDraft.toPresetMealFood(): PresetMealFood =
  PresetMealFood(
    name = name,
    servings = servings,
    calories = totalCalories,
    proteinG = totalProtein,
    carbsG = totalCarbs,
    fatsG = totalFats,
    ingredients = ingredients.map { LoggedIngredient.fromIngredientDraft(it) },
    savedFoodId = presetId,
    barcode = barcode,
  )
