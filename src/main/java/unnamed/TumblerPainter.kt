package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.sin

/**
 * Draws WaterTrackerComposables.TumblerGauge: [glassCount] glasses of 250 ml each, side by side (Horizontal) or stacked
 * from the bottom (Vertical), filled in turn with the animated water, coffee and tea layers (water at the bottom), with
 * a wave in [waveColor] on the surface of the drink, moved by the looping [wavePhase] angle.
 */
class TumblerPainter(
    private val orientation: GaugeOrientation,
    private val glassCount: Int,
    private val waveColor: Long,
    private val waterLayer: State<Float>,
    private val coffeeLayer: State<Float>,
    private val teaLayer: State<Float>,
    private val wavePhase: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val count = glassCount.coerceAtLeast(1)
        val horizontal = orientation == GaugeOrientation.Horizontal
        val gap = 4.dp.toPx()
        val glass = if (horizontal) Size((size.width - gap * (count - 1)) / count, size.height)
        else Size(size.width, (size.height - gap * (count - 1)) / count)
        val water = waterLayer.value
        val coffee = coffeeLayer.value
        val tea = teaLayer.value
        // The drink's layers as millilitre ranges from the bottom of the first glass up.
        val layers = listOf(
            0f to water to Color(WaterTrackerComposables.WATER_COLOR.toULong()),
            water to water + coffee to Color(WaterTrackerComposables.COFFEE_COLOR.toULong()),
            water + coffee to water + coffee + tea to Color(WaterTrackerComposables.TEA_COLOR.toULong()),
        )
        val total = water + coffee + tea
        val corner = CornerRadius(4.dp.toPx())
        for (i in 0 until count) {
            val topLeft = if (horizontal) Offset(i * (glass.width + gap), 0f)
            else Offset(0f, size.height - (i + 1) * glass.height - i * gap)
            val low = i * GLASS_ML
            for ((range, color) in layers) {
                val from = range.first.coerceIn(low, low + GLASS_ML)
                val to = range.second.coerceIn(low, low + GLASS_ML)
                if (to <= from) continue
                val bottom = topLeft.y + glass.height * (1f - (from - low) / GLASS_ML)
                val top = topLeft.y + glass.height * (1f - (to - low) / GLASS_ML)
                drawRect(color, Offset(topLeft.x, top), Size(glass.width, bottom - top))
            }
            // The surface wave sits in the glass where the drink ends.
            if (total > low && total < low + GLASS_ML) {
                val level = topLeft.y + glass.height * (1f - (total - low) / GLASS_ML)
                val amplitude = 2.dp.toPx()
                val wave = Path().apply {
                    moveTo(topLeft.x, level)
                    var x = 0f
                    while (x <= glass.width) {
                        lineTo(topLeft.x + x, level + amplitude * sin(wavePhase.value + x / glass.width * 2f * PI.toFloat()))
                        x += 2f
                    }
                    lineTo(topLeft.x + glass.width, level + amplitude)
                    lineTo(topLeft.x, level + amplitude)
                    close()
                }
                drawPath(wave, Color(waveColor.toULong()))
            }
            drawRoundRect(Color(waveColor.toULong()).copy(alpha = 0.6f), topLeft, glass, corner, style = Stroke(1.dp.toPx()))
        }
    }

    private companion object {
        const val GLASS_ML = 250f
    }
}
