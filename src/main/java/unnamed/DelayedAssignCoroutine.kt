/*
 * After waiting DelayConstants.defaultDelay, hands value to source.fetch and then stores it on
 * target, as requestSource for variant 0 or pendingRequest otherwise.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedAssignCoroutine(
    private val variant: Int,
    private val source: EmitterChannel,
    private val value: RequestSource,
    private val target: ListViewModel,
) {
    suspend fun invoke() {
        delay(DelayConstants.defaultDelay)
        source.fetch(value)
        // The assignment runs only after fetch returns, so a throwing fetch leaves target
        // unchanged.
        if (variant == 0) target.requestSource = value else target.pendingRequest = value
    }
}
