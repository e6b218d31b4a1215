/*
 * Two suspend helpers. The first scrolls a semantics node by f along y through its
 * scroll-by-offset action and returns the y that the action reports back. The second settles an
 * anchored drag state at the target computed from its offset and velocity, or at its current value
 * if that target is not confirmed.
 */
package unnamed

suspend fun AnimateFloatCoroutine(owner: ScrollSemanticsOwner, f: Float): Float {
    val animate = owner.node.config.entries.find(ScrollActions.scrollByOffset) as (suspend (PackedOffset) -> PackedOffset)?
        ?: throw Checks.illegalState("Required value was null.")

    val composer = owner.node.config.require(ScrollProperties.scrollAxisRange)
    // x in the high 32 bits, y in the low 32 bits
    val packed = (0.0f.toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 0xffffffffL)
    val result = animate(PackedOffset(packed))
    // The low 32 bits of the result hold its y.
    return Float.fromBits((result.packed and 0xffffffffL).toInt())
}

suspend fun SettleCoroutine(owner: AnchoredDragOwner, velocity: Float) {
    val state = owner.state
    val current = state.currentValueState.value
    val target = state.computeTarget(state.requireOffset(), velocity, current)
    val accepted = state.confirmValueChange(target)
    val priority = DragPriority.Default
    if (accepted) {
        state.dragTo(target, priority, SettleAnimationBlock(state, velocity, null))
    } else {
        state.dragTo(current, priority, SettleAnimationBlock(state, velocity, null))
    }
}
