/*
 * Runs one animation on the held value, chosen by step.
 */
package unnamed

class AnimateStepJob(
    val resource: AnimatedValue,
    val step: Int
) {
    suspend fun run() {
        when (step) {
            0 -> resource.animateTo(1.0f, AnimationSpecs.tween(280, 2, Easings.standard))
            1 -> {
                // Values below 90 head to 180 and others go to 0, so 45 animates to 180 and 120
                // animates to 0.
                val target = if ((resource.value as Number).toFloat() < 90.0f) 180.0f else 0.0f
                resource.animateTo(target, AnimationSpecs.spring(0.38f, 200.0f, null, 4))
            }
            else -> resource.animateTo(0.0f)
        }
    }
}
