package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import com.telritec.fitbuddy.R
import androidx.compose.ui.res.stringResource as composeString

/** Compose's stringResource for the UI files, which hand their composer in. */
object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = composer.emit { composeString(id) }

    @JvmStatic
    fun stringResource(id: Int, args: Array<Any>, composer: Composer): String = composer.emit { composeString(id, *args) }

    /** A string read inside its own replace group, as the compiler emits it in a `when` branch (key, id; the rest unused). */
    @JvmStatic
    fun stringInGroup(composer: Composer, key: Int, id: Int, @Suppress("UNUSED_PARAMETER") sameComposer: Composer,
                      @Suppress("UNUSED_PARAMETER") unused: Boolean): String {
        composer.startReplaceGroup(key)
        val text = stringResource(id, composer)
        composer.endReplaceGroup()
        return text
    }

    /** A Spacer of the given width (dp) on the modifier, then the string (the icon-to-label gap the compiler outlined with the label's read). */
    @JvmStatic
    fun stringAfterSpacer(modifier: Modifier, width: Float, composer: Composer, id: Int, @Suppress("UNUSED_PARAMETER") sameComposer: Composer): String {
        Spacers.spacer(composer, androidx.compose.foundation.layout.b.r(modifier, width))
        return stringResource(id, composer)
    }

    /**
     * A chart's empty state (BodyTrendComposable 0 restarts it): no readings yet, and a button that
     * hands on to [onSetup] to add the first.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun setupChart(onSetup: Function0<*>, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1289430177)
        composer.emit {
            Column {
                Text(composeString(R.string.charts_no_readings_yet))
                TextButton({ onSetup.invoke() }) { Text(composeString(R.string.profile_add_a_reading)) }
            }
        }
        composer.endRestartGroup()?.updateScope(BodyTrendComposable(changed, 0, onSetup) as (Composer, Int) -> Unit)
    }
}
