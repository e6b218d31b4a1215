package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** material3 HorizontalDivider(modifier, thickness, color) as the UI files call it; defaults mask in that order. */
object Dividers {
    @JvmStatic @JvmName("divider")
    fun divider(modifier: Modifier?, thickness: Float, color: Color, composer: Composer, changed: Int, defaults: Int) {
        composer.emit {
            HorizontalDivider(
                if (defaults and 1 != 0) Modifier else modifier!!,
                if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp,
                if (defaults and 4 != 0) DividerDefaults.color else color,
            )
        }
    }

    /** material3 VerticalDivider(modifier, thickness, color); a null modifier is Modifier. */
    @JvmStatic @JvmName("vertical")
    fun vertical(modifier: Modifier?, thickness: Float, color: Color, composer: Composer, changed: Int) {
        composer.emit { VerticalDivider(modifier ?: Modifier, thickness.dp, color) }
    }
}
