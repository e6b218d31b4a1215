package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The tab host's layer block for one tab (TrackerPageContent): every opened tab stays composed in the
 * same box, so only the selected one is drawn and the others are transparent beneath it.
 */
class TabLayerBlock(@Suppress("UNUSED_PARAMETER") kind: Int, private val active: Boolean) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = if (active) 1f else 0f
    }
}
