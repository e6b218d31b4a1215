/*
 * Describes a stylus hover icon modifier as a BrushSource. getBrush creates a StylusHoverIconNode
 * from the shared DefaultKeyMap.q icon and touchBoundsExpansion, and setBrush pushes those same
 * two values into an existing node. equals and hashCode depend only on touchBoundsExpansion.
 */
package unnamed

class StylusHoverIconElement(val touchBoundsExpansion: BoundsExpansion?) : BrushSource() {

    override fun equals(other: Any?) : Boolean {
        if (this !== other) {
            if (other is StylusHoverIconElement) {
                // Both sides read the same DefaultKeyMap.q, so the result turns on
                // touchBoundsExpansion alone.
                if (DefaultKeyMap.q == DefaultKeyMap.q && touchBoundsExpansion == other.touchBoundsExpansion) {
                    return true
                }
            }
            return false
        }

        return true
    }

    override fun getBrush() : ModifierNode {
        val node: StylusHoverIconNode = StylusHoverIconNode(DefaultKeyMap.q, touchBoundsExpansion)
        return node
    }

    override fun hashCode() : Int {
        // A fixed base plus the expansion's hash, or 0 for null, keeps hashCode in step with
        // equals.
        val base: Int = ComposedRow.mixBoolean(1022 * 31, 31, false)
        val expansion: BoundsExpansion? = touchBoundsExpansion
        val expansionHash: Int
        if (expansion != null) {
            expansionHash = expansion.hashCode()
        }
        else {
            expansionHash = 0
        }

        return base + expansionHash
    }

    override fun setBrush(node: ModifierNode) {
        val hoverNode: StylusHoverIconNode = node as StylusHoverIconNode

        val icon = DefaultKeyMap.q
        // dispatchBack runs only when the icon actually changes and a back is pending, while
        // fallbackTarget is overwritten on every call.
        if (hoverNode.currentTarget != icon) {
            hoverNode.currentTarget = icon
            if (hoverNode.backPending) {
                hoverNode.dispatchBack()
            }
        }
        hoverNode.fallbackTarget = touchBoundsExpansion
    }

    override fun toString() : String {
        // overrideDescendants is always reported as false here.
        return "StylusHoverIconModifierElement(icon=${DefaultKeyMap.q}, overrideDescendants=false, touchBoundsExpansion=$touchBoundsExpansion)"
    }
}
