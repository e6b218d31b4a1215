/*
 * Creates a KeyedValueNode holding one KeyedValue and overwrites that value on an existing node
 * during update. Elements are equal when their values are equal by equals().
 */
package unnamed

internal class KeyedValueElement(private val value: KeyedValue) : BrushSource() {
    override fun getBrush(): ModifierNode = KeyedValueNode().apply {
        this.value = this@KeyedValueElement.value
    }
    override fun setBrush(node: ModifierNode) {
        node as KeyedValueNode
        node.value = value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? KeyedValueElement ?: return false
        return value == otherModifier.value
    }
}
