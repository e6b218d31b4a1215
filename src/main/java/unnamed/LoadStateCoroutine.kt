package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Kinds 0 and 2 run a state update on the main dispatcher; kind 1 resets the states and
 * suspends until the continuation stored in [dataState] is resumed.
 */
class LoadStateCoroutine(
    private val loadingState: MutableState<Any?>,
    private val successState: MutableState<Any>,
    private val dataState: MutableState<Any>,
    private val kind: Int,
) {
    suspend operator fun invoke(): Any? =
        when (kind) {
            0 -> runLoad(0)
            1 -> runSuccess()
            else -> runLoad(1)
        }

    /**
     * Kind 0 passes step 0 and kind 2 passes step 1.
     */
    private suspend fun runLoad(step: Int): Any? =
        withContext(Dispatchers.Main, StateUpdateCoroutine(loadingState, successState, dataState, null, step))

    private suspend fun runSuccess(): Any? {
        // The states are reset and success is flagged before suspending, so observers see them
        // while this coroutine waits.
        loadingState.value = ""
        successState.value = true
        // This stays suspended until the continuation stored in dataState is resumed. Cancelling
        // it does not clear dataState.
        return suspendCancellableCoroutine<Any?> { continuation ->
            dataState.value = continuation
        }
    }
}
