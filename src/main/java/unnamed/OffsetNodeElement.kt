/*
 * Creates and updates an OffsetModifierNode from a text layout and min and max line bounds.
 * getBrush builds a fresh node with both offsets at -1. setBrush copies only differing fields onto
 * an existing node. Only if any field changed does it re-measure the layout in the node's layout
 * direction, mark the node dirty and invalidate drawing. equals and hashCode use the same three
 * fields.
 */
package unnamed

internal class OffsetNodeElement(
    val shape: TextLayout,
    val minLines: Int,
    val maxLines: Int,
) : BrushSource() {

    override fun getBrush(): ModifierNode {
        val compilerPlaceable = OffsetModifierNode()
        compilerPlaceable.shape = shape
        compilerPlaceable.minLines = minLines
        compilerPlaceable.maxLines = maxLines
        compilerPlaceable.startOffset = -1
        compilerPlaceable.endOffset = -1
        return compilerPlaceable
    }

    override fun setBrush(node: ModifierNode) {
        (node as OffsetModifierNode).apply {
            // Tracks whether any field differed, so an update with identical values skips
            // remeasuring and redrawing.
            var changed = false
            val appState = this@OffsetNodeElement.shape
            if (shape != appState) {
                shape = appState
                changed = true
            }
            val sheetState = this@OffsetNodeElement.minLines
            if (minLines != sheetState) {
                minLines = sheetState
                changed = true
            }
            val snackbarHost = this@OffsetNodeElement.maxLines
            if (maxLines != snackbarHost) {
                maxLines = snackbarHost
                changed = true
            }
            if (changed) {
                // Measures the node's shape after it was reassigned above, so the result reflects
                // the new layout.
                layoutResult = LayoutCalculator.measure(shape, SpacerRenderer.nodeOf(this).layoutDirection)
                dirty = true
                ComposeHelpers.invalidateDraw(this)
            }
        }
    }

    override fun hashCode(): Int {
        // Combines exactly the fields compared in equals, so equal elements always hash equally.
        var result = shape.hashCode()
        result = (result * 31) + minLines
        result = (result * 31) + maxLines
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OffsetNodeElement) return false
        if (shape != other.shape) return false
        if (minLines != other.minLines) return false
        if (maxLines != other.maxLines) return false
        return true
    }
}
