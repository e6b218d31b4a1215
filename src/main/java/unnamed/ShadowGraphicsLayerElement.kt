/*
 * A graphics-layer node element for a shadow, built from elevation, shape, clip and the ambient
 * and spot colors. create and update both wrap this element in a GraphicsLayerBlock. update
 * installs the new block on the node and, once the node is attached, pushes it to the
 * coordinator's existing layer so the change takes effect without building a new node. equals and
 * hashCode cover the same five fields, so elements that are equal also hash equal. toString lists
 * the fields in declaration order.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class ShadowGraphicsLayerElement(
    val elevation: Dp,
    val shape: PageLoader,
    val clip: kotlin.Boolean,
    val ambientColor: Color,
    val spotColor: Color
) : NodeElement<GraphicsLayerNode>() {
    override fun create(): GraphicsLayerNode {
        // The block holds this element, so the layer reads its shadow values from the element in
        // force when the block was built.
        return GraphicsLayerNode(GraphicsLayerBlock(15, this))
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is ShadowGraphicsLayerElement) return false
        if (elevation != other.elevation) return false
        if (!(shape == other.shape)) return false
        if (clip != other.clip) return false
        if (ambientColor != other.ambientColor) return false
        if (spotColor != other.spotColor) return false
        return true
    }

    override fun update(node: GraphicsLayerNode): kotlin.Unit {
        val updated = GraphicsLayerBlock(15, this)
        // The block is stored before the attached check, so a detached node still keeps the latest
        // values for when its layer is set up.
        node.block = updated
        // Only an attached node has a coordinator whose layer can be refreshed.
        if (node.node.isAttached) {
            val coordinator = node.requireCoordinator(2)
            val layer = coordinator.layer
            // A coordinator without a layer is skipped, and the node keeps only the stored block.
            layer?.updateLayerBlock(updated, true)
        }
    }

    override fun hashCode(): kotlin.Int {
        var result = elevation.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + clip.hashCode()
        result = 31 * result + ambientColor.hashCode()
        result = 31 * result + spotColor.hashCode()
        return result
    }

    override fun toString(): kotlin.String {
        return buildString {
            append("ShadowGraphicsLayerElement(")
            append("elevation=")
            append(elevation)
            append(", ")
            append("shape=")
            append(shape)
            append(", ")
            append("clip=")
            append(clip)
            append(", ")
            append("ambientColor=")
            append(ambientColor)
            append(", ")
            append("spotColor=")
            append(spotColor)
            append(")")
        }
    }
}
