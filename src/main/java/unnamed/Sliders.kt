/*
 * Wraps material3's SliderDefaults.colors so that callers holding colours as raw packed longs can
 * pass ten of them and get SliderColors back, all built inside the composer they hand in.
 */
package unnamed

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** material3 SliderDefaults.colors(...) with its ten colours as packed longs (Java can't call its Color-mangled name). */
object Sliders {
    /**
     * Each Long is reinterpreted bit for bit as the ULong a Color wraps, so a long with its high
     * bit set is still a valid colour.
     */
    @JvmStatic
    fun colors(
        thumb: Long, activeTrack: Long, activeTick: Long, inactiveTrack: Long, inactiveTick: Long,
        disabledThumb: Long, disabledActiveTrack: Long, disabledActiveTick: Long, disabledInactiveTrack: Long, disabledInactiveTick: Long,
        composer: Composer,
    ): SliderColors = composer.emit {
        // The order is positional: thumb, active track, active tick, inactive track, inactive
        // tick, then the five disabled ones in the same order, so swapping two arguments swaps
        // those colours.
        SliderDefaults.colors(
            Color(thumb.toULong()), Color(activeTrack.toULong()), Color(activeTick.toULong()), Color(inactiveTrack.toULong()),
            Color(inactiveTick.toULong()), Color(disabledThumb.toULong()), Color(disabledActiveTrack.toULong()),
            Color(disabledActiveTick.toULong()), Color(disabledInactiveTrack.toULong()), Color(disabledInactiveTick.toULong()),
        )
    }
}
