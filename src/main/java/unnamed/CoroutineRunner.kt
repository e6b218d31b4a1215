/*
 * Acquires the shared state, then wraps that same state in a RunResult.
 */
package unnamed

class CoroutineRunner {
    val state: CoroutineState = CoroutineState()

    suspend fun runSuspending(): RunResult {
        state.acquire()
        return RunResult(state)
    }
}
