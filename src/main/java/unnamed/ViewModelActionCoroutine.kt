/*
 * A two-argument suspend lambda that runs one of several HomeViewModel actions, chosen by
 * caseIndex. Most actions save settings or call a repository, then post a status message to
 * uiState. invoke always builds a fresh copy through create and starts it with a successful Unit
 * result. Each branch is a state machine on label. Before each suspending call it sets label and
 * starts that call with this object as continuation. If the call suspends, it returns
 * COROUTINE_SUSPENDED, and the later resume enters the matching label branch. That branch rethrows
 * a failure and otherwise continues with the rest of the action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import com.telritec.fitbuddy.data.ai.AiProvider
import com.telritec.fitbuddy.data.ai.DefaultModels
import com.telritec.fitbuddy.data.remote.dto.ModelCatalogModality
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ViewModelActionCoroutine(val caseIndex: Int, completion: Continuation<Any?>?, val viewModel: HomeViewModel): SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Resume point within the current branch; 0 on first entry, raised just before each suspending
     * call.
     */
    var label = 0

    /**
     * caseIndex is clamped: 5 stays 5, while 15 or -1 becomes 12. 12, like 4, 5, 8, 9 and 10, is
     * handled by the else branch of invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ViewModelActionCoroutine(if (caseIndex in 0..11) caseIndex else 12, completion as Continuation<Any?>, viewModel)

    /**
     * The work runs on a new instance whose label starts at 0, so this object's own label is left
     * as it was.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = (create(scope, completion) as ViewModelActionCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? { when(caseIndex){
        0 -> {
            val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when(label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val current = viewModel.settings.value
                    val syncRepository = viewModel.settingsRepository
                    val openAiProvider = AiProvider.OPENROUTER
                    val openAiPhotoModality = ModelCatalogModality.PHOTO
                    // Each of the three providers gets its default model for both modalities.
                    // Photo defaults go to openRouterModel, geminiModel and ollamaModel, and text
                    // defaults to the matching TextModel fields.
                    val openRouterPhotoModel: String = DefaultModels.defaultModelFor(openAiProvider, openAiPhotoModality)
                    val defaultTextModality = ModelCatalogModality.TEXT
                    val openAiTextModel = DefaultModels.defaultModelFor(openAiProvider, defaultTextModality)
                    val geminiProvider = AiProvider.GEMINI
                    val geminiPhotoModel = DefaultModels.defaultModelFor(geminiProvider, openAiPhotoModality)
                    val geminiTextModel = DefaultModels.defaultModelFor(geminiProvider, defaultTextModality)
                    val ollamaProvider = AiProvider.OLLAMA
                    val ollamaPhotoModel = DefaultModels.defaultModelFor(ollamaProvider, openAiPhotoModality)
                    val ollamaTextModel = DefaultModels.defaultModelFor(ollamaProvider, defaultTextModality)
                    // Only the six model fields are replaced; the masks keep every other setting
                    val updated = current.copy(openRouterModel = openRouterPhotoModel, openRouterTextModel = openAiTextModel, geminiModel = geminiPhotoModel,
                        geminiTextModel = geminiTextModel, ollamaModel = ollamaPhotoModel, ollamaTextModel = ollamaTextModel)
                    label = 1
                    // If the save finishes without suspending, execution falls through to the
                    // status update below. Otherwise the resume with label 1 reaches it.
                    if (suspend { syncRepository.updateSettings(updated) }.startCoroutineUninterceptedOrReturn(this) == coroutineSuspended) return coroutineSuspended
                }
                // A failed save is rethrown here, so the status message is posted only after the
                // settings were stored.
                1 -> ResultKt.throwOnFailure(result)
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val uiState = viewModel.uiState
            while (true) {    // retry until the compare-and-set wins
                val current = uiState.value
                // Only statusMessage changes in the copy. If another writer replaced the state
                // between the read and compareAndSet, the set fails and the loop reads the newer
                // state again, so that other update is kept.
                if (uiState.compareAndSet(current, (current as MainUiState).copy(statusMessage = "Built-in model defaults applied"))) break
            }
            return Unit
        }
        1 -> {
            val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when(label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    // The status message below is posted only after clearModelCooldowns completes
                    // without throwing.
                    if (suspend { viewModel.repository.clearModelCooldowns() }.startCoroutineUninterceptedOrReturn(this) == coroutineSuspended) return coroutineSuspended
                }
                1 -> ResultKt.throwOnFailure(result)
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val uiState = viewModel.uiState
            while (true) {    // retry until the compare-and-set wins
                val current = uiState.value
                if (uiState.compareAndSet(current, (current as MainUiState).copy(statusMessage = "Model cooldowns cleared"))) break
            }
            return Unit
        }
        2 -> {
            val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when(label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    // The flag is read from the current settings snapshot taken when this branch
                    // starts.
                    val current = viewModel.settings.value
                    // With water tracking already off nothing is saved and Unit is returned at once.
                    if (current.waterTrackingEnabled) {
                        val syncRepository = viewModel.settingsRepository
                        val updated = current.copy(waterTrackingEnabled = false)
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
            // This action posts no status message, whether or not anything was saved.
            return Unit
        }
        3 -> {
            val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when(label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    // These fields are reset before the first suspension point, so they are
                    // already cleared even if the repository calls later fail.
                    viewModel.pendingCodeVerifier = null
                    viewModel.activeJob?.cancel()
                    viewModel.activeJob = null
                    label = 1
                    // The two calls run in sequence. If disconnectOpenRouter suspends, the resume
                    // enters branch 1, which only performs the clear. If the clear suspends, the
                    // resume enters branch 2. clearOpenRouterSession therefore runs after
                    // disconnectOpenRouter has returned without failure.
                    if (suspend { viewModel.settingsRepository.disconnectOpenRouter() }.startCoroutineUninterceptedOrReturn(this) == coroutineSuspended) return coroutineSuspended
                    label = 2
                    if (suspend { viewModel.settingsRepository.clearOpenRouterSession() }.startCoroutineUninterceptedOrReturn(this) == coroutineSuspended) return coroutineSuspended
                }
                1 -> {
                    ResultKt.throwOnFailure(result)
                    label = 2
                    if (suspend { viewModel.settingsRepository.clearOpenRouterSession() }.startCoroutineUninterceptedOrReturn(this) == coroutineSuspended) return coroutineSuspended
                }
                // The status message is posted only after both repository calls have finished.
                2 -> ResultKt.throwOnFailure(result)
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val uiState = viewModel.uiState
            while (true) {    // retry until the compare-and-set wins
                val current = uiState.value
                if (uiState.compareAndSet(current, (current as MainUiState).copy(statusMessage = "OpenRouter disconnected"))) break
            }
            return Unit
        }
        6 -> {
            val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when(label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    // Both loadModels calls pass true as the second argument; the first passes
                    // true as the first argument and the second passes false. Neither call is
                    // started with this continuation, so this branch never returns
                    // COROUTINE_SUSPENDED, and it returns Unit without a status message.
                    viewModel.loadModels(true, true)
                    viewModel.loadModels(false, true)
                }
                1 -> ResultKt.throwOnFailure(result)
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            return Unit
        }
        7 -> {
            val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
            var temp: Any?
            when(label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    // When generateSupportId completes at once, its value is held in temp
                    // directly.
                    temp = suspend { viewModel.settingsRepository.generateSupportId() }.startCoroutineUninterceptedOrReturn(this)
                    if (temp == coroutineSuspended) return coroutineSuspended
                }
                1 -> {
                    ResultKt.throwOnFailure(result)
                    // After a suspension, the generated id arrives as the resume result.
                    temp = result.getOrThrow()
                }
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // temp is cast to String, and that id becomes the Sentry user id before the status
            // message is posted.
            io.sentry.Sentry.setUser(io.sentry.protocol.User().apply { id = temp as String })
            val uiState = viewModel.uiState
            while (true) {    // retry until the compare-and-set wins
                val current = uiState.value
                if (uiState.compareAndSet(current, (current as MainUiState).copy(statusMessage = "New Support ID generated — copy it from Backup settings"))) break
            }
            return Unit
        }
        11 -> {
            val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when(label) {
                0 -> {
                    ResultKt.throwOnFailure(result); label = 1
                    // Same pair of loadModels calls as case 6; this branch also returns Unit with
                    // no status message.
                    viewModel.loadModels(true, true)
                    viewModel.loadModels(false, true)
                }
                1 -> ResultKt.throwOnFailure(result)
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            return Unit
        }
        else ->{
            val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when(label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    // This branch serves caseIndex 4, 5, 8, 9, 10 and 12. The save is skipped when
                    // diagnostic logging is already off.
                    val current = viewModel.settings.value
                    if (current.diagnosticLoggingEnabled) {
                        val syncRepository = viewModel.settingsRepository
                        val updated = current.copy(diagnosticLoggingEnabled = false)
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
            // Unlike case 2, the status message is posted even when no save was needed.
            val uiState = viewModel.uiState
            while (true) {    // retry until the compare-and-set wins
                val current = uiState.value
                if (uiState.compareAndSet(current, (current as MainUiState).copy(statusMessage = "Diagnostic logging stopped"))) break
            }
            return Unit
        }
    }
    }
}
