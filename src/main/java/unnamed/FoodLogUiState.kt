package unnamed

import com.telritec.fitbuddy.data.model.FoodDraft
import com.telritec.fitbuddy.data.model.MealDraft

/**
 * The food log screen's state: the food or meal under review or being edited, the meal builder's
 * entry being edited, busy flags, the AI's question, the text to share and the messages shown.
 */
data class FoodLogUiState(
    val isLoading: Boolean = false,
    val isProcessing: Boolean = false,
    val question: String? = null,
    val foodDraft: FoodDraft? = null,
    val foodDraftError: String? = null,
    val mealDraft: MealDraft? = null,
    val editingMeal: MealDraft? = null,
    val editingMealIndex: Int? = null,
    val shareText: String? = null,
    val errorTitle: String? = null,
    val errorMessage: String? = null,
    val message: String? = null,
    val toastMessage: String? = null,
)
