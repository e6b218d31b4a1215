package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * material3 Surface as the UI files call it (modifier, shape, color, contentColor, tonalElevation,
 * shadowElevation, content, composer, changed, defaults); a set bit of the defaults mask, numbered
 * in Surface's own order (0 modifier, 1 shape, 2 color, 3 contentColor, 4 tonalElevation,
 * 5 shadowElevation), keeps that parameter at its default.
 */
object Surfaces {
    @JvmStatic
    @JvmName("surface")
    @Suppress("UNCHECKED_CAST")
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Color, contentColor: Color, tonalElevation: Float, shadowElevation: Float,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        val body = content as Function2<Composer, Int, Unit>
        composer.emit {
            val surfaceColor = if (d(2)) MaterialTheme.colorScheme.surface else color
            Surface(
                if (d(0) || modifier == null) Modifier else modifier, if (d(1) || shape == null) RectangleShape else shape,
                surfaceColor, if (d(3)) contentColorFor(surfaceColor) else contentColor,
                if (d(4)) 0.dp else tonalElevation.dp, if (d(5)) 0.dp else shadowElevation.dp,
            ) { body(currentComposer, 0) }
        }
    }
}
