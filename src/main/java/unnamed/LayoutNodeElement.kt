/*
 * A modifier element that pairs a LayoutNode with a LayoutSizeNode. create builds a fresh node
 * from the four properties. update moves an existing node from its previous owner onto this
 * layoutNode and copies the other three properties into it.
 */
package unnamed

class LayoutNodeElement(val layoutNode: LayoutNode, val modifier: LayoutContext, val layoutDirection: ScopeKey, val density: SizeProvider) : ModifierNodeElement<LayoutSizeNode>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutNodeElement) return false
        // Equality compares references only, so two elements built from equal but distinct objects
        // count as different.
        return this.layoutNode === other.layoutNode && this.modifier === other.modifier && this.layoutDirection === other.layoutDirection && this.density === other.density
    }

    override fun create(): LayoutSizeNode = LayoutSizeNode(layoutNode, this.modifier, this.layoutDirection, this.density)
    override fun hashCode(): Int = 31 * (31 * (31 * this.layoutNode.hashCode() + this.modifier.hashCode()) + this.layoutDirection.hashCode()) + this.density.hashCode()
    override fun update(node: LayoutSizeNode) {
        // Unlink the node from its previous owner before binding it to this one
        node.owner.sizeNode = null
        node.owner = this.layoutNode
        this.layoutNode.sizeNode = node
        // attachState follows whether the node being rebound is attached at the moment of the
        // update.
        this.layoutNode.attachState = if(node.isAttached) AttachState.Attached else AttachState.Detached
        // Property names differ between the two classes: density goes to sizeProvider, modifier to
        // layoutContext and layoutDirection to scopeKey.
        node.sizeProvider = this.density
        node.layoutContext = this.modifier
        node.scopeKey = this.layoutDirection
    }
}
