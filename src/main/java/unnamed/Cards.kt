package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * material3 Card, CardDefaults.cardColors and CardDefaults.cardElevation as the UI files call them
 * (Java can't: Color/Dp parameters, $default masks). The elevation they build before composing is
 * kept as its default elevation and handed to CardDefaults.cardElevation when the card composes.
 */
object Cards {
    /** CardDefaults.cardElevation(defaultElevation) as called outside composition: only the default elevation (dp) is set. */
    class Elevation(val defaultElevation: Float)

    @JvmStatic
    fun cardElevation(defaults: Int, defaultElevation: Float) = Elevation(defaultElevation)

    /** CardDefaults.cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor); mask bits 0..3. */
    @JvmStatic
    @JvmName("cardColors")
    fun cardColors(
        containerColor: Color, contentColor: Color, disabledContainerColor: Color, disabledContentColor: Color,
        composer: Composer, changed: Int, defaults: Int,
    ): CardColors = composer.emit {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        val container = if (d(0)) Color.Unspecified else containerColor
        val content = if (d(1)) contentColorFor(container) else contentColor
        CardDefaults.cardColors(container, content, if (d(2)) Color.Unspecified else disabledContainerColor,
            if (d(3)) content.copy(alpha = 0.38f) else disabledContentColor)
    }

    /** Card(modifier, shape, colors, elevation, content); a null shape, colours or elevation keeps Card's default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun card(modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: Elevation?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body = scopedContent<ColumnScope>(content)
        composer.emit {
            Card(
                modifier ?: Modifier, shape ?: CardDefaults.shape, colors ?: CardDefaults.cardColors(),
                if (elevation == null) CardDefaults.cardElevation() else CardDefaults.cardElevation(elevation.defaultElevation.dp),
            ) { body(this, currentComposer, 0) }
        }
    }

    /** Card(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content): bit 1 modifier, bit 2 enabled. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun card(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: CardColors?, elevation: Elevation?,
        border: androidx.compose.foundation.BorderStroke?, interactionSource: Any?, content: Any, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        val body = scopedContent<ColumnScope>(content)
        composer.emit {
            Card(
                onClick, if (defaults and 2 != 0 || modifier == null) Modifier else modifier, defaults and 4 != 0 || enabled,
                shape ?: CardDefaults.shape, colors ?: CardDefaults.cardColors(),
                if (elevation == null) CardDefaults.cardElevation() else CardDefaults.cardElevation(elevation.defaultElevation.dp),
                border,
            ) { body(this, currentComposer, 0) }
        }
    }

    /** BorderStroke(width.dp, color). */
    @JvmStatic @JvmName("borderStroke")
    fun borderStroke(width: Float, color: androidx.compose.ui.graphics.Color): androidx.compose.foundation.BorderStroke =
        androidx.compose.foundation.BorderStroke(width.dp, color)
}
