/*
 * Singleton modifier element that creates g82 nodes; identity equality and a fixed hash make every
 * use compare equal, so existing nodes are kept.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

object f82 : ModifierNodeElement<g82>() {

    override fun create(): g82 {
        return g82()
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return 1739042953
    }

    // The node has no state to refresh
    override fun update(node: g82) {
    }
}
