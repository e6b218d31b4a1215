/*
 * Runs many unrelated suspend lambdas through one class: caseIndex, fixed per instance, picks a
 * body in invokeSuspend and a copy recipe in createCase, while four untyped capture slots and the
 * state counter hold each body's data and resume point. invoke goes through create, which copies
 * the captures into a fresh instance, then starts invokeSuspend on that copy. Each body sets state
 * before every suspending call, returns COROUTINE_SUSPENDED when that call suspends, and on resume
 * takes the call's result from the Result handed back. Some cases pass control to a library lambda
 * built by class name; others run backup export, AI settings, workout saving and table
 * observation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import com.telritec.fitbuddy.data.backup.BackupData
import com.telritec.fitbuddy.data.database.AppDatabase_Impl
import com.telritec.fitbuddy.data.model.CommonExercise
import com.telritec.fitbuddy.data.model.WorkoutCaloriesResponse
import com.telritec.fitbuddy.data.model.WorkoutDraft
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.Result.Failure as ResultFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons as CoroutineSignal
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambdaBase
import androidx.room.RoomDatabase
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted

/**
 * Several suspend lambdas sharing one state machine; [caseIndex] selects the body
 * and [state] holds the resume point inside it.
 */
class SuspendTask : SuspendLambdaBase, TwoArgFunction {
    /**
     * Resume point within the chosen body. 0 means the body has not started, and each body stores
     * the next value before calling a suspending function so that the resume after it re-enters
     * the matching branch. A value a body does not expect reaches its else branch, which reports
     * "call to 'resume' before 'invoke'" and returns null.
     */
    var state = 0
    /**
     * Fixed at construction and read by invokeSuspend, createCase and invoke. Values 18 to 25 go
     * to the private run methods, and any value not matched by 0 to 25, including the 26 that
     * createCase's fallback gives, reaches runGeneric.
     */
    val caseIndex: Int
    /**
     * Untyped slot whose meaning depends on caseIndex. For lambdas with a receiver, createCase
     * puts the receiver here; several bodies then reuse the slot to keep a value alive across a
     * suspension (case 2 keeps the BackupData, case 16 the mutex, runSyncLoop the scope), or null
     * it before suspending so the receiver is not held while waiting.
     */
    var firstCapture: Any? = null
    /**
     * Second case-specific slot, also mutable: for example the callback in cases 12 and 13, the
     * HomeViewModel in cases 10, 14 and 15, and the block to run under the lock between the steps
     * of case 16.
     */
    var secondCapture: Any? = null
    /**
     * Third slot, mutable like the first two; runSyncLoop clears it before handling each event and
     * refills it before each receive.
     */
    var thirdCapture: Any? = null
    /**
     * The only read-only slot: set once by a constructor and read at the top of invokeSuspend and
     * createCase as captured, so every body and every copy sees the value it was built with.
     */
    val fourthCapture: Any?

    constructor(
        executor: RequestExecutor?,
        completion: TaskContinuation?,
        headers: Map<*, *>?,
        target: RequestTarget?,
        options: RequestOptions?,
    ) : super(2, completion) {
        // Dedicated shape for case 4: the executor goes in firstCapture and the request parts in
        // the other three slots, the order in which case 4's body reads them back and createCase
        // passes them when copying. Every constructor calls super with arity 2, matching
        // invoke(p1, p2) where p2 is the continuation.
        caseIndex = 4
        firstCapture = executor
        secondCapture = headers
        thirdCapture = target
        fourthCapture = options
    }

    /**
     * Picked by createCase for cases 12 and 13, whose third argument is a one-argument function:
     * the view model goes in thirdCapture, the value in fourthCapture and the callback in
     * secondCapture, where those two bodies look for them. firstCapture stays null until
     * createCase stores the receiver.
     */
    constructor(
        viewModel: HomeViewModel?,
        value: Any?,
        callback: OneArgFunction?,
        completion: TaskContinuation?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        thirdCapture = viewModel
        fourthCapture = value
        secondCapture = callback
    }

    constructor(
        policy: SharingStarted?,
        upstream: Flow<*>?,
        shared: MutableSharedFlow<*>?,
        initialValue: Any?,
        completion: TaskContinuation?,
    ) : super(2, completion) {
        // Case 7's shape: the initial value goes in firstCapture because the other three slots
        // already hold the policy, upstream flow and shared flow; the body passes all four to the
        // library lambda with the initial value last.
        caseIndex = 7
        secondCapture = policy
        thirdCapture = upstream
        fourthCapture = shared
        firstCapture = initialValue
    }

    /**
     * Case 23 needs only the input session, kept in the read-only slot; createCase then stores the
     * receiver, which runSyncLoop reads as its TaskScope, in firstCapture.
     */
    constructor(session: InputSession?, completion: TaskContinuation?) : super(2, completion) {
        caseIndex = 23
        fourthCapture = session
    }

    /**
     * Two captures fill the third and fourth slots, leaving firstCapture for the receiver and
     * secondCapture free; case 16 later uses those free slots to carry the mutex and the block
     * across suspensions.
     */
    constructor(first: Any?, second: Any?, completion: TaskContinuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        thirdCapture = first
        fourthCapture = second
    }

    /**
     * Three captures go in slots two to four in argument order, so bodies built this way read
     * their first capture from secondCapture.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: TaskContinuation?, caseIndex: Int) :
        super(2, completion) {
        this.caseIndex = caseIndex
        secondCapture = first
        thirdCapture = second
        fourthCapture = third
    }

    /**
     * All four slots filled in order, for lambdas without a receiver whose captures need every
     * slot, such as cases 1, 3, 9 and 22.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: TaskContinuation?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        firstCapture = first
        secondCapture = second
        thirdCapture = third
        fourthCapture = fourth
    }

    /**
     * Runs one step of the body chosen by caseIndex and returns either that body's final value or
     * COROUTINE_SUSPENDED. The first call comes from invoke on a fresh copy with state 0; every
     * later call is the resume of the suspending function the body last called, carrying that
     * function's result or failure.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw value inside Result: a success value, or a Result.Failure wrapper whose
        // exception throwOnFailure rethrows, so each branch calls throwOnFailure before trusting
        // it.
        val result = result.value
        val unit: Any? = Unit
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        // Read once here so each body can use the read-only capture under a single local name.
        val captured = fourthCapture
        when (caseIndex) {
            0 -> {
                // foundation AndroidLegacyPlatformTextInputServiceAdapter.startInput's launched session (its
                // session block run in a coroutineScope; the input method session never returns normally): the
                // library's own lambda, run on the text input session with this as its completion (its
                // inlined copy stood here).
                if (state != 0) {
                    // Shared pattern of the library-delegating cases: a resume with any state
                    // other than 0 means the library lambda has finished, so its failure is
                    // rethrown or its value becomes this lambda's result unchanged.
                    CoroutineSupport.throwOnFailure(result)
                    return result
                }
                CoroutineSupport.throwOnFailure(result)
                // State moves to 1 before the call, so when the library lambda later resumes this
                // as its completion, the branch above runs instead of starting a second copy.
                state = 1
                // The library lambda gets the receiver stored in firstCapture and this as its
                // continuation; its return, the suspended marker or a final value, is passed
                // straight up.
                return newDeclared<Function2<Any?, Any?, Any?>>("androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter\$startInput\$2", secondCapture, thirdCapture, fourthCapture, null).invoke(firstCapture, this)
            }
            1 -> {
                // animation-core animateValueAsState's per-target block (animate to the new target with the
                // current spec unless it is already the target, then hand the listener the final value): the
                // library's own lambda, run with this as its completion (its inlined copy stood here).
                if (state != 0) {
                    CoroutineSupport.throwOnFailure(result)
                    return result
                }
                CoroutineSupport.throwOnFailure(result)
                state = 1
                // Unlike case 0, the receiver slot holds a capture here, so all four slots go to
                // the constructor and the lambda is invoked with a null receiver.
                return newDeclared<Function2<Any?, Any?, Any?>>("androidx.compose.animation.core.AnimateAsStateKt\$animateValueAsState\$3\$1\$1", firstCapture, secondCapture, thirdCapture, fourthCapture, null).invoke(null, this)
            }
            2 -> {
                // Backup export: collect the data, serialise it, encrypt it with the captured
                // password, write the text to the captured file, then return the item count.
                // createCase fills secondCapture with the exporter, thirdCapture with the password
                // and the read-only slot with the file.
                val file = captured as File
                val exporter = secondCapture as BackupExporter
                val data: BackupData
                val encrypted: Any?
                when (state) {
                    // States 0 and 1 share the tail below: state 0 starts collectBackup and uses
                    // its value directly if it did not suspend, while state 1 takes the same value
                    // from the resume result.
                    0, 1 -> {
                        val backup: Any?
                        if (state == 0) {
                            CoroutineSupport.throwOnFailure(result)
                            state = 1
                            backup = exporter.collectBackup(this)
                            if (backup === suspended) {
                                return suspended
                            }
                        } else {
                            CoroutineSupport.throwOnFailure(result)
                            backup = result
                        }
                        data = backup as BackupData
                        val json = exporter.toJson(data)
                        val cipher = exporter.cipher
                        val password = thirdCapture as CharArray?
                        firstCapture = data
                        state = 2
                        encrypted = cipher.encrypt(json, password, this)
                        if (encrypted === suspended) {
                            return suspended
                        }
                    }
                    // Resume after encrypt: the data comes back from firstCapture and the result
                    // is the encrypted text, which must be a String for the cast below.
                    2 -> {
                        data = firstCapture as BackupData
                        CoroutineSupport.throwOnFailure(result)
                        encrypted = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val text = encrypted as String
                val parentFile = file.parentFile
                // mkdirs runs only when the file has a parent and its Boolean result is ignored,
                // so an existing directory is not an error; a directory that could not be made
                // surfaces when FileOutputStream opens the file.
                parentFile?.mkdirs()
                val charset: Charset = TextCharsets.DEFAULT
                // The file is opened only after collection and encryption succeed, so a failure in
                // those steps leaves any earlier file as it was, while a failure during the write
                // can leave it partly written.
                val stream = FileOutputStream(file)
                try {
                    StorageSupport.writeString(stream, text, charset)
                } catch (e: Throwable) {
                    // On a write failure the stream is closed through closeFinally with the
                    // original exception, which then propagates; the plain close below runs only
                    // on success, so the stream is closed once on either path.
                    try {
                        throw e
                    } finally {
                        CommonExtensions.closeFinally(stream, e)
                    }
                }
                stream.close()
                // The coroutine's result is the count computed from the collected data, not from
                // the written file.
                return BackupExporter.countItems(data, null)
            }
            3 -> {
                // compose-ui ComposeScrollCaptureCallback.onScrollCaptureImageRequest's block (the capture
                // window scrolled into view, drawn into the session's surface, the captured area handed to
                // the consumer): the library's own lambda, run with this as its completion (its inlined copy
                // stood here).
                if (state != 0) {
                    CoroutineSupport.throwOnFailure(result)
                    return result
                }
                CoroutineSupport.throwOnFailure(result)
                state = 1
                // The scroll-capture callback, session, rectangle and consumer fill all four
                // slots, so, as in case 1, the receiver is null.
                return newDeclared<Function2<Any?, Any?, Any?>>("androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback\$onScrollCaptureImageRequest\$1", firstCapture, secondCapture, thirdCapture, fourthCapture, null).invoke(null, this)
            }
            4 -> {
                when (state) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        // The request is enqueued on the executor's client with the captured
                        // headers, target and options, and the returned pending call is awaited.
                        val pending = (firstCapture as RequestExecutor).client().enqueue(
                            secondCapture as Map<*, *>?,
                            thirdCapture as RequestTarget?,
                            captured as RequestOptions?,
                        )
                        state = 1
                        // State 1 is set first so that if await suspends, the resume returns its
                        // value as this lambda's result; if await completes at once, its value is
                        // returned here directly.
                        return pending.await(this)
                    }
                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            5 -> {
                // Read before firstCapture is cleared below; the settings are the receiver that
                // createCase stored there.
                val settings = firstCapture as AiSettings?
                when (state) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val client = (secondCapture as AppRepository).aiClient
                        val prompt = thirdCapture as String?
                        val items = captured as List<*>?
                        firstCapture = null
                        state = 1
                        // The AI client's response is this lambda's result, whether returned at
                        // once or delivered through the resume in state 1.
                        return client.request(settings, prompt, items, this)
                    }
                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            6 -> {
                // kotlinx launchSharing's command handler (start collecting, stop, or reset the replay / re-emit the initial value): the library's own lambda, run with this as its completion
                // (its inlined copy stood here).
                if (state != 0) {
                    CoroutineSupport.throwOnFailure(result)
                    return result
                }
                CoroutineSupport.throwOnFailure(result)
                state = 1
                // The upstream flow, shared flow and initial value are the captures, and
                // firstCapture is the receiver, so invoke passes it explicitly.
                return newDeclared<Function2<Any?, Any?, Any?>>("kotlinx.coroutines.flow.FlowKt__ShareKt\$launchSharing\$1\$2", secondCapture, thirdCapture, captured, null).invoke(firstCapture, this)
            }
            7 -> {
                // kotlinx shareIn/stateIn's launchSharing block (eager, lazy or command-driven collection into the shared flow): the library's own lambda, run with this as its completion
                // (its inlined copy stood here).
                if (state != 0) {
                    CoroutineSupport.throwOnFailure(result)
                    return result
                }
                CoroutineSupport.throwOnFailure(result)
                state = 1
                return newDeclared<Function2<Any?, Any?, Any?>>("kotlinx.coroutines.flow.FlowKt__ShareKt\$launchSharing\$1", secondCapture, thirdCapture, captured, firstCapture, null).invoke(null, this)
            }
            8 -> {
                // animation-core InfiniteTransition.run's frame loop (play time from the frame clock, scaled
                // by the duration scale, waiting while the scale is 0): the library's own lambda, run on this
                // scope with this as its completion (its inlined copy stood here).
                if (state != 0) {
                    CoroutineSupport.throwOnFailure(result)
                    return result
                }
                CoroutineSupport.throwOnFailure(result)
                state = 1
                // Only two captures go to the constructor; the receiver stored by createCase is
                // passed to invoke.
                return newDeclared<Function2<Any?, Any?, Any?>>("androidx.compose.animation.core.InfiniteTransition\$run\$1\$1", thirdCapture, fourthCapture, null).invoke(firstCapture, this)
            }
            9 -> {
                // Auto-analysis trigger: the second holder is a Boolean flag, the third holds
                // AiSettings, and this read-only holder records whether the step already ran.
                val shown = captured as MutableStateHolder
                var outcome: Any? = unit
                when (state) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        // All three conditions must hold: flag true, autoAnalyze on, and not yet
                        // shown. For example true, true, false sets shown to true and then waits
                        // 1500 ms; a later run sees shown true and returns Unit at once. Any other
                        // combination also returns Unit without waiting.
                        if ((secondCapture as MutableStateHolder).value as Boolean &&
                            ((thirdCapture as MutableStateHolder).value as AiSettings).autoAnalyze &&
                            !(shown.value as Boolean)
                        ) {
                            // Set before the delay, so a second run that starts during the wait
                            // already sees true and skips.
                            shown.value = true
                            state = 1
                            // outcome becomes the marker only when delay suspends; if delay
                            // finishes at once, or on the resume in state 1, the result is Unit.
                            if (CoroutineBuilders.delay(1500L, this) === suspended) {
                                outcome = suspended
                            }
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            10 -> {
                // Exercise recognition: the repository call's value or failure is folded into
                // outcome, a CommonExercise or a Result.Failure, and both paths end by clearing
                // the recognizingExercise flag.
                val viewModel = secondCapture as HomeViewModel
                val outcome: Any? = when (state) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val description = thirdCapture as String?
                        try {
                            val repository = viewModel.repository
                            // Drops the receiver before suspending; the description and view model
                            // are still read from the other slots on resume.
                            firstCapture = null
                            state = 1
                            val exercise = repository.recognizeExercise(description, this)
                            if (exercise === suspended) {
                                return suspended
                            }
                            // Cast inside the try, so a value of the wrong type also becomes a
                            // failure and is handled like a repository error.
                            exercise as CommonExercise
                        } catch (e: Throwable) {
                            ResultFailure(e)
                        }
                    }
                    // Same fold on resume: an exception the repository raised while suspended
                    // arrives in result and is caught here.
                    1 -> try {
                        CoroutineSupport.throwOnFailure(result)
                        result as CommonExercise
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val onRecognized = captured as TwoArgFunction
                // Success hands the exercise's name and equipment to the callback held in the
                // read-only slot.
                if (outcome !is ResultFailure) {
                    val exercise = outcome as CommonExercise
                    onRecognized.invoke(exercise.name, exercise.equipment)
                }
                val error = Results.exceptionOrNull(outcome)
                if (error != null) {
                    val uiState = viewModel.uiState
                    // Compare-and-set loop: it rereads uiState and retries until no other writer
                    // changed it between the read and the write, so concurrent updates to other
                    // fields are kept. The message falls back to a fixed text when the exception
                    // has none.
                    do {
                        val current = uiState.value
                        var message = error.message
                        if (message == null) {
                            message = "Couldn't recognise that exercise"
                        }
                    } while (!uiState.compareAndSet(
                            current,
                            UiState.copyWith(
                                current as UiState, false, null, null, null, null, false, null, null, message,
                                null, null, null, 3839,
                            ),
                        )
                    )
                }
                // Reached after both success and failure, so the in-progress flag is cleared
                // either way.
                viewModel.recognizingExercise.updateState(null, false)
                return unit
            }
            11 -> {
                // AI settings save: the edited settings are merged onto the stored ones, saved
                // through the writer, and the settings dialog hidden; a failure in any of these
                // goes to uiState, and savingAiSettings is cleared at the end on both paths.
                val viewModel = thirdCapture as HomeViewModel
                val outcome: Any? = when (state) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val edited = captured as AiSettings
                        try {
                            val store = viewModel.settingsRepository
                            // Snapshot of the stored settings that copyWith starts from; fields
                            // not taken from the edit keep these values.
                            val stored = store.current.value as AiSettings
                            val provider = edited.provider
                            val providerOrder = edited.providerOrder
                            val model = edited.model
                            val apiKey = edited.apiKey
                            // Blank keys keep the stored value.
                            val mergedApiKey = if (TextSupport.isBlank(apiKey)) {
                                (store.current.value as AiSettings).apiKey
                            } else {
                                apiKey
                            }
                            val secondaryApiKey = edited.secondaryApiKey
                            // The blank rule applies to each of the four other keys: a key of only
                            // spaces keeps the stored one, while a key such as "k2" replaces it.
                            // Each fallback rereads store.current.value rather than the stored
                            // snapshot above.
                            val mergedSecondaryApiKey = if (TextSupport.isBlank(secondaryApiKey)) {
                                (store.current.value as AiSettings).secondaryApiKey
                            } else {
                                secondaryApiKey
                            }
                            // Non-key fields, such as URLs and model names, are copied from the
                            // edit as they are, so a blank base URL is saved blank.
                            val baseUrl = edited.baseUrl
                            val models = edited.models
                            val visionModel = edited.visionModel
                            val visionApiKey = edited.visionApiKey
                            val mergedVisionApiKey = if (TextSupport.isBlank(visionApiKey)) {
                                (store.current.value as AiSettings).visionApiKey
                            } else {
                                visionApiKey
                            }
                            val visionBaseUrl = edited.visionBaseUrl
                            val textModel = edited.textModel
                            val textApiKey = edited.textApiKey
                            val mergedTextApiKey = if (TextSupport.isBlank(textApiKey)) {
                                (store.current.value as AiSettings).textApiKey
                            } else {
                                textApiKey
                            }
                            val textBaseUrl = edited.textBaseUrl
                            val customEnabled = edited.customEnabled
                            val customModels = edited.customModels
                            val customModel = edited.customModel
                            val customHeaders = edited.customHeaders
                            val customBaseUrl = edited.customBaseUrl
                            val customApiKey = edited.customApiKey
                            // The merged settings start from the stored snapshot and take
                            // provider, models, URLs, custom settings and the generation options
                            // (temperature, token limit, top-p, system prompt, language, units,
                            // timeout, streaming) from the edit.
                            val merged = AiSettings.copyWith(
                                stored, provider, providerOrder, model, mergedApiKey, mergedSecondaryApiKey,
                                baseUrl, models, visionModel, mergedVisionApiKey, visionBaseUrl, textModel,
                                mergedTextApiKey, textBaseUrl, customEnabled, customModels, customModel,
                                customHeaders, customBaseUrl,
                                if (TextSupport.isBlank(customApiKey)) {
                                    (store.current.value as AiSettings).customApiKey
                                } else {
                                    customApiKey
                                },
                                edited.temperature, edited.maxTokens, edited.topP, edited.systemPrompt,
                                edited.language, edited.units, edited.timeoutSeconds, edited.streaming,
                                null, null, null, false, null, null, false, false, null, null, null, false, false,
                                null, 0L, false, false, 0, 0, 0, false, false, false, false, false, false, false,
                                false, false, false, null, null, -134217728, Int.MAX_VALUE,
                            )
                            val writer = viewModel.settingsWriter
                            firstCapture = null
                            // The view model is saved in secondCapture before suspending; the
                            // resume in state 1 reads it from there.
                            secondCapture = viewModel
                            state = 1
                            // If save completes without suspending, the dialog is hidden right
                            // here; otherwise the same happens in state 1 after the save resumes
                            // successfully.
                            if (writer.save(merged, this) === suspended) {
                                return suspended
                            }
                            viewModel.aiSettingsVisible.updateState(null, false)
                            unit
                        } catch (e: Throwable) {
                            ResultFailure(e)
                        }
                    }
                    1 -> {
                        val owner = secondCapture as HomeViewModel
                        try {
                            CoroutineSupport.throwOnFailure(result)
                            owner.aiSettingsVisible.updateState(null, false)
                            unit
                        } catch (e: Throwable) {
                            ResultFailure(e)
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only failures of the merge, the save or hiding the dialog reach this update; the
                // flag below is cleared on both paths.
                val error = Results.exceptionOrNull(outcome)
                if (error != null) {
                    val uiState = viewModel.uiState
                    do {
                        val current = uiState.value
                        var message = error.message
                        if (message == null) {
                            message = "Couldn't save AI settings"
                        }
                    } while (!uiState.compareAndSet(
                            current,
                            UiState.copyWith(
                                current as UiState, false, null, null, null, null, false, null, null, message,
                                null, null, null, 3839,
                            ),
                        )
                    )
                }
                viewModel.savingAiSettings.updateState(null, false)
                return unit
            }
            12 -> {
                val viewModel = thirdCapture as HomeViewModel
                val uiState = viewModel.uiState
                // Exercise inference from a text description: success passes the list to the
                // callback and reports the count, failure reports a titled error.
                val outcome: Any? = when (state) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val description = captured as String?
                        try {
                            val repository = viewModel.repository
                            firstCapture = null
                            state = 1
                            val exercises = repository.inferExercises(description, this)
                            if (exercises === suspended) {
                                return suspended
                            }
                            exercises as List<*>
                        } catch (e: Throwable) {
                            ResultFailure(e)
                        }
                    }
                    1 -> try {
                        CoroutineSupport.throwOnFailure(result)
                        result as List<*>
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val onInferred = secondCapture as OneArgFunction
                if (outcome !is ResultFailure) {
                    val exercises = outcome as List<*>
                    onInferred.invoke(exercises)
                    // Success message counts the returned list: three exercises give "Added 3
                    // exercise(s) from your description". The loop retries the compare-and-set
                    // until it wins.
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(
                                current,
                                UiState.copyWith(
                                    current as UiState, false, null, null, null, null, false, null, null,
                                    "Added " + exercises.size + " exercise(s) from your description",
                                    null, null, null, 3839,
                                ),
                            )
                        ) {
                            break
                        }
                    }
                }
                val error = Results.exceptionOrNull(outcome)
                if (error != null) {
                    // Failure writes the fixed title "Couldn't infer exercises" together with the
                    // exception's message, or a fallback text, in a different copyWith argument
                    // pattern from the success path.
                    do {
                        val current = uiState.value
                        var message = error.message
                        if (message == null) {
                            message = "AI request failed"
                        }
                    } while (!uiState.compareAndSet(
                            current,
                            UiState.copyWith(
                                current as UiState, false, null, null, null, null, false,
                                "Couldn't infer exercises", message, null, null, null, null, 3903,
                            ),
                        )
                    )
                }
                // Cleared after either outcome, like the other view-model cases.
                viewModel.inferringExercises.updateState(null, false)
                return unit
            }
            13 -> {
                val viewModel = thirdCapture as HomeViewModel
                val outcome: Any? = when (state) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val exercises = captured as List<*>?
                        try {
                            val repository = viewModel.repository
                            firstCapture = null
                            state = 1
                            // The suggested name may be null; a null result is still a success and
                            // reaches the callback as null.
                            val name = repository.suggestName(exercises, this)
                            if (name === suspended) {
                                return suspended
                            }
                            name as String?
                        } catch (e: Throwable) {
                            ResultFailure(e)
                        }
                    }
                    1 -> try {
                        CoroutineSupport.throwOnFailure(result)
                        result as String?
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val onNamed = secondCapture as OneArgFunction
                if (outcome !is ResultFailure) {
                    onNamed.invoke(outcome as String?)
                }
                val error = Results.exceptionOrNull(outcome)
                if (error != null) {
                    val uiState = viewModel.uiState
                    do {
                        val current = uiState.value
                        var message = error.message
                        if (message == null) {
                            message = "Couldn't suggest a name"
                        }
                    } while (!uiState.compareAndSet(
                            current,
                            UiState.copyWith(
                                current as UiState, false, null, null, null, null, false, null, null, message,
                                null, null, null, 3839,
                            ),
                        )
                    )
                }
                viewModel.suggestingName.updateState(null, false)
                return unit
            }
            14 -> {
                // Workout save: computes the current weight once, then logs a new workout or
                // updates an existing one. Success resets the edit dialog and posts a calories
                // message; failure puts the message on the edit dialog instead of uiState.
                val draft = captured as WorkoutDraft
                val viewModel = secondCapture as HomeViewModel
                val outcome: Any? = when (state) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        // Read before the try, so an exception from currentWeight is not folded
                        // into outcome but propagates out of the coroutine.
                        val weight = viewModel.currentWeight()
                        val target = thirdCapture as EditTarget
                        try {
                            val workoutId = target.workoutId
                            val repository = viewModel.repository
                            // A zero id logs a new workout, any other id updates that workout.
                            val response = if (workoutId == 0) {
                                val dayIndex = target.dayIndex
                                val summary = viewModel.describeWorkout(draft, weight)
                                firstCapture = null
                                state = 1
                                repository.logWorkout(dayIndex, draft, weight, summary, this)
                            } else {
                                val dayIndex: Int? = target.dayIndex
                                val summary = viewModel.describeWorkout(draft, weight)
                                firstCapture = null
                                // States 1 and 2 mark which call is pending, but the resume branch
                                // treats both the same.
                                state = 2
                                repository.updateWorkout(workoutId, dayIndex, draft, weight, summary, this)
                            }
                            if (response === suspended) {
                                return suspended
                            }
                            response as WorkoutCaloriesResponse
                        } catch (e: Throwable) {
                            ResultFailure(e)
                        }
                    }
                    1, 2 -> try {
                        CoroutineSupport.throwOnFailure(result)
                        result as WorkoutCaloriesResponse
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Success order: the dialog state is replaced with a fresh EditDialogState, the
                // pending edit is cleared, then the uiState message is written.
                if (outcome !is ResultFailure) {
                    val response = outcome as WorkoutCaloriesResponse
                    val editState = viewModel.editState
                    val cleared = EditDialogState(7)
                    editState.updateState(null, cleared)
                    viewModel.pendingEdit.setValue(null)
                    val uiState = viewModel.uiState
                    // Message example: a draft named Row with caloriesBurned 120 gives "Updated
                    // Row · -120 kcal", for new and updated workouts alike.
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(
                                current,
                                UiState.copyWith(
                                    current as UiState, false, null, null, null, null, false, null, null,
                                    "Updated " + draft.name + " \u00b7 -" + response.caloriesBurned + " kcal",
                                    null, null, null, 3839,
                                ),
                            )
                        ) {
                            break
                        }
                    }
                }
                val error = Results.exceptionOrNull(outcome)
                if (error != null) {
                    val editState = viewModel.editState
                    // On failure uiState is untouched; the message goes into the edit dialog state
                    // through the same compare-and-set retry.
                    do {
                        val current = editState.value
                        var message = error.message
                        if (message == null) {
                            message = "Couldn't update this workout"
                        }
                    } while (!editState.compareAndSet(
                            current,
                            EditDialogState.withError(current as EditDialogState, message),
                        )
                    )
                }
                // Unlike the other view-model cases, no in-progress flag is cleared here.
                return unit
            }
            15 -> {
                val callback = captured as TwoArgFunction
                val viewModel = secondCapture as HomeViewModel
                val outcome: Any? = when (state) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val settings = thirdCapture as AiSettings?
                        try {
                            firstCapture = null
                            state = 1
                            if (viewModel.validateKey(settings, this) === suspended) {
                                return suspended
                            }
                            unit
                        } catch (e: Throwable) {
                            ResultFailure(e)
                        }
                    }
                    1 -> try {
                        CoroutineSupport.throwOnFailure(result)
                        unit
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The validating flag is cleared before the callback runs, so the callback already
                // sees it false.
                viewModel.validatingKey.updateState(null, false)
                if (outcome !is ResultFailure) {
                    // Callback contract: (true, null) on success, (false, message) on failure,
                    // with a fixed text when the exception has no message.
                    callback.invoke(true, null)
                }
                val error = Results.exceptionOrNull(outcome)
                if (error != null) {
                    val message = error.message
                    callback.invoke(false, message ?: "Couldn't validate that API key")
                }
                return unit
            }
            16 -> {
                when (state) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        // Cancellation is checked on the receiver scope before locking, so a
                        // cancelled caller throws instead of waiting for the mutex.
                        PlatformSupport.ensureActive((firstCapture as TaskScope).coroutineContext)
                        val mutex = (thirdCapture as LockedRunner).mutex as SuspendLock
                        val block = captured as TwoArgFunction?
                        firstCapture = mutex
                        secondCapture = block as SuspendLambdaBase?
                        state = 1
                        if (SyncPrimitives.acquire(mutex, this) === suspended) {
                            return suspended
                        }
                        // When the lock was taken without suspending, the body re-enters itself
                        // with state 1, the same path a later resume takes.
                        return invokeSuspend(Result.success(unit))
                    }
                    1 -> {
                        val block = (secondCapture as SuspendLambdaBase?) as TwoArgFunction?
                        val lock = firstCapture as Lock
                        CoroutineSupport.throwOnFailure(result)
                        // The lock is released whether the block finishes or throws here;
                        // secondCapture is cleared so the block is held only by the local while it
                        // runs, and a resumed failure in state 2 unlocks too.
                        try {
                            firstCapture = lock
                            secondCapture = null
                            state = 2
                            if (CoroutineBuilders.coroutineScope(block, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                        // Reached when coroutineScope finished without suspending; otherwise state
                        // 2 unlocks after the resume.
                        lock.unlock(null)
                        return unit
                    }
                    2 -> {
                        val lock = firstCapture as Lock
                        try {
                            CoroutineSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                        lock.unlock(null)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            17 -> {
                // foundation PlatformSelectionBehaviorsImpl.requireTextClassificationSession's block (the classifier reused or loaded under the lock within 300 ms, then the block run with it): the library's own lambda, run with this as its completion
                // (its inlined copy stood here).
                if (state != 0) {
                    CoroutineSupport.throwOnFailure(result)
                    return result
                }
                CoroutineSupport.throwOnFailure(result)
                state = 1
                return newDeclared<Function2<Any?, Any?, Any?>>("androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl\$requireTextClassificationSession\$2", thirdCapture, fourthCapture, null).invoke(null, this)
            }
            // Cases 18 to 25 run in their own methods; each receives the raw result value and
            // follows the same state rules.
            18 -> return runPipeline(result)
            19 -> return runStateFlow(result)
            20 -> return runTransaction(result)
            21 -> return runAtomicJob(result)
            22 -> return runCombine(result)
            23 -> return runSyncLoop(result)
            24 -> return runDatabaseFlow(result)
            25 -> return runBackupFlow(result)
            else -> return runGeneric(result)
        }
    }

    /**
     * Same delegating pattern as the cases above, for case 18: createCase fills only thirdCapture
     * (a Mutex) and fourthCapture (the block), and the lambda is invoked with a null receiver.
     */
    private fun runPipeline(result: Any?): Any? {
        // lifecycle repeatOnLifecycle's launched block (the block run in a coroutineScope under the mutex): the library's own lambda, run with this as its completion
        // (its inlined copy stood here).
        if (state != 0) {
            CoroutineSupport.throwOnFailure(result)
            return result
        }
        CoroutineSupport.throwOnFailure(result)
        state = 1
        return newDeclared<Function2<Any?, Any?, Any?>>("androidx.lifecycle.RepeatOnLifecycleKt\$repeatOnLifecycle\$3\$1\$1\$1\$1", thirdCapture, fourthCapture, null).invoke(null, this)
    }

    /**
     * Case 19: switches to the dispatcher's immediate variant and runs MainBlock there with the
     * receiver scope and the three captures, returning Unit once it finishes.
     */
    private fun runStateFlow(result: Any?): Any? {
        when (state) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                val scope = firstCapture as TaskScope?
                val dispatcher = MainDispatcherHolder.main.immediate
                val block = MainBlock(
                    secondCapture as MainTarget?,
                    thirdCapture as MainPayload?,
                    scope,
                    fourthCapture as SuspendBlock?,
                    null,
                    3,
                )
                // The block's own result is discarded; the resume in state 1 only rethrows a
                // failure before returning Unit.
                state = 1
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                if (ContextSwitch.runWithContext(dispatcher, block, this) === suspended) {
                    return suspended
                }
            }
            1 -> CoroutineSupport.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Case 20: the receiver from createCase is passed to invoke, and the Room database, the
     * waiting continuation and the block are the captures.
     */
    private fun runTransaction(result: Any?): Any? {
        // Room startTransactionCoroutine's block (the block run in the transaction's thread-bound context, the caller's continuation resumed with its result): the library's own lambda, run with this as its completion
        // (its inlined copy stood here).
        if (state != 0) {
            CoroutineSupport.throwOnFailure(result)
            return result
        }
        CoroutineSupport.throwOnFailure(result)
        state = 1
        return newDeclared<Function2<Any?, Any?, Any?>>("androidx.room.RoomDatabaseKt__RoomDatabase_androidKt\$startTransactionCoroutine\$2\$1\$1", secondCapture, thirdCapture, fourthCapture, null).invoke(firstCapture, this)
    }

    /**
     * Case 21: the receiver is passed to invoke, with a function, an AtomicReference and the
     * session block as captures.
     */
    private fun runAtomicJob(result: Any?): Any? {
        // compose-ui SessionMutex.withSessionCancellingPrevious's block (the new session replaces and cancels the previous one, the session block runs, the holder is cleared after): the library's own lambda, run with this as its completion
        // (its inlined copy stood here).
        if (state != 0) {
            CoroutineSupport.throwOnFailure(result)
            return result
        }
        CoroutineSupport.throwOnFailure(result)
        state = 1
        return newDeclared<Function2<Any?, Any?, Any?>>("androidx.compose.ui.SessionMutex\$withSessionCancellingPrevious\$2", secondCapture, thirdCapture, fourthCapture, null).invoke(firstCapture, this)
    }

    /**
     * Case 22: builds a GestureBlock from the four captures and runs it through
     * CoroutineSupport.runScope with this as the continuation; states 0 and 1 both enter here.
     * invoke drops this method's value and reports suspended for this case.
     */
    private fun runCombine(result: Any?): Any? {
        if (state != 0 && state != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        CoroutineSupport.throwOnFailure(result)
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        do {
            val owner = firstCapture as GestureOwner?
            val firstState = secondCapture as MutableStateHolder?
            val secondState = thirdCapture as MutableStateHolder?
            val config = fourthCapture as GestureConfig?
            val block = GestureBlock(owner, firstState, secondState, config)
            state = 1
            val outcome = CoroutineSupport.runScope(block, this)
        } while (outcome !== suspended)
        return suspended
    }

    /**
     * Case 23: while the receiver scope stays active, receives one event from the session's
     * channel and hands it to the session. State 1 resumes after receive with the event, state 2
     * after handle; both continue into the loop. activeJob is set to null on every exit, normal or
     * by exception.
     */
    private fun runSyncLoop(result: Any?): Any? {
        val session = fourthCapture as InputSession
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val scope: TaskScope
        when (state) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                scope = firstCapture as TaskScope
            }
            1 -> {
                // On resume the target and session come from the slots saved before receive, so an
                // event is handled with the target read before waiting, even if session.target
                // changed meanwhile.
                val target = thirdCapture as EventTarget?
                val owner = secondCapture as InputSession
                scope = firstCapture as TaskScope
                try {
                    CoroutineSupport.throwOnFailure(result)
                    val event = result as InputEvent?
                    firstCapture = scope
                    // Slots two and three are cleared before handle may suspend, leaving only the
                    // scope held; the loop refills them before the next receive.
                    secondCapture = null
                    thirdCapture = null
                    state = 2
                    if (owner.handle(target, event, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    session.activeJob = null
                    throw e
                }
            }
            2 -> {
                scope = firstCapture as TaskScope
                try {
                    CoroutineSupport.throwOnFailure(result)
                } catch (e: Throwable) {
                    session.activeJob = null
                    throw e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // The loop ends when the scope is found inactive at the top of an iteration; activeJob
            // is then cleared and Unit returned.
            while (PlatformSupport.isActive(scope.coroutineContext)) {
                val target = session.target
                val events = session.events
                firstCapture = scope
                secondCapture = session
                thirdCapture = target
                state = 1
                val received = events.receive(this)
                if (received === suspended) {
                    return suspended
                }
                val event = received as InputEvent?
                firstCapture = scope
                secondCapture = null
                thirdCapture = null
                state = 2
                if (session.handle(target, event, this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            session.activeJob = null
            throw e
        }
        session.activeJob = null
        return Unit
    }

    /**
     * Case 24: registers the table ids with the tracker, syncs the tracker inside the database
     * context when registration returned true, then collects invalidations into the sink through a
     * TableChangeCollector. States: 1 after obtaining the context, 2 after the sync, 3 while
     * collecting. An exception during or after collection removes the ids again.
     */
    private fun runDatabaseFlow(result: Any?): Any? {
        val tableIds = thirdCapture as IntArray?
        val observer = secondCapture as TableObserver
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val sink: FlowSink?
        var context: Any? = null
        val syncNeeded: Boolean
        when (state) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                sink = firstCapture as FlowSink?
                if ((observer.tracker as ObservedTables).add(tableIds)) {
                    val database = observer.database as AppDatabase_Impl?
                    firstCapture = sink
                    state = 1
                    context = StorageSupport.databaseContext(database, false, this)
                    if (context === suspended) {
                        return suspended
                    }
                    syncNeeded = true
                } else {
                    syncNeeded = false
                }
            }
            1 -> {
                sink = firstCapture as FlowSink?
                CoroutineSupport.throwOnFailure(result)
                context = result
                syncNeeded = true
            }
            2 -> {
                sink = firstCapture as FlowSink?
                CoroutineSupport.throwOnFailure(result)
                syncNeeded = false
            }
            3 -> {
                try {
                    CoroutineSupport.throwOnFailure(result)
                    // A resume of the collection never ends normally here: a success becomes
                    // FlowCompletedError, and either that or the resumed failure unregisters the
                    // tables before propagating.
                    throw FlowCompletedError(0)
                } catch (e: Throwable) {
                    (observer.tracker as ObservedTables).remove(tableIds)
                    throw e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (syncNeeded) {
            val block = TrackerSyncBlock(observer, null, 27)
            firstCapture = sink
            state = 2
            if (ContextSwitch.runWithContext(context as TaskContext, block, this) === suspended) {
                return suspended
            }
        }
        try {
            // The collector gets a fresh ValueRef, the sink, the table names from the read-only
            // slot and the ids; firstCapture is cleared so the sink is held only by the collector.
            val changed = ValueRef()
            val invalidations = observer.invalidations as InvalidationFlow
            val collector = TableChangeCollector(changed, sink, fourthCapture as Array<String>?, tableIds)
            firstCapture = null
            state = 3
            invalidations.collect(collector, this)
            return suspended
        } catch (e: Throwable) {
            (observer.tracker as ObservedTables).remove(tableIds)
            throw e
        }
    }

    /**
     * Case 25: submits the request through the dispatcher, then awaits the pending result; the
     * awaited value is dropped and Unit returned. State 1 resumes after submit with the pending
     * result, state 2 after await.
     */
    private fun runBackupFlow(result: Any?): Any? {
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val submitted: Any?
        when (state) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                val dispatcher = firstCapture as RequestDispatcher
                val target = secondCapture as RequestTarget?
                val headers = thirdCapture as Map<*, *>?
                val options = fourthCapture as RequestOptions?
                state = 1
                submitted = dispatcher.submit(target, headers, options, this)
                if (submitted === suspended) {
                    return suspended
                }
            }
            1 -> {
                CoroutineSupport.throwOnFailure(result)
                submitted = result
            }
            2 -> {
                CoroutineSupport.throwOnFailure(result)
                return Unit
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Both the immediate and the resumed submit results meet here and must be a PendingResult.
        val pending = submitted as PendingResult
        state = 2
        if (pending.await(this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Cases outside 0 to 25: stamps the handle held in a ValueRef with a snapshot of the
     * scheduler's source, then runs InnerBlock in the scheduler's work context. The listener is
     * removed from the registry on completion and on any failure, in state 0 and in the resume in
     * state 1.
     */
    private fun runGeneric(result: Any?): Any? {
        val listener = fourthCapture as WorkListener?
        val registry = thirdCapture as ListenerRegistry
        val scheduler = secondCapture as WorkScheduler
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                // A null element skips the snapshot, but the work still runs.
                val handle = (firstCapture as ValueRef).element as WorkHandle?
                if (handle != null) {
                    handle.snapshot = CoroutineBuilders.snapshotOf(scheduler.source)
                }
                try {
                    state = 1
                    val work = WorkBlock(scheduler, null)
                    // context here is this coroutine's own context, captured and handed to
                    // InnerBlock along with the scheduler and WorkBlock.
                    val capturedContext = ContextTools.capture(context)
                    val outcome = ContextSwitch.runWithContext(
                        scheduler.workContext,
                        InnerBlock(scheduler, work, capturedContext, null, 10),
                        this,
                    )
                    if (outcome === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    registry.listeners().remove(listener)
                    throw e
                }
            }
            1 -> {
                try {
                    CoroutineSupport.throwOnFailure(result)
                } catch (e: Throwable) {
                    registry.listeners().remove(listener)
                    throw e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        registry.listeners().remove(listener)
        return Unit
    }

    /**
     * Coroutine factory required by the base class: casts the continuation and builds a fresh copy
     * through createCase, so each invoke runs with its own state and slots while this instance
     * keeps its captures.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = createCase(value, completion as TaskContinuation) as Continuation<Unit>

    /**
     * Rebuilds a task for caseIndex from this instance's slots, passing each capture to the
     * constructor whose slot layout the body expects. Cases whose lambda takes a receiver store
     * value in the copy's firstCapture; the others ignore value.
     */
    private fun createCase(value: Any?, completion: TaskContinuation?): TaskContinuation {
        val captured = fourthCapture
        when (caseIndex) {
            0 -> {
                val task = SuspendTask(
                    secondCapture as OneArgFunction?,
                    thirdCapture as AndroidLegacyPlatformTextInputServiceAdapter?,
                    captured as LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode?,
                    completion,
                    0,
                )
                task.firstCapture = value
                return task
            }
            // Case 1 copies firstCapture from this instance as a capture, since its lambda has no
            // receiver.
            1 -> return SuspendTask(
                firstCapture,
                secondCapture as Animatable<*, *>?,
                thirdCapture as State<*>?,
                captured as State<*>?,
                completion,
                1,
            )
            2 -> return SuspendTask(secondCapture as BackupExporter?, thirdCapture as CharArray?, captured as File?, completion, 2)
            3 -> return SuspendTask(
                firstCapture as ComposeScrollCaptureCallback?,
                secondCapture as ScrollCaptureSession?,
                thirdCapture as Rect?,
                captured as Consumer<*>?,
                completion,
                3,
            )
            4 -> return SuspendTask(
                firstCapture as RequestExecutor?,
                completion,
                secondCapture as Map<*, *>?,
                thirdCapture as RequestTarget?,
                captured as RequestOptions?,
            )
            5 -> {
                val task = SuspendTask(
                    secondCapture as AppRepository?,
                    thirdCapture as String?,
                    captured as List<*>?,
                    completion,
                    5,
                )
                task.firstCapture = value
                return task
            }
            6 -> {
                val task = SuspendTask(secondCapture as Flow<*>?, thirdCapture as MutableSharedFlow<*>?, captured, completion, 6)
                task.firstCapture = value
                return task
            }
            7 -> return SuspendTask(
                secondCapture as SharingStarted?,
                thirdCapture as Flow<*>?,
                captured as MutableSharedFlow<*>?,
                firstCapture,
                completion,
            )
            8 -> {
                val task = SuspendTask(thirdCapture as MutableState<*>?, captured as InfiniteTransition?, completion, 8)
                task.firstCapture = value
                return task
            }
            9 -> return SuspendTask(
                firstCapture as HomeViewModel?,
                secondCapture as MutableStateHolder?,
                thirdCapture as MutableStateHolder?,
                captured as MutableStateHolder?,
                completion,
                9,
            )
            10 -> {
                val task = SuspendTask(
                    secondCapture as HomeViewModel?,
                    thirdCapture as String?,
                    captured as TwoArgFunction?,
                    completion,
                    10,
                )
                task.firstCapture = value
                return task
            }
            11 -> {
                val task = SuspendTask(thirdCapture as HomeViewModel?, captured as AiSettings?, completion, 11)
                task.firstCapture = value
                return task
            }
            12 -> {
                val task = SuspendTask(
                    thirdCapture as HomeViewModel?,
                    captured as String?,
                    secondCapture as OneArgFunction?,
                    completion,
                    12,
                )
                task.firstCapture = value
                return task
            }
            13 -> {
                val task = SuspendTask(
                    thirdCapture as HomeViewModel?,
                    captured as List<*>?,
                    secondCapture as OneArgFunction?,
                    completion,
                    13,
                )
                task.firstCapture = value
                return task
            }
            14 -> {
                val task = SuspendTask(
                    secondCapture as HomeViewModel?,
                    thirdCapture as EditTarget?,
                    captured as WorkoutDraft?,
                    completion,
                    14,
                )
                task.firstCapture = value
                return task
            }
            15 -> {
                val task = SuspendTask(
                    secondCapture as HomeViewModel?,
                    thirdCapture as AiSettings?,
                    captured as TwoArgFunction?,
                    completion,
                    15,
                )
                task.firstCapture = value
                return task
            }
            16 -> {
                val task = SuspendTask(thirdCapture as LockedRunner?, captured as TwoArgFunction?, completion, 16)
                task.firstCapture = value
                return task
            }
            17 -> return SuspendTask(thirdCapture as PlatformSelectionBehaviorsImpl?, captured as TwoArgFunction?, completion, 17)
            18 -> return SuspendTask(thirdCapture as Mutex?, captured as TwoArgFunction?, completion, 18)
            19 -> {
                val task = SuspendTask(
                    secondCapture as MainTarget?,
                    thirdCapture as MainPayload?,
                    captured as SuspendBlock?,
                    completion,
                    19,
                )
                task.firstCapture = value
                return task
            }
            20 -> {
                val task = SuspendTask(
                    secondCapture as RoomDatabase?,
                    thirdCapture as CancellableContinuation<*>?,
                    captured as TwoArgFunction?,
                    completion,
                    20,
                )
                task.firstCapture = value
                return task
            }
            21 -> {
                val task = SuspendTask(
                    secondCapture as OneArgFunction?,
                    thirdCapture as AtomicReference<*>?,
                    captured as TwoArgFunction?,
                    completion,
                    21,
                )
                task.firstCapture = value
                return task
            }
            22 -> return SuspendTask(
                firstCapture as GestureOwner?,
                secondCapture as MutableStateHolder?,
                thirdCapture as MutableStateHolder?,
                captured as GestureConfig?,
                completion,
                22,
            )
            23 -> {
                val task = SuspendTask(captured as InputSession?, completion)
                task.firstCapture = value
                return task
            }
            24 -> {
                val task = SuspendTask(
                    secondCapture as TableObserver?,
                    thirdCapture as IntArray?,
                    captured as Array<String>?,
                    completion,
                    24,
                )
                task.firstCapture = value
                return task
            }
            // Case 25 copies all four slots in order; the else branch after it does the same for
            // every other index and sets the copy's caseIndex to 26, which invokeSuspend routes to
            // runGeneric.
            25 -> return SuspendTask(
                firstCapture as RequestDispatcher?,
                secondCapture as RequestTarget?,
                thirdCapture as Map<*, *>?,
                captured as RequestOptions?,
                completion,
                25,
            )
            else -> return SuspendTask(
                firstCapture as ValueRef?,
                secondCapture as WorkScheduler?,
                thirdCapture as ListenerRegistry?,
                captured as WorkListener?,
                completion,
                26,
            )
        }
    }

    /**
     * Entry point for a two-argument call, where p2 is the continuation: creates a fresh copy with
     * p1 as receiver and runs its first step with a Unit success.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val unit = Unit
        return when (caseIndex) {
            // For cases 0, 8, 22 and 24 the first step's return value is dropped and
            // COROUTINE_SUSPENDED returned instead; every other case passes the first step's value
            // or marker back to the caller.
            0, 8, 22, 24 -> {
                (create(p1, p2 as TaskContinuation) as SuspendTask).invokeSuspend(Result.success(unit))
                suspended
            }
            else -> (create(p1, p2 as TaskContinuation) as SuspendTask).invokeSuspend(Result.success(unit))
        }
    }
}

/** The continuation and function types the cases are handed (kotlin's). */
private typealias TaskContinuation = Continuation<Any?>
/**
 * OneArgFunction is the callback shape in cases 12 and 13; TwoArgFunction is the shape of this
 * class and of the callbacks in cases 10 and 15.
 */
private typealias OneArgFunction = (Any?) -> Any?
private typealias TwoArgFunction = (Any?, Any?) -> Any?

/** kotlin.Result's exceptionOrNull on a result value as a state machine holds it. */
private object Results {
    // A Result.Failure wrapper yields its exception; any other value, including null or Unit,
    // yields null. Example: ResultFailure(e) gives e, a CommonExercise gives null.
    fun exceptionOrNull(outcome: Any?): Throwable? = (outcome as? ResultFailure)?.exception
}
