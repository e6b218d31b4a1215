/*
 * Suspend actions that each take the shared context, usually read its current settings snapshot
 * once, write changes back through its repository, and then update one of its UI state flows or
 * show a message. A settings write copies the whole snapshot and changes only a few fields, so
 * every other field keeps the value it had when it was read. The two verification actions share
 * one shape. Each marks the state busy, runs the cloud call on the IO dispatcher and reads the
 * status. It then replaces the whole state and hands the result to the context callback. All but the
 * donor sync's start and its donor-file follow-up (ViewModelActionSuspend 9) were moved whole into
 * DeferredViewModelActionSuspend.kt until what they call is built.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.telritec.fitbuddy.data.donors.DonorsFile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// Waits for the settings flow to emit, refreshes, then starts the donor sync in the view model scope.
internal suspend fun startDonorSync(nv: HomeViewModel) {
  val settingsFlow = nv.settingsRepository.settings
    settingsFlow.first()
    nv.refresh()
    // The launch returns at once and the sync runs in the view model's scope, so
    // this function can finish before the sync does.
    nv.viewModelScope.launch { donorSyncCoroutine(nv) }
}

internal suspend fun syncDonorFromFile(nv: HomeViewModel) {
  val donorsFile: DonorsFile = nv.donorRepository.loadDonors()
    // Returns without writing anything when no key can be taken from the file.
    val donorKey = CoroutineUtils.donorKeyOf(donorsFile) ?: return
    nv.settingsRepository.setDonorLastSeen(donorKey)
}

/**
 * The view model's suspend actions by kind (ViewModelActionFunction launches them): 9 the thanked
 * donors' follow-up, the newest donation in the kept roster saved as the last one seen.
 */
class ViewModelActionSuspend(private val kind: Int, @Suppress("unused") completion: kotlin.coroutines.Continuation<*>?, private val nv: HomeViewModel) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = when (kind) {
        9 -> syncDonorFromFile(nv)
        else -> throw NoWhenBranchMatchedException()
    }
}
