@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")
/*
 * Runs one of eighteen coroutine bodies chosen by caseIndex. They cover meal analysis, saving AI
 * settings, product lookup, planning calorie targets, paged fetching, camera centre metering, a
 * mutex-guarded block, a pruning work queue, a recomposer run, a loop over snapshot changes and
 * several smaller launch steps. Each constructor fills only the captured fields its case reads.
 * create copies those fields into a fresh instance and stores the invoke argument, and invoke then
 * calls invokeSuspend(Unit). Every body is a state machine keyed by label: before a call that may
 * suspend, it saves its locals into owner, source, target and mode, then reads them back on
 * resume.
 */

package unnamed

import androidx.compose.runtime.MutableState
import android.graphics.Bitmap
import android.util.Log
import android.view.View

import androidx.camera.view.PreviewView

import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.model.TargetPlanOptions
import com.telritec.fitbuddy.data.model.TargetPlanResponse
import com.telritec.fitbuddy.data.model.snapshot

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import coil.EventListener as et1
import coil.RealImageLoader as w25
import coil.intercept.Interceptor
import coil.intercept.RealInterceptorChain as z25
import coil.request.ImageRequest as qu2
import coil.size.Size as ou5
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda shared by several call sites. [caseIndex] selects the body; the mutable
 * fields hold the captured values and the locals that survive a suspension point.
 */
class BackgroundTaskCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine, starting at 0 on first entry. Each body sets it just
     * before a call that may return COROUTINE_SUSPENDED, so the next invokeSuspend jumps past that
     * call. A value a body does not expect reaches g.t with the resume-before-invoke message, and
     * the body returns null.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed for the life of the instance. It picks the body in invokeSuspend and the casts in
     * create and invoke, so it must agree with the constructor that filled the fields. create maps
     * every index above 16 to 17.
     */
    @JvmField val caseIndex: Int
    /**
     * After create, this usually holds the invoke argument, a scope or collector. Bodies also
     * reuse it as a spill slot and cast it to a different type at each label, so a new use must
     * not clash with what an existing label reads back.
     */
    @JvmField var owner: Any? = null
    /**
     * source, target and mode start as captured values and are later overwritten with spilled
     * locals. Case 9, for example, moves the repository, description and images into owner, source
     * and target before it suspends at label 1.
     */
    @JvmField var source: Any? = null
    @JvmField var target: Any? = null
    @JvmField var mode: Any? = null
    /**
     * Never reassigned after construction, and create always passes it on unchanged, so every case
     * can read it at any label.
     */
    @JvmField val state: Any?

    constructor(
        owner: Any?,
        source: Any?,
        target: Any?,
        mode: Any?,
        state: Any?,
        completion: Continuation<*>?,
        caseIndex: Int,
    ) : super(2, completion as Continuation<Any?>?) {
        // The five constructors differ only in which captured fields they set; the rest stay null
        // until a body writes them. This one serves cases 2, 3 and 12, which copy all five fields
        // and ignore the invoke argument.
        this.caseIndex = caseIndex
        this.owner = owner
        this.source = source
        this.target = target
        this.mode = mode
        this.state = state
    }

    /**
     * Serves cases 5, 6, 9 and 10, which capture only mode and state.
     */
    constructor(mode: Any?, state: Any?, completion: Continuation<*>?, caseIndex: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.mode = mode
        this.state = state
    }

    /**
     * Serves cases 1, 13 and 17, which capture target, mode and state and receive owner from
     * create.
     */
    constructor(target: Any?, mode: Any?, state: Any?, completion: Continuation<*>?, caseIndex: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.target = target
        this.mode = mode
        this.state = state
    }

    /**
     * Serves cases 0, 4, 7, 15 and 16.
     */
    constructor(
        source: Any?,
        target: Any?,
        mode: Any?,
        state: Any?,
        completion: Continuation<*>?,
        caseIndex: Int,
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.source = source
        this.target = target
        this.mode = mode
        this.state = state
    }

    /**
     * Serves cases 8, 11 and 14, which capture only state and get everything else from the invoke
     * argument or from spills.
     */
    constructor(state: Any?, completion: Continuation<*>?, caseIndex: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.state = state
    }

    /**
     * Case 9 body. It loads the meal context, passes the description (state) and the view model's
     * meal images to AppRepository.analyzeMeal, then turns the MealAnalysisResult subtype into a
     * new MainUiState. Label 0 is first entry, label 1 resumes after loadMealContext and label 2
     * resumes after analyzeMeal; mode holds the view model throughout.
     */
    private fun resumeMealAnalysis(result: Any?): Any? {
        val viewModel = mode as HomeViewModel
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val analysis: Any?
        if (label == 2) {
            CoroutineSupport.throwOnFailure(result)
            analysis = result
        } else {
            val repository: AppRepository
            val description: String
            val images: List<*>
            val mealContext: Any?
            if (label == 1) {
                images = target as List<*>
                description = source as String
                repository = owner as AppRepository
                CoroutineSupport.throwOnFailure(result)
                mealContext = result
            } else if (label == 0) {
                CoroutineSupport.throwOnFailure(result)
                repository = viewModel.repository
                description = state as String
                images = viewModel.mealImages
                // Spill before suspending, because locals do not survive a return of
                // COROUTINE_SUSPENDED.
                owner = repository
                source = description
                target = images
                label = 1
                mealContext = viewModel.loadMealContext(this)
                if (mealContext === suspended) {
                    return suspended
                }
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // context has the same value whether loadMealContext returned directly or resumed at
            // label 1.
            val context = mealContext as String
            val timestamp = viewModel.selectedTimestamp()
            val callback = MainViewModelCallback(viewModel, 5)
            // Clearing the slots before label 2 releases the repository, description and images,
            // which label 2's branch never reads back.
            owner = null
            source = null
            target = null
            label = 2
            // analyzeMeal gets this coroutine as its continuation, so a suspended analysis comes
            // back through label 2 above.
            analysis = AppRepository.analyzeMeal(repository, description, images, context, timestamp, callback, this, 8)
            if (analysis === suspended) {
                return suspended
            }
        }
        // outcome is shared by all branches below. dayKey is read once, so every retry of a
        // compareAndSet loop writes the same day.
        val outcome = analysis as MealAnalysisResult
        val uiState = viewModel.uiState
        val dayKey = viewModel.currentDayKey()
        // Every branch updates uiState the same way: read the current value, build a copy, and
        // write it with compareAndSet, retrying if another writer changed the state in between.
        // The final integer given to copyWith differs by branch and is passed as is.
        when (outcome) {
            is MealEstimated -> {
                viewModel.stopAnalyzing()
                viewModel.clearMealInput()
                while (true) {
                    val current = uiState.value
                    if (uiState.compareAndSet(
                            current,
                            MainUiState.copyWith(current as MainUiState, false, null, null, outcome.estimate, null, false,
                                null, null, outcome.message, null, null, null, dayKey, 736),
                        )
                    ) {
                        break
                    }
                }
            }
            is MealDraftReady -> {
                // A draft is stored through its snapshot() extension in the fifth slot, next to
                // the message.
                viewModel.stopAnalyzing()
                viewModel.clearMealInput()
                while (true) {
                    val current = uiState.value
                    if (uiState.compareAndSet(
                            current,
                            MainUiState.copyWith(current as MainUiState, false, null, null, null, outcome.draft.snapshot(),
                                false, null, null, outcome.message, null, null, null, dayKey, 736),
                        )
                    ) {
                        break
                    }
                }
            }
            is MealLogged -> {
                // A logged meal clears both the estimate and the draft slots and shows only a
                // message.
                viewModel.stopAnalyzing()
                viewModel.clearMealInput()
                while (true) {
                    val current = uiState.value
                    // When the outcome has no message, one is formatted from the meal name and
                    // calories; this happens inside the loop, so it is rebuilt on each retry.
                    var message = outcome.message
                    if (message == null) {
                        message = viewModel.getString(R.string.vm_logged_kcal_4, outcome.mealName, outcome.calories)
                    }
                    if (uiState.compareAndSet(
                            current,
                            MainUiState.copyWith(current as MainUiState, false, null, null, null, null, false, null, null,
                                message, null, null, null, dayKey, 3832),
                        )
                    ) {
                        break
                    }
                }
            }
            is MealNeedsDetails -> {
                // Unlike the other outcomes, this one calls neither stopAnalyzing nor
                // clearMealInput, so the entered meal stays. The follow-up question goes in the
                // third slot.
                while (true) {
                    val current = uiState.value
                    if (uiState.compareAndSet(
                            current,
                            MainUiState.copyWith(current as MainUiState, false, null, outcome.question, null, null, false,
                                null, null, outcome.message, null, null, null, dayKey, 3832),
                        )
                    ) {
                        break
                    }
                }
            }
            is MealNotIdentified -> {
                // Stops analyzing but keeps the meal input. A fixed title from resources is shown
                // with the outcome's reason and message.
                viewModel.stopAnalyzing()
                while (true) {
                    val current = uiState.value
                    val title = viewModel.getString(R.string.vm_item_not_identified)
                    if (uiState.compareAndSet(
                            current,
                            MainUiState.copyWith(current as MainUiState, false, null, null, null, null, false, title,
                                outcome.reason, outcome.message, null, null, null, dayKey, 3644),
                        )
                    ) {
                        break
                    }
                }
            }
            is MealAnalysisFailed -> {
                // A failed analysis shows a connection title and the reason, and leaves the
                // message slot null.
                viewModel.stopAnalyzing()
                while (true) {
                    val current = uiState.value
                    if (uiState.compareAndSet(
                            current,
                            MainUiState.copyWith(current as MainUiState, false, null, null, null, null, false,
                                viewModel.getString(R.string.vm_couldn_t_reach_ai), outcome.reason, null, null, null, null,
                                dayKey, 3900),
                        )
                    ) {
                        break
                    }
                }
            }
            else -> {
                // For any other subtype, g.c() is called and the body returns null instead of
                // Unit.
                g.c()
                return null
            }
        }
        return Unit
    }

    /**
     * Case 11 body. While ds6.B accepts the scope, it waits on a select between a new item from
     * queue.e0 and the end of the current job. Whenever no job is held and pending has items, it
     * removes the first item and starts it with t74.e. A CancellationException ends the loop with
     * a debug log. Any other throwable is logged, stored as failure, passed to queue.k and
     * rethrown.
     */
    private fun resumePruningQueue(result: Any?): Any? {
        val queue = state as ho
        val pending = queue.f0 as `as`
        val scope = owner as CoroutineScope
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var failure: Throwable? = null
        // The do-while(false) with a label is a single-exit block: every break reaches queue.k at
        // the end, so the queue is always told how processing ended.
        processing@ do {
            // Three v45 boxes hold the current item, its completion object and its job. The select
            // clauses ty0 and cn2 receive the same boxes, so writes to their X fields are seen by
            // both the clauses and this loop.
            val current: v45
            val completionRef: v45
            val jobRef: v45
            // Label 1 resumes after yj5.d. The boxes come back from source, target and mode, and
            // the result of the select is then checked for errors.
            if (label != 0) {
                if (label != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                jobRef = mode as v45
                completionRef = target as v45
                current = source as v45
                // A failed resume is sorted exactly as in the loop below: cancellation only logs,
                // and anything else becomes failure.
                try {
                    CoroutineSupport.throwOnFailure(result)
                } catch (e: CancellationException) {
                    Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                    break@processing
                } catch (e: Throwable) {
                    Log.e("CXCP", "Encountered exception during processing", e)
                    failure = e
                    break@processing
                }
                // A new item starts only when jobRef.X is null, so at most one job is held at a
                // time. A job that has already been cancelled ends processing instead of being
                // stored.
                if (!pending.isEmpty() && jobRef.X == null) {
                    val next = pending.removeFirst()
                    val completion = wq0()
                    val job = CoroutineLauncher.async(scope, null, q32(queue, next, completion, null), 3)
                    if (job.isCancelled) {
                        Log.i("CXCP", "Unable to process " + current.X + " due to Job cancellation")
                        break@processing
                    }
                    current.X = next
                    completionRef.X = completion
                    jobRef.X = job
                }
            } else {
                // First entry creates empty boxes, so the first select has no job clause.
                CoroutineSupport.throwOnFailure(result)
                current = v45()
                completionRef = v45()
                jobRef = v45()
            }
            while (true) {
                // When ds6.B reports false for the scope, the loop ends without a failure.
                if (!ds6.B(scope)) {
                    break@processing
                }
                val selected = try {
                    // The clause on queue.e0's q() is always registered; the job clause is added
                    // only while a job is held.
                    val select = yj5(context)
                    select.h((queue.e0 as z30).q(), ty0(queue, current, completionRef, null, 5))
                    val activeJob = jobRef.X as ab1?
                    if (activeJob != null) {
                        select.h(activeJob.w(), cn2(current, completionRef, jobRef, null, 7))
                    }
                    // Spill the scope and boxes before yj5.d, which may suspend and come back at
                    // label 1.
                    owner = scope
                    source = current
                    target = completionRef
                    mode = jobRef
                    label = 1
                    yj5.d(select, this)
                } catch (e: CancellationException) {
                    Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                    break@processing
                } catch (e: Throwable) {
                    Log.e("CXCP", "Encountered exception during processing", e)
                    failure = e
                    break@processing
                }
                if (selected === suspended) {
                    return suspended
                }
                // Same start step as at label 1, for a select that completed without suspending.
                if (!pending.isEmpty() && jobRef.X == null) {
                    val next = pending.removeFirst()
                    val completion = wq0()
                    val job = CoroutineLauncher.async(scope, null, q32(queue, next, completion, null), 3)
                    if (job.isCancelled) {
                        Log.i("CXCP", "Unable to process " + current.X + " due to Job cancellation")
                        break@processing
                    }
                    current.X = next
                    completionRef.X = completion
                    jobRef.X = job
                }
            }
        } while (false)
        // queue.k gets null after a normal end or cancellation and the throwable otherwise. It
        // runs before the rethrow.
        queue.k(failure)
        if (failure != null) {
            throw failure
        }
        return null
    }

    /**
     * Case 13 body. It registers the calling job as the running job of the target o35 and rejects
     * a closed, shut-down or already running recomposer. It then adds a u9 observer to kx5.h,
     * appends z to the shared o35.A set, passes each j35 element to its composition's s, and runs
     * a q32 block through ds6.q. Whether the block finishes, throws or resumes, the cleanup at the
     * end runs before the result or error leaves.
     */
    private fun resumeRecomposerRun(result: Any?): Any? {
        // runtime Recomposer.recompositionRunner's block (runner job, apply observer, running-recomposer registry): the library's own lambda, run with this as its completion
        // (its inlined copy stood here).
        if (label != 0) {
            CoroutineSupport.throwOnFailure(result)
            return result
        }
        CoroutineSupport.throwOnFailure(result)
        label = 1
        return newDeclared<Function2<Any?, Any?, Any?>>("androidx.compose.runtime.Recomposer\$recompositionRunner\$2", target, mode, state, null).invoke(owner, this)
    }

    /**
     * Case 14 body. A cm5 observer whose Y is an lu5 reads block through observer.B. The first
     * value is sent to the collector; after that, each wake-up from changes.k triggers a fresh
     * read, which is emitted only when it is not equal to the last value sent. The body ends only
     * by suspending or by an exception. On an exception it removes changes from Y, calls p0 on it
     * and clears Y, then rethrows.
     */
    private fun resumeSnapshotFlow(result: Any?): Any? {
        // runtime snapshotFlow's collector block (apply observer, read set, distinct emissions): the library's own lambda, run with this as its completion
        // (its inlined copy stood here).
        if (label != 0) {
            CoroutineSupport.throwOnFailure(result)
            return result
        }
        CoroutineSupport.throwOnFailure(result)
        label = 1
        return newDeclared<Function2<Any?, Any?, Any?>>("androidx.compose.runtime.SnapshotStateKt__SnapshotFlowKt\$snapshotFlow\$1", state, null).invoke(mode, this)
    }

    /**
     * Builds a fresh instance for one invocation, casting each captured field to the type its case
     * expects; a null captured value passes through the nullable casts. Most cases store value in
     * owner. Cases 8 and 14 store it in mode. Cases 2, 3, 7, 9 and 12 ignore it and copy owner and
     * the other fields as captured.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = createCase(value, completion) as Continuation<Unit>

    private fun createCase(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val state = this.state
        when (caseIndex) {
            0 -> {
                val task = BackgroundTaskCoroutine(source as PlatformTextInputSession?, target as Function1<*, *>?, mode as AndroidLegacyPlatformTextInputServiceAdapter?, state as LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode?,
                    completion, 0)
                task.owner = value
                return task
            }
            1 -> {
                val task = BackgroundTaskCoroutine(target as AtomicReference<*>?, mode as MutableState<Any?>?, state as PreviewView?,
                    completion, 1)
                task.owner = value
                return task
            }
            2 -> return BackgroundTaskCoroutine(owner as LegacyTextFieldState?, source as MutableState<Any?>?, target as TextInputService?, mode as TextFieldSelectionManager?,
                state as ImeOptions?, completion, 2)
            3 -> return BackgroundTaskCoroutine(owner as BringIntoViewRequester?, source as TextFieldValue?, target as LegacyTextFieldState?, mode as TextLayoutResultProxy?,
                state as OffsetMapping?, completion, 3)
            4 -> {
                val task = BackgroundTaskCoroutine(source as Lifecycle?, target as Lifecycle.State?, mode as CoroutineContext?, state as Flow<*>?,
                    completion, 4)
                task.owner = value
                return task
            }
            5 -> {
                val task = BackgroundTaskCoroutine(mode as c25?, state as jl2?, completion, 5)
                task.owner = value
                return task
            }
            6 -> {
                val task = BackgroundTaskCoroutine(mode as HomeViewModel?, state as AppSettings?, completion, 6)
                task.owner = value
                return task
            }
            7 -> return BackgroundTaskCoroutine(source as ProductResultHandler?, target as HomeViewModel?,
                mode as String?, state as ProductResultHandler?, completion, 7)
            // The view model is captured in state, and the invoke argument, read later as a
            // CoroutineScope, goes in mode.
            8 -> {
                val task = BackgroundTaskCoroutine(state as HomeViewModel?, completion, 8)
                task.mode = value
                return task
            }
            9 -> return BackgroundTaskCoroutine(mode as HomeViewModel?, state as String?, completion, 9)
            10 -> {
                val task = BackgroundTaskCoroutine(mode as tv3?, state as Function2<*, *, *>?, completion, 10)
                task.owner = value
                return task
            }
            11 -> {
                val task = BackgroundTaskCoroutine(state as ho?, completion, 11)
                task.owner = value
                return task
            }
            12 -> return BackgroundTaskCoroutine(owner as qu2?, source as w25?, target as ou5?, mode as et1?,
                state as Bitmap?, completion, 12)
            13 -> {
                val task = BackgroundTaskCoroutine(target as Recomposer?, mode as Function3<*, *, *, *>?, state as MonotonicFrameClock?, completion, 13)
                task.owner = value
                return task
            }
            14 -> {
                // The collector goes in mode, which the snapshot body reads at label 0.
                val task = BackgroundTaskCoroutine(state as Function0<*>?, completion, 14)
                task.mode = value
                return task
            }
            15 -> {
                val task = BackgroundTaskCoroutine(source as PointerInputScope?, target as Function3<*, *, *, *>?, mode as Function1<*, *>?, state as PressGestureScopeImpl?,
                    completion, 15)
                task.owner = value
                return task
            }
            16 -> {
                val task = BackgroundTaskCoroutine(source as Function2<*, *, *>?, target as m15?,
                    mode as CoroutineScope?, state as AtomicReference<*>?, completion, 16)
                task.owner = value
                return task
            }
            else -> {
                val task = BackgroundTaskCoroutine(target as xi6?, mode as hj5?, state as v45?, completion, 17)
                task.owner = value
                return task
            }
        }
    }

    /**
     * Every step passes through here. result is the outcome of the previous suspension and is
     * given to vf1.W before use. Cases 9, 11, 13 and 14 delegate to the helpers above; the rest
     * run inline.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result = result.value
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseIndex) {
            // Case 0 builds an ej3 session from host.X, zf(state) and an input method manager
            // created for the view. It hands the session to the optional target callback, stores
            // it in hostState.c and calls host.a(session, this). The body then returns
            // COROUTINE_SUSPENDED whatever host.a returned. A resume at label 1 always ends in a
            // throwable, and hostState.c is set back to null before that throwable leaves.
            0 -> {
                // foundation AndroidLegacyPlatformTextInputServiceAdapter.startInput's session block: the library's own lambda, run with this as its completion
                // (its inlined copy stood here).
                if (label != 0) {
                    CoroutineSupport.throwOnFailure(result)
                    return result
                }
                CoroutineSupport.throwOnFailure(result)
                label = 1
                return newDeclared<Function2<Any?, Any?, Any?>>("androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter\$startInput\$2\$1", source, target, mode, state, null).invoke(owner, this)
            }

            // Case 1 reads the camera from mode's value and ends at once when it is null. It then
            // loops forever on the size in target. When width and height are both non-zero, it
            // meters at the preview's centre and passes 2000L to delay. Otherwise it passes 100L
            // to delay and checks again.
            1 -> {
                val scope = owner as CoroutineScope
                val camera: androidx.camera.core.Camera
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    camera = source as androidx.camera.core.Camera
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    camera = (mode as MutableState<Any?>).value as androidx.camera.core.Camera? ?: return Unit
                }
                while (true) {
                    val size = (target as AtomicReference<*>).get() as androidx.compose.ui.unit.IntSize
                    val packed = size.packedValue
                    // The size is packed into a Long, with width in the high 32 bits and height in
                    // the low 32. Example: (1080L shl 32) or 1920 gives width 1080, height 1920
                    // and a point at (540.0, 960.0).
                    val width = (packed shr 32).toInt()
                    if (width != 0) {
                        val height = (packed and 0xffffffffL).toInt()
                        if (height != 0) {
                            val view = state as PreviewView
                            // Any throwable from building or submitting the action is caught and
                            // ignored, so the loop goes on to its wait.
                            try {
                                val point = view.meteringPointFactory.createPoint(width / 2.0f, height / 2.0f)
                                val control = camera.cameraControl
                                val action = androidx.camera.core.FocusMeteringAction.Builder(point)
                                action.setAutoCancelDuration(2000L, java.util.concurrent.TimeUnit.MILLISECONDS)
                                control.startFocusAndMetering(action.build())
                            } catch (e: Throwable) {
                            }
                            // The scope and camera are spilled; labels 1 and 2 both resume into
                            // the same loop.
                            owner = scope
                            source = camera
                            label = 2
                            if (suspend { kotlinx.coroutines.delay(2000L) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                                return suspended
                            }
                            continue
                        }
                    }
                    owner = scope
                    source = camera
                    label = 1
                    if (suspend { kotlinx.coroutines.delay(100L) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
            }

            // Case 2 collects the flow md1.N(hi(source, 7)) with an nj0 collector built from the
            // scope and the captured target, mode and state. b13.A(scope) runs once collection
            // ends, whether it finishes normally or throws; on a throw it runs before the rethrow.
            2 -> {
                // foundation CoreTextField's input session effect (snapshotFlow over the writeable state, input started or stopped, the session ended in its finally): the library's own lambda, run with this as its completion
                // (its inlined copy stood here).
                if (label != 0) {
                    CoroutineSupport.throwOnFailure(result)
                    return result
                }
                CoroutineSupport.throwOnFailure(result)
                label = 1
                return newDeclared<Function2<Any?, Any?, Any?>>("androidx.compose.foundation.text.CoreTextFieldKt\$CoreTextField\$5\$1", owner, source, target, mode, state, null).invoke(null, this)
            }

            // Case 3 maps range.b through be6.e and mapping.D to a layout offset, picks bounds for
            // it and passes them to scroller.a. An offset inside the text uses its own bounds. One
            // at the end uses offset - 1. Offset 0 with empty text gets a rectangle of width 1
            // whose height is the low 32 bits of rb6.b. Example: length 5, offset 5 uses b(4).
            3 -> {
                // foundation CoreTextField's bringSelectionEndIntoView (the cursor brought into view): the library's own lambda, run with this as its completion
                // (its inlined copy stood here).
                if (label != 0) {
                    CoroutineSupport.throwOnFailure(result)
                    return result
                }
                CoroutineSupport.throwOnFailure(result)
                label = 1
                return newDeclared<Function2<Any?, Any?, Any?>>("androidx.compose.foundation.text.CoreTextFieldKt\$CoreTextField\$focusModifier\$1\$1\$1\$1", owner, source, target, mode, state, null).invoke(null, this)
            }

            // Case 4 builds a q32 block from mode, state and the producer, then runs v4(lifecycle,
            // minState, block) through ds6.q. The INITIALIZED check comes first and reaches g.q. A
            // lifecycle already DESTROYED returns Unit without running the block.
            4 -> {
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                        return Unit
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineSupport.throwOnFailure(result)
                val producer = owner as ProduceStateScope<Any?>
                val lifecycle = source as Lifecycle
                val minState = target as Lifecycle.State
                val block = newDeclared<suspend CoroutineScope.() -> Unit>("androidx.lifecycle.compose.FlowExtKt\$collectAsStateWithLifecycle\$1\$1\$1", mode as CoroutineContext, state as Flow<Any?>, producer, null)
                label = 1
                if (minState != Lifecycle.State.INITIALIZED) {
                    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        return Unit
                    }
                    return if (suspend { coroutineScope(newDeclared<suspend CoroutineScope.() -> Unit>("androidx.lifecycle.RepeatOnLifecycleKt\$repeatOnLifecycle\$3", lifecycle, minState, block, null)) }.startCoroutineUninterceptedOrReturn(this) === suspended) suspended else Unit
                }
                Failures.illegalArgument("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                return null
            }

            // Case 5 fetches a page with reader.c(request) and emits page.a to the collector. It
            // repeats with a rebuilt request until a page has no token. Label 1 resumes after a
            // fetch and label 2 after an emit. Every page is emitted before its token is checked,
            // so the last page is sent too.
            5 -> {
                val collector: a62
                var request: c25
                var page: d25
                if (label == 2) {
                    page = target as d25
                    request = source as c25
                    collector = owner as a62
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    val fetched: Any?
                    if (label == 1) {
                        request = source as c25
                        collector = owner as a62
                        CoroutineSupport.throwOnFailure(result)
                        fetched = result
                    } else if (label == 0) {
                        CoroutineSupport.throwOnFailure(result)
                        collector = owner as a62
                        request = mode as c25
                        val reader = state as jl2
                        owner = collector
                        source = request
                        // target is cleared at label 1 because no page exists until the fetch
                        // returns.
                        target = null
                        label = 1
                        fetched = reader.c(request, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    page = fetched as d25
                    owner = collector
                    source = request
                    target = page
                    label = 2
                    if (collector.f(page.a, this) === suspended) {
                        return suspended
                    }
                }
                // Keep requesting pages while the previous one returned a page token.
                while (true) {
                    val pageToken = page.b
                    // Fields a to e are copied, and the page token replaces the sixth. Example: a
                    // first page with b = "t1" leads to a request carrying "t1"; a page with b =
                    // null ends the body with Unit.
                    request = c25(request.a, request.b, request.c, request.d, request.e, pageToken)
                    if (pageToken == null) {
                        return Unit
                    }
                    val reader = state as jl2
                    owner = collector
                    source = request
                    target = null
                    label = 1
                    val fetched = reader.c(request, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                    page = fetched as d25
                    owner = collector
                    source = request
                    target = page
                    label = 2
                    if (collector.f(page.a, this) === suspended) {
                        return suspended
                    }
                }
            }

            // Case 6 reads the first stored AppSettings with fd1.q, merges the incoming settings
            // into them, saves the result and clears hasUnsavedSettings. Any throwable along the
            // way is wrapped as mb5(e), ending the labelled block. Label 1 resumes after the read
            // and label 2 after the save.
            6 -> {
                val viewModel = mode as HomeViewModel
                var outcome: Any? = null
                saving@ do {
                    val savingViewModel: HomeViewModel
                    if (label == 2) {
                        savingViewModel = source as HomeViewModel
                        try {
                            CoroutineSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            outcome = mb5(e)
                            break@saving
                        }
                    } else {
                        val incoming: AppSettings
                        val owningViewModel: HomeViewModel
                        val loaded: Any?
                        if (label == 1) {
                            // Label 1 restores the incoming settings and the view model spilled
                            // before fd1.q.
                            incoming = target as AppSettings
                            owningViewModel = source as HomeViewModel
                            try {
                                CoroutineSupport.throwOnFailure(result)
                            } catch (e: Throwable) {
                                outcome = mb5(e)
                                break@saving
                            }
                            loaded = result
                        } else if (label == 0) {
                            CoroutineSupport.throwOnFailure(result)
                            incoming = state as AppSettings
                            loaded = try {
                                val settingsFlow = viewModel.settingsRepository.settings
                                owner = null
                                source = viewModel
                                target = incoming
                                label = 1
                                val first = fd1.q(settingsFlow, this)
                                if (first === suspended) {
                                    return suspended
                                }
                                first
                            } catch (e: Throwable) {
                                outcome = mb5(e)
                                break@saving
                            }
                            owningViewModel = viewModel
                        } else {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            val stored = loaded as AppSettings
                            // Blank keys in the incoming settings keep the stored values.
                            val provider = incoming.provider
                            val providerOrder = incoming.providerOrder
                            val modelName = incoming.modelName
                            val apiKey = incoming.apiKey
                            // Five keys follow this rule: apiKey, visionApiKey, backupApiKey,
                            // secondaryApiKey and extraApiKey. The stored value is kept when isBlank
                            // accepts the incoming one; otherwise the incoming value wins. All
                            // other named fields come from incoming.
                            val keptApiKey = if (apiKey.isBlank()) stored.apiKey else apiKey
                            val visionApiKey = incoming.visionApiKey
                            val keptVisionApiKey = if (visionApiKey.isBlank()) stored.visionApiKey else visionApiKey
                            val baseUrl = incoming.baseUrl
                            val availableModels = incoming.availableModels
                            val visionModel = incoming.visionModel
                            val backupApiKey = incoming.backupApiKey
                            val keptBackupApiKey = if (backupApiKey.isBlank()) stored.backupApiKey else backupApiKey
                            val textModel = incoming.textModel
                            val systemPrompt = incoming.systemPrompt
                            val secondaryApiKey = incoming.secondaryApiKey
                            val keptSecondaryApiKey =
                                if (secondaryApiKey.isBlank()) stored.secondaryApiKey else secondaryApiKey
                            val responseLanguage = incoming.responseLanguage
                            val useStreaming = incoming.useStreaming
                            val customModels = incoming.customModels
                            val customEndpoint = incoming.customEndpoint
                            val fallbackModels = incoming.fallbackModels
                            val region = incoming.region
                            val extraApiKey = incoming.extraApiKey
                            // stored is the base of the copy. Everything after verifiedProvider is
                            // passed as fixed literals, ending with three integers passed as is.
                            val merged = AppSettings.copy(stored, provider, providerOrder, modelName, keptApiKey,
                                keptVisionApiKey, baseUrl, availableModels, visionModel, keptBackupApiKey, textModel,
                                systemPrompt, keptSecondaryApiKey, responseLanguage, useStreaming, customModels,
                                customEndpoint, fallbackModels, region,
                                if (extraApiKey.isBlank()) stored.extraApiKey else extraApiKey, incoming.temperature,
                                incoming.maxTokens, incoming.timeoutSeconds, incoming.imageQuality, incoming.autoAnalyze,
                                incoming.verifiedModel, incoming.verifiedAt, incoming.verifiedProvider, null, null, null,
                                false, null, null, null, null, null, null, null, null, false, false, false, null, null, null,
                                false, false, null, 0L, false, false, 0, 0, 0, 0, 0, false, 0, 0, 0L, 0L, 0L, 0, false,
                                false, false, false, false, false, false, false, false, null, false, false, false, null,
                                null, -134217728, -1, 1048575)
                            val repository = owningViewModel.settingsRepository
                            owner = null
                            source = owningViewModel
                            target = null
                            label = 2
                            if (repository.save(merged, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            outcome = mb5(e)
                            break@saving
                        }
                        savingViewModel = owningViewModel
                    }
                    // The unsaved flag is cleared only after save returned or resumed, so a failed
                    // save leaves it true.
                    outcome = try {
                        savingViewModel.hasUnsavedSettings.value = false
                        Unit
                    } catch (e: Throwable) {
                        mb5(e)
                    }
                } while (false)
                // When pb5.a gives a throwable for outcome, its message, or a resource string if
                // the message is null, is written to uiState with the usual compareAndSet retry.
                val error = pb5.a(outcome)
                if (error != null) {
                    val uiState = viewModel.uiState
                    while (true) {
                        val current = uiState.value
                        var message = error.message
                        if (message == null) {
                            message = viewModel.getString(R.string.vm_couldn_t_save_ai_settings)
                        }
                        if (uiState.compareAndSet(
                                current,
                                MainUiState.copyWith(current as MainUiState, false, null, null, null, null, false, null,
                                    null, message, null, null, null, null, 7935),
                            )
                        ) {
                            break
                        }
                    }
                }
                // Every path that reaches the end clears isSavingSettings, failure or not.
                viewModel.isSavingSettings.value = false
                return Unit
            }

            // Case 7 looks up the barcode in mode with repository.lookupProduct and passes the
            // result to the source handler. A ProductLookupException sends its fallbackResult to
            // the state handler. A CancellationException is rethrown untouched. Any other
            // Exception shows a title and message in uiState. isLookingUpProduct is reset on every
            // exit that gets this far, including rethrows.
            7 -> {
                val viewModel = target as HomeViewModel
                val lookingUp = viewModel.isLookingUpProduct
                val resumedHandler: ProductResultHandler?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resumedHandler = owner as ProductResultHandler
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    resumedHandler = null
                }
                try {
                    try {
                        val handler: ProductResultHandler
                        val product: Any?
                        if (resumedHandler != null) {
                            handler = resumedHandler
                            CoroutineSupport.throwOnFailure(result)
                            product = result
                        } else {
                            handler = source as ProductResultHandler
                            val repository = viewModel.repository
                            val barcode = mode as String
                            // The handler is spilled in owner so the resume can find it without
                            // reading source again.
                            owner = handler
                            label = 1
                            product = repository.lookupProduct(barcode, this)
                            if (product === suspended) {
                                return suspended
                            }
                        }
                        handler.invoke(product)
                    } catch (e: ProductLookupException) {
                        (state as ProductResultHandler).invoke(e.fallbackResult)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        val uiState = viewModel.uiState
                        while (true) {
                            val current = uiState.value
                            val title = viewModel.getString(R.string.vm_couldn_t_look_up_product)
                            var message = e.message
                            if (message == null) {
                                message = viewModel.getString(R.string.vm_check_connection_try_again)
                            }
                            if (uiState.compareAndSet(
                                    current,
                                    MainUiState.copyWith(current as MainUiState, false, null, null, null, null, false,
                                        title, message, null, null, null, null, null, 7999),
                                )
                            ) {
                                break
                            }
                        }
                    }
                } catch (e: Throwable) {
                    lookingUp.value = false
                    throw e
                }
                lookingUp.value = false
                return Unit
            }

            // Case 8 loads the profile, shows a progress message and calls estimateTargets. It
            // builds a prompt from the estimate, requests a TargetPlanResponse and saves the
            // profile updated with that plan, then shows a ready message. Labels 1 to 4 resume
            // after the profile load, estimate, plan request and save. Any throwable before the
            // save becomes mb5(e), and its message, or a default-targets string, is shown instead.
            8 -> {
                val viewModel = state as HomeViewModel
                val uiState = viewModel.uiState
                val repository = viewModel.repository
                val scope = mode as CoroutineScope?
                var outcome: Any?
                var readyViewModel: HomeViewModel? = null
                // Label 4 resumes after saveProfile. outcome and the view model come back from
                // owner and target, and only the ready message remains.
                if (label == 4) {
                    readyViewModel = target as HomeViewModel
                    outcome = owner
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    lateinit var profile: UserProfile
                    outcome = null
                    planning@ do {
                        val plan: Any?
                        if (label == 3) {
                            profile = source as UserProfile
                            try {
                                CoroutineSupport.throwOnFailure(result)
                            } catch (e: Throwable) {
                                outcome = mb5(e)
                                break@planning
                            }
                            plan = result
                        } else {
                            val planningViewModel: HomeViewModel
                            val estimateResult: Any?
                            if (label == 2) {
                                planningViewModel = owner as HomeViewModel
                                profile = source as UserProfile
                                try {
                                    CoroutineSupport.throwOnFailure(result)
                                } catch (e: Throwable) {
                                    outcome = mb5(e)
                                    break@planning
                                }
                                estimateResult = result
                            } else {
                                val loaded: Any?
                                if (label == 1) {
                                    CoroutineSupport.throwOnFailure(result)
                                    loaded = result
                                } else if (label == 0) {
                                    CoroutineSupport.throwOnFailure(result)
                                    val profileFlow = nt(repository.profile, 7)
                                    mode = scope
                                    label = 1
                                    loaded = fd1.q(profileFlow, this)
                                    if (loaded === suspended) {
                                        return suspended
                                    }
                                } else {
                                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                profile = loaded as UserProfile
                                // The progress message is written with the usual compareAndSet
                                // retry before any estimate is requested.
                                while (true) {
                                    val current = uiState.value
                                    if (uiState.compareAndSet(
                                            current,
                                            MainUiState.copyWith(current as MainUiState, false, null, null, null, null,
                                                false, null, null,
                                                viewModel.getString(R.string.vm_calculating_science_based_targets), null,
                                                null, null, null, 7935),
                                        )
                                    ) {
                                        break
                                    }
                                }
                                estimateResult = try {
                                    val age = profile.age
                                    val heightCm = profile.heightCm
                                    val weightKg = profile.weightKg
                                    val sex = profile.sex
                                    val activityLevel = profile.activityLevel
                                    val goal = profile.goal
                                    // The profile and view model are spilled in source and owner
                                    // for label 2; mode is no longer needed.
                                    mode = null
                                    source = profile
                                    owner = viewModel
                                    target = null
                                    label = 2
                                    viewModel.estimateTargets(age, heightCm, weightKg, sex, activityLevel, goal, null,
                                        false, this)
                                } catch (e: Throwable) {
                                    outcome = mb5(e)
                                    break@planning
                                }
                                if (estimateResult === suspended) {
                                    return suspended
                                }
                                planningViewModel = viewModel
                            }
                            plan = try {
                                val estimate = estimateResult as TargetEstimate
                                val prompt = planningViewModel.buildTargetPrompt(profile.age, profile.heightCm,
                                    profile.weightKg, profile.sex, profile.activityLevel, profile.goal, estimate)
                                val planRepository = planningViewModel.repository
                                val options: TargetPlanOptions = estimate.options
                                // Only the profile survives to label 3; the prompt and options are
                                // consumed by the call.
                                mode = null
                                source = profile
                                owner = null
                                target = null
                                label = 3
                                val requested = planRepository.requestTargetPlan(prompt, options, this)
                                if (requested === suspended) {
                                    return suspended
                                }
                                requested
                            } catch (e: Throwable) {
                                outcome = mb5(e)
                                break@planning
                            }
                        }
                        outcome = try {
                            plan as TargetPlanResponse
                        } catch (e: Throwable) {
                            mb5(e)
                        }
                    } while (false)
                    // Only a successful response reaches the save. An mb5 outcome skips straight
                    // to the error message.
                    if (outcome !is mb5) {
                        val response = outcome as TargetPlanResponse
                        val dailyTargetCalories = response.dailyTargetCalories
                        val targetProteinG = response.targetProteinG
                        val targetCarbsG = response.targetCarbsG
                        val targetFatsG = response.targetFatsG
                        val recommendedGoal = response.recommendedGoal
                        // Example: if isBlank accepts recommendedGoal, the profile's own goal is
                        // kept; otherwise the recommendation replaces it.
                        val goal = if (recommendedGoal.isBlank()) profile.goal else recommendedGoal
                        val rationale = response.rationale
                        val updatedProfile = profile.copy(
                            dailyTargetCalories = dailyTargetCalories,
                            targetProteinG = targetProteinG,
                            targetCarbsG = targetCarbsG,
                            targetFatsG = targetFatsG,
                            updatedAt = System.currentTimeMillis(),
                            goal = goal,
                            rationale = rationale,
                        )
                        // The profile is saved under the day key from do1.r(0), with true as the
                        // third argument. outcome and the view model are spilled for label 4.
                        val dayKey = do1.r(0)
                        mode = null
                        source = null
                        owner = outcome
                        target = viewModel
                        label = 4
                        if (repository.saveProfile(updatedProfile, dayKey, true, this) === suspended) {
                            return suspended
                        }
                        readyViewModel = viewModel
                    }
                }
                // readyViewModel is set only once the save has returned or resumed, so the ready
                // message never appears for a failed plan.
                if (readyViewModel != null) {
                    val readyState = readyViewModel.uiState
                    while (true) {
                        val current = readyState.value
                        if (readyState.compareAndSet(
                                current,
                                MainUiState.copyWith(current as MainUiState, false, null, null, null, null, false, null,
                                    null, readyViewModel.getString(R.string.vm_science_based_targets_ready), null, null,
                                    null, null, 7935),
                            )
                        ) {
                            break
                        }
                    }
                }
                // This runs after the ready step, and pb5.a decides whether any failure message is
                // shown.
                val error = pb5.a(outcome)
                if (error != null) {
                    while (true) {
                        val current = uiState.value
                        var message = error.message
                        if (message == null) {
                            message = viewModel.getString(R.string.vm_using_default_targets_refine_anytime_body)
                        }
                        val updated = MainUiState.copyWith(current as MainUiState, false, null, null, null, null, false,
                            null, null, message, null, null, null, null, 7935)
                        if (uiState.compareAndSet(current, updated)) {
                            break
                        }
                    }
                }
                return Unit
            }

            9 -> return resumeMealAnalysis(result)

            // Case 10 calls oe1.o on the scope's context, then calls t74.B(mutex, this) and
            // returns COROUTINE_SUSPENDED without checking what it returned. At label 1 it runs
            // the block through ds6.q. mutex.i(null) runs when the block finishes, whether it
            // returns normally, resumes with a value or throws.
            10 -> {
                if (label == 0) {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = owner as CoroutineScope
                    oe1.o(scope.coroutineContext)
                    val mutex = (mode as tv3).Y as q74
                    val block = state as Function2<*, *, *>
                    owner = null
                    // The mutex and block are spilled, so the label 1 resume can run the block and
                    // still reach the mutex.
                    source = mutex
                    target = block as SuspendLambda
                    label = 1
                    t74.B(mutex, this)
                    return suspended
                }
                val mutex: q74
                if (label == 1) {
                    val block = target as SuspendLambda
                    mutex = source as q74
                    CoroutineSupport.throwOnFailure(result)
                    try {
                        owner = null
                        source = mutex
                        target = null
                        label = 2
                        if (ds6.q(block as Function2<*, *, *>, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // On failure the mutex is released before the throwable leaves, so it
                        // never stays held.
                        mutex.i(null)
                        throw e
                    }
                } else if (label == 2) {
                    mutex = source as q74
                    try {
                        CoroutineSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        mutex.i(null)
                        throw e
                    }
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                mutex.i(null)
                return Unit
            }

            11 -> return resumePruningQueue(result)

            // Case 12 builds a z25 from the request, the w25's f, the captured ou5 and et1, and a
            // flag for whether the captured Bitmap is non-null. It returns task.e directly, either
            // its value or COROUTINE_SUSPENDED. A resume at label 1 passes its result through
            // unchanged.
            12 -> {
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                        return result
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineSupport.throwOnFailure(result)
                val request = owner as qu2
                val task = z25(request, (source as w25).privateField<List<Interceptor>>("interceptors"), 0, request, target as ou5, mode as et1,
                    (state as Bitmap?) != null)
                label = 1
                return suspend { task.proceed(request) }.startCoroutineUninterceptedOrReturn(this)
            }

            13 -> return resumeRecomposerRun(result)

            14 -> return resumeSnapshotFlow(result)

            // Case 15 wraps the scope and captured values in a cl1 handler and runs ch1.o over the
            // input, returning Unit when that completes.
            15 -> {
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                        return Unit
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineSupport.throwOnFailure(result)
                val scope = owner as CoroutineScope
                val input = source as PointerInputScope
                val handler = newDeclared<suspend AwaitPointerEventScope.() -> Unit>("androidx.compose.foundation.gestures.TapGestureDetectorKt\$detectTapAndPress\$2\$1", scope, target as Function3<*, *, *, *>, mode as Function1<*, *>, state as PressGestureScopeImpl, null)
                label = 1
                return if (suspend { input.awaitEachGesture(handler) }.startCoroutineUninterceptedOrReturn(this) === suspended) suspended else Unit
            }

            // Case 16 wraps the scope and captured values in an xg6 and invokes the source block
            // with it. The block's return value, or its later resumed result, becomes this body's
            // result.
            16 -> {
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                        return result
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineSupport.throwOnFailure(result)
                val scope = owner as CoroutineScope
                val wrapper = xg6(scope, target as m15, mode as CoroutineScope, source as Function2<*, *, *>,
                    state as AtomicReference<*>)
                val block = source as Function2<Any?, Any?, Any?>
                label = 1
                return block.invoke(wrapper, this)
            }

            else -> {
                // Case 17 and above feed latest.X's position through converter.e and converter.i,
                // then through the axis's d, h, scope.a(1, ...), e and g. When latest.X.c is set,
                // the body ends. Otherwise it waits on ds6.q(m51(events, null, 24)), stores the
                // value in latest, feeds the velocity trackers and repeats.
                val converter = mode as hj5
                val latest = state as v45
                val tracker = target as xi6
                val scope: fj5
                var resultRef: v45
                var value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 1 restores the scope and the box; the resumed value is the next
                    // change.
                    resultRef = source as v45
                    scope = owner as fj5
                    CoroutineSupport.throwOnFailure(result)
                    value = result
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    scope = owner as fj5
                    val offset = converter.i(converter.e((latest.X as vi6).a))
                    val axis = tracker.a
                    axis.g(axis.e(scope.a(1, axis.h(axis.d(offset)))))
                    if ((latest.X as vi6).c) {
                        return Unit
                    }
                    val events = tracker.f
                    owner = scope
                    source = latest
                    label = 1
                    value = ds6.q(m51(events, null, 24), this)
                    if (value === suspended) {
                        return suspended
                    }
                    resultRef = latest
                }
                while (true) {
                    // Both entry paths leave resultRef equal to latest, so the new value replaces
                    // latest.X before it is read.
                    resultRef.X = value
                    val change = latest.X as vi6
                    val velocity = tracker.e
                    val time = change.b
                    // Positions pack two float bit patterns into one Long, with x in the high 32
                    // bits and y in the low 32. For example, the bits of 10.0f over the bits of
                    // 20.0f give x 10.0 and y 20.0, and each value is recorded at time b.
                    val position = change.a
                    (velocity.X as ou6).a(Float.fromBits((position shr 32).toInt()), time)
                    (velocity.Y as ou6).a(Float.fromBits((position and 0xffffffffL).toInt()), time)
                    // xi6.e may hand back one more queued change. That change is fed to the
                    // trackers too and merged into latest through latest.X.a(next).
                    val next = xi6.e(tracker.f)
                    if (next != null) {
                        val nextVelocity = tracker.e
                        val nextTime = next.b
                        val nextPosition = next.a
                        (nextVelocity.X as ou6).a(Float.fromBits((nextPosition shr 32).toInt()), nextTime)
                        (nextVelocity.Y as ou6).a(Float.fromBits((nextPosition and 0xffffffffL).toInt()), nextTime)
                        latest.X = (latest.X as vi6).a(next)
                    }
                    val offset = converter.i(converter.e((latest.X as vi6).a))
                    val axis = tracker.a
                    axis.g(axis.e(scope.a(1, axis.h(axis.d(offset)))))
                    if ((latest.X as vi6).c) {
                        return Unit
                    }
                    val events = tracker.f
                    owner = scope
                    source = latest
                    label = 1
                    value = ds6.q(m51(events, null, 24), this)
                    if (value === suspended) {
                        return suspended
                    }
                    resultRef = latest
                }
            }
        }
    }

    /**
     * Each call builds a fresh instance with create and runs its first step with Unit. The
     * argument's type depends on the case: ew4 for case 4, a62 for cases 5 and 14, fj5 for 17 and
     * above, and a CoroutineScope otherwise. Cases 0 and 14 return COROUTINE_SUSPENDED directly;
     * their first step only suspends or throws, so this matches what invokeSuspend would give.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (caseIndex) {
            0 -> {
                (create(p1 as CoroutineScope?, p2 as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Result.success(Unit))
                suspended
            }
            4 -> (create(p1 as ProduceStateScope<*>?, p2 as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Result.success(Unit))
            5 -> (create(p1 as a62?, p2 as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Result.success(Unit))
            14 -> {
                (create(p1 as a62?, p2 as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Result.success(Unit))
                suspended
            }
            1, 2, 3, 6, 7, 8, 9, 10, 11, 12, 13, 15, 16 ->
                (create(p1 as CoroutineScope?, p2 as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as fj5?, p2 as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Result.success(Unit))
        }
    }
}
