@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.dp

/**
 * Compose's DrawScope drawing calls, brushes and Stroke as the UI files' drawing code calls them
 * (Java can't: Color, Offset, Size, BlendMode are inline classes and the defaults are `$default`
 * methods). Colours and geometry come packed in longs; a set bit of the defaults mask, numbered in
 * the DrawScope function's own parameter order, keeps that parameter at its default.
 */
object DrawUtils {
    private fun Int.off(bit: Int) = this and (1 shl bit) != 0
    private fun DrawScope.radius(mask: Int, bit: Int, r: Float) = if (mask.off(bit)) size.minDimension / 2f else r
    private fun DrawScope.centre(mask: Int, bit: Int, c: Offset) = if (mask.off(bit)) center else c
    private fun style(mask: Int, bit: Int, s: DrawStyle?) = if (mask.off(bit) || s == null) Fill else s
    private fun blend(mask: Int, bit: Int, b: Int) = if (mask.off(bit)) DrawScope.DefaultBlendMode else BlendMode(b)
    private fun DrawScope.area(mask: Int, topLeft: Offset, s: Size): Size {
        val o = if (mask.off(1)) Offset.Zero else topLeft
        return if (mask.off(2)) Size(size.width - o.x, size.height - o.y) else s
    }

    /** drawCircle(color, radius, center, alpha, style, colorFilter, blendMode). */
    @JvmStatic @JvmName("circle")
    fun circle(scope: DrawScope, color: Color, radius: Float, center: Offset, style: DrawStyle?, blendMode: Int, mask: Int) =
        scope.drawCircle(color, scope.radius(mask, 1, radius), scope.centre(mask, 2, center), 1f, style(mask, 4, style),
            null, blend(mask, 6, blendMode))

    /** drawCircle(brush, radius, center, ...) with the remaining parameters at their defaults. */
    @JvmStatic @JvmName("circle")
    fun circle(scope: DrawScope, brush: Brush, radius: Float, center: Offset, mask: Int) =
        scope.drawCircle(brush, scope.radius(mask, 1, radius), scope.centre(mask, 2, center))

    /** drawCircle(brush, radius, center, style, ...). */
    @JvmStatic @JvmName("circle")
    fun circle(scope: DrawScope, brush: Brush, radius: Float, center: Offset, style: DrawStyle?, mask: Int) =
        scope.drawCircle(brush, scope.radius(mask, 1, radius), scope.centre(mask, 2, center), style = style(mask, 4, style))

    /** drawLine(color, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode). */
    @JvmStatic @JvmName("line")
    fun line(scope: DrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: Int, pathEffect: PathEffect?,
             blendMode: Int, mask: Int) =
        scope.drawLine(color, start, end, if (mask.off(3)) Stroke.HairlineWidth else strokeWidth,
            if (mask.off(4)) Stroke.DefaultCap else StrokeCap(cap), if (mask.off(5)) null else pathEffect, 1f, null,
            blend(mask, 8, blendMode))

    /** drawLine(brush, start, end, strokeWidth, ...); a cap the call sets is the round one its callers draw with. */
    @JvmStatic @JvmName("line")
    fun line(scope: DrawScope, brush: Brush, start: Offset, end: Offset, strokeWidth: Float, alpha: Float, mask: Int) =
        scope.drawLine(brush, start, end, if (mask.off(3)) Stroke.HairlineWidth else strokeWidth,
            if (mask.off(4)) Stroke.DefaultCap else StrokeCap.Round, alpha = if (mask.off(6)) 1f else alpha)

    /** drawRoundRect(color, topLeft, size, cornerRadius, style, ...). */
    @JvmStatic @JvmName("roundRect")
    fun roundRect(scope: DrawScope, color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: DrawStyle?, mask: Int) =
        scope.drawRoundRect(color, if (mask.off(1)) Offset.Zero else topLeft, scope.area(mask, topLeft, size),
            if (mask.off(3)) CornerRadius.Zero else cornerRadius, style(mask, 4, style))

    /** drawRect(color, topLeft, size, alpha, ...). */
    @JvmStatic @JvmName("rect")
    fun rect(scope: DrawScope, color: Color, topLeft: Offset, size: Size, alpha: Float, mask: Int) =
        scope.drawRect(color, if (mask.off(1)) Offset.Zero else topLeft, scope.area(mask, topLeft, size),
            if (mask.off(3)) 1f else alpha)

    /** drawRect(brush, topLeft, size, alpha, style, ...). */
    @JvmStatic @JvmName("rect")
    fun rect(scope: DrawScope, brush: Brush, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle?, mask: Int) =
        scope.drawRect(brush, if (mask.off(1)) Offset.Zero else topLeft, scope.area(mask, topLeft, size),
            if (mask.off(3)) 1f else alpha, style(mask, 4, style))

    /** drawOutline(outline, brush) with its defaults. */
    @JvmStatic fun outline(scope: DrawScope, outline: androidx.compose.ui.graphics.Outline, brush: Brush) = scope.drawOutline(outline, brush)

    /** drawPath(path, color, alpha, style, ...). */
    @JvmStatic @JvmName("path")
    fun path(scope: DrawScope, path: Path, color: Color, style: DrawStyle?, mask: Int) =
        scope.drawPath(path, color, style = style(mask, 3, style))

    /** drawPath(path, brush, alpha, style, colorFilter, blendMode). */
    @JvmStatic @JvmName("path")
    fun path(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int) =
        scope.drawPath(path, brush, if (mask.off(2)) 1f else alpha, style(mask, 3, style), null, blend(mask, 5, blendMode))

    /** drawArc(brush, startAngle, sweepAngle, useCenter, topLeft, size, style). */
    @JvmStatic @JvmName("arc")
    fun arc(scope: DrawScope, brush: Brush, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset, size: Size, style: DrawStyle) =
        scope.drawArc(brush, startAngle, sweepAngle, useCenter, topLeft, size, style = style)

    /** Size.minDimension of a packed size. */
    @JvmStatic fun minDimension(size: Long): Float = Size(size).minDimension

    /** Stroke(width, miter, cap, join): bits 1..3 keep miter, cap and join at Stroke's defaults. */
    @JvmStatic
    fun stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int) = Stroke(
        width, if (mask.off(1)) Stroke.DefaultMiter else miter, if (mask.off(2)) Stroke.DefaultCap else StrokeCap(cap),
        if (mask.off(3)) Stroke.DefaultJoin else StrokeJoin(join),
    )

    @Suppress("UNCHECKED_CAST")
    private fun colors(list: List<*>) = list as List<Color>

    /** Brush.verticalGradient(colors, startY, endY): bit 1 startY, bit 2 endY, bit 3 tile mode at their defaults. */
    @JvmStatic
    fun verticalGradient(colors: List<*>, startY: Float, endY: Float, mask: Int) =
        Brush.verticalGradient(colors(colors), if (mask.off(1)) 0f else startY, if (mask.off(2)) Float.POSITIVE_INFINITY else endY)

    /** Brush.horizontalGradient(colors, startX, endX), mask as verticalGradient. */
    @JvmStatic
    fun horizontalGradient(colors: List<*>, startX: Float, endX: Float, mask: Int) =
        Brush.horizontalGradient(colors(colors), if (mask.off(1)) 0f else startX, if (mask.off(2)) Float.POSITIVE_INFINITY else endX)

    @JvmStatic @JvmName("radialGradient")
    fun radialGradient(colors: List<*>, center: Offset, radius: Float) = Brush.radialGradient(colors(colors), center, radius)

    /** A radial gradient built as its class is (colours, stops or null, center, radius). */
    @JvmStatic @JvmName("radialGradient")
    fun radialGradient(colors: List<*>, stops: List<Float>?, center: Offset, radius: Float): Brush =
        if (stops == null) Brush.radialGradient(colors(colors), center, radius)
        else Brush.radialGradient(*stops.zip(colors(colors)).toTypedArray(), center = center, radius = radius)

    /** A sweep gradient built as its class is (center, colours, stops or null). */
    @JvmStatic @JvmName("sweepGradient")
    fun sweepGradient(center: Offset, colors: List<*>, stops: List<Float>?): Brush =
        if (stops == null) Brush.sweepGradient(colors(colors), center)
        else Brush.sweepGradient(*stops.zip(colors(colors)).toTypedArray(), center = center)

    /** A linear gradient built as its class is (colours, stops or null, start, end). */
    @JvmStatic @JvmName("linearGradient")
    fun linearGradient(colors: List<*>, stops: List<Float>?, start: Offset, end: Offset): Brush =
        if (stops == null) Brush.linearGradient(colors(colors), start, end)
        else Brush.linearGradient(*stops.zip(colors(colors)).toTypedArray(), start = start, end = end)

    @JvmStatic @JvmName("radialGradientStops")
    fun radialGradientStops(stops: Array<Pair<Float, Color>>, center: Offset, radius: Float) =
        Brush.radialGradient(*stops, center = center, radius = radius)

    @JvmStatic
    fun verticalGradientStops(stops: Array<Pair<Float, Color>>) = Brush.verticalGradient(*stops)

    @JvmStatic @JvmName("linearGradientStops")
    fun linearGradientStops(stops: Array<Pair<Float, Color>>, start: Offset, end: Offset) =
        Brush.linearGradient(*stops, start = start, end = end)

    /** The scope's size (packed), as DrawScope.size. */
    @JvmStatic fun size(scope: DrawScope): Long = scope.size.packedValue

    /** The draw context's size (packed), read before a transform so it can be restored. */
    @JvmStatic fun size(context: DrawContext): Long = context.size.packedValue

    /** drawText(measurer, text, topLeft, style). */
    @JvmStatic @JvmName("text")
    fun text(scope: DrawScope, measurer: TextMeasurer, text: String, topLeft: Offset, style: TextStyle) =
        scope.drawText(measurer, text, topLeft, style)

    /** drawText(layoutResult, topLeft = topLeft). */
    @JvmStatic @JvmName("text")
    fun text(scope: DrawScope, layout: TextLayoutResult, topLeft: Offset) = scope.drawText(layout, topLeft = topLeft)

    /** TextMeasurer.measure(text, style); defaults bit 1: the default style. */
    @JvmStatic
    fun measure(measurer: TextMeasurer, text: String, style: TextStyle?, mask: Int): TextLayoutResult =
        measurer.measure(text, if (mask.off(1) || style == null) TextStyle.Default else style)

    /** A measured text's size (IntSize), packed. */
    @JvmStatic fun size(layout: TextLayoutResult): Long = layout.size.packedValue

    /** A pointer input scope's size (IntSize), packed. */
    @JvmStatic fun size(scope: androidx.compose.ui.input.pointer.PointerInputScope): Long = scope.size.packedValue

    /** The scope's center, packed. */
    @JvmStatic fun center(scope: DrawScope): Long = scope.center.packedValue

    /** drawImage(image, colorFilter = colorFilter) at the origin. */
    @JvmStatic fun image(scope: DrawScope, image: androidx.compose.ui.graphics.ImageBitmap, colorFilter: androidx.compose.ui.graphics.ColorFilter?) =
        scope.drawImage(image, colorFilter = colorFilter)

    /** DrawTransform.rotate(degrees, pivot) on the context's transform. */
    @JvmStatic @JvmName("rotate")
    fun rotate(context: DrawContext, degrees: Float, pivot: Offset) = context.transform.rotate(degrees, pivot)

    /** DrawTransform.scale(scaleX, scaleY, pivot) on the context's transform. */
    @JvmStatic @JvmName("scale")
    fun scale(context: DrawContext, scaleX: Float, scaleY: Float, pivot: Offset) = context.transform.scale(scaleX, scaleY, pivot)

    /** The end of withTransform: the canvas restored and the saved size put back. */
    @JvmStatic
    fun restore(context: DrawContext, savedSize: Long) {
        context.canvas.restore()
        context.size = Size(savedSize)
    }

    /** clipPath(path) on the context's transform (withTransform({ clipPath(path) }) { .. }). */
    @JvmStatic
    fun clipPath(context: DrawContext, path: Path) = context.transform.clipPath(path)

    /** Density.toPx: dp to pixels at the scope's density. */
    @JvmStatic
    fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

    /** drawOval(color, topLeft, size, alpha, style). */
    @JvmStatic @JvmName("oval")
    fun oval(scope: DrawScope, color: Color, topLeft: Offset, size: Size, style: DrawStyle) = scope.drawOval(color, topLeft, size, style = style)

    /** Density.toPx(dp) (DrawScope is a Density). */
    @JvmStatic fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    /** Density.roundToPx(dp). */
    @JvmStatic fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

    /** Dp equality (Dp.equals, mangled for Java): two Dp values in dp, NaN (Dp.Unspecified) equal to itself. */
    @JvmStatic fun dpEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    /** A pointer change's position, packed. */
    @JvmStatic fun position(change: androidx.compose.ui.input.pointer.PointerInputChange): Long = change.position.packedValue

    /** IntSize(packed) as an object (a state's value, what onSizeChanged hands over). */
    @JvmStatic @JvmName("intSize") fun intSize(packed: Long): IntSize? = IntSize(packed)

    /** Offset(packed) as an object (a list's element). */
    @JvmStatic @JvmName("offset") fun offset(packed: Long): Offset? = Offset(packed)

    /** path.addRoundRect(RoundRect(left, top, right, bottom, cornerRadius)). */
    @JvmStatic fun addRoundRect(path: Path, left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Long) =
        path.addRoundRect(RoundRect(left, top, right, bottom, CornerRadius(cornerRadius)))

    /** path.addPath(other) at no offset. */
    @JvmStatic fun addPath(path: Path, other: Path) = path.addPath(other)

    /** Size(packed) as an object (a state's value). */
    @JvmStatic @JvmName("floatSize") fun floatSize(packed: Long): Size? = Size(packed)

    /** The packed value of a boxed IntSize, Size, Offset or IntOffset. */
    @JvmStatic fun packed(value: Any?): Long = when (value) {
        is IntSize -> value.packedValue
        is Size -> value.packedValue
        is Offset -> value.packedValue
        is IntOffset -> value.packedValue
        else -> throw IllegalArgumentException(value.toString())
    }
}
