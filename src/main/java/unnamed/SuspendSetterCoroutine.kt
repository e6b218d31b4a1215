/*
 * After the start delay, emits value to the sink and stores it as the primary easing for kind 0,
 * otherwise as the secondary.
 */
package unnamed

suspend fun SuspendSetterCoroutine(flow: EasingSink, value: Easing, target: EasingTarget, kind: Int) {
    if (kind == 0) {
        Labels.delay(Timings.startDelay)
        flow.emit(value)
        target.primaryEasing = value
    } else {
        Labels.delay(Timings.startDelay)
        flow.emit(value)
        target.secondaryEasing = value
    }
}
