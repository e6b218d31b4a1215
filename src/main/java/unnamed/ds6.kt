package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Compose's Arrangement constants under the names the kf2-family UI files read them by. */
@Suppress("ClassName")
object ds6 {
    @JvmField val c: Arrangement.Horizontal = Arrangement.Start
    @JvmField val e: Arrangement.Vertical = Arrangement.Top
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
