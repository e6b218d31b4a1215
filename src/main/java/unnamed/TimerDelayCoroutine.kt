/*
 * Forwards three suspending waits to the manager's measurer: a user-input run with a TimerRequest
 * built from the stored delay, a plain delay, and a timestamp resolution.
 */
package unnamed

class TimerDelayCoroutine(private val manager: TimerManager, private val delayMillis: Long) {
    suspend fun awaitUserInput() {
        manager.measurer.runWithSource(FrameSource.UserInput, TimerRequest(0, delayMillis, null))
    }

    suspend fun awaitDelay(flag: Boolean) {
        manager.measurer.applyDelay(delayMillis, flag)
    }

    suspend fun awaitTimestamp(timestamp: TimestampWrapper): Any? =
        TimerDelays.resolveDelay(manager.measurer, timestamp.value)
}
