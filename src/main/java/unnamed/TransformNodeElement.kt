/*
 * Builds a ViewAttachModifier node that holds a transform. On update it stores a new transform
 * only when the instance differs, then recomputes output from any current insets and refreshes
 * only if the result changed.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

private class TransformNodeElement(
    private val transform: (Any?) -> Any?,
) : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node {
        val node = ViewAttachModifier(xn2.G)
        node.selector = transform
        return node
    }

    override fun update(node: Modifier.Node) {
        val viewModifier = node as ViewAttachModifier
        val nextTransformer = transform
        // This compares identity, so a new lambda with the same behaviour still triggers a
        // recompute.
        if (viewModifier.selector !== nextTransformer) {
            viewModifier.selector = nextTransformer
            viewModifier.windowInsets?.let { insets ->
                val updated = nextTransformer(insets)
                if (updated != viewModifier.output) {
                    viewModifier.output = updated
                    viewModifier.refresh()
                }
            }
        }
    }

    override fun hashCode(): Int = transform.hashCode()
    /**
     * Equality by transform identity matches hashCode, so Compose skips update when the same
     * transform instance is passed again.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is TransformNodeElement && transform === other.transform)
}
