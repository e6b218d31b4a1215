/*
 * ViewModelActionCoroutine's settings and developer-tool cases, moved whole into their own class
 * (the other cases are AI and backup actions whose parts are not in the build yet): the easter
 * egg flag (4, 8), the region request time (5), the onboarding restart (9) and starting
 * diagnostic logging (10).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one settings action chosen by caseIndex as a suspend lambda. Each case is a small state
 * machine on label: 0 is the first entry and 1 is the resume after that case's single suspending
 * call. An unknown caseIndex fails with IllegalStateException.
 */
class SettingsActionCoroutine(val caseIndex: Int, completion: Continuation<Any?>?, val viewModel: HomeViewModel): SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Starts at 0 in every new instance and is set to 1 just before suspending, so a resume goes
     * straight to the result check instead of repeating the save.
     */
    var label = 0

    /**
     * Ignores the scope argument and copies only caseIndex and viewModel, so the returned
     * coroutine always begins at label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SettingsActionCoroutine(caseIndex, completion as Continuation<Any?>, viewModel)

    /**
     * Each call creates a fresh instance and starts it with a successful Unit result, so the state
     * of an earlier run is never reused.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = (create(scope, completion) as SettingsActionCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? { when(caseIndex){
        4 -> {
            val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when(label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    // The saved settings are a copy of this snapshot with one field changed.
                    val current = viewModel.settings.value
                    // Saves only once; when easterEggDiscovered is already set, nothing is
                    // written.
                    if (!current.easterEggDiscovered) {
                        val syncRepository = viewModel.settingsRepository
                        val updated = current.copy(easterEggDiscovered = true)
                        // Must be set before the call: if the save suspends, the later resume
                        // reenters invokeSuspend and has to land in branch 1.
                        label = 1
                        // If the save completes without suspending, the call returns something
                        // other than COROUTINE_SUSPENDED, and control falls through to return Unit
                        // in this same pass.
                        if (suspend { syncRepository.updateSettings(updated) }.startCoroutineUninterceptedOrReturn(this) == coroutineSuspended) return coroutineSuspended
                    }
                }
                // A save that failed while suspended reaches this point as a failure result, and
                // its exception is rethrown here.
                1 -> ResultKt.throwOnFailure(result)
                else -> {
                    // error always throws, so the following return is never reached.
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            return Unit
        }
        5 -> {
            val unit = Unit
            val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val current = viewModel.settings.value
                    // Keeps the first request time: a stored value above 0 is left unchanged, so
                    // repeat calls don't move it.
                    if (current.regionRequestSentAt <= 0L) {
                        val syncRepository = viewModel.settingsRepository;
                        val updated = current.copy(regionRequestSentAt = System.currentTimeMillis())
                        label = 1
                        if (suspend { syncRepository.updateSettings(updated) }.startCoroutineUninterceptedOrReturn(this) == coroutineSuspended) return coroutineSuspended
                    }
                }
                1 -> ResultKt.throwOnFailure(result)
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            return unit
        }
        8 -> {
            val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when(label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    // Unlike case 4, this case has no check and always writes, even when the flag
                    // is already false.
                    val updated = viewModel.settings.value.copy(easterEggDiscovered = false)
                    label = 1
                    if(suspend { viewModel.settingsRepository.updateSettings(updated) }.startCoroutineUninterceptedOrReturn(this) == coroutineSuspended) return coroutineSuspended
                }
                1 -> ResultKt.throwOnFailure(result)
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            return Unit
        }
        9 -> {
            val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when(label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val current = viewModel.settings.value
                    val syncRepository = viewModel.settingsRepository
                    AppUtils.getOpenRouterPhotoModel()
                    AppUtils.getOpenRouterTextModel()
                    AppUtils.getGeminiPhotoModel()
                    AppUtils.getGeminiTextModel()
                    AppUtils.getOllamaPhotoModel()
                    AppUtils.getOllamaTextModel()
                    AppUtils.getOpenAiTextModel()
                    // Saves the settings with crash reporting turned off and the region reset, so
                    // onboarding starts again with neither set.
                    val updated = current.copy(crashReportingEnabled = false, region = "")
                    label = 1
                    if (suspend { syncRepository.updateSettings(updated) }.startCoroutineUninterceptedOrReturn(this) == coroutineSuspended) return coroutineSuspended
                }
                1 -> ResultKt.throwOnFailure(result)
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Reached both directly from label 0, when the save did not suspend, and from label 1
            // after a resume. Either way, the in-memory reset runs only after the save has
            // returned.
            val running: AtomicBoolean = UsageReporter.initialized
            AppUtils.getOpenRouterPhotoModel()
            AppUtils.getOpenRouterTextModel()
            AppUtils.getGeminiPhotoModel()
            AppUtils.getGeminiTextModel()
            AppUtils.getOllamaPhotoModel()
            AppUtils.getOllamaTextModel()
            AppUtils.getOpenAiTextModel()
            // Runs only after the save completes. It resets the logger and both onboarding flags
            // so the onboarding screen shows again.
            UsageReporter.enabled = false
            // Completed is cleared before show is raised, so no observer sees onboarding as shown
            // and completed at once.
            viewModel.onboardingCompleted.value = false
            viewModel.showOnboarding.value = true
            val uiState = viewModel.uiState
            // Reads the state, builds a copy with the status message, and retries if another
            // writer changed uiState in between. This way a concurrent update to another field is
            // not lost.
            while (true) {    // retry until the compare-and-set wins
                val current = uiState.value
                if (uiState.compareAndSet(current, current.copy(statusMessage = "Onboarding restarted for testing"))) break
            }
            return Unit
        }
        10 -> {
            val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when(label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    // Suspends until setLoggingEnabled finishes; a failure is rethrown on resume.
                    if (suspend { viewModel.setLoggingEnabled(true) }.startCoroutineUninterceptedOrReturn(this) == coroutineSuspended) return coroutineSuspended
                }
                // A failure from setLoggingEnabled that arrives on resume is thrown from here.
                1 -> ResultKt.throwOnFailure(result)
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Returns Unit both when logging was enabled without suspending and after a successful
            // resume.
            return Unit
        }
        else -> error("no settings action $caseIndex")
    }
    }
}
