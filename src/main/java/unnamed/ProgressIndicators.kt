@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/** material3's indeterminate progress indicators as the UI files call them. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object ProgressIndicators {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize); defaults mask in that order. */
    @JvmStatic @JvmName("circular")
    fun circular(modifier: Modifier?, color: Color, strokeWidth: Float, trackColor: Color, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int) {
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
        composer.emit { LinearProgressIndicator(modifier) }
    }
}
