/*
 * Modifier element holding one positive aspect ratio and passing it to a new or existing
 * AspectRatioNode; equality and hashing depend only on that ratio, so elements with equal ratios
 * compare equal.
 */
package unnamed

internal class AspectRatioElement(val aspectRatio: Float) : NodeElement<AspectRatioNode>() {
    init {
        // The check is written as a negated comparison so that NaN fails too, because NaN > 0f is
        // false.
        if (!(aspectRatio > 0f)) {
            Checks.fail("aspectRatio $aspectRatio must be > 0")
        }
    }

    override fun createNode(): AspectRatioNode {
        val node = AspectRatioNode()
        node.aspectRatio = aspectRatio
        return node
    }

    override fun update(node: AspectRatioNode) {
        node.aspectRatio = aspectRatio
    }

    override fun hashCode(): Int {
        var result = aspectRatio.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = other as? AspectRatioElement ?: return false
        return aspectRatio == otherModifierElement.aspectRatio
    }
}
