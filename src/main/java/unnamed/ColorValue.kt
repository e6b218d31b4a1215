package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.lerp

/**
 * Compose's Color as the Java UI files use it: packed colour longs (Color's own value), boxed with
 * [box] where a Color object is needed (gradient lists, vector fills). Java can't call Color's
 * mangled members; these delegate to them.
 */
object ColorValue {
    @JvmField val BLACK = Color.Black.packed
    @JvmField val WHITE = Color.White.packed
    @JvmField val TRANSPARENT = Color.Transparent.packed
    @JvmField val UNSPECIFIED = Color.Unspecified.packed

    /** Color(value) as an object. */
    @JvmStatic @JvmName("box") fun box(value: Long): Color? = Color(value.toULong())

    /** SolidColor(Color(value)): a one-colour brush (vector fills). */
    @JvmStatic fun solid(value: Long): SolidColor = SolidColor(Color(value.toULong()))

    /** Color.copy(alpha = alpha). */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).packed

    /** lerp(start, stop, fraction) of two colours. */
    @JvmStatic fun lerp(start: Long, stop: Long, fraction: Float): Long =
        lerp(Color(start.toULong()), Color(stop.toULong()), fraction).packed

    /** The packed value of a boxed Color. */
    @JvmStatic fun value(color: Any?): Long = (color as Color).packed

    @JvmStatic fun red(color: Long): Float = Color(color.toULong()).red
    @JvmStatic fun green(color: Long): Float = Color(color.toULong()).green
    @JvmStatic fun blue(color: Long): Float = Color(color.toULong()).blue
    @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha

    /** Color.hsv(hue, saturation, value) as a packed value. */
    @JvmStatic fun hsv(hue: Float, saturation: Float, value: Float): Long = Color.hsv(hue, saturation, value).packed

    @JvmStatic fun same(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
}

private val Color.packed get() = value.toLong()
