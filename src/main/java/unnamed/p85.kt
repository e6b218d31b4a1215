package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Compose's Arrangement constants under the names the qj1-family UI files read them by. */
@Suppress("ClassName")
object p85 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c_2: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround
}
