/*
 * Runs a scanned product through the repository inside a coroutine and reports the outcome by
 * writing statusMessage into the view model's uiState. Both branches wrap the repository call in
 * runCatching, so an exception from it becomes a status message instead of leaving the coroutine.
 */
package unnamed

import com.telritec.fitbuddy.data.model.MealDraft
import com.telritec.fitbuddy.data.model.ScannedProduct
import com.telritec.fitbuddy.data.model.toFoodEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// caseIndex 0 logs the product as a one-food meal, any other value saves it to the food library.
class SaveFoodCoroutine(
    val viewModel: HomeViewModel,
    val product: ScannedProduct,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        if (caseIndex == 0) {
            runCatching {
                val repository = viewModel.repository
                val timestamp = viewModel.selectedTimestamp()
                // The day key is computed from the same selected timestamp used for the draft,
                // together with the settings' dayChangeHour.
                repository.saveMealDraft(MealDraft(product.name, timestamp, listOf(product.toFoodEntry())), DateUtils.dayKey(timestamp, viewModel.settings.value.dayChangeHour), 0)
            }.onSuccess {
                uiState.update {
                    // Example: a product named Oat Bar with 200 calories gives "Logged Oat Bar ·
                    // 200 kcal".
                    it.copy(statusMessage = "Logged " + product.name + " \u00b7 " + product.calories + " kcal")
                }
            }.onFailure { e ->
                logFailure(uiState, e, "Couldn't log food")
            }
        } else {
            runCatching {
                val repository = viewModel.repository
                repository.saveFood(product)
            }.onSuccess {
                uiState.update {
                    it.copy(statusMessage = "Saved \"" + product.name + "\" to your food library")
                }
            }.onFailure { e ->
                logFailure(uiState, e, "Couldn't save food")
            }
        }
    }
}

private fun logFailure(uiState: MutableStateFlow<MainUiState>, e: Throwable, fallback: String) {
    // A failure with no message falls back to the caller's text, such as "Couldn't save food".
    uiState.update { it.copy(statusMessage = e.message ?: fallback) }
}
