/*
 * Holds the settings of a flow layout. e builds a FlowNode from them and h pushes them into an
 * existing one; equals and hashCode cover all five fields.
 */
package unnamed

internal class FlowElement(
    val modifier: zi5,
    val orientation: ih4,
    val reverse: Boolean,
    val wrap: Boolean,
    val spacing: x54?
) : n34() {

    /**
     * New nodes get three leading null arguments, the same as those passed to update in h.
     */
    override fun e(): h34 = FlowNode(null, null, null, spacing, orientation, modifier, reverse, wrap)

    override fun hashCode(): Int {
        val base = modifier.hashCode() * 31
        // Orientation, reverse and wrap are mixed in through u23.b with the multipliers 31 and 961
        // (31×31).
        val mixed = u23.b(u23.b((orientation.hashCode() + base) * 961, 31, reverse), 961, wrap)
        val spacing = this.spacing
        return (mixed + (spacing?.hashCode() ?: 0)) * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowElement) return false
        return modifier == other.modifier &&
                orientation == other.orientation &&
                reverse == other.reverse &&
                wrap == other.wrap &&
                spacing == other.spacing
    }

    /**
     * Updates the existing node in place rather than building a new one; the cast expects a node
     * created by e.
     */
    override fun h(node: h34) {
        (node as FlowNode).update(null, null, null, spacing, orientation, modifier, reverse, wrap)
    }
}
