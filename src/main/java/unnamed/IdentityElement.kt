package unnamed

object IdentityElement : BrushSource() {
    override fun create(): ModifierNode {
        return IdentityNode()
    }

    override fun update(node: ModifierNode) {
        // The node carries no state, so there is nothing to update.
    }

    /**
     * Every use shares this one singleton, so identity equality and a constant hash stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other === this;
    }

    override fun hashCode(): Int {
        return 1019320052;
    }
}
