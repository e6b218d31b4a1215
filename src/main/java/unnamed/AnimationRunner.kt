/*
 * Four suspending helpers each start one animation on the host's controller and do nothing when it
 * is null; they differ only in the spec passed.
 */
package unnamed

suspend fun runAnimationFirst(animatable: AnimationHost, easing: Easing) {
    animatable.controller?.animate(EaseInSpec(easing))
}

suspend fun runAnimationSecond(animatable: AnimationHost, easing: Easing) {
    animatable.controller?.animate(EaseInSpec(easing))
}

suspend fun runAnimationThird(animatable: AnimationHost, easing: Easing) {
    // Passes the easing as is, not wrapped in a spec.
    animatable.controller?.animate(easing)
}

suspend fun runAnimationFourth(animatable: AnimationHost, easing: Easing) {
    animatable.controller?.animate(EaseOutSpec(easing))
}
