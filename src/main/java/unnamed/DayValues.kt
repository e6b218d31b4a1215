/*
 * The food log screen's day values: a colour for the day, picked by the screen's saved index
 * (CompositionDefaults 17 seeds it from the clock; LifecycleCallback 0 steps it each time the screen
 * comes back to the foreground), and the day dialog that the top bar's date button opens.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.telritec.fitbuddy.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DayValues {
    /** The days' colours, in turn. */
    @JvmField
    val ITEMS: List<Color> = listOf(Color(0xFF2E7D32), Color(0xFF1565C0), Color(0xFFEF6C00), Color(0xFF6A1B9A), Color(0xFFC62828))

    /** The colour at the index, as the packed value the screen hands on. */
    @JvmStatic
    fun toDayValue(index: Int): Long = ITEMS[index].value.toLong()

    /** Today's date in the day's colour, closed with OK. */
    @JvmStatic
    @Composable
    fun DayDialog(dayValue: Long, onDismiss: Function0<*>) {
        AlertDialog({ onDismiss.invoke() }, { TextButton({ onDismiss.invoke() }) { Text(stringResource(R.string.common_ok)) } },
            title = { Text(SimpleDateFormat("EEEE, d MMMM", Locale.getDefault()).format(Date()), color = Color(dayValue.toULong())) })
    }
}
