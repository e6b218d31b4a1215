/*
 * A node element that creates and updates a PairedNode carrying a shape, a color state and a click
 * callback. create sets all three plus the initial mask, while update only reassigns the three
 * fields on an existing node, so the mask is set only once when the node is made. equals compares
 * shape, color and callback.
 */
package unnamed

class PairedNodeElement<S>(
    val shape: Shape?,
    val color: MutableState<*>,
    val callback: ClickCallback<*>
) : NodeElement<PairedNode>() {
    override fun create(): PairedNode {
        val updatedVelocity = PairedNode(1)
        val p = updatedVelocity
        p.shape = shape
        p.color = color
        p.callback = callback
        // Initial packed value of the node's mask field.
        p.mask = -9223372034707292160L
        return p
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (other is PairedNodeElement<*>) {
            val other = other
            if (other.shape == shape) {
                if (other.color == color && other.callback == callback) {
                    return true
                }
            }
        }
        return false
    }

    override fun update(node: PairedNode): kotlin.Unit {
        val p = node
        p.shape = shape
        p.color = color
        p.callback = callback
    }

    override fun hashCode(): kotlin.Int {
        var result = callback.hashCode()
        // A null shape adds 0, so two elements without a shape hash the same for that field.
        result = result * 31 + (shape?.hashCode() ?: 0)
        result = result * 31 + color.hashCode()
        return result
    }
}
