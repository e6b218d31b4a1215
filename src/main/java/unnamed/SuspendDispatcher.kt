/*
 * Runs many unrelated coroutine bodies through one suspend-lambda class, and the integer type
 * fixed at construction picks which body runs. invoke asks create for a fresh instance holding the
 * captured values and the receiver, then starts it through invokeSuspend, which routes by type to
 * one runCase method. Each body is a resumable state machine: label records the suspension point
 * reached, and the arg fields carry captured inputs in and hold spilled locals across suspensions,
 * so they must be written before label changes and the body suspends. Several bodies publish
 * status through compare-and-set retry loops on a view model's UI state and reset progress flags
 * on the way out.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.runtime.MutableState
import android.net.Uri
import android.view.View

import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.model.HealthTargetCalculator
import com.telritec.fitbuddy.data.model.TargetPlanOptions
import com.telritec.fitbuddy.data.model.TargetPlanResponse

import java.io.Serializable
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlin.Result.Failure as vt3
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuationImpl as e40
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.CoroutineSingletons as kj0
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope as jj0
import java.util.concurrent.CancellationException

// Suspend lambda whose body is selected by [type]; arg0..arg4 hold captured values and spilled state.
@Suppress("UNCHECKED_CAST")
class SuspendDispatcher(var arg0: Any?, var arg1: Any?,
                        var arg2: Any?, var arg3: Any?, val arg4: Any?, completion: uh0?, val type: Int) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body. 0 means not yet started, and each body raises it just
     * before a call that may suspend, so the next invokeSuspend continues after that call. A value
     * the body does not expect leads to the illegal-state call.
     */
    var label: Int = 0

    /**
     * Leaves arg0..arg2 null. create uses it for type 6, which passes the view model in arg3 and a
     * String in arg4 and then fills arg0 with the receiver.
     */
    constructor(arg3: Any?, arg4: Serializable?, completion: uh0?, type: Int) :
        this(null, null, null, arg3, arg4, completion, type)

    /**
     * Leaves arg0 and arg1 null. create uses it for type 10 and then puts the receiver in arg0.
     */
    constructor(arg2: Any?, arg3: Any?, arg4: Any?, completion: uh0?, type: Int) :
        this(null, null, arg2, arg3, arg4, completion, type)

    /**
     * Leaves only arg0 null. create uses it for types 0, 4, 7 and the fallback type 12. For type
     * 7, arg0 stays free as the slot where the found-product callback is spilled.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, completion: uh0?, type: Int) :
        this(null, arg1, arg2, arg3, arg4, completion, type)

    /**
     * Only arg4 is captured. create uses it for types 8 and 11, which take their receiver in arg3.
     */
    constructor(arg4: Any?, completion: uh0?, type: Int) :
        this(null, null, null, null, arg4, completion, type)

    /**
     * Delegates the whole body to the lambda that newDeclared returns for the named class, built
     * from arg1..arg4 and invoked with arg0 as its receiver. With this as the completion, a later
     * resume lands in the label-nonzero branch, which only hands the delegated result on.
     */
    private fun runCase0(result: Any?): Any? {
        // foundation AndroidLegacyPlatformTextInputServiceAdapter.startInput's session block (text input session, request, stylus handwriting launch, currentRequest): the library's own lambda, run on this receiver with this as its completion
        // (its inlined copy stood here).
        if (label != 0) {
            CoroutineSupport.throwOnFailure(result)
            return result
        }
        CoroutineSupport.throwOnFailure(result)
        // label is set before delegating, because the delegated body may suspend and resume this
        // instance at any time after the call.
        label = 1
        return newDeclared<Function2<Any?, Any?, Any?>>("androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter\$startInput\$2\$1", arg1, arg2, arg3, arg4, null).invoke(arg0, this)
    }

    /**
     * Same delegation pattern as runCase0, but all five captured values go to newDeclared and the
     * delegated lambda is invoked with a null receiver.
     */
    private fun runCase1(result: Any?): Any? {
        // foundation CoreTextField's input session effect (snapshotFlow over the writeable state,
        // starting or stopping input; the session ended in its finally): the library's own
        // lambda, run with this as its completion (its inlined copy stood here).
        if (label != 0) {
            CoroutineSupport.throwOnFailure(result)
            return result
        }
        CoroutineSupport.throwOnFailure(result)
        label = 1
        return newDeclared<Function2<Any?, Any?, Any?>>("androidx.compose.foundation.text.CoreTextFieldKt\$CoreTextField\$5\$1", arg0, arg1, arg2, arg3, arg4, null).invoke(null, this)
    }

    /**
     * Brings the text position at the end of the selection into view: picks a rectangle for that
     * position from the layout, then suspends in the requester until scrolling is done. A resume
     * at label 1 just ends with Unit.
     */
    private fun runCase2(result: Any?): Any? {
        val suspended = kj0.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label == 1) {
                CoroutineSupport.throwOnFailure(result)
                return Unit
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        CoroutineSupport.throwOnFailure(result)
        // All five arg fields must hold these exact types, or the casts throw before any work is
        // done.
        val requester = arg0 as BringIntoViewRequester
        val state = arg1 as TextFieldValue
        val layoutInput = (arg2 as LegacyTextFieldState).textDelegate
        val layoutResult = (arg3 as TextLayoutResultProxy).value
        val offsetMapping = arg4 as OffsetMapping
        // label is set before the call, so the resume after a suspension goes straight to Unit.
        label = 1
        // The selection's larger end is mapped from the raw text into the transformed, displayed
        // text, because the layout measures the displayed text.
        var offset = offsetMapping.originalToTransformed(state.selection.max)
        val rect: Rect
        // Example: displayed text "abc" has length 3. Offset 1 gets the box of character 1. Offset
        // 3 is past the last glyph, so the next branch steps back to 2 and uses the last
        // character's box.
        if (offset < layoutResult.layoutInput.text.length) {
            rect = layoutResult.getBoundingBox(offset)
        } else if (offset != 0) {
            // No glyph sits at the end offset, so the previous character's box stands in for the
            // caret position.
            offset--
            rect = layoutResult.getBoundingBox(offset)
        } else {
            // Empty text: a one pixel wide caret of the default line height
            val size = computeSizeForDefaultText(layoutInput.style, layoutInput.density, layoutInput.fontFamilyResolver).packedValue
            // The packed size keeps the height in its low 32 bits, which the mask extracts. The
            // rectangle spans x 0 to 1 and that height, so something visible is requested even for
            // empty text.
            rect = Rect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
        }
        // Runs bringIntoView with this instance as the continuation. If it suspends, the later
        // resume re-enters with label 1 and returns Unit.
        val outcome = suspend { requester.bringIntoView(rect) }.startCoroutineUninterceptedOrReturn(this)
        var value: Any? = Unit
        // requester.a's own result is discarded. Only the suspend marker is passed through, and
        // otherwise Unit is returned.
        if ((if (outcome !== suspended) Unit else outcome) === suspended) {
            value = suspended
        }
        return value
    }

    /**
     * Repeatedly runs a collecting block while the lifecycle is at least in the given state. It
     * returns Unit immediately for a destroyed lifecycle and rejects the INITIALIZED state with an
     * illegal-argument failure.
     */
    private fun runCase4(result: Any?): Any? {
        val suspended = kj0.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label == 1) {
                CoroutineSupport.throwOnFailure(result)
                return Unit
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        CoroutineSupport.throwOnFailure(result)
        val producer = arg0 as ProduceStateScope<Any?>
        val lifecycle = arg1 as Lifecycle
        val state = arg2 as Lifecycle.State
        // The block is built before the state checks from the context in arg3, the flow in arg4
        // and the producer scope. arg0 is the producer because create stores the receiver there.
        val block = newDeclared<suspend CoroutineScope.() -> Unit>("androidx.lifecycle.compose.FlowExtKt\$collectAsStateWithLifecycle\$1\$1\$1", arg3 as CoroutineContext, arg4 as Flow<Any?>, producer, null)
        // label is raised before the early Unit return and before the illegal-argument call, so a
        // stray resume afterwards takes the label-1 branch.
        label = 1
        if (state != Lifecycle.State.INITIALIZED) {
            // A destroyed lifecycle can never reach the target state again, so the block is never
            // started.
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return Unit
            }
            // coroutineScope keeps this body from finishing until the repeating block and any
            // children it starts have completed or been cancelled.
            val outcome = suspend { coroutineScope(newDeclared<suspend CoroutineScope.() -> Unit>("androidx.lifecycle.RepeatOnLifecycleKt\$repeatOnLifecycle\$3", lifecycle, state, block, null)) }.startCoroutineUninterceptedOrReturn(this)
            return if (outcome === suspended) suspended else Unit
        }
        // Reached only when the requested state is INITIALIZED.
        Failures.illegalArgument("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
        return null
    }

    /**
     * Asks the user for a password for the given Uri by suspending on a continuation that is
     * published through pendingRequest. Whatever value other code resumes it with becomes this
     * body's result on the label-1 path.
     */
    private fun runCase5(result: Any?): Any? {
        val suspended = kj0.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label == 1) {
                CoroutineSupport.throwOnFailure(result)
                return result
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        CoroutineSupport.throwOnFailure(result)
        val uri = arg0 as Uri
        val pendingRequest = arg1 as MutableState<Any?>
        val attempts = arg2 as MutableState<Any?>
        val errorText = arg3 as MutableState<Any?>
        val pendingUri = arg4 as MutableState<Any?>
        label = 1
        // The continuation wraps the intercepted this, so resuming it later continues this body
        // through its dispatcher.
        val continuation = e40<Any?>(this.intercepted(), 1)
        continuation.initCancellability()
        // Storing the continuation is the only way other code can resume this body, so it must
        // happen before the error text and Uri are published.
        pendingRequest.value = continuation
        // Example: attempts 0 clears the error text for the first prompt, and attempts 2 shows
        // "Incorrect password". attempts must hold a Number, or the cast throws.
        errorText.value = if ((attempts.value as Number).toInt() > 0) "Incorrect password" else null
        pendingUri.value = uri
        // getResult returns the suspend marker unless the continuation was already resumed, in
        // which case its value comes back directly.
        val outcome = continuation.getResult()
        return if (outcome === suspended) suspended else outcome
    }

    /**
     * Completes a sign-in: it finds the stored code verifier, exchanges the code in arg4 for a key
     * on the IO dispatcher, saves the key and reports success or failure in the status message.
     * Labels 1, 2 and 3 mark the resumes after reading the verifier, after the exchange and after
     * saving the key.
     */
    private fun runCase6(result: Any?): Any? {
        val suspended = kj0.COROUTINE_SUSPENDED
        var model = arg3 as HomeViewModel
        val connecting = model.isConnectingOpenRouter
        val uiState = model.uiState
        val scope = arg0 as jj0?
        val outcome: Any?
        if (label == 3) {
            val apiKey = arg2 as String
            outcome = try {
                CoroutineSupport.throwOnFailure(result)
                apiKey
            } catch (e: Throwable) {
                vt3(e)
            }
        } else {
            var exchanged: Any? = null
            var failure: Throwable? = null
            if (label == 2) {
                // On this resume, the model comes from arg1, where it was spilled before the
                // exchange.
                model = arg1 as HomeViewModel
                try {
                    CoroutineSupport.throwOnFailure(result)
                    exchanged = result
                } catch (e: Throwable) {
                    failure = e
                }
            } else {
                var verifier: String?
                if (label == 0) {
                    CoroutineSupport.throwOnFailure(result)
                    // The in-memory verifier wins, and the settings store is read only when it is
                    // null.
                    verifier = model.pendingCodeVerifier
                    if (verifier == null) {
                        val store = model.settingsRepository
                        // The scope is spilled into arg0 before the possible suspension and nulled
                        // again before the exchange.
                        arg0 = scope
                        label = 1
                        val stored = suspend { store.readCodeVerifier() }.startCoroutineUninterceptedOrReturn(this)
                        if (stored === suspended) {
                            return suspended
                        }
                        verifier = stored as String?
                    }
                } else if (label == 1) {
                    CoroutineSupport.throwOnFailure(result)
                    verifier = result as String?
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The in-memory verifier is cleared whatever its source, so a later completion
                // without a new verifier falls back to the store.
                model.pendingCodeVerifier = null
                // A missing or blank verifier stops the flow here with an "expired" status, clears
                // the connecting flag and skips the exchange entirely.
                if (verifier == null || verifier.isBlank()) {
                    while (true) {
                        val current = uiState.value
                        // Retry loop: if another writer changed the state between the read and
                        // compareAndSet, the copy is rebuilt from the fresh value so that their
                        // update is not lost.
                        if (uiState.compareAndSet(current, (current as MainUiState).copy(
                                statusMessage = "OpenRouter sign-in expired \u2014 try Connect again"))) {
                            break
                        }
                    }
                    connecting.value = false
                    return Unit
                }
                val code = arg4 as String
                try {
                    // Only the model survives the suspension, in arg1. The other slots are cleared
                    // so that the pending coroutine holds no stale references.
                    arg0 = null
                    arg1 = model
                    arg2 = null
                    label = 2
                    // The exchange runs on the IO dispatcher. An exception thrown synchronously
                    // while starting it is caught below as the failure.
                    exchanged = suspend { withContext(Dispatchers.IO, KeyExchangeTask(code, verifier, null, 4) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this)
                    if (exchanged === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // Both a failed exchange and a failed save end as a Failure outcome, so the error
            // branch further down reports either one.
            outcome = if (failure != null) {
                vt3(failure)
            } else {
                try {
                    val apiKey = exchanged as String
                    val store = model.settingsRepository
                    arg0 = null
                    arg1 = null
                    arg2 = apiKey
                    label = 3
                    // The key is spilled into arg2 before saving, because the label-3 resume needs
                    // it as the outcome.
                    if (suspend { store.saveApiKey(apiKey) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                    apiKey
                } catch (e: Throwable) {
                    vt3(e)
                }
            }
        }
        // Success is any outcome that is not a Failure, which here is the saved key string.
        if (outcome !is vt3) {
            while (true) {
                val current = uiState.value
                if (uiState.compareAndSet(current, (current as MainUiState).copy(statusMessage = "Connected with OpenRouter"))) {
                    break
                }
            }
        }
        val error = (outcome as? vt3)?.exception
        if (error != null) {
            while (true) {
                val current = uiState.value
                // The failure's own message is shown when it has one, and otherwise a generic
                // connect error.
                val message = error.message ?: "Couldn't connect OpenRouter"
                if (uiState.compareAndSet(current, (current as MainUiState).copy(statusMessage = message))) {
                    break
                }
            }
        }
        // Every path that finishes normally, including the blank-verifier return, clears the
        // connecting flag.
        connecting.value = false
        return Unit
    }

    /**
     * Looks up a product by the barcode in arg3. A found product goes to the callback in arg1, a
     * not-found result sends the barcode to the callback in arg4, and any other exception becomes
     * an error title and message in the UI state. The looking-up flag is cleared on every exit.
     */
    private fun runCase7(result: Any?): Any? {
        val suspended = kj0.COROUTINE_SUSPENDED
        val model = arg2 as HomeViewModel
        val lookingUp = model.isLookingUpProduct
        val state = label
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            CoroutineSupport.throwOnFailure(result)
        }
        try {
            try {
                val onFound: lh1
                val product: Any?
                if (state != 0) {
                    // Resume path: the found-product callback was spilled into arg0 before
                    // suspending.
                    onFound = arg0 as lh1
                    CoroutineSupport.throwOnFailure(result)
                    product = result
                } else {
                    onFound = arg1 as lh1
                    val repository = model.repository
                    val barcode = arg3 as String
                    // The callback is copied into arg0 because the label-1 resume reads it from
                    // there.
                    arg0 = onFound
                    label = 1
                    product = suspend { repository.lookupProduct(barcode) }.startCoroutineUninterceptedOrReturn(this)
                    if (product === suspended) {
                        return suspended
                    }
                }
                onFound.invoke(product)
            } catch (e: ProductNotFoundException) {
                (arg4 as lh1).invoke(e.barcode)
            } catch (e: CancellationException) {
                // Cancellation must not be reported as a failed lookup, so it is rethrown. This
                // catch has to stay before the general Exception catch.
                throw e
            } catch (e: Exception) {
                val uiState = model.uiState
                while (true) {
                    val current = uiState.value
                    val message = e.message ?: "Check your connection and try again."
                    if (uiState.compareAndSet(current, (current as MainUiState).copy(
                            errorTitle = "Couldn't look up product", errorMessage = message))) {
                        break
                    }
                }
            }
        } catch (e: Throwable) {
            // The outer catch acts as a finally for errors: it clears the flag and then rethrows,
            // for example on cancellation or when a callback throws in a catch branch.
            lookingUp.value = false
            throw e
        }
        // Normal completion, including handled lookup errors, clears the flag here.
        lookingUp.value = false
        return Unit
    }

    /**
     * Computes nutrition targets for the stored profile and saves them. Label 1 has loaded the
     * first non-null profile, label 2 has computed the local plan, label 3 has received the
     * requested plan, and label 4 has saved the updated profile. Any failure on the way only sets
     * a status message and leaves the profile as it was.
     */
    private fun runCase8(result: Any?): Any? {
        val suspended = kj0.COROUTINE_SUSPENDED
        var model = arg4 as HomeViewModel
        val uiState = model.uiState
        val repository = model.repository
        val scope = arg3 as jj0?
        val outcome: Any?
        if (label == 4) {
            model = arg2 as HomeViewModel
            outcome = arg0
            CoroutineSupport.throwOnFailure(result)
        } else {
            val profile: UserProfile
            var failure: Throwable? = null
            var response: Any? = null
            if (label == 3) {
                profile = arg1 as UserProfile
                try {
                    CoroutineSupport.throwOnFailure(result)
                    response = result
                } catch (e: Throwable) {
                    failure = e
                }
            } else {
                val planModel: HomeViewModel
                var plan: Any? = null
                if (label == 2) {
                    planModel = arg0 as HomeViewModel
                    profile = arg1 as UserProfile
                    try {
                        CoroutineSupport.throwOnFailure(result)
                        plan = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val loaded: Any?
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                        loaded = result
                    } else if (label == 0) {
                        CoroutineSupport.throwOnFailure(result)
                        arg3 = scope
                        label = 1
                        // Waits for the first profile that is not null. While none exists, the
                        // body stays suspended.
                        loaded = suspend { repository.profileFlow.filterNotNull().first() }.startCoroutineUninterceptedOrReturn(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The loaded value must be a UserProfile, or this cast throws outside the
                    // failure handling.
                    profile = loaded as UserProfile
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(current, (current as MainUiState).copy(
                                statusMessage = "Calculating your science-based targets\u2026"))) {
                            break
                        }
                    }
                    try {
                        val age = profile.age
                        val heightCm = profile.heightCm
                        val weightKg = profile.weightKg
                        val sex = profile.sex
                        val activityLevel = profile.activityLevel
                        val goal = profile.goal
                        arg3 = null
                        arg1 = profile
                        arg0 = model
                        arg2 = null
                        label = 2
                        // The plan result is compared with the suspend marker below. Before the
                        // call, label 2 and the spilled profile and model prepare the resume.
                        plan = model.computeTargetPlan(age, heightCm, weightKg, sex, activityLevel, goal,
                            null, false)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // A failure skips the suspension check and falls straight through to the
                    // Failure outcome.
                    if (failure == null && plan === suspended) {
                        return suspended
                    }
                    planModel = model
                }
                if (failure == null) {
                    try {
                        // The computed context supplies both the prompt input and the options that
                        // go with the plan request.
                        val computation = plan as TargetPlanningContext
                        val prompt = planModel.buildTargetPlanPrompt(profile.age, profile.heightCm, profile.weightKg,
                            profile.sex, profile.activityLevel, profile.goal, computation)
                        val planRepository = planModel.repository
                        val options: TargetPlanOptions = computation.options
                        arg3 = null
                        arg1 = profile
                        arg0 = null
                        arg2 = null
                        label = 3
                        response = suspend { planRepository.requestPlan(prompt, options) }.startCoroutineUninterceptedOrReturn(this)
                        if (response === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
            }
            // From here on, a failure at any earlier stage is a single Failure outcome.
            outcome = if (failure != null) vt3(failure) else response
            if (outcome !is vt3) {
                val targetResponse = outcome as TargetPlanResponse
                val dailyTargetCalories = targetResponse.dailyTargetCalories
                val targetProteinG = targetResponse.targetProteinG
                val targetCarbsG = targetResponse.targetCarbsG
                val targetFatsG = targetResponse.targetFatsG
                val recommendedGoal = targetResponse.recommendedGoal
                // A blank recommended goal keeps the profile's current goal.
                val goal = if (recommendedGoal.isBlank()) profile.goal else recommendedGoal
                val rationale = targetResponse.rationale
                // Prefer the suggested target weight, then the saved one, if it is valid for the goal
                var targetWeightKg: Double? = targetResponse.targetWeightKg
                if (targetWeightKg != null) {
                    // Example: a suggestion of NaN, infinity, 0.0 or -5.0 is discarded, while 70.0
                    // goes on to the goal check.
                    if (!targetWeightKg.isFinite() || !(targetWeightKg > 0.0)) {
                        targetWeightKg = null
                    }
                    if (targetWeightKg != null) {
                        val checkedGoal = targetResponse.recommendedGoal
                        // A suggested weight is kept only if it agrees with the current weight and
                        // the effective goal, using the same blank-goal fallback as above.
                        if (!HealthTargetCalculator.isTargetWeightConsistent(targetWeightKg, profile.weightKg,
                                if (checkedGoal.isBlank()) profile.goal else checkedGoal)) {
                            targetWeightKg = null
                        }
                    }
                }
                if (targetWeightKg == null) {
                    // The saved target weight gets the same check. If it also fails, the profile
                    // is stored with no target weight.
                    targetWeightKg = profile.targetWeightKg
                    if (targetWeightKg != null) {
                        val checkedGoal = targetResponse.recommendedGoal
                        if (!HealthTargetCalculator.isTargetWeightConsistent(targetWeightKg, profile.weightKg,
                                if (checkedGoal.isBlank()) profile.goal else checkedGoal)) {
                            targetWeightKg = null
                        }
                    }
                }
                // Only the target fields, the goal, its rationale and the timestamp change. All
                // other profile fields are copied over unchanged.
                val updated = profile.copy(
                    dailyTargetCalories = dailyTargetCalories,
                    targetProteinG = targetProteinG,
                    targetCarbsG = targetCarbsG,
                    targetFatsG = targetFatsG,
                    lastUpdatedTimestamp = System.currentTimeMillis(),
                    goal = goal,
                    goalRationale = rationale,
                    targetWeightKg = targetWeightKg
                )
                arg3 = null
                arg1 = null
                // The outcome and model are spilled before saving, because the label-4 resume uses
                // them to report success.
                arg0 = outcome
                arg2 = model
                label = 4
                if (suspend { repository.database.userProfileDao().insertOrUpdateProfileWithLatestWeight(updated) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
        }
        // The "ready" status follows only a successful response, after the save has completed.
        if (outcome !is vt3) {
            val readyState = model.uiState
            while (true) {
                val current = readyState.value
                if (readyState.compareAndSet(current, (current as MainUiState).copy(
                        statusMessage = "Your science-based targets are ready"))) {
                    break
                }
            }
        }
        val error = (outcome as? vt3)?.exception
        if (error != null) {
            while (true) {
                val current = uiState.value
                // With no message on the failure, the status says that default targets are used.
                val message = error.message ?: "Using default targets \u2014 refine anytime in Body"
                if (uiState.compareAndSet(current, (current as MainUiState).copy(statusMessage = message))) {
                    break
                }
            }
        }
        return Unit
    }


    /**
     * Delegates to the lambda that newDeclared returns for the named class, built from arg2..arg4
     * and invoked with arg0 as its receiver. Resumes hand the result on unchanged.
     */
    private fun runCase10(result: Any?): Any? {
        // runtime Recomposer.recompositionRunner's block (runner job, apply observer, running-recomposer registry): the library's own lambda, run on this receiver with this as its completion
        // (its inlined copy stood here).
        if (label != 0) {
            CoroutineSupport.throwOnFailure(result)
            return result
        }
        CoroutineSupport.throwOnFailure(result)
        label = 1
        return newDeclared<Function2<Any?, Any?, Any?>>("androidx.compose.runtime.Recomposer\$recompositionRunner\$2", arg2, arg3, arg4, null).invoke(arg0, this)
    }

    /**
     * Delegates to the lambda that newDeclared returns for the named class, built from arg4 alone
     * and invoked with the receiver stored in arg3.
     */
    private fun runCase11(result: Any?): Any? {
        // runtime snapshotFlow's collector block (apply observer, read set, distinct emissions): the library's own lambda, run on this receiver with this as its completion
        // (its inlined copy stood here).
        if (label != 0) {
            CoroutineSupport.throwOnFailure(result)
            return result
        }
        CoroutineSupport.throwOnFailure(result)
        label = 1
        return newDeclared<Function2<Any?, Any?, Any?>>("androidx.compose.runtime.SnapshotStateKt__SnapshotFlowKt\$snapshotFlow\$1", arg4, null).invoke(arg3, this)
    }

    /**
     * Builds a per-gesture handler from arg0..arg4 and runs it through awaitEachGesture on the
     * pointer input scope in arg1. A resume at label 1 ends with Unit.
     */
    private fun runCase12(result: Any?): Any? {
        val suspended = kj0.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label == 1) {
                CoroutineSupport.throwOnFailure(result)
                return Unit
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        CoroutineSupport.throwOnFailure(result)
        val scope = arg0 as jj0
        val target = arg1 as PointerInputScope
        val handler = newDeclared<suspend AwaitPointerEventScope.() -> Unit>("androidx.compose.foundation.gestures.TapGestureDetectorKt\$detectTapAndPress\$2\$1", scope, arg2 as Function3<*, *, *, *>, arg3 as Function1<*, *>, arg4 as PressGestureScopeImpl, null)
        label = 1
        // The gesture loop is started with this instance as its continuation, so the body resumes
        // with label 1 when that loop ends.
        return if (suspend { target.awaitEachGesture(handler) }.startCoroutineUninterceptedOrReturn(this) === suspended) suspended else Unit
    }

    /**
     * Makes a fresh instance of the same type, copying the captured fields. The value argument is
     * the receiver: types 0, 4, 6, 10 and 12 store it in arg0, types 8 and 11 store it in arg3,
     * and types 1, 2, 5 and 7 ignore it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as uh0
        return when (type) {
            0 -> {
                val lambda = SuspendDispatcher(arg1, arg2, arg3, arg4, completion, 0)
                lambda.arg0 = value
                lambda
            }
            1 -> SuspendDispatcher(arg0, arg1, arg2, arg3, arg4, completion, 1)
            2 -> SuspendDispatcher(arg0, arg1, arg2, arg3, arg4, completion, 2)
            4 -> {
                val lambda = SuspendDispatcher(arg1, arg2, arg3, arg4, completion, 4)
                lambda.arg0 = value
                lambda
            }
            5 -> SuspendDispatcher(arg0, arg1, arg2, arg3, arg4, completion, 5)
            6 -> {
                // For type 6, arg4 must be a String, or this cast throws before the body starts.
                val lambda = SuspendDispatcher(arg3, arg4 as String, completion, 6)
                lambda.arg0 = value
                lambda
            }
            7 -> SuspendDispatcher(arg1, arg2, arg3, arg4, completion, 7)
            8 -> {
                val lambda = SuspendDispatcher(arg4, completion, 8)
                lambda.arg3 = value
                lambda
            }
            10 -> {
                val lambda = SuspendDispatcher(arg2, arg3, arg4, completion, 10)
                lambda.arg0 = value
                lambda
            }
            11 -> {
                val lambda = SuspendDispatcher(arg4, completion, 11)
                lambda.arg3 = value
                lambda
            }
            // 3 and 13 (the default) moved whole into DeferredSuspendDispatcher.
            else -> {
                // Every type not listed above, not only 12, gets a type-12 instance, so it runs
                // the gesture body.
                val lambda = SuspendDispatcher(arg1, arg2, arg3, arg4, completion, 12)
                lambda.arg0 = value
                lambda
            }
        } as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // result.value holds either the resumed value or a failure wrapper, and each body checks
        // it before relying on it.
        val result = result.value
        return when (type) {
            0 -> runCase0(result)
            1 -> runCase1(result)
            2 -> runCase2(result)
            4 -> runCase4(result)
            5 -> runCase5(result)
            6 -> runCase6(result)
            7 -> runCase7(result)
            8 -> runCase8(result)
            10 -> runCase10(result)
            11 -> runCase11(result)
            // 3 and 13 (the default) moved whole into DeferredSuspendDispatcher.
            else -> runCase12(result)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A fresh instance is made for every call, so the label and spilled fields of this
        // instance are never changed by running a body.
        val lambda = create(p1, p2 as uh0) as SuspendDispatcher
        return when (type) {
            // These bodies never complete normally
            0, 11 -> {
                lambda.invokeSuspend(Result.success(Unit))
                // The suspend marker is returned whatever invokeSuspend produced for these two
                // types.
                kj0.COROUTINE_SUSPENDED
            }
            else -> lambda.invokeSuspend(Result.success(Unit))
        }
    }

}
