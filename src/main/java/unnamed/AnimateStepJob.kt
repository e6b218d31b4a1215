/*
 * Runs one animation on the held value, chosen by step.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

class AnimateStepJob(
    val resource: Animatable<Float, AnimationVector1D>,
    val step: Int
) {
    suspend fun run() {
        when (step) {
            0 -> resource.animateTo(1.0f, tween(280, easing = FastOutSlowInEasing))
            1 -> {
                // Values below 90 head to 180 and others go to 0, so 45 animates to 180 and 120
                // animates to 0.
                val target = if ((resource.value as Number).toFloat() < 90.0f) 180.0f else 0.0f
                resource.animateTo(target, spring(0.38f, 200.0f))
            }
            else -> resource.animateTo(0.0f)
        }
    }
}
