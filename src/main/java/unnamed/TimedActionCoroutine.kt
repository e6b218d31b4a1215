/*
 * Animates to target with the given velocity spec, stepping state through a DragStep for the
 * receiver.
 */
package unnamed

class TimedActionCoroutine(
    val target: kotlin.Float,
    val velocity: MotionSpec,
    val state: SwipeState
) {
    suspend operator fun invoke(receiver: DragReceiver): kotlin.Unit {
        animateTo(target, velocity, DragStep(26, state, receiver))
    }
}
