package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.MutableState

/** The exact-alarm warning's button: opens the system page that allows FitBuddy's exact alarms and marks the visit (py0 tells the outcome on return). */
class OpenAlarmSettingsAction(private val promptVisible: Any?, private val context: Context) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.startActivity(
                Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
        (promptVisible as MutableState<Any?>).value = true
    }
}
