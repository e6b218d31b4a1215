package unnamed

import android.content.Context
import com.telritec.fitbuddy.FitBuddyApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

/**
 * Reads the current settings once for the alarm receivers, from the app's settings store. Gives
 * null when the application is not a FitBuddyApp or the store emits nothing.
 */
class AppSettingsLoader(
    private val context: Context,
    completion: Continuation<*>?,
    variant: Int,
) : suspend (CoroutineScope) -> AppSettings? {
    override suspend fun invoke(scope: CoroutineScope): AppSettings? =
        (context.applicationContext as? FitBuddyApp)?.syncService?.settings?.firstOrNull()
}
