/*
 * Modifier element for a clock dial pointer-input node that creates a ClockDialNode from its four
 * values and copies them into the existing node on update. Equality and hashCode both cover all
 * four values, so a difference in any one of them counts as a change.
 */
package unnamed

class ClockDialModifierElement(
    private val state: Layout,
    private val autoSwitchToMinute: Boolean,
    private val selection: Int,
    private val animationSpec: ShadowStyle
) : PointerInputElement() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClockDialModifierElement) return false
        return state == other.state &&
            autoSwitchToMinute == other.autoSwitchToMinute &&
            selection == other.selection &&
            animationSpec == other.animationSpec
    }

    override fun getBrush(): ModifierNode = ClockDialNode(
        state = state,
        autoSwitchToMinute = autoSwitchToMinute,
        selection = selection,
        animationSpec = animationSpec
    )

    override fun setBrush(rr: ModifierNode) {
        val node = rr as ClockDialNode
        node.state = state
        node.autoSwitchToMinute = autoSwitchToMinute
        node.animationSpec = animationSpec
        // Only a changed selection relaunches the animation coroutine in the node's scope;
        // changing state, the flag or the spec alone starts nothing.
        if (node.selection != selection) {
            node.selection = selection
            ComposedState.launch(node.coroutineScope(), null, null, CoroutineBlock(state, animationSpec, null, 15), 3)
        }
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + autoSwitchToMinute.hashCode()
        result = 31 * result + selection
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String =
        "ClockDialModifier(" +
            "state=$state, " +
            "autoSwitchToMinute=$autoSwitchToMinute, " +
            "selection=${if (selection == 0) "Hour" else if (selection == 1) "Minute" else ""}, " +
            "animationSpec=$animationSpec" +
            ")"
}
