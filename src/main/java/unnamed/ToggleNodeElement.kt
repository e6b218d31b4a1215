/*
 * Modifier element holding a checked flag, an optional InteractionTracker stored as shape, an
 * enabled flag, ToggleableColors and a change callback. create builds a ToggleNode from these
 * values, and update pushes them into an existing node. equals and hashCode cover all five values.
 * The callback is compared by identity, so a different Function1 instance counts as a change even
 * if it behaves the same.
 */
package unnamed

internal class ToggleNodeElement(checked: Boolean, shape: InteractionTracker?, enabled: Boolean, colors: ToggleableColors, onCheckedChange: Function1) : BrushSource() {
    val checked: Boolean
    val shape: InteractionTracker?
    val enabled: Boolean
    val colors: ToggleableColors
    val onCheckedChange: Function1

    init {
        this.checked = checked
        this.shape = shape
        this.enabled = enabled
        this.colors = colors
        this.onCheckedChange = onCheckedChange
    }

    override fun create(): ModifierNode {
        val colors = this.colors
        val onCheckedChange = this.onCheckedChange
        return ToggleNode(
            this.checked,
            this.shape,
            this.enabled,
            colors,
            onCheckedChange
        )
    }

    override fun update(node: ModifierNode) {
        val toggleNode = node as ToggleNode
        val current = toggleNode.value
        val checked = this.checked
        // Layout is invalidated only when the checked flag actually flips.
        if (current != checked) {
            toggleNode.value = checked
            LayoutNodes.invalidateLayout(toggleNode)
        }

        toggleNode.onValueChange = this.onCheckedChange
        // The node keeps its own onClick, while shape, enabled and colors are refreshed, with null
        // and false passed in the fixed positions.
        toggleNode.updateClickable(
            this.shape, null, false, this.enabled, null, this.colors, toggleNode.onClick
        )
    }

    override fun hashCode(): Int {
        val checkedHash = java.lang.Boolean.hashCode(this.checked) * 31
        val shape = this.shape
        // The checked hash times 31 is added to the shape hash (0 if null) and multiplied by 961.
        // mixBoolean then folds in a constant false and the enabled flag. Finally colors.value and
        // the callback hash are mixed in.
        val combined = HashCombine.mixBoolean(
            HashCombine.mixBoolean((checkedHash + (shape?.hashCode() ?: 0)) * 961, 31, false),
            31,
            this.enabled
        )
        val withColors = HashCombine.mixInt(this.colors.value, combined, 31)
        return this.onCheckedChange.hashCode() + withColors
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other == null) {
            return false
        } else if (ToggleNodeElement::class.java != other.javaClass) {
            return false
        } else {
            val element = other as ToggleNodeElement
            if (this.checked != element.checked) {
                return false
            } else if (!Equality.areEqual(this.shape, element.shape)) {
                return false
            } else if (this.enabled != element.enabled) {
                return false
            } else if (!this.colors.equals(element.colors)) {
                return false
            } else {
                // The callback must be the same instance; identical behaviour is not enough.
                return this.onCheckedChange === element.onCheckedChange
            }
        }
    }
}
