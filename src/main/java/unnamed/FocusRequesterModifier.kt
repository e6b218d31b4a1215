/*
 * Ties a focus node to a FocusRequester: create sets the requester, update moves the node out of
 * the previous requester's nodes collection into the new one's, and equality and hashing use only
 * the requester.
 */
package unnamed

internal class FocusRequesterModifier(
    val focusRequester: FocusRequester,
) : ModifierNodeElement<FocusRequesterNode>() {
    override fun create(): FocusRequesterNode = FocusRequesterNode().apply { focusRequester = this@FocusRequesterModifier.focusRequester }

    override fun update(node: FocusRequesterNode) {
        // Runs before reassignment so the node leaves the old requester's collection.
        node.focusRequester.nodes.remove(node)
        node.focusRequester = focusRequester
        this.focusRequester.nodes.add(node)
    }

    override fun hashCode(): Int = focusRequester.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FocusRequesterModifier) {
            return false
        }

        if (focusRequester != other.focusRequester) {
            return false
        }

        return true
    }

    override fun toString(): String {
        return "FocusRequesterElement(focusRequester=$focusRequester)"
    }
}
