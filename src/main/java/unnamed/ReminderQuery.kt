package unnamed

import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.data.database.AppDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Reads the donation reminder's state: on or off and the last showing from the settings, the count
 * from ReminderPrefs.
 */
class ReminderQuery(
    database: AppDatabase,
    completion: Continuation<*>?,
    variant: Int,
) : suspend (CoroutineScope) -> ReminderState {
    override suspend fun invoke(scope: CoroutineScope): ReminderState {
        val app = AppContextHolder.context as FitBuddyApp
        return ReminderPrefs.state(app, app.syncService.settings.first())
    }
}
