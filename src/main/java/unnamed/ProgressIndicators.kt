/*
 * Material3 progress indicators, made callable by code that passes every argument in order along
 * with a Composer and bit masks. Each method draws its indicator inside composer.emit. Where a
 * defaults mask is given, each set bit swaps the caller's value for the matching
 * ProgressIndicatorDefaults value, and float sizes become dp. The plain linear form uses only the
 * modifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** material3's indeterminate progress indicators as the UI files call them. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object ProgressIndicators {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize); defaults mask in that order. */
    @JvmStatic @JvmName("circular")
    fun circular(modifier: Modifier?, color: Color, strokeWidth: Float, trackColor: Color, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int) {
        // Bits 1 to 32 map, in parameter order, to modifier, color, stroke width, track color, cap
        // and gap. For example, defaults = 5 (1 + 4) uses Modifier and the default stroke width
        // but keeps the caller's colors. With bit 1 clear, modifier must be non-null or the !!
        // throws.
        composer.emit {
            CircularProgressIndicator(
                if (defaults and 1 != 0) Modifier else modifier!!,
                if (defaults and 2 != 0) ProgressIndicatorDefaults.circularColor else color,
                if (defaults and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                if (defaults and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else trackColor,
                if (defaults and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else StrokeCap(strokeCap),
                if (defaults and 32 != 0) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp,
            )
        }
    }

    /** LinearProgressIndicator(modifier): the callers' form passes only the modifier, the other values are the defaults. */
    @JvmStatic @JvmName("linear")
    fun linear(modifier: Modifier, color: Color, trackColor: Color, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int) {
        // Color, trackColor, strokeCap and gapSize are not passed on, so material3's defaults for
        // them apply.
        composer.emit { LinearProgressIndicator(modifier) }
    }

    /** The determinate LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator); defaults mask in that order. */
    @JvmStatic @JvmName("linearProgress")
    fun linearProgress(progress: () -> Float, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: (DrawScope.() -> Unit)?, composer: Composer, changed: Int, defaults: Int) {
        // Bit 1 stands for progress, which is always the caller's, so the checks start at bit 2
        // for modifier and run up to bit 64 for drawStopIndicator.
        composer.emit {
            val m = if (defaults and 2 != 0) Modifier else modifier!!
            // Colors arrive as Long and are rebuilt from the same bit pattern through toULong, the
            // packed form Color is built from.
            val c = if (defaults and 4 != 0) ProgressIndicatorDefaults.linearColor else Color(color.toULong())
            val t = if (defaults and 8 != 0) ProgressIndicatorDefaults.linearTrackColor else Color(trackColor.toULong())
            val cap = if (defaults and 16 != 0) ProgressIndicatorDefaults.LinearStrokeCap else StrokeCap(strokeCap)
            val gap = if (defaults and 32 != 0) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gapSize.dp
            // With bit 64 set, drawStopIndicator is left out and material3's default for it
            // applies. Otherwise the lambda must be non-null.
            if (defaults and 64 != 0) LinearProgressIndicator(progress, m, c, t, cap, gap)
            else LinearProgressIndicator(progress, m, c, t, cap, gap, drawStopIndicator!!)
        }
    }
}
