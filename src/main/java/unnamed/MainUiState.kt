package unnamed

import com.telritec.fitbuddy.data.model.FoodDraft
import com.telritec.fitbuddy.data.model.MealDraft

/**
 * The main view model's screen state: the food or meal open in the editor, the messages and error
 * dialog shown over the screen, and the raw AI answer shown to developers.
 */
data class MainUiState(
    val foodDraft: FoodDraft? = null,
    val mealSnapshot: MealDraft? = null,
    val errorTitle: String? = null,
    val errorMessage: String? = null,
    val statusMessage: String? = null,
    val reviewMessage: String? = null,
    val rawAiJson: String? = null,
)
