/*
 * Creates a ListenerNode with a fresh ListenerState and the callback. On update it swaps in the
 * current callback and calls update(). Equality compares callbacks by reference.
 */
package unnamed

internal class ListenerNodeElement(private val listener: DraftCallback) : BrushSource() {
    override fun getBrush(): ModifierNode = ListenerNode(ListenerState(), listener)

    override fun setBrush(node: ModifierNode) {
        node as ListenerNode
        node.listener = listener
        node.update()
    }

    override fun hashCode(): Int = listener.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListenerNodeElement) return false

        return listener === other.listener
    }
}
