package unnamed

import com.telritec.fitbuddy.data.ai.AiProvider
import com.telritec.fitbuddy.data.remote.dto.ModelCatalogModality
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs one action per caseIndex for viewModel; most branches post a status message to uiState
 * afterwards. label records where to resume after a suspension and starts at 0.
 */
class ViewModelActionCoroutine(val caseIndex: Int, completion: Continuation<Any?>?, val viewModel: HomeViewModel): SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label = 0

    /**
     * Any caseIndex outside 0..11 becomes 12, which runs the else branch (stop diagnostic
     * logging), so an unknown index never fails.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        ViewModelActionCoroutine(if (caseIndex in 0..11) caseIndex else 12, completion, viewModel)

    /**
     * Each call goes through create, so every launch gets a fresh instance whose label starts at
     * 0.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = (create(scope, completion) as ViewModelActionCoroutine).invokeSuspend(Unit)

    /**
     * In each branch, label 0 runs the work up to the suspending call and label 1 resumes after
     * it. Any other label means resume was called out of order, so it fails.
     */
    override fun invokeSuspend(result: Any?): Any? { when(caseIndex){
        0 -> {
            val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when(label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    // The new settings are copied from this snapshot, so the save is based on the
                    // value read here.
                    val current = viewModel.settingsState.state.value as AppSettings
                    val syncRepository = viewModel.syncRepository
                    val defaults = ModelCatalog.defaults
                    // openAiProvider holds OPENROUTER, so the two models looked up with it fill
                    // the OpenRouter fields.
                    val openAiProvider = AiProvider.OPENROUTER
                    val openAiPhotoModality = ModelCatalogModality.PHOTO
                    val openRouterPhotoModel: String = ModelCatalog.modelFor(openAiProvider, openAiPhotoModality)
                    val defaultTextModality = ModelCatalogModality.TEXT
                    val openAiTextModel = ModelCatalog.modelFor(openAiProvider, defaultTextModality)
                    val geminiProvider = AiProvider.GEMINI
                    val geminiPhotoModel = ModelCatalog.modelFor(geminiProvider, openAiPhotoModality)
                    val geminiTextModel = ModelCatalog.modelFor(geminiProvider, defaultTextModality)
                    val ollamaProvider = AiProvider.OLLAMA
                    val ollamaPhotoModel = ModelCatalog.modelFor(ollamaProvider, openAiPhotoModality)
                    val ollamaTextModel = ModelCatalog.modelFor(ollamaProvider, defaultTextModality)
                    // Only the six model fields are replaced; the masks keep every other setting
                    val updated = AppSettings.copy(current, null, null, null, null, openRouterPhotoModel, openAiTextModel, null, null, geminiPhotoModel, geminiTextModel, null,
                        ollamaPhotoModel, ollamaTextModel, false, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, false, null, null, false,
                        false, null, null, null, false, false, null, 0L, false, false, 0, 0, 0, false, false,
                        false, false, false, false, false, false, false, false, null, null, -6961,
                        Int.MAX_VALUE
                        )
                    // Set before the call so a suspended save resumes in branch 1 instead of
                    // rebuilding the copy.
                    label = 1
                    // The status message below is posted only after the save completes. A failed
                    // save is rethrown by throwOnFailure on resume, and no message is shown.
                    if (syncRepository.saveSettings(updated, this) == coroutineSuspended) return coroutineSuspended
                }
                1 -> ResultKt.throwOnFailure(result)
                else -> {
                    Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val uiState = viewModel.uiState
            while (true) {    // retry until the compare-and-set wins
                val current = uiState.value
                // The copy is rebuilt from the latest value on every try, so concurrent changes to
                // other fields are kept.
                if (uiState.compareAndSet(current, UiState.copy(current as UiState, false, null, null, null, null, false, null, null, "Built-in model defaults applied", null, null, null, 3839))) break
            }
            return Unit
        }
        1 -> {
            val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when(label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    if (viewModel.syncRepository.clearModelCooldowns(this) == coroutineSuspended) return coroutineSuspended
                }
                1 -> ResultKt.throwOnFailure(result)
                else -> {
                    Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val uiState = viewModel.uiState
            while (true) {    // retry until the compare-and-set wins
                val current = uiState.value
                if (uiState.compareAndSet(current, UiState.copy(current as UiState, false, null, null, null, null, false, null, null, "Model cooldowns cleared", null, null, null, 3839))) break
            }
            return Unit
        }
        2 -> {
            val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when(label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val current = viewModel.settingsState.state.value as AppSettings
                    // Without a support ID nothing is saved and Unit is returned at once.
                    if (current.hasSupportId) {
                        val syncRepository = viewModel.syncRepository
                        val updated = AppSettings.copy(current, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, false, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, false, null, null, false, false, null, null, null, false,
                            false, null, 0L, false, false, 0, 0, 0, false, false, false, false, false, false,
                            false, false, false, false, null, null, -1, 2147481599
                            )
                        label = 1
                        if (syncRepository.saveSettings(updated, this) == coroutineSuspended) return coroutineSuspended
                    }
                }
                1 -> ResultKt.throwOnFailure(result)
                else -> {
                    Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            return Unit
        }
        3 -> {
            val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when(label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    // Pending and active jobs are dropped before the disconnect; cancel is skipped
                    // when activeJob is null.
                    viewModel.pendingJob = null
                    viewModel.activeJob?.cancel()
                    viewModel.activeJob = null
                    label = 1
                    // If the disconnect finishes without suspending, the session clear runs in the
                    // same call. If it fails, the session is not cleared and no message is posted.
                    if (viewModel.syncRepository.disconnectOpenRouter(this) == coroutineSuspended) return coroutineSuspended
                    label = 2
                    if (viewModel.syncRepository.clearOpenRouterSession(this) == coroutineSuspended) return coroutineSuspended
                }
                // Resumed after the disconnect suspended; only the session clear remains.
                1 -> {
                    ResultKt.throwOnFailure(result)
                    label = 2
                    if (viewModel.syncRepository.clearOpenRouterSession(this) == coroutineSuspended) return coroutineSuspended
                }
                2 -> ResultKt.throwOnFailure(result)
                else -> {
                    Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val uiState = viewModel.uiState
            while (true) {    // retry until the compare-and-set wins
                val current = uiState.value
                if (uiState.compareAndSet(current, UiState.copy(current as UiState, false, null, null, null, null, false, null, null, "OpenRouter disconnected", null, null, null, 3839))) break
            }
            return Unit
        }
        6 -> {
            val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when(label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    if (viewModel.syncRepository.refreshModels(this) == coroutineSuspended) return coroutineSuspended
                }
                1 -> ResultKt.throwOnFailure(result)
                else -> {
                    Assertions.fail("call to 'resume' before 'invoke' with coroutine")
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
                    // generateSupportId either returns the ID directly or suspends; in both cases
                    // temp ends up holding it.
                    temp = (viewModel.syncRepository.generateSupportId(this))
                    if (temp == coroutineSuspended) return coroutineSuspended
                }
                1 -> {
                    ResultKt.throwOnFailure(result)
                    temp = result
                }
                else -> {
                    Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // The result must be a String; anything else throws ClassCastException here.
            SyncLogger.setSupportId(temp as String)
            val uiState = viewModel.uiState
            while (true) {    // retry until the compare-and-set wins
                val current = uiState.value
                if (uiState.compareAndSet(current, UiState.copy(current as UiState, false, null, null, null, null, false, null, null, "New Support ID generated — copy it from Backup settings", null, null, null, 3839))) break
            }
            return Unit
        }
        11 -> {
            val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when(label) {
                0 -> {
                    ResultKt.throwOnFailure(result); label = 1
                    // Same action as branch 6: a model refresh with no status message.
                    if (viewModel.syncRepository.refreshModels(this) == coroutineSuspended) return coroutineSuspended
                }
                1 -> ResultKt.throwOnFailure(result)
                else -> {
                    Assertions.fail("call to 'resume' before 'invoke' with coroutine")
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
                    val current = viewModel.settingsState.state.value as AppSettings
                    // Saves only while logging is on, but the "Diagnostic logging stopped" message
                    // is posted either way.
                    if (current.diagnosticLoggingEnabled) {
                        val syncRepository = viewModel.syncRepository
                        val updated = AppSettings.copy(current, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, false, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, false, null, null, false, false, null, null, null, false,
                            false, null, 0L, false, false, 0, 0, 0, false, false, false, false, false, false,
                            false, false, false, false, null, null, -1, 2147483519
                            )
                        label = 1
                        if (syncRepository.saveSettings(updated, this) == coroutineSuspended) return coroutineSuspended
                    }
                }
                1 -> ResultKt.throwOnFailure(result)
                else -> {
                    Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val uiState = viewModel.uiState
            while (true) {    // retry until the compare-and-set wins
                val current = uiState.value
                if (uiState.compareAndSet(current, UiState.copy(current as UiState, false, null, null, null, null, false, null, null, "Diagnostic logging stopped", null, null, null, 3839))) break
            }
            return Unit
        }
    }
    }
}
