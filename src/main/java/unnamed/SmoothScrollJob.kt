/*
 * Moves an animated value toward the target in holder, repeating passes until none is requested.
 * Each pass takes the gap between target and animated value. Small gaps, or an active ScrollState,
 * are dispatched at once. Larger gaps jump one threshold and tween the rest. A shared BooleanBox
 * carries the repeat decision between the loop, the animation step lambda and delayAndCheck.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.sign

class SmoothScrollJob(
    val holder: FloatHolder,
    val animatedState: DispatchBlock,
    val enabledState: DispatchBlock,
    val threshold: Float,
    val animator: FloatDecay,
    val stepSize: Float,
    val dispatcher: Measurer,
) {
    suspend fun invoke(scope: Decay) {
        val box = BooleanBox()
        box.value = true
        // The box starts true so the loop runs at least once. Each pass clears it, and only
        // delayAndCheck or the step lambda can set it again.
        while (box.value) {
            box.value = false
            val delta = holder.value - (animatedState.value as FloatState).valueState.value
            if ((enabledState.value as ScrollState).active || abs(delta) < threshold) {
                animator.dispatchDelta(scope, delta)
                box.value = animator.delayAndCheck(
                    enabledState,
                    holder,
                    dispatcher,
                    animatedState,
                    50L,
                )
            } else {
                // Moves by at most one threshold, then animates the rest
                val step = sign(delta) * threshold
                animator.dispatchDelta(scope, step)
                val updatedAnimated =
                    Strings.copyWithValue(
                        animatedState.value as FloatState,
                        (animatedState.value as FloatState).valueState.value + step,
                        0.0f,
                        30,
                    )
                animatedState.value = updatedAnimated
                val targetRemaining = abs(holder.value - updatedAnimated.valueState.value)
                // For example, 250 left at stepSize 10 gives 25; the cap keeps the count at most
                // 100, and the later delay of 50 minus steps shrinks as it grows.
                val steps = Strings.roundToInt(targetRemaining / stepSize).coerceAtMost(100)
                val animated = animatedState.value as FloatState
                val target = holder.value
                val stepLambda = AnimationStepLambda(animator, enabledState, holder, dispatcher, box, 3)
                val returnedState = FloatHolder().apply { value = animated.valueState.value }
                val channel = Channels.tween(steps, 2, EasingCurves.linear)
                Animations.animateTo(
                    animated,
                    target,
                    channel,
                    true,
                    CalorieChartLambda(returnedState, animator, scope, stepLambda, 8),
                )
                // The wait is skipped when the animation already asked for another pass.
                if (!box.value) {
                    box.value = animator.delayAndCheck(
                        enabledState,
                        holder,
                        dispatcher,
                        animatedState,
                        50L - steps,
                    )
                }
            }
        }
    }
}
