/*
 * The cases of ScopedSuspendLambda that wait on parts not yet in the build, moved here whole:
 * 0 races camera-opening tasks with a select
 * (CameraX), 1 awaits one deferred per model option (AI providers), 2 hands a block to ch1.u.
 * caseIndex, the slots and the state machine work as in ScopedSuspendLambda; case 2 is the else.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.LongState
import androidx.compose.runtime.snapshots.Snapshot
import com.telritec.fitbuddy.data.model.ModelOption
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons as rz0
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda as u66
import kotlinx.coroutines.CoroutineScope as qz0
import kotlinx.coroutines.Deferred as ab1
import kotlinx.coroutines.Job as r33
import kotlinx.coroutines.delay

class DeferredScopedSuspendLambda : u66, Function2<Any?, Any?, Any?> {

    /**
     * Fixed at 0–3 by the constructor used; it picks both the copy that create builds and the
     * branch that invokeSuspend runs.
     */
    val caseIndex: Int
    /**
     * Resume point inside the current case: 0 means the first run, and each branch stores the next
     * value before it can suspend.
     */
    var label = 0
    /**
     * Normally holds the value passed to create, which cases 0–2 cast to qz0. Case 3 instead keeps
     * its fifth constructor argument here, so its create reads that argument back from scope.
     */
    var scope: Any? = null

    /**
     * arg0–arg3 stay mutable because cases 0 and 1 reuse them to save locals across a suspension.
     * Case 0 stores its four task holders here, and case 1 stores its result list and iterator in
     * arg0 and arg1.
     */
    var arg0: Any? = null
    var arg1: Any? = null
    var arg2: Any? = null
    var arg3: Any? = null
    /**
     * arg4, arg6 and arg7 are set once by every constructor and never reassigned.
     */
    val arg4: Any?
    val arg6: Any?
    val arg7: Any?

    constructor(qf: qf0, s: String, request: ic, completion: wx0?) : super(2, completion) {
        // Case 0 leaves arg0–arg3 null; they are filled only when its select loop is about to
        // suspend.
        caseIndex = 0
        arg4 = qf
        arg6 = s
        arg7 = request
    }

    constructor(list: List<*>, pl: pl5, settings: i85, s: String, s1: String, completion: wx0?) : super(2, completion) {
        caseIndex = 1
        arg2 = list
        arg3 = pl
        arg4 = settings
        arg6 = s
        arg7 = s1
    }

    constructor(source: o35, er1: er, y: y06, context: Context, op: o85, vp: xg6, wp: vg6, completion: wx0?) : super(2, completion) {
        caseIndex = 2
        arg0 = source
        arg1 = er1
        arg2 = y
        arg3 = context
        arg4 = op
        arg6 = vp
        arg7 = wp
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = createCase(value, completion as wx0) as Continuation<Unit>

    private fun createCase(value: Any?, completion: wx0): wx0 {
        // Cases 0–2 put the incoming value into the new instance's scope. The else branch drops
        // it, because scope already holds a captured MutableState there.
        return when (caseIndex) {
            0 -> {
                val k = DeferredScopedSuspendLambda(arg4 as qf0, arg6 as String, arg7 as ic, completion)
                k.scope = value
                k
            }
            1 -> {
                val k = DeferredScopedSuspendLambda(
                    arg2 as List<*>, arg3 as pl5, arg4 as i85,
                    arg6 as String, arg7 as String, completion
                )
                k.scope = value
                k
            }
            else -> {
                val k = DeferredScopedSuspendLambda(
                    arg0 as o35, arg1 as er, arg2 as y06,
                    arg3 as Context, arg4 as o85, arg6 as xg6, arg7 as vg6, completion
                )
                k.scope = value
                k
            }
        }
    }


    /**
     * Casts the scope and completion, builds a fresh copy with label 0 and starts it, passing
     * Unit as the first result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as qz0, completion as wx0) as DeferredScopedSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Returns the case's final value or COROUTINE_SUSPENDED. After a suspension the continuation
     * calls this again with the resumed value in result, and label already points at the resume
     * branch.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result = result.value
        val unit: Any? = Unit
        val suspended = rz0.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val camera = arg4 as qf0
                val request = arg7 as ic
                val coroutineScope = scope as qz0
                val openDeferred: v45
                val requestDeferred: v45
                val firstJob: v45
                val secondJob: v45
                // Stays null until a select round produces a non-null cf4, which ends the loop
                // below.
                var openResult: cf4? = null
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        // Each task sits in the X field of a v45 holder rather than in a plain
                        // local, and the holders themselves are passed to the select handlers.
                        openDeferred = v45()
                        openDeferred.X = CoroutineLauncher.async(coroutineScope, null, c0(camera, arg6 as String, request, null, 12), 3)
                        requestDeferred = v45()
                        requestDeferred.X = CoroutineLauncher.async(coroutineScope, null, t5(request, null, 6), 3)
                        firstJob = v45()
                        // The first two tasks come from t74.e and are later read as ab1 and
                        // registered with select.h. The last two come from t74.A, are read as r33
                        // and registered with select.g.
                        firstJob.X = CoroutineLauncher.launch(coroutineScope, null, null, of0(2, null, 0), 3)
                        secondJob = v45()
                        secondJob.X = CoroutineLauncher.launch(coroutineScope, null, null, t5(camera, null, 5), 3)
                    }
                    // Resumed after the select suspended: the holders are restored from arg0–arg3,
                    // and the select's value becomes the open result. If that value is null, the
                    // loop runs again.
                    1 -> {
                        secondJob = arg3 as v45
                        firstJob = arg2 as v45
                        requestDeferred = arg1 as v45
                        openDeferred = arg0 as v45
                        try {
                            CoroutineSupport.throwOnFailure(result)
                            openResult = result as cf4?
                        } catch (e: Throwable) {
                            // Failures are logged under the CXCP tag and rethrown unchanged, so
                            // the caller still receives them.
                            Log.e("CXCP", "Unexpected throwable during camera opening!", e)
                            throw e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Select over the pending tasks until one of them yields a result.
                while (openResult == null) {
                    // If ds6.B reports false for the scope, the loop stops without selecting and
                    // returns a fixed cf4 built from oc0(12).
                    if (!ds6.B(coroutineScope)) {
                        return cf4(null, oc0(12), 1)
                    }
                    try {
                        val select = yj5(context)
                        // A clause is added only when the holder's X is non-null; a null holder is
                        // skipped in that round.
                        val opening = openDeferred.X as ab1?
                        if (opening != null) {
                            select.h(opening.w(), lf0(openDeferred, null, 0))
                        }
                        val requesting = requestDeferred.X as ab1?
                        if (requesting != null) {
                            select.h(requesting.w(), lf0(requestDeferred, null, 1))
                        }
                        val first = firstJob.X as r33?
                        if (first != null) {
                            select.g(first.D0(), mf0(firstJob, openDeferred, request, null, 0))
                        }
                        val second = secondJob.X as r33?
                        if (second != null) {
                            select.g(second.D0(), nf0(secondJob, null, 0))
                        }
                        // The scope and holders are saved and label is set to 1 before the select
                        // call, so the resume branch can rebuild the loop state if the call
                        // suspends.
                        scope = coroutineScope
                        arg0 = openDeferred
                        arg1 = requestDeferred
                        arg2 = firstJob
                        arg3 = secondJob
                        label = 1
                        val selected = yj5.d(select, this)
                        if (selected === suspended) {
                            return suspended
                        }
                        // A null value here repeats the loop with a new select over whichever
                        // holders are still set.
                        openResult = selected as cf4?
                    } catch (e: Throwable) {
                        Log.e("CXCP", "Unexpected throwable during camera opening!", e)
                        throw e
                    }
                }
                try {
                    Log.i("CXCP", "Camera open completed: $openResult")
                    // Once a result exists, every task still held is given i(null) before the
                    // result is returned, whichever clause finished first.
                    val opening = openDeferred.X as ab1?
                    if (opening != null) {
                        (opening as e43).i(null)
                    }
                    val requesting = requestDeferred.X as ab1?
                    if (requesting != null) {
                        (requesting as e43).i(null)
                    }
                    val first = firstJob.X as r33?
                    if (first != null) {
                        first.i(null)
                    }
                    val second = secondJob.X as r33?
                    if (second != null) {
                        second.i(null)
                    }
                    return openResult
                } catch (e: Throwable) {
                    Log.e("CXCP", "Unexpected throwable during camera opening!", e)
                    throw e
                }
            }
            1 -> {
                val coroutineScope = scope as qz0
                val pending: Iterator<*>
                val options: MutableCollection<Any?>
                // Starts as the suspension marker, so breaking out of the loop on a suspension
                // returns it. It becomes the list only when the iterator runs out.
                var outcome: Any? = suspended
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resume branch: the list and iterator are restored from arg0 and arg1, and
                    // the awaited option is added if it is non-null.
                    pending = arg1 as Iterator<*>
                    options = arg0 as MutableCollection<Any?>
                    CoroutineSupport.throwOnFailure(result)
                    val option = result as ModelOption?
                    if (option != null) {
                        options.add(option)
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val models = arg2 as List<ModelOption>
                    val pl = arg3 as pl5
                    val settings = arg4 as i85
                    val firstText = arg6 as String
                    val secondText = arg7 as String
                    // One deferred is started per model option before any of them is awaited. The
                    // list's starting capacity comes from uo0.K(models, 10).
                    val deferreds = ArrayList<Any?>(uo0.K(models, 10))
                    for (option in models) {
                        deferreds.add(CoroutineLauncher.async(coroutineScope, null, ow4(pl, settings, firstText, secondText, option, null), 3))
                    }
                    // The results keep model order, not completion order, because the deferreds
                    // are awaited in the order they were started. For example, with three models
                    // where the second yields null, the list holds the first and third options.
                    options = ArrayList()
                    pending = deferreds.iterator()
                }
                // Await each deferred in order, keeping the non-null options.
                while (true) {
                    if (!pending.hasNext()) {
                        // With no models the iterator is empty at once, and an empty list is
                        // returned without suspending.
                        outcome = options as List<*>
                        break
                    }
                    val deferred = pending.next() as ab1
                    scope = coroutineScope
                    // The list and iterator are saved in arg0 and arg1 with label 1, so a resume
                    // continues with the next deferred.
                    arg0 = options
                    arg1 = pending
                    label = 1
                    // E0 either returns the value at once, which lets the loop continue, or
                    // returns the marker, which breaks out of the loop and returns it.
                    val awaited = deferred.E0(this)
                    if (awaited === suspended) {
                        break
                    }
                    val option = awaited as ModelOption?
                    if (option != null) {
                        options.add(option)
                    }
                }
                return outcome
            }
            else -> {
                var outcome: Any? = unit
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val coroutineScope = scope as qz0
                        // The u45 counter starts at source.a. It is handed to the ow4 block
                        // together with all captured inputs and the scope, and ch1.u runs that
                        // block on source.v.
                        val counter = u45()
                        val source = arg0 as o35
                        counter.X = source.a
                        val target = source.v
                        val block = ow4(
                            arg1 as er, source, counter, arg2 as y06, arg3 as Context, arg4 as o85,
                            arg6 as xg6, arg7 as vg6, coroutineScope, null
                        )
                        // label is set before the call, so a later resume takes the label-1
                        // branch, which only returns unit.
                        label = 1
                        if (ch1.u(target, block, this) === suspended) {
                            outcome = suspended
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
        }
    }
}
