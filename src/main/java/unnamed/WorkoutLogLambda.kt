/*
 * Computes calories for a workout draft through the repository and reports the outcome in the view
 * model's state flows. With id 0 the draft is cloned at the current time. On success this resets
 * saving state, closes the editor and posts a clone message. Any other id logs the draft at the
 * view model's selected timestamp, marks saving as saved and posts a log message. On failure,
 * uiState is left untouched and the exception message, or a fallback text, goes into savingState's
 * errorMessage.
 */
package unnamed

import com.telritec.fitbuddy.data.model.WorkoutCaloriesResponse
import com.telritec.fitbuddy.data.model.WorkoutDraft
import kotlinx.coroutines.CoroutineScope

internal class WorkoutLogLambda(
    private val viewModel: HomeViewModel,
    private val draft: WorkoutDraft,
    private val id: Int,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Any? {
        if (id == 0) {
            val caloriesPerMinute = viewModel.calorieFactor()
            // A clone is logged now, on today.
            val timeOfDay = System.currentTimeMillis()
            // runCatching catches every Throwable, so a failure in buildLabel or the repository
            // call becomes a failed Result instead of propagating.
            val caloriesResult: Result<WorkoutCaloriesResponse> = runCatching {
                val label = viewModel.buildLabel(draft, caloriesPerMinute)
                viewModel.repository.computeWorkoutCalories(draft, caloriesPerMinute, label, timeOfDay)
            }

            if (caloriesResult.isSuccess) {
                val response = caloriesResult.getOrThrow()
                viewModel.savingState.value = SavingState()
                viewModel.workoutEditor.value = null
                var uiStateVal: MainUiState
                // Re-reads uiState on each attempt. If a concurrent change lands first,
                // compareAndSet fails and the copy is rebuilt from the newer value.
                do {
                    val event = viewModel.uiState
                    uiStateVal = event.value
                    val newState = uiStateVal.copy(statusMessage = "Cloned ${draft.name} · -${response.caloriesBurned} kcal")
                } while (!event.compareAndSet(uiStateVal, newState))
            }

            val exception: Throwable? = caloriesResult.exceptionOrNull()
            if (exception != null) {
                var state: SavingState
                do {
                    val saving = viewModel.savingState
                    state = saving.value
                    val message = exception.message ?: "Couldn't clone this workout"
                    val newState = state.copy(errorMessage = message)
                } while (!saving.compareAndSet(state, newState))
            }

            return Unit
        }

        val caloriesPerMinute = viewModel.calorieFactor()
        val caloriesResult: Result<WorkoutCaloriesResponse> = runCatching {
            val label = viewModel.buildLabel(draft, caloriesPerMinute)
            // Unlike the clone path, the timestamp is read inside runCatching, so a failure while
            // reading it is caught too.
            val timeOfDay = viewModel.selectedTimestamp()
            viewModel.repository.computeWorkoutCalories(draft, caloriesPerMinute, label, timeOfDay)
        }

        if (caloriesResult.isSuccess) {
            val response = caloriesResult.getOrThrow()
            var prev: SavingState
            do {
                val flow = viewModel.savingState
                prev = flow.value
            } while (!flow.compareAndSet(prev, SavingState(saved = true)))
            var uiStateVal: MainUiState
            do {
                val event = viewModel.uiState
                uiStateVal = event.value
                val newState = uiStateVal.copy(statusMessage = "Logged ${draft.name} · -${response.caloriesBurned} kcal")
            } while (!event.compareAndSet(uiStateVal, newState))
        }

        val exception: Throwable? = caloriesResult.exceptionOrNull()
        if (exception != null) {
            var state: SavingState
            do {
                val saving = viewModel.savingState
                state = saving.value
                // Falls back to a fixed text when the exception carries no message.
                val message = exception.message ?: "Couldn't log this workout"
                val newState = state.copy(errorMessage = message)
            } while (!saving.compareAndSet(state, newState))
        }

        return Unit
    }
}
