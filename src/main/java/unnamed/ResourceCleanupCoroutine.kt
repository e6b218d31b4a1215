/*
 * Three delayed teardown routines for a ResourceOwner, each waiting for the delay given by the
 * owner's delay provider before it runs the owner's cleanup callback. The first two also release
 * pending feedback. One then closes the primary job pair and the other the secondary pair, while
 * the third only runs the callback.
 */
package unnamed

class ResourceCleanupCoroutine {
    suspend fun cleanupOwner(owner: ResourceOwner): kotlin.Unit {
        val delayClass = owner.readLocal(ComposeRenderer.delayProvider)
        // The cast throws ClassCastException if the local value is not a DelayProvider.
        val updatedVelocity = (delayClass as DelayProvider).delayMillis()
        kotlinx.coroutines.delay(updatedVelocity)
        owner.cleanup?.invoke()
        // Feedback is released only while work is pending, and always before the flag is set and
        // the job is cancelled.
        if (owner.hasPending) {
            owner.readLocal(ComposeRenderer.feedback).release(0)
        }
        owner.closed = true
        owner.job?.cancel(null)
        // Clearing the job and its handle after cancelling means a second call finds null and
        // skips the cancel.
        owner.job = null
        owner.jobHandle = null
    }

    suspend fun cleanupReleased(owner: ResourceOwner): kotlin.Unit {
        val delayClass = owner.readLocal(ComposeRenderer.delayProvider)
        val updatedVelocity = (delayClass as DelayProvider).delayMillis()
        kotlinx.coroutines.delay(updatedVelocity)
        owner.cleanup?.invoke()
        if (owner.hasPending) {
            owner.readLocal(ComposeRenderer.feedback).release(0)
        }
        owner.released = true
        // Touches only the secondary job pair and the released flag, so the primary job and closed
        // stay as they are.
        owner.secondaryJob?.cancel(null)
        owner.secondaryJob = null
        owner.secondaryHandle = null
    }

    suspend fun cleanupCallbacksOnly(owner: ResourceOwner): kotlin.Unit {
        val delayClass = owner.readLocal(ComposeRenderer.delayProvider)
        val updatedVelocity = (delayClass as DelayProvider).delayMillis()
        kotlinx.coroutines.delay(updatedVelocity)
        owner.cleanup?.invoke()
    }
}
