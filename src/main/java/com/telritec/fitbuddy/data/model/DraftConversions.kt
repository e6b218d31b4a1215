/*
 * Moves a food between its draft forms: a food draft under review, one food of a meal, a meal, a
 * saved food from the library, and fixed copies (snapshots) of them for the UI state.
 */
package com.telritec.fitbuddy.data.model

import com.telritec.fitbuddy.data.database.SavedFood
import unnamed.roundDecimal

/** One food of the draft's quantity as its totals count it (to a tenth, as FoodDraft rounds it). */
fun FoodDraft.toFoodEntry() = FoodEntryDraft(name = dishName, ingredients = ingredients, servings = quantity.roundDecimal())

fun FoodDraft.toSingleFoodMeal() = MealDraft(dishName, timestamp, listOf(toFoodEntry()), iconTopic)

fun FoodEntryDraft.toFoodDraft() =
    FoodDraft(dishName = name, timestamp = System.currentTimeMillis(), ingredients = ingredients, quantity = servings)

fun FoodEntryDraft.snapshot() = copy(ingredients = ingredients.toList())

fun MealDraft.snapshot() = copy(foods = foods.map { it.snapshot() })

/**
 * A meal of exactly one food, as a food draft whose ingredients hold its servings (the food sheet shows and logs its
 * ingredients' totals); null for any other meal.
 */
fun MealDraft.asSingleFoodDraftOrNull(): FoodDraft? {
    val food = foods.singleOrNull() ?: return null
    return FoodDraft(name, timestamp, food.ingredients.map { it.copy(quantity = it.quantity * food.servings) }, 1.0, iconTopic)
}

fun List<FoodEntryDraft>.toMealDraft(name: String) = MealDraft(name, System.currentTimeMillis(), toList())

fun LoggedIngredient.toIngredientDraft() =
    IngredientDraft(name, quantity, unitWeightG, kcalPer100, proteinPer100, carbsPer100, fatsPer100)

/** A saved food as one food of a meal; one without ingredients becomes a single 100 g ingredient. */
fun SavedFood.toFoodEntry() = FoodEntryDraft(
    name = name,
    ingredients = ingredients?.takeIf { it.isNotEmpty() }?.map { it.toIngredientDraft() }
        ?: listOf(IngredientDraft.fromAbsolute(name, 100, calories, proteinG, carbsG, fatsG)),
    presetId = id,
    barcode = barcode,
)

/** A scanned product as one food of a meal: one serving (100 g when its weight is unknown), with its barcode. */
fun ScannedProduct.toFoodEntry() = FoodEntryDraft(
    name = name,
    ingredients = listOf(IngredientDraft.fromAbsolute(name, servingGrams ?: 100, calories, protein.toDouble(), carbs.toDouble(), fat.toDouble())),
    barcode = barcode,
)
