@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
/*
 * Modifier element that creates a ZIndexNode with zIndex and copies the value onto an existing
 * node on update.
 */
package unnamed

import androidx.compose.ui.ZIndexNode
import androidx.compose.ui.node.ModifierNodeElement

class ZIndexElement(val zIndex: Float) : ModifierNodeElement<ZIndexNode>() {
    override fun create(): ZIndexNode = ZIndexNode(zIndex)
    override fun update(node: ZIndexNode) { node.zIndex = zIndex }
    
    /**
     * Float compareTo treats NaN as equal to itself and tells 0.0 from -0.0.
     */
    override fun equals(other: Any?) = this === other || (other is ZIndexElement && zIndex.compareTo(other.zIndex) == 0)
    override fun hashCode() = zIndex.hashCode()
    override fun toString() = "ZIndexElement(zIndex=$zIndex)"
}
