/*
 * Both routines keep a Compose-observed Boolean true for four seconds and then reset it, one for
 * the main key set and one for the backup set.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun pollApiKeys(store: IndexProvider, onPingingChange: MutableState<Boolean>) {
    val providers = ApiKeyUtils.keys
    // With an empty store, return before the flag is set.
    if (store.count() == 0) return
    onPingingChange.value = true
    // Four seconds, in milliseconds, which holds the caller's coroutine for the whole wait.
    delay(4_000)
    val healthy = ApiKeyUtils.keys
    onPingingChange.value = false
}

suspend fun pollBackupKeys(store: IndexProvider, onPingingChange: MutableState<Boolean>) {
    val providers = BackupKeys.keys
    if (store.count() == 0) return
    onPingingChange.value = true
    delay(4_000)
    val healthy = BackupKeys.keys
    onPingingChange.value = false
}
