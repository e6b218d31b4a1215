/*
 * Copies the colours of the ColorScheme passed in into Long fields once, at construction, so an
 * instance is a snapshot of one scheme and a changed theme needs a new pa0. ra0 builds one from
 * the current LocalColorScheme for the UI files to read.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * A material3 ColorScheme's colours as the fields the UI files read (packed Color values; the field
 * letters follow ColorScheme's own order). Only the colours read.
 */
@Suppress("ClassName")
class pa0(scheme: ColorScheme) {
    @JvmField val a = scheme.primary.packed
    @JvmField val b = scheme.onPrimary.packed
    @JvmField val c = scheme.primaryContainer.packed
    @JvmField val d = scheme.onPrimaryContainer.packed
    @JvmField val f = scheme.secondary.packed
    @JvmField val h = scheme.secondaryContainer.packed
    @JvmField val i = scheme.onSecondaryContainer.packed
    @JvmField val j = scheme.tertiary.packed
    @JvmField val l = scheme.tertiaryContainer.packed
    @JvmField val m = scheme.onTertiaryContainer.packed
    @JvmField val n = scheme.background.packed
    @JvmField val p = scheme.surface.packed
    @JvmField val q = scheme.onSurface.packed
    @JvmField val r = scheme.surfaceVariant.packed
    @JvmField val s = scheme.onSurfaceVariant.packed
    @JvmField val w = scheme.error.packed
    @JvmField val A = scheme.outline.packed
    @JvmField val B = scheme.outlineVariant.packed
    @JvmField val C = scheme.scrim.packed
    @JvmField val E = scheme.surfaceContainer.packed
    @JvmField val F = scheme.surfaceContainerHigh.packed
    @JvmField val G = scheme.surfaceContainerHighest.packed
    @JvmField val H = scheme.surfaceContainerLow.packed
    @JvmField val J = scheme.surfaceDim.packed
}

/**
 * Color.value is a ULong and toLong keeps the same 64 bits, so a colour whose top bit is set comes
 * out negative; Color(field.toULong()) gives back the same colour.
 */
private val Color.packed get() = value.toLong()
