/*
 * Modifier element holding a ScrollTarget, a LayoutAxis, two Boolean flags and an optional
 * InteractionTracker. It passes them into a new ParamsNode on create and into updateParams on an
 * existing node on update. Both calls lead with three null arguments. equals and hashCode cover
 * all five fields, so two elements built from the same values compare equal.
 */
package unnamed

internal class ParamsNodeElement(item: ScrollTarget, orientation: LayoutAxis, modifier: Boolean, onItemClick: Boolean, enabled: InteractionTracker?) : BrushSource() {
    val item: ScrollTarget
    val orientation: LayoutAxis
    val modifier: Boolean
    val onItemClick: Boolean
    val enabled: InteractionTracker?

    init {
        this.item = item
        this.orientation = orientation
        this.modifier = modifier
        this.onItemClick = onItemClick
        this.enabled = enabled
    }

    override fun create(): ModifierNode {
        // The arguments run in a different order from the constructor: enabled first, then
        // orientation, item, modifier and onItemClick. create and update must keep this same
        // order.
        return ParamsNode(
            null, null, null, this.enabled,
            this.orientation, this.item, this.modifier, this.onItemClick
        )
    }

    override fun update(node: ModifierNode) {
        (node as ParamsNode).updateParams(
            null, null, null, this.enabled,
            this.orientation, this.item, this.modifier, this.onItemClick
        )
    }

    /**
     * The item hash times 31 is added to the orientation hash and multiplied by 961. mixBoolean
     * then folds in modifier and onItemClick. The enabled hash, or 0 when it is null, is added,
     * and the whole sum is multiplied by 31.
     */
    override fun hashCode(): Int {
        val itemHash = this.item.hashCode() * 31
        val combined = HashCombine.mixBoolean(
            HashCombine.mixBoolean((this.orientation.hashCode() + itemHash) * 961, 31, this.modifier),
            961,
            this.onItemClick
        )
        val enabled = this.enabled
        return (combined + (enabled?.hashCode() ?: 0)) * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ParamsNodeElement) {
            return false
        } else {
            if (!Equality.areEqual(this.item, other.item)) {
                return false
            } else if (this.orientation !== other.orientation) {
                return false
            } else if (this.modifier != other.modifier) {
                return false
            } else if (this.onItemClick != other.onItemClick) {
                return false
            } else {
                return Equality.areEqual(this.enabled, other.enabled)
            }
        }
    }
}
