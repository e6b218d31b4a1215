package unnamed

import androidx.compose.ui.text.font.FontWeight

/** Compose's FontWeight constants under the names the UI files read them by. */
@Suppress("ClassName")
object ve1 {
    @JvmField val Z = FontWeight.Normal
    @JvmField val b0 = FontWeight.Medium
    @JvmField val c0 = FontWeight.SemiBold
    @JvmField val d0 = FontWeight.Bold
}
