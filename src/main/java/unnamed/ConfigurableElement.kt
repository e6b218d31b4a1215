/*
 * Creates a ModifierNode holding callback and swaps in the new callback on update. createConfig
 * sets merging off and clearing on before invoking callback, so the callback can override either
 * flag.
 */
package unnamed

internal class ConfigurableElement(val callback: CaseFunction) :
    NodeElement(),
    ConfigurableSource {
    override fun createNode(): Node =
        ModifierNode(false, true, callback)

    override fun updateNode(node: Node) {
        (node as ModifierNode).callback = callback
    }

    override fun hashCode(): Int = callback.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality uses callback identity, so a new lambda instance counts as a change and
        // triggers updateNode.
        return other is ConfigurableElement && callback === other.callback
    }

    override fun createConfig(): PropertyBuilder {
        return PropertyBuilder().apply {
            isMergingDescendants = false
            isClearing = true
            callback.invoke(this)
        }
    }
}
