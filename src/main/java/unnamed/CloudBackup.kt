/*
 * Cloud backup's small pieces that EnableCloudBackupCoroutine and RestoreCloudContinuation use:
 * the Support ID made before the first upload (XXXXXXXX-XXXX), the reason an enable is refused
 * (attestation refused within CloudProxy's cooldown), error texts without the Support ID, and the
 * process's cloud state (backup turned on; the sync id of a restored session).
 */
package unnamed

import java.util.UUID

object CloudSyncState {
    @Volatile @JvmField var backupEnabled = false
}

object CloudSyncSession {
    @Volatile @JvmField var syncId: String? = null
    @Volatile @JvmField var restored = false

    fun setSyncId(id: String) {
        syncId = id
    }
}

/** Gives the settings a Support ID when they have none. */
suspend fun SyncService.prepareCloudBackup() = update { settings ->
    if (settings.supportId.isNotBlank()) settings
    else settings.copy(supportId = UUID.randomUUID().toString().replace("-", "").uppercase().let { it.take(8) + "-" + it.substring(8, 12) })
}

/** Why cloud backup can't be turned on now: this app's attestation was refused within the last 25 hours. */
fun HomeViewModel.cloudBackupBlockedReason(): String? =
    CloudProxy.remainingCooldown().takeIf { it > 0 }?.let { "${CloudProxy.lastError} Try again in ${(it + 3_599_999) / 3_600_000} h." }

/** An error text for the screen, with the Support ID taken out. */
fun sanitizeErrorMessage(message: String?, supportId: String): String =
    (message ?: "unknown error").let { if (supportId.isBlank()) it else it.replace(supportId, "<Support ID>") }
