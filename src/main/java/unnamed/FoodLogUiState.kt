package unnamed

import com.telritec.fitbuddy.data.model.FoodDraft
import com.telritec.fitbuddy.data.model.MealDraft

/**
 * The food log screen's state: the food or meal under review or being edited, the meal builder's
 * entry being edited, busy flags, the AI's question, the text to share and the messages shown.
 */
data class FoodLogUiState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val isProcessing: Boolean = false,
    @JvmField val question: String? = null,
    @JvmField val foodDraft: FoodDraft? = null,
    @JvmField val foodDraftError: String? = null,
    val mealDraft: MealDraft? = null,
    @JvmField val editingMeal: MealDraft? = null,
    @JvmField val editingMealIndex: Int? = null,
    @JvmField val shareText: String? = null,
    @JvmField val errorTitle: String? = null,
    @JvmField val errorMessage: String? = null,
    val message: String? = null,
    @JvmField val toastMessage: String? = null,
)
