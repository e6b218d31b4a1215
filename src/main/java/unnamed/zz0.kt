package unnamed

import androidx.compose.ui.Alignment

/** Compose's Alignment constants under the names the qj1-family UI files read them by. */
@Suppress("ClassName")
object zz0 {
    @JvmField val Z: Alignment = Alignment.TopStart
    @JvmField val d0: Alignment = Alignment.CenterStart
    @JvmField val e0: Alignment = Alignment.Center
    @JvmField val f0: Alignment = Alignment.CenterEnd
    @JvmField val j0: Alignment.Vertical = Alignment.Top
    @JvmField val k0: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val m0: Alignment.Horizontal = Alignment.Start
    @JvmField val n0: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val o0: Alignment.Horizontal = Alignment.End
}
