/*
 * A single stateless BrushSource that creates SingletonStateNode nodes; update only casts the
 * node, and equality is identity.
 */
package unnamed

object SingletonState : BrushSource() {
    override fun create(): ModifierNode = SingletonStateNode()

    override fun update(node: ModifierNode) {
        node as SingletonStateNode
    }

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = System.identityHashCode(this)
}
