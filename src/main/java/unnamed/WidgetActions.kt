package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.size
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.telritec.fitbuddy.MainActivity

/**
 * What a widget tap hands the app: MainActivity (brought to the front, as the water widget's taps
 * do) with the extras its handleIntent reads: open_log_action, and for one quick-add entry
 * open_preset_id and open_preset_kind.
 */
object WidgetActions {
    @JvmStatic
    fun openLogAction(context: Context, action: String): Action = actionStartActivity(logIntent(context, action))

    @JvmStatic
    fun openPreset(context: Context, preset: WidgetPreset): Action = actionStartActivity(
        logIntent(context, "presets").putExtra("open_preset_id", preset.id).putExtra("open_preset_kind", preset.kind)
    )

    @JvmStatic
    fun logIntent(context: Context, action: String): Intent = Intent(context, MainActivity::class.java)
        // NEW_TASK | CLEAR_TOP | SINGLE_TOP
        .setFlags(872415232)
        .putExtra("open_log_action", action)
}

/** The action strip's buttons: the icon tinted in the button's palette colour over its label; a tap opens the app on [tag]. */
object ActionButtons {
    @JvmStatic
    @Composable
    fun button(context: Context, icon: Int, label: String, tag: String, color: androidx.glance.unit.ColorProvider, modifier: GlanceModifier) {
        Column(
            modifier.background(GlanceTheme.colors.surfaceVariant).cornerRadius(12.dp)
                .clickable(WidgetActions.openLogAction(context, tag)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(ImageProvider(icon), label, GlanceModifier.size(24.dp), colorFilter = ColorFilter.tint(color))
            Text(label, style = TextStyle(color = GlanceTheme.colors.onSurface, fontSize = 11.sp), maxLines = 1)
        }
    }
}
