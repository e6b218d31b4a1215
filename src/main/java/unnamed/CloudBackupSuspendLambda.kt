/*
 * Enables cloud backup from the home screen. The steps are: mark the model busy, refresh the
 * settings repository, read the first settings value, save an updated copy, then enable the backup
 * manager with the passphrase. Each step can suspend, so label records the next step and fields
 * carry the model and passphrase across resumes. Success or failure ends up as a message in
 * uiState, and busy is cleared at the end either way.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CloudBackupSuspendLambda(
    private val viewModel: HomeViewModel,
    private val passphrase: CharArray?,
    continuation: Continuation<Unit>,
) : SuspendLambda(2, continuation), ComposableFunction2<CoroutineScope, Continuation<Unit>, Any?> {
    private var scope: Any? = null
    private var currentModel: HomeViewModel? = null
    /**
     * These fields hold the values the steps need after a suspension; they are null before the
     * first step and after the last.
     */
    private var passphraseChars: CharArray? = null
    private var protectionFlag: Int = 0
    private var label: Int = 0

    override fun create(scope: Any?, completion: Continuation<Unit>): Continuation<Unit> {
        val copy = CloudBackupSuspendLambda(viewModel, passphrase, completion)
        copy.scope = scope
        return copy
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as CloudBackupSuspendLambda)
            .invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val model = viewModel
        val started = label
        if (started == 0) {
            ResultChecks.throwOnFailure(result)
            model.busy.updateState(null, true)
            val chars = passphrase
            // A missing or blank passphrase falls back to the default protection.
            val blank = (chars == null || chars.isEmpty()) || chars.all { SpacerRenderer.isWhitespace(it) }
            // protectionFlag only chooses the success message. A passphrase of three spaces gives
            // 1 and the default (Support ID) text.
            protectionFlag = if (blank) 1 else 0
        } else if (started !in 1..4) {
            CoroutineCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        val outcome: Any? = try {
            // value starts as the resumed result, so on a resume at label 2 it already holds the
            // settings that first produced.
            var value: Any? = result
            if (label == 0) {
                val repository = model.settingsRepository
                scope = null
                currentModel = model
                passphraseChars = passphrase
                label = 1
                // Each step sets label before calling. If the call suspends, the resume skips the
                // earlier ifs, and the else branch's throwOnFailure rethrows a failed step's error
                // inside the try.
                if (repository.refresh(this) === suspended) {
                    return suspended
                }
            } else {
                ResultChecks.throwOnFailure(result)
            }
            if (label == 1) {
                val settingsFlow = currentModel!!.settingsRepository.settings
                label = 2
                value = ComposeFlags.first(settingsFlow, this)
                if (value === suspended) {
                    return suspended
                }
            }
            if (label == 2) {
                val settings = value as AppSettings
                val repository = currentModel!!.settingsRepository
                val updated = AppSettings.copyWithDefaults(
                    settings,
                    null, null, null, null, null, null, null, null, null, null, null,
                    null, null, false, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, false, null, null, false, false, null, null,
                    null, false, false, null, 0L, false, false, 0, 0, 0, false, false, false, false,
                    false, false, false, true, true, false, null, null, -1, 2134900735
                )
                label = 3
                if (repository.save(updated, this) === suspended) {
                    return suspended
                }
            }
            if (label == 3) {
                val backupManager = currentModel!!.backupManager
                // The passphrase is moved into a local and both fields are cleared before the last
                // suspension, so the state machine no longer holds them while backup is enabled.
                val chars = passphraseChars
                currentModel = null
                passphraseChars = null
                label = 4
                if (backupManager.enable(chars, this) === suspended) {
                    return suspended
                }
            }
            Unit
        } catch (e: Throwable) {
            Failure(e)
        }
        if (outcome !is Failure) {
            val uiState = model.uiState
            // The compareAndSet loop re-reads and retries until no other writer changed uiState
            // between the read and the write.
            while (true) {
                val prev = uiState.getValue()
                val next = UiState.copyWithDefaults(
                    prev as UiState, false, null, null, null, null, false, null, null,
                    if (protectionFlag != 0) "Cloud backup enabled with default (Support ID) protection"
                    else "Cloud backup enabled and encrypted",
                    null, null, null, 3839,
                )
                if (uiState.compareAndSet(prev, next)) break
            }
        }
        val error = ResultExtKt.exceptionOrNull(outcome)
        if (error != null) {
            val uiState = model.uiState
            while (true) {
                val prev = uiState.getValue()
                val next = UiState.copyWithDefaults(
                    prev as UiState, false, null, null, null, null, false, null, null,
                    JsonAdapterUtils.concat("Cloud backup enable failed: ", error.message),
                    null, null, null, 3839,
                )
                if (uiState.compareAndSet(prev, next)) break
            }
        }
        // This line is reached on both success and failure, but only when the coroutine finishes,
        // not while it is suspended.
        model.busy.updateState(null, false)
        return Unit
    }
}
