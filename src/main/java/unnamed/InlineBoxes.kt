package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import kotlin.time.Duration.Companion.nanoseconds

/**
 * Library values the factories' default cases hand out boxed, which Java can't make itself
 * (Kotlin inline value classes, constructors and defaults that take one): a Compose Dp, a
 * kotlin.time.Duration, material3's default RippleConfiguration and light ColorScheme, foundation's
 * default OverscrollConfiguration, a SolidColor brush of a packed Compose colour.
 */
object InlineBoxes {
    @JvmStatic
    fun dp(value: Float): Any = value.dp

    @JvmStatic
    fun duration(nanos: Long): Any = nanos.nanoseconds

    @JvmStatic
    fun rippleConfiguration(): Any = RippleConfiguration()

    @Suppress("DEPRECATION")
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun overscrollConfiguration(): Any = OverscrollConfiguration()

    @JvmStatic
    fun lightColors(): Any = lightColorScheme()

    @JvmStatic
    fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))
}
