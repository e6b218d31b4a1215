package unnamed

import com.telritec.fitbuddy.data.model.FoodDraft
import com.telritec.fitbuddy.data.model.MealDraft

/**
 * The main view model's screen state (the first commit's UiState, UiState2, AppUiState,
 * SetupUiState, ConnectionUiState, ConnectionState, LogSaveState and FoodLogUiState; the home
 * pages show isLoading and loadingMessage, its first two slots, with the analysing animation):
 * the busy flags and the message beside them, the AI's question, the food
 * open in the editor or the meal under review, the meal builder's entry being edited, the error
 * dialog, the messages shown over the screen, the text to share and the raw AI answer. The first
 * commit's copy masks pin question to slot 2 and errorTitle, errorMessage, statusMessage and
 * reviewMessage to slots 6-9.
 */
data class MainUiState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val loadingMessage: String? = null,
    @JvmField val question: String? = null,
    @JvmField val foodDraft: FoodDraft? = null,
    @JvmField val mealSnapshot: MealDraft? = null,
    @JvmField val isProcessing: Boolean = false,
    @JvmField val errorTitle: String? = null,
    @JvmField val errorMessage: String? = null,
    @JvmField val statusMessage: String? = null,
    @JvmField val reviewMessage: String? = null,
    @JvmField val rawAiJson: String? = null,
    @JvmField val shareText: String? = null,
    @JvmField val foodDraftError: String? = null,
    @JvmField val editingMeal: MealDraft? = null,
    @JvmField val editingMealIndex: Int? = null,
    @JvmField val toastMessage: String? = null,
)
