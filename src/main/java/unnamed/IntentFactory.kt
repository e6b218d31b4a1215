package unnamed

import android.content.Context
import android.content.Intent

/**
 * Builds the explicit broadcast intents the alarms use. Cancelling only finds an alarm whose
 * PendingIntent holds an intent with the same receiver and action, so every side builds it here.
 */
object IntentFactory {
    @JvmStatic
    fun actionIntent(context: Context, receiver: Class<*>, action: String): Intent =
        Intent(context, receiver).setAction(action)
}
