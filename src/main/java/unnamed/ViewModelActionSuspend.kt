/*
 * Suspend actions that each take the shared context, usually read its current settings snapshot
 * once, write changes back through its repository, and then update one of its UI state flows or
 * show a message. A settings write copies the whole snapshot and changes only a few fields, so
 * every other field keeps the value it had when it was read. The two verification actions share
 * one shape. Each marks the state busy, runs the cloud call on the IO dispatcher and reads the
 * status. It then replaces the whole state and hands the result to the context callback. All but the
 * donor sync's start, its donor-file follow-up (ViewModelActionSuspend 9) and the verification actions were moved whole into
 * DeferredViewModelActionSuspend.kt until what they call is built.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.telritec.fitbuddy.data.donors.DonorsFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Waits for the settings flow to emit, refreshes, then starts the donor sync in the view model scope.
internal suspend fun startDonorSync(nv: HomeViewModel) {
  val settingsFlow = nv.settingsRepository.settings
    settingsFlow.first()
    nv.refresh()
    // The launch returns at once and the sync runs in the view model's scope, so
    // this function can finish before the sync does.
    nv.viewModelScope.launch { donorSyncCoroutine(nv) }
}

internal suspend fun applyVerification(nv: HomeViewModel) {
  // The busy text is set with update so the other fields of the current state stay visible until
  // the result replaces them.
  nv.verificationState.update { it.copy(status = "Applying…") }
    val result = withContext(Dispatchers.IO) {
      CloudProxy.verifyMutex.withLock { CloudProxy.verify() }
    }
    // Status is read only after the verify call has returned.
    val status = CloudProxy.status()
    // The whole state is replaced. On success it takes the token, its expiry and "OK".
    // On failure the token is empty, the expiry is null and the failure message fills the text
    // slot. Both cases tag the action "apply" and end with false.
    nv.verificationState.value = when (result) {
      is VerifySuccess ->
        AttestToken(result.token, status.expiresAt, status.packageName, "OK", "apply", false)
      is VerifyFailure ->
        AttestToken("", null, status.packageName, result.message, "apply", false)
    }
    // The callback runs after the state is set, so it sees the final value.
    nv.onVerificationResult(result)
}

internal suspend fun syncDonorFromFile(nv: HomeViewModel) {
  val donorsFile: DonorsFile = nv.donorRepository.loadDonors()
    // Returns without writing anything when no key can be taken from the file.
    val donorKey = CoroutineUtils.donorKeyOf(donorsFile) ?: return
    nv.settingsRepository.setDonorLastSeen(donorKey)
}

internal suspend fun refreshVerification(nv: HomeViewModel) {
  nv.verificationState.update { it.copy(status = "Refreshing…") }
    val result = withContext(Dispatchers.IO) {
      CloudProxy.refresh()
    }
    val status = CloudProxy.status()
    nv.verificationState.value = when (result) {
      is VerifySuccess ->
        AttestToken(result.token, status.expiresAt, status.packageName, "OK", "refresh", false)
      is VerifyFailure ->
        AttestToken("", null, status.packageName, result.message, "refresh", false)
    }
    nv.onVerificationResult(result)
}

/**
 * The view model's suspend actions by kind (ViewModelActionFunction launches them): 9 the thanked
 * donors' follow-up, the newest donation in the kept roster saved as the last one seen; 2 and 16
 * the proxy attestation's token asked for and asked for anew (the view model's applyAttestToken,
 * refreshAttestToken).
 */
class ViewModelActionSuspend(private val kind: Int, @Suppress("unused") completion: kotlin.coroutines.Continuation<*>?, private val nv: HomeViewModel) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = when (kind) {
        2 -> applyVerification(nv)
        9 -> syncDonorFromFile(nv)
        16 -> refreshVerification(nv)
        else -> throw NoWhenBranchMatchedException()
    }
}
