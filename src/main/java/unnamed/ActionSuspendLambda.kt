/*
 * Dispatches on id: any nonzero id ends the controller's session, and zero loads it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ActionSuspendLambda(
    private val controller: PlaybackController,
    private val id: Int,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (id != 0) {
            controller.endSession()
        } else {
            controller.loadSession()
        }
    }
}
