/*
 * Starts an animation of the owner toward a target: it marks the owner running, animates a fresh
 * AnimationState built from the owner's internal state, and returns that state with an end reason;
 * endAnimation runs whether it finishes or is cancelled.
 */
package unnamed

import java.util.concurrent.CancellationException

/** Runs the animation from a copy of the owner's internal state and reports why it ended. */
class TargetAnimationCoroutine(
    private val owner: Animatable<Any, AnimationVector>,
    private val targetValue: Any,
    private val animationSpec: TargetAnimation,
    private val dispatchWhenOutOfBounds: Long,
) {
    suspend operator fun invoke(): Any = runTarget()

    private suspend fun runTarget(): Any {
        try {
            owner.internalState.velocityVector = owner.typeConverter.convertToVector(targetValue)
            owner.targetValueState.value = animationSpec.targetValue
            owner.isRunningState.value = true
            val state = owner.internalState
            val toAnimationState =
                AnimationState(
                    state.typeConverter,
                    state.valueState.value,
                    copyVector(state.velocityVector),
                    state.lastFrameTimeNanos,
                    Long.MIN_VALUE,
                    state.isRunning,
                )
            val bounds = BoundsHolder()
            animateState(
                toAnimationState,
                animationSpec,
                dispatchWhenOutOfBounds,
                ProcessCallback(owner, toAnimationState, bounds, 1),
            )
            // bounds is passed only to the callback, so a set dispatched flag comes from it during
            // animateState and yields BoundReached; otherwise the reason is Finished.
            val reason = if (bounds.dispatched) AnimationEnd.BoundReached else AnimationEnd.Finished
            owner.endAnimation()
            return AnimationResultValue(toAnimationState, reason)
        } catch (e: CancellationException) {
            owner.endAnimation()
            throw e
        }
    }
}
