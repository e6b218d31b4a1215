/*
 * Wraps a tn4: g builds a ChatViewModel from it, h retargets an existing one, and equality
 * compares the wrapped node by identity.
 */
package unnamed

internal class NodeElement(val node: tn4) : xr2() {
    override fun g(): rr2 {
        return ChatViewModel(node)
    }

    override fun h(node: rr2) {
        (node as ChatViewModel).target = this.node
    }

    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is NodeElement && this.node === other.node)
    }

    override fun hashCode(): Int = node.hashCode()
}
