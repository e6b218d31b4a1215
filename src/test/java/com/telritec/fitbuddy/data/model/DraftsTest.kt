package com.telritec.fitbuddy.data.model

import com.telritec.fitbuddy.data.database.WaterLog
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.WaterTotals

/** The rules the drafts' totals and the water gauge rest on. */
class DraftsTest {
    @Test
    fun ingredientTotalsFollowQuantityAndMealsAddFoodsUp() {
        // 2 eggs of 50 g with 143 kcal and 12.6 g protein in all keep their totals per 100 g.
        val eggs = IngredientDraft.fromAbsolute("Egg", 100, 143, 12.6, 0.7, 9.5, quantity = 2.0)
        assertEquals(listOf(50, 143.0, 100, 143), listOf(eggs.unitWeightG, eggs.kcalPer100, eggs.weightG, eggs.calories))
        assertEquals(21.5, eggs.copy(quantity = 3.0).protein + 2.6, 0.05)
        val draft = FoodDraft("Omelette", 0, listOf(eggs, IngredientDraft.fromAbsolute("Cheese", 20, 80, 5.0, 0.0, 6.5)), quantity = 1.5)
        assertEquals(listOf(223, 335, 180), listOf(draft.baseCalories, draft.totalCalories, draft.totalWeightG))
        val meal = draft.toSingleFoodMeal().let { it.copy(foods = it.foods + it.foods.single().copy(servings = 0.5)) }
        assertEquals(listOf(447, 2), listOf(meal.totalCalories, meal.foodCount))
        assertEquals(draft.copy(timestamp = 0, ingredients = draft.ingredients.map { it.copy(quantity = it.quantity * 1.5) }, quantity = 1.0),
            meal.copy(foods = meal.foods.take(1)).asSingleFoodDraftOrNull())
        assertEquals(null, meal.asSingleFoodDraftOrNull())
    }

    @Test
    fun waterTotalsCountEveryKindButCoffeeAndTeaAsWater() {
        val logs = listOf("WATER" to 250, "COFFEE" to 150, "TEA" to 200, "CUSTOM" to 100, "coffee" to 50)
            .map { (kind, ml) -> WaterLog(amountMl = ml, drinkKind = kind, timestamp = 0, dateString = "d") }
        assertEquals(WaterTotals(350, 200, 200, 2000), WaterTotals.fromLogs(2000, logs))
    }
}
