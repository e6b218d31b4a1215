package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Shared UI constants and helpers under a short name (a grab-bag: add members as needed). */
object ClipConverter {
    /**
     * The brush AppUtils.withCommand paints a shape's background with. The first commit does not
     * hold its value: a plain translucent neutral stands in, readable on light and dark surfaces.
     */
    @JvmField
    val DEFAULT_BORDER: Brush = SolidColor(Color(0x1F808080))
}
