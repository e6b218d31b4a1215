package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Compose's Arrangement.spacedBy(space) as the UI files construct it (space, rtlMirror, alignment). */
@Suppress("ClassName", "UNUSED_PARAMETER")
class qj(space: Float, rtlMirror: Boolean, alignment: Any?) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
