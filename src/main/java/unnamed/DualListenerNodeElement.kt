/*
 * Builds a DualListenerNode holding two optional callbacks and, on update, copies the current pair
 * onto an existing node. Equality compares each callback by reference, so a new callback instance
 * counts as a change even if it equals the old one.
 */
package unnamed

internal class DualListenerNodeElement(
    private val first: DraftCallback?,
    private val second: DraftCallback?
) : BrushSource() {
    override fun getBrush(): ModifierNode = DualListenerNode().apply {
        this.first = this@DualListenerNodeElement.first
        this.second = this@DualListenerNodeElement.second
    }

    override fun setBrush(node: ModifierNode) {
        (node as DualListenerNode).run {
            this.first = this@DualListenerNodeElement.first
            this.second = this@DualListenerNodeElement.second
        }
    }

    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DualListenerNodeElement) return false

        // Using `!==` stays consistent with hashCode, because the same object always gives the
        // same hash. Null equals only null here.
        if (first !== other.first) return false
        if (second !== other.second) return false

        return true
    }
}
