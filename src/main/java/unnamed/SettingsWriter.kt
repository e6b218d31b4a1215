/*
 * The store's write side: a whole AppSettings goes into the preferences through the settings
 * writer (PipelineSuspendLambda case 14, which clamps, trims and prunes as it writes). update
 * applies a change to the stored settings, one change at a time per store so that none is lost.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

@Suppress("UNCHECKED_CAST")
suspend fun SyncService.updateSettings(settings: AppSettings) {
    dataStore.edit(PipelineSuspendLambda(settings, null, 14) as suspend (MutablePreferences) -> Unit)
}

suspend fun SyncService.update(transform: (AppSettings) -> AppSettings) {
    updates.withLock { updateSettings(transform(settings.first())) }
}
