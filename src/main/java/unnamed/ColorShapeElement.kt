/*
 * Modifier element that carries a color, an optional shape and a border into a ColorShapeNode.
 * create builds the node once, and update copies the current values into an existing node. equals
 * and hashCode cover the same three fields, together with the fixed alpha in the hash.
 */
package unnamed

internal class ColorShapeElement(color: Long, shape: Shape?, border: BorderStroke, mask: Int) : BrushSource() {
    val color: Long
    val shape: Shape?
    val border: BorderStroke

    init {
        // Bits of mask select the defaults for color and shape
        this.color = if ((mask and 1) != 0) ColorValues.UNSPECIFIED else color
        this.shape = if ((mask and 2) != 0) null else shape
        this.border = border
    }

    override fun create(): ModifierNode {
        val node = ColorShapeNode()
        node.color = this.color
        node.shape = this.shape
        // Alpha is fixed at 1.0 both here and in update, and hashCode mixes in the same 1.0.
        node.alpha = 1.0F
        node.border = this.border
        node.cachedSize = 9205357640488583168L
        return node
    }

    override fun update(node: ModifierNode) {
        val shapeNode = node as ColorShapeNode
        shapeNode.color = this.color
        shapeNode.shape = this.shape
        shapeNode.alpha = 1.0F
        val current = shapeNode.border
        val border = this.border
        // Only a border change invalidates layout, while draw is invalidated on every update.
        if (!Equality.areEqual(current, border)) {
            shapeNode.border = border
            LayoutNodes.invalidateLayout(shapeNode)
        }

        DrawNodes.invalidateDraw(shapeNode)
    }

    override fun hashCode(): Int {
        val colorHash = java.lang.Long.hashCode(this.color) * 31
        val shape = this.shape
        val combined = FloatHash.mix(1.0F, (colorHash + (shape?.hashCode() ?: 0)) * 31, 31)
        return this.border.hashCode() + combined
    }

    override fun equals(other: Any?): Boolean {
        val element = other as? ColorShapeElement
        if (element != null) {
            // Colors are compared by their packed Long value.
            if (ULongCompat.equalsImpl(this.color, element.color)
                && Equality.areEqual(this.shape, element.shape)
                && Equality.areEqual(this.border, element.border)
            ) {
                return true
            }
        }

        return false
    }
}
