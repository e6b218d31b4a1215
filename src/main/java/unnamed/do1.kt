package unnamed

import androidx.compose.ui.Alignment

/** Compose's Alignment constants under the names the kf2-family UI files read them by. */
@Suppress("ClassName")
object do1 {
    @JvmField val Z: Alignment = Alignment.TopStart
    @JvmField val e0: Alignment = Alignment.CenterStart
    @JvmField val f0: Alignment = Alignment.Center
    @JvmField val g0: Alignment = Alignment.CenterEnd
    @JvmField val h0: Alignment = Alignment.BottomStart
    @JvmField val i0: Alignment = Alignment.BottomCenter
    @JvmField val k0: Alignment.Vertical = Alignment.Top
    @JvmField val l0: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val n0: Alignment.Horizontal = Alignment.Start
    @JvmField val o0: Alignment.Horizontal = Alignment.CenterHorizontally
}
