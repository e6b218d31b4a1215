/*
 * Modifier element whose equality and hash follow only the identity of its kc6 state, so two
 * elements compare equal exactly when they hold the same state object.
 */
package unnamed

// Modifier element that creates an xa6 node and keeps its state up to date.
internal class ValueNodeElement(@JvmField val state: kc6) : n34() {

    override fun e(): h34 {
        return xa6(state)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ValueNodeElement) {
                if (state === other.state) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Reuses the existing node and only swaps in the new state.
     */
    override fun h(h: h34) {
        (h as xa6).p0 = state
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }
}
