/*
 * The work of a food picked from the food library (FoodLogAction case 0), in the view model's
 * scope: caseIndex 1 logs it to the day as a one-food meal (the picker's LOG_TO_DAY mode), 2 only
 * records the use (PICK_FOR_MEAL: the food went into the meal being built). Either way the food
 * becomes the library's most recently used.
 */
package unnamed

import com.telritec.fitbuddy.data.database.SavedFood
import com.telritec.fitbuddy.data.model.MealDraft
import com.telritec.fitbuddy.data.model.toFoodEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class DeleteSavedFoodAction(
    val viewModel: HomeViewModel,
    val food: SavedFood,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        if (caseIndex == 1) {
            val meal = MealDraft(food.name, viewModel.selectedTimestamp(), listOf(food.toFoodEntry()), food.iconTopic)
            repository.saveMealDraft(meal, DateUtils.dayKey(meal.timestamp, viewModel.settings.value.dayChangeHour))
            viewModel.uiState.update { it.copy(statusMessage = "Logged " + meal.name + " \u00b7 " + meal.totalCalories + " kcal") }
        }
        repository.markSavedFoodUsed(food)
    }
}
