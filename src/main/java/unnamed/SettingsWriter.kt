/*
 * The store's write side: a whole AppSettings goes into the preferences through the settings
 * writer (PipelineSuspendLambda case 14, which clamps, trims and prunes as it writes). update
 * applies a change to the stored settings. This file comes into the build with
 * PipelineSuspendLambda.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

@Suppress("UNCHECKED_CAST")
suspend fun SyncService.updateSettings(settings: AppSettings) {
    dataStore.edit(PipelineSuspendLambda(settings, null, 14) as suspend (MutablePreferences) -> Unit)
}

suspend fun SyncService.update(transform: (AppSettings) -> AppSettings) {
    updateSettings(transform(settings.first()))
}
