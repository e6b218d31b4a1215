package unnamed

import androidx.compose.runtime.MutableState

suspend fun pollApiKeys(store: IndexProvider, onPingingChange: MutableState<Boolean>) {
    val providers = ApiKeyUtils.keys
    // An empty store returns before the pinging flag is ever set, so the callback sees no change.
    if (store.count() == 0) return
    onPingingChange.setValue(true)
    StringResources.delay(4_000)
    val healthy = ApiKeyUtils.keys
    onPingingChange.setValue(false)
}

suspend fun pollBackupKeys(store: IndexProvider, onPingingChange: MutableState<Boolean>) {
    val providers = BackupKeys.keys
    if (store.count() == 0) return
    onPingingChange.setValue(true)
    StringResources.delay(4_000)
    val healthy = BackupKeys.keys
    onPingingChange.setValue(false)
}
