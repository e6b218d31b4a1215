/*
 * ViewModelActionSuspend's settings, donation and developer-tool actions, moved whole into their
 * own file (the file's other actions are AI, backup, donor sync and chat work whose parts are not
 * in the build yet). Each reads the view model's settings snapshot once, writes a copy with a few
 * fields changed through the settings store, then updates the view model's flags or shows a
 * message.
 */
package unnamed

import com.telritec.fitbuddy.R
import kotlinx.coroutines.flow.update

internal suspend fun clearDonorLastSeen(nv: HomeViewModel) {
  // The stored value is cleared first, then the in-memory holder, then the user is told. If the
  // repository call throws, neither later step runs.
  nv.settingsRepository.clearDonorLastSeen()
    nv.donorLastSeen.value = null
    nv.showMessage(nv.getString(R.string.vm_donor_last_seen_cleared))
}

internal suspend fun resetBackupFlags(nv: HomeViewModel) {
  // One timestamp feeds both fields, so they are always equal after this write.
  val currentTimeMillis = System.currentTimeMillis()
    val value = nv.settings.value
    val repository = nv.settingsRepository
    repository.updateSettings(
      value.copy(
        donationLastNudgeAt = currentTimeMillis,
        donationLastNotifAt = currentTimeMillis,
      ),
    )
    nv.donationReminderVisible.value = false
    nv.donationPromptPending.value = false
}

internal suspend fun markEasterEggDiscovered(nv: HomeViewModel) {
  val value = nv.settings.value
    if (!value.easterEggDiscovered) {
      val repository = nv.settingsRepository
      repository.updateSettings(value.copy(easterEggDiscovered = true))
    }
}

internal suspend fun recordRegionRequest(nv: HomeViewModel) {
  val value = nv.settings.value
    // Only a zero or negative timestamp counts as not yet sent, so a recorded time is never
    // overwritten.
    if (value.regionRequestSentAt <= 0L) {
      val repository = nv.settingsRepository
      repository.updateSettings(value.copy(regionRequestSentAt = System.currentTimeMillis()))
    }
}

internal suspend fun resetStatusFlags(nv: HomeViewModel) {
  val currentTimeMillis = System.currentTimeMillis()
    val value = nv.settings.value
    val repository = nv.settingsRepository
    repository.updateSettings(
      value.copy(
        donationLastNudgeAt = currentTimeMillis,
        donationLastNotifAt = currentTimeMillis,
      ),
    )
    nv.donationReminderVisible.value = false
    // This is the same settings write and flag clearing as resetBackupFlags, except that t is also
    // set to true.
    nv.alreadyPaidPromptVisible.value = true
    nv.donationPromptPending.value = false
}

internal suspend fun resetStatusFlagsAlt(nv: HomeViewModel) {
  val currentTimeMillis = System.currentTimeMillis()
    val value = nv.settings.value
    val repository = nv.settingsRepository
    repository.updateSettings(
      value.copy(
        donationLastNudgeAt = currentTimeMillis,
        donationLastNotifAt = currentTimeMillis,
      ),
    )
    nv.donationReminderVisible.value = false
    nv.donationPromptPending.value = false
    // This is the same write and clearing as resetBackupFlags, except that v is also set to true.
    nv.paymentOptionsVisible.value = true
}

internal suspend fun resetDonateReminderTimers(nv: HomeViewModel) {
  val value = nv.settings.value
    val repository = nv.settingsRepository
    // Unlike the resets above, the notification time goes to zero rather than now. The dialog
    // time is zeroed as well.
    repository.updateSettings(
      value.copy(
        donationLastNudgeAt = System.currentTimeMillis(),
        donationLastNotifAt = 0L,
        donationLastDialogAt = 0L,
      ),
    )
    nv.showMessage(nv.getString(R.string.vm_donate_reminder_timers_reset))
}

internal suspend fun stopDiagnosticLogging(nv: HomeViewModel) {
  val value = nv.settings.value
    if (value.diagnosticLoggingEnabled) {
      val repository = nv.settingsRepository
      repository.updateSettings(value.copy(diagnosticLoggingEnabled = false))
    }
    // The status message is set even when logging was already off.
    nv.uiState.update { it.copy(statusMessage = nv.getString(R.string.vm_diagnostic_logging_stopped)) }
}
