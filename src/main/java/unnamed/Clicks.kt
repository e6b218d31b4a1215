package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier

/** Compose's Modifier.combinedClickable with a long-press and a tap action, for the Java UI files. */
object Clicks {
    @JvmStatic
    fun combined(modifier: Modifier, onLongClick: () -> Unit, onClick: () -> Unit): Modifier =
        modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)
}
