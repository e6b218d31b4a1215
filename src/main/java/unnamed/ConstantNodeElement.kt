/*
 * Supplies a ConstantModifierNode whose value is set to one fixed constant, both on creation and
 * on update, so every instance is equal to every other.
 */
package unnamed

internal class ConstantNodeElement : BrushSource() {

    override fun getBrush(): ModifierNode {
        val compilerMeasurePolicy = ConstantModifierNode()
        compilerMeasurePolicy.value = 0.40997568f
        return compilerMeasurePolicy
    }

    override fun setBrush(node: ModifierNode) {
        (node as ConstantModifierNode).value = 0.40997568f
    }

    override fun hashCode(): Int {
        return (0.40997568f.hashCode() * 31) + 1237
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // No fields exist, so any two instances are equal, which matches the fixed hashCode.
        if (other !is ConstantNodeElement) return false
        return true
    }
}
