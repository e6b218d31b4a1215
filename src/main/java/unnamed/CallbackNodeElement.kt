/*
 * Element equality and hashing rest on the callback reference alone. A different callback instance
 * makes two elements unequal, so the existing node receives the new callback through updateNode
 * instead of being recreated.
 */
package unnamed

/**
 * Element that creates a [CallbackNode] holding [callback] and updates it in place.
 */
internal class CallbackNodeElement(
    val callback: CaseFunction,
) : NodeElement() {
    override fun createNode(): Node = CallbackNode().apply { this.callback = this@CallbackNodeElement.callback }

    override fun updateNode(node: Node) {
        (node as CallbackNode).callback = callback
    }

    override fun hashCode(): Int = callback.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CallbackNodeElement && callback === other.callback
    }
}
