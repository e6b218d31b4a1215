package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Compose foundation's size modifiers (SizeKt) under the short names the UI files call, as Java can't
 * call their Dp-mangled forms. Only the members called.
 */
@Suppress("ClassName")
object b {
    /** fillMaxSize() as one modifier, for `Modifier.fillMaxSize()` chains. */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /** defaultMinSize(minWidth, minHeight): letters follow SizeKt's alphabetical order (a defaultMinSize, c fillMaxHeight, d fillMaxSize, e/f fillMaxWidth, g height, h heightIn, ...); its one caller passes TextField's 280 x 56 minimum. */
    @JvmStatic fun a(modifier: Modifier, minWidth: Float, minHeight: Float) = modifier.defaultMinSize(minWidth.dp, minHeight.dp)
    @JvmStatic fun c(modifier: Modifier, fraction: Float) = modifier.fillMaxHeight(fraction)
    @JvmStatic fun d(modifier: Modifier) = modifier.fillMaxSize()
    @JvmStatic fun e(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun f(modifier: Modifier) = modifier.fillMaxWidth()
    @JvmStatic fun g(modifier: Modifier, height: Float) = modifier.height(height.dp)

    /** heightIn with Kotlin's default-argument mask: bit 1 leaves min, bit 2 leaves max unspecified. */
    @JvmStatic fun h(modifier: Modifier, min: Float, max: Float, defaults: Int) =
        modifier.heightIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp)

    @JvmStatic fun l(modifier: Modifier, size: Float) = modifier.size(size.dp)
    @JvmStatic fun n(modifier: Modifier, size: Float) = modifier.size(size.dp)
    @JvmStatic fun p(modifier: Modifier, width: Float) = modifier.width(width.dp)
    @JvmStatic fun r(modifier: Modifier, width: Float) = modifier.width(width.dp)
}
