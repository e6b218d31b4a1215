package unnamed

/**
 * Hands its Key2 state to an InvalidatingNode. Equality is by state identity, and only an update,
 * not node creation, passes the node to DatePickerHost.invalidate after the new state is assigned.
 */
internal class InvalidatingNodeElement(val state: Key2) : NodeElement() {
    override fun createNode(): Node =
        InvalidatingNode().apply {
            this.state = this@InvalidatingNodeElement.state
        }

    override fun hashCode(): Int = state.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other is InvalidatingNodeElement && state === other.state)

    override fun updateNode(node: Node) {
        (node as InvalidatingNode).apply {
            this.state = this@InvalidatingNodeElement.state
            DatePickerHost.invalidate(this)
        }
    }
}
