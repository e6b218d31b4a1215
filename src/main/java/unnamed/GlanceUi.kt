@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/**
 * Glance calls as the widget UI files make them: dp values as Float, text-style parts and alignments
 * as their numbers (Java can't build Glance's value classes). Only the members called.
 */
object GlanceUi {
    /** GlanceModifier.height(dp). */
    @JvmStatic fun height(modifier: GlanceModifier, height: Float): GlanceModifier = modifier.height(height.dp)

    /** GlanceModifier.padding(all dp). */
    @JvmStatic fun padding(modifier: GlanceModifier, all: Float): GlanceModifier = modifier.padding(all.dp)

    /** GlanceModifier.cornerRadius(dp). */
    @JvmStatic fun cornerRadius(modifier: GlanceModifier, radius: Float): GlanceModifier = modifier.cornerRadius(radius.dp)

    /** TextStyle(color, fontSize (a packed sp value), fontWeight by its weight, textAlign by its number); null keeps Glance's default. */
    @JvmStatic
    fun textStyle(color: ColorProvider, fontSize: Long, fontWeight: Int?, textAlign: Int?): TextStyle = TextStyle(
        color, TextUnit(fontSize),
        fontWeight?.let { w -> listOf(FontWeight.Normal, FontWeight.Medium, FontWeight.Bold).first { it.value == w } },
        textAlign = textAlign?.let { a -> TextAlign.values().first { it.value == a } },
    )

    /** Row(modifier, verticalAlignment = its number, content); defaults bit 2 keeps the default alignment. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun row(modifier: GlanceModifier, verticalAlignment: Int, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body = content as Function3<RowScope, Composer, Int, Unit>
        val vertical = if (defaults and 4 != 0) Alignment.Top else VERTICAL[verticalAlignment]
        composer.emit { Row(modifier, verticalAlignment = vertical) { body(this, currentComposer, 0) } }
    }

    /** Box(modifier, Alignment(horizontal, vertical) by their numbers, content). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun box(modifier: GlanceModifier, horizontal: Int, vertical: Int, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body = content as Function2<Composer, Int, Unit>
        composer.emit { Box(modifier, Alignment(HORIZONTAL[horizontal], VERTICAL[vertical])) { body(currentComposer, 0) } }
    }

    private val HORIZONTAL = listOf(Alignment.Start, Alignment.CenterHorizontally, Alignment.End)
    private val VERTICAL = listOf(Alignment.Top, Alignment.CenterVertically, Alignment.Bottom)
}
