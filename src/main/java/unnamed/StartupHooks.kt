/*
 * Work that runs once onCreate has set the app up: the weekly cloud backup, whose alarm onCreate
 * cancels, is checked and scheduled again from the settings (the same body the backup alarm runs).
 */
package unnamed

import com.telritec.fitbuddy.FitBuddyApp
import kotlinx.coroutines.launch

object StartupHooks {
    @JvmStatic
    fun onAppStarted(app: FitBuddyApp) {
        app.scope.launch { CoroutineTask(app, null, 20).invoke(this) }
    }
}
