@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.Alignment
import androidx.glance.ColorFilter
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.size
import androidx.glance.layout.width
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

    /** GlanceModifier.padding(start, top, end, bottom dp). */
    @JvmStatic fun padding(modifier: GlanceModifier, start: Float, top: Float, end: Float, bottom: Float): GlanceModifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** The height in dp of LocalSize's value (a DpSize, which Java sees boxed). */
    @JvmStatic fun heightOf(size: Any): Float = (size as DpSize).height.value

    /** GlanceModifier.width(dp). */
    @JvmStatic fun width(modifier: GlanceModifier, width: Float): GlanceModifier = modifier.width(width.dp)

    /** GlanceModifier.size(dp). */
    @JvmStatic fun size(modifier: GlanceModifier, size: Float): GlanceModifier = modifier.size(size.dp)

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
        val vertical = if (defaults and 4 != 0) Alignment.Top else VERTICAL[verticalAlignment]
        composer.emit { Row(modifier, verticalAlignment = vertical) { call(content, this, currentComposer) } }
    }

    /** Box(modifier, Alignment(horizontal, vertical) by their numbers, content). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun box(modifier: GlanceModifier, horizontal: Int, vertical: Int, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body = content as Function2<Composer, Int, Unit>
        composer.emit { Box(modifier, Alignment(HORIZONTAL[horizontal], VERTICAL[vertical])) { body(currentComposer, 0) } }
    }

    /** Column(modifier, verticalAlignment, horizontalAlignment by their numbers, content); defaults bits 2/4 keep Top/Start. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun column(modifier: GlanceModifier, verticalAlignment: Int, horizontalAlignment: Int, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val vertical = if (defaults and 2 != 0) Alignment.Top else VERTICAL[verticalAlignment]
        val horizontal = if (defaults and 4 != 0) Alignment.Start else HORIZONTAL[horizontalAlignment]
        composer.emit { Column(modifier, vertical, horizontal) { call(content, this, currentComposer) } }
    }

    /** Image(provider, contentDescription, modifier, contentScale by its number (0 Crop, 1 Fit, 2 FillBounds), colorFilter); defaults bit 8 keeps Fit. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun image(provider: ImageProvider, contentDescription: String?, modifier: GlanceModifier, contentScale: Int, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int) {
        val scale = if (defaults and 8 != 0) ContentScale.Fit else listOf(ContentScale.Crop, ContentScale.Fit, ContentScale.FillBounds)[contentScale]
        composer.emit { Image(provider, contentDescription, modifier, scale, colorFilter) }
    }

    /**
     * Runs a scoped content lambda. A ComposableLambda is every FunctionN at once, and Kotlin's cast to a
     * function type checks the first arity it implements (2), so it is called through its own interface.
     */
    @Suppress("UNCHECKED_CAST")
    private fun call(content: Any, scope: Any, composer: Composer) {
        if (content is ComposableLambda) content.invoke(scope, composer, 0)
        else (content as (Any, Composer, Int) -> Any?)(scope, composer, 0)
    }

    private val HORIZONTAL = listOf(Alignment.Start, Alignment.CenterHorizontally, Alignment.End)
    private val VERTICAL = listOf(Alignment.Top, Alignment.CenterVertically, Alignment.Bottom)
}
