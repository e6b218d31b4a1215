/*
 * Supplies the water widget's glass fill fraction and the composable lambdas that WaterWidgetUi
 * hands to Compose. One lambda draws the content beside the glass bitmap, one draws
 * MainActivityButton's title or restarts it, and one restarts WaterProgressIcon. Each restart
 * lambda keeps the changed flags it was built with and sets bit 0 before calling the widget
 * function again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Column
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.height
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.telritec.fitbuddy.R

/** The water glass's fill (WaterWidgetUi.WaterProgressIcon): the three drinks' share of the goal, 0 to 1; 0 without a goal. */
data class DrinkLayers(val firstMl: Int, val secondMl: Int, val thirdMl: Int, val goalMl: Int) {
    /**
     * The three drinks are summed and divided by the goal. 500 + 300 + 200 of 2000 gives 0.5, and
     * 3000 of 2000 is capped at 1. A goal of 0 or less returns 0 before any division.
     */
    @JvmField val fillFraction: Float = if (goalMl <= 0) 0f else ((firstMl + secondMl + thirdMl).toFloat() / goalMl).coerceIn(0f, 1f)
}

/** The water widget's row: the glass bitmap, then the percent, today's amount of the goal and the quick-add rows. */
class BitmapContentLambda(private val bitmap: Bitmap, private val state: WidgetState, private val percent: Int) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.emit {
        Image(ImageProvider(bitmap), "$percent%", GlanceModifier.fillMaxHeight())
        Spacer(GlanceModifier.width(12.dp))
        // defaultWeight is a RowScope extension, so it needs the scope, and the column takes the
        // width left after the image and spacer.
        Column(with(scope) { GlanceModifier.defaultWeight() }) {
            Text("$percent%", style = TextStyle(color = GlanceTheme.colors.onSurface, fontSize = 18.sp, fontWeight = FontWeight.Bold))
            Text(WaterWidgetUi.formatWaterAmount(state.consumedMl) + " / " + WaterWidgetUi.formatWaterAmount(state.goalMl),
                style = TextStyle(color = GlanceTheme.colors.onSurfaceVariant, fontSize = 11.sp))
            Spacer(GlanceModifier.height(6.dp))
            // This column's scope, the current composer and zero change flags are passed, so the
            // quick-add rows stack under the amount text.
            WaterQuickAddContent(state)(this, currentComposer, 0)
        }
    }
}

/** WaterWidgetUi.MainActivityButton's parts: kind 8 its content (the water title), 9 its restart. */
class ContextLambda(private val context: Context, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Content lambdas (kind 8) start with changed 0.
     */
    constructor(context: Context, kind: Int) : this(context, 0, kind)

    override fun invoke(composer: Composer, changed: Int) {
        // Kind 9 re-runs the button with the stored flags plus bit 0, while every other kind draws
        // the title.
        if (kind == 9) return WaterWidgetUi.MainActivityButton(context, composer, updateChangedFlags(this.changed or 1))
        composer.emit {
            Text(context.getString(R.string.widget_water_title_short),
                style = TextStyle(color = GlanceTheme.colors.onSurface, fontSize = 14.sp, fontWeight = FontWeight.Bold))
        }
    }
}

/** WaterWidgetUi.WaterProgressIcon's restart (tags 12 and 13: its no-data and drawn branches). */
class WaterProgressRestart(private val context: Context, private val state: WidgetState, private val changed: Int, private val tag: Int) :
    (Composer, Int) -> Unit {
    /**
     * The flags passed in here are ignored in favour of the ones stored at registration.
     */
    override fun invoke(composer: Composer, changed: Int) =
        WaterWidgetUi.WaterProgressIcon(context, state, composer, updateChangedFlags(this.changed or 1))
}
