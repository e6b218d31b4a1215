package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A shared helper under a short name; its members are library calls (add members as needed). */
object c13 {
    /** Kotlin's Intrinsics.areEqual: null-safe equals. */
    @JvmStatic
    fun h(first: Any?, second: Any?): Boolean = first == second

    /** Compose padding modifiers (Dp-mangled for Java); a defaults mask leaves its sides at 0.dp, Compose's default. */
    @JvmStatic
    fun R(modifier: Modifier, all: Float) = modifier.padding(all.dp)

    @JvmStatic
    fun S(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun T(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) =
        modifier.padding(side(horizontal, defaults, 0), side(vertical, defaults, 1))

    @JvmStatic
    fun U(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun V(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        modifier.padding(side(start, defaults, 0), side(top, defaults, 1), side(end, defaults, 2), side(bottom, defaults, 3))

    /** PaddingValues(horizontal) in dp, in the K files' outline (defaults mask first; bit 1: vertical stays 0.dp). */
    @JvmStatic
    fun e(defaults: Int, horizontal: Float): PaddingValues = PaddingValues(horizontal = horizontal.dp)

    /** Modifier.offset(x = x.dp). */
    @JvmStatic
    fun offsetX(modifier: Modifier, x: Float) = modifier.offset(x = x.dp)

    @JvmStatic
    fun G(modifier: Modifier, padding: PaddingValues) = modifier.padding(padding)

    /** Compose's PaddingValues(start, top, end, bottom) in dp (the library piece PaddingValuesImpl's callers). */
    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    private fun side(value: Float, defaults: Int, bit: Int) = if (defaults and (1 shl bit) != 0) 0.dp else value.dp
}
