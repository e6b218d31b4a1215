package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.telritec.fitbuddy.MainActivity
import com.telritec.fitbuddy.R
import kotlin.math.abs

/** The widgets' surface: the whole widget, rounded, padded (each content adds its background). */
private val widgetRoot get() = GlanceModifier.fillMaxSize().cornerRadius(16.dp).padding(12.dp)

/**
 * The calorie orb: a round badge with today's calories left (or over) of the target beside the
 * widget's text block (CalorieOrbText: Today, left/over, ate and burned); a tap opens the app (as
 * the water widget's).
 */
@Composable
fun CalorieOrbContent(summary: WidgetState, context: Context) {
    GlanceTheme {
        val over = summary.caloriesEaten > summary.calorieGoal
        Row(widgetRoot.background(GlanceTheme.colors.widgetBackground).clickable(actionStartActivity(Intent(context, MainActivity::class.java).setFlags(872415232))),
            verticalAlignment = Alignment.CenterVertically) {
            Box(GlanceModifier.size(64.dp).background(if (over) GlanceTheme.colors.errorContainer else GlanceTheme.colors.primaryContainer).cornerRadius(32.dp),
                contentAlignment = Alignment.Center) {
                Text(abs(summary.calorieGoal - summary.caloriesEaten).toString(), style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold,
                    color = if (over) GlanceTheme.colors.onErrorContainer else GlanceTheme.colors.onPrimaryContainer))
            }
            Spacer(GlanceModifier.width(12.dp))
            Column(GlanceModifier.defaultWeight()) { CalorieOrbText(context, summary, over)(this, currentComposer, 0) }
        }
    }
}

/** The preset launchpad: its title and up to four presets in two rows, or the empty box (CalorieWidgetContent variant 1). */
@Composable
fun PresetLaunchpadContent(summary: WidgetState, context: Context) {
    GlanceTheme {
        Column(widgetRoot.background(GlanceTheme.colors.widgetBackground)) { CalorieWidgetContent(context, summary, 1)(this, currentComposer, 0) }
    }
}

/** Quick snap: the camera and "Snap & log" row over today's calorie bar and what is left (CalorieWidgetContent's progress variant). */
@Composable
fun QuickSnapContent(summary: WidgetState, context: Context) {
    GlanceTheme {
        Column(widgetRoot.background(GlanceTheme.colors.widgetBackground).clickable(WidgetActions.openLogAction(context, "camera")),
            verticalAlignment = Alignment.CenterVertically) { CalorieWidgetContent(summary, context)(this, currentComposer, 0) }
    }
}

/** The two strips: LOG the four quick actions, DESCRIBE the meal prompt (WidgetContentLambda kinds 0 and 1). */
enum class StripKind { LOG, DESCRIBE }

/** A strip widget's content: one row of WidgetContentLambda's kind; the describe strip opens text logging on a tap. */
@Composable
fun StripContent(context: Context, kind: StripKind) {
    GlanceTheme {
        val root = GlanceModifier.fillMaxSize().background(GlanceTheme.colors.widgetBackground).cornerRadius(16.dp).padding(8.dp)
        Row(
            if (kind == StripKind.DESCRIBE) root.clickable(WidgetActions.openLogAction(context, "text")) else root,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            WidgetContentLambda(context, kind.ordinal)(this, currentComposer, 0)
        }
    }
}

/** The describe strip's box contents: kind 6 the typing icon in the 48 box, 7 the plus sign in the add box. */
class StripIconContent(private val context: Context?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        if (kind == 6) {
            Image(ImageProvider(R.drawable.ic_widget_keyboard), context?.getString(R.string.widget_action_text),
                GlanceModifier.size(24.dp), colorFilter = ColorFilter.tint(GlanceTheme.colors.onSurface))
        } else {
            Text("+", style = TextStyle(color = GlanceTheme.colors.onPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold))
        }
    }
}

/** One row of the preset launchpad: entries 0-1 (variant 0) or 2-3 (variant 1), each a tile with its name and calories that opens it in the app. */
class PresetRowContent(private val variant: Int, private val context: Context, private val presets: List<*>) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.emit {
        val items = presets.drop(variant * 2).take(2).filterIsInstance<WidgetPreset>()
        items.forEachIndexed { index, preset ->
            if (index > 0) Spacer(GlanceModifier.width(6.dp))
            with(scope) {
                Box(
                    GlanceModifier.defaultWeight().background(GlanceTheme.colors.surfaceVariant).cornerRadius(12.dp)
                        .clickable(WidgetActions.openPreset(context, preset)).padding(8.dp),
                ) {
                    Column {
                        Text(preset.name, style = TextStyle(color = GlanceTheme.colors.onSurface, fontSize = 12.sp, fontWeight = FontWeight.Medium), maxLines = 1)
                        Text("${preset.calories} kcal", style = TextStyle(color = GlanceTheme.colors.onSurfaceVariant, fontSize = 10.sp), maxLines = 1)
                    }
                }
            }
        }
    }
}
