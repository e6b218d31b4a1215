/*
 * Runs exercise recognition and exercise inference against the ViewModel's repository and reports
 * the outcome through a callback and the ViewModel's uiState. Each call wraps the repository call
 * in runCatching, so a failure becomes a status or error message instead of an exception. The call
 * also always clears its busy flag at the end, whichever way it went. Successful results go to the
 * callback first, before any further state change. A looked-up exercise that lacks both an id and
 * a GIF URL gets a background enrichment job launched in the caller's scope.
 */
package unnamed

import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.model.CatalogExercise
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExerciseLookupCoroutine {
    suspend fun lookup(scope: CoroutineScope, query: kotlin.String, viewModel: HomeViewModel, callback: (CatalogExercise) -> kotlin.Unit): kotlin.Unit {
        // runCatching also catches CancellationException, so a cancelled lookup is reported like
        // any other failure.
        val result1 = kotlin.runCatching { viewModel.repository.lookupExercise(query) }
        if (result1.isSuccess) {
            val result = result1.getOrThrow()
            callback.invoke(result)
            // Exercises without an id or animation are enriched in the background.
            if (result.externalId.isEmpty() && result.gifUrl == null) {
                // The launch does not suspend, so the busy flag is cleared without waiting for
                // enrichment to finish.
                scope.launch(block = ExerciseEnrichment(viewModel, result, null, 7))
            }
        }
        val exception = result1.exceptionOrNull()
        if (exception != null) {
            viewModel.uiState.update {
                // A failure with no message falls back to the localized "couldn't recognise" text.
                it.copy(statusMessage = exception.message ?: viewModel.getString(R.string.vm_couldn_t_recognise_exercise))
            }
        }
        viewModel.isRecognisingExercise.value = false
    }

    suspend fun search(scope: CoroutineScope, query: kotlin.String, viewModel: HomeViewModel, callback: (List<*>) -> kotlin.Unit): kotlin.Unit {
        val result1 = kotlin.runCatching { viewModel.repository.searchExercises(query) }
        if (result1.isSuccess) {
            val result = result1.getOrThrow()
            callback.invoke(result)
            viewModel.uiState.update {
                // The status text is formatted with the result count, so three inferred exercises
                // fill in 3.
                it.copy(statusMessage = viewModel.getString(R.string.vm_added_exercise_s_description, result.size))
            }
        }
        val exception = result1.exceptionOrNull()
        if (exception != null) {
            viewModel.uiState.update {
                it.copy(
                    errorTitle = viewModel.getString(R.string.vm_couldn_t_infer_exercises),
                    errorMessage = exception.message ?: viewModel.getString(R.string.vm_ai_request_failed)
                )
            }
        }
        viewModel.isInferringExercises.value = false
    }
}
