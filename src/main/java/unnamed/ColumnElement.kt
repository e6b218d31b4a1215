/*
 * Configures a ql1 node for vertical layout with the given arrangement and alignment. e creates
 * the node, and h overwrites the same three fields on an existing one.
 */
package unnamed

internal class ColumnElement<T>(
    val verticalArrangement: pb,
    val horizontalAlignment: vd2
) : n34() {

    override fun e(): h34 = ql1().apply {
        n0 = verticalArrangement
        o0 = horizontalAlignment
        p0 = ih4.Vertical
    }

    override fun h(node: h34) {
        val columnNode = node as ql1
        columnNode.n0 = verticalArrangement
        columnNode.o0 = horizontalAlignment
        columnNode.p0 = ih4.Vertical
    }

    override fun hashCode(): Int {
        var r = verticalArrangement.hashCode()
        r = 31 * r + horizontalAlignment.hashCode()
        // The constant ih4.Vertical adds the same amount to every hash, so the result varies only
        // with the two stored values.
        r = 31 * r + ih4.Vertical.hashCode()
        return r
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? ColumnElement<*> ?: return false
        // Alignment is compared by identity, while hashCode uses its hashCode, so two distinct but
        // equal alignments compare unequal.
        return verticalArrangement == element.verticalArrangement &&
                horizontalAlignment === element.horizontalAlignment
    }
}
