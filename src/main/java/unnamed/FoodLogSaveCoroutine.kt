/*
 * Handles a handful of suspending steps for the home screen: a delayed session finish, a drag
 * start, loading a logged meal into the editor, a delayed sync prompt with optional verification,
 * and a bounded wait on work run in another scope. Each method reads or updates state owned by its
 * arguments, mostly the HomeViewModel's uiState and syncState flows, and keeps nothing between
 * calls. The ViewModel methods rely on update, which reapplies its lambda until the
 * compare-and-set succeeds, so each lambda builds the new state purely from the value it is given.
 */
package unnamed

import android.util.Log
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.model.FoodDraft
import com.telritec.fitbuddy.data.model.MealDraft
import com.telritec.fitbuddy.data.model.asSingleFoodDraftOrNull
import com.telritec.fitbuddy.data.model.snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class FoodLogSaveCoroutine {
    /**
     * Waits out the whole timeout before finishing, so the session ends with zero remaining time.
     * The log line only records the scope and the timeout text.
     */
    suspend fun finalizeSession(holder: CoroutineScope, session: FinalizableSession, timeout: Duration): kotlin.Unit {
        val t = timeout.toString()
        Log.d("CXCP", "Finalizing " + holder + " in " + t)
        delay(timeout)
        session.finish(0.milliseconds)
    }

    suspend fun startDrag(scope: CoroutineScope, node: DragNode, position: DragOffset): kotlin.Unit {
        node.onDragStarted(scope, position)
    }

    suspend fun loadMealFromLog(viewModel: HomeViewModel, log: FoodLog): kotlin.Unit {
        val date = parseDate(viewModel.selectedDateKey.value)
        val loaded: MealDraft = viewModel.repository.loadMealDraft(log)
        // The editor date comes from the currently selected day, not from the stored log, so a
        // meal is reopened under the day being viewed.
        val draft = loaded.copy(date = date)
        // A meal with a single food is edited as a food draft, otherwise as a whole meal.
        val single: FoodDraft? = draft.asSingleFoodDraftOrNull()
        // Both branches clear all three suggestions, and exactly one of foodDraft and mealSnapshot
        // stays non-null, which tells the UI which editor to show.
        if (single != null) {
            viewModel.uiState.update {
                it.copy(
                    foodDraft = single,
                    mealSnapshot = null,
                    mealSuggestion = null,
                    foodSuggestion = null,
                    exerciseSuggestion = null
                )
            }
        } else {
            viewModel.uiState.update {
                it.copy(
                    foodDraft = null,
                    mealSnapshot = draft.snapshot(),
                    mealSuggestion = null,
                    foodSuggestion = null,
                    exerciseSuggestion = null
                )
            }
        }
    }

    /**
     * Runs after the wait on every call, but only a sync that is idle, not failed and has a
     * pendingId gets its fourth flag set to true. Any other status is returned unchanged.
     */
    suspend fun promptThenVerify(viewModel: HomeViewModel, delayMillis: kotlin.Long, mode: SyncMode): kotlin.Unit {
        val start = AppClock.now()
        delay(delayMillis)
        viewModel.syncState.update { status ->
            if (!status.inProgress && !status.failed && status.pendingId != null) {
                SyncStatus(status.inProgress, status.failed, status.pendingId, true, status.startedAt)
            } else {
                status
            }
        }
        if (mode == SyncMode.VERIFY) {
            val elapsed = delayMillis - (AppClock.now() - start)
            // The clamp keeps the second wait at zero or more before refreshSync(true) runs, which
            // only happens in VERIFY mode.
            delay(if (elapsed < 0L) 0L else elapsed)
            viewModel.refreshSync(true)
        }
    }

    /**
     * The block runs in the runner's scope and context rather than as a child of this call.
     * withTimeout bounds only the wait for its result and throws TimeoutCancellationException when
     * the time runs out.
     */
    suspend fun runWithTimeout(runner: TimedTaskRunner, block: suspend () -> kotlin.Any?, timeout: Duration): kotlin.Any? {
        val deferred = runner.scope.async(runner.context) { block() }
        return withTimeout(timeout) { deferred.await() }
    }
}
