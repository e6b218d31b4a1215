/*
 * Runs one of four unrelated suspending blocks, chosen by caseIndex, inside a single resumable
 * state machine. Each constructor stores its captured values in the arg fields. create copies
 * those values into a new instance that carries the incoming scope value, and v starts that copy.
 * invokeSuspend branches on caseIndex and uses label to know where to resume; before each
 * suspension it saves its live locals into scope and the arg fields so the next call can restore
 * them. Case 0 races camera-opening tasks with a select, case 1 awaits one deferred per model
 * option, case 2 hands a block to ch1.u, and case 3 reads sets from a HealthDataSource and updates
 * state and callbacks.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import android.os.SystemClock
import android.util.Log
import com.telritec.fitbuddy.data.model.ModelOption

class ScopedSuspendLambda : u66, vd2 {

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

    constructor(
        cm: HealthDataSource,
        settings: AppSettings,
        hd: CaseFunction,
        hd1: CaseFunction,
        y: MutableState<Any?>,
        y1: MutableState<Any?>,
        zl: zl4,
        y2: MutableState<Any?>,
        completion: wx0?
    ) : super(2, completion) {
        // Case 3 captures eight values, one more than the seven arg slots, so the first MutableState goes
        // into scope.
        caseIndex = 3
        arg0 = cm
        arg1 = settings
        arg2 = hd
        arg3 = hd1
        scope = y
        arg4 = y1
        arg6 = zl
        arg7 = y2
    }

    override fun create(value: Any?, completion: wx0): wx0 {
        // Cases 0–2 put the incoming value into the new instance's scope. The else branch drops
        // it, because scope already holds a captured MutableState there.
        return when (caseIndex) {
            0 -> {
                val k = ScopedSuspendLambda(arg4 as qf0, arg6 as String, arg7 as ic, completion)
                k.scope = value
                k
            }
            1 -> {
                val k = ScopedSuspendLambda(
                    arg2 as List<*>, arg3 as pl5, arg4 as i85,
                    arg6 as String, arg7 as String, completion
                )
                k.scope = value
                k
            }
            2 -> {
                val k = ScopedSuspendLambda(
                    arg0 as o35, arg1 as er, arg2 as y06,
                    arg3 as Context, arg4 as o85, arg6 as xg6, arg7 as vg6, completion
                )
                k.scope = value
                k
            }
            else -> ScopedSuspendLambda(
                arg0 as HealthDataSource, arg1 as AppSettings, arg2 as CaseFunction,
                arg3 as CaseFunction, scope as MutableState<Any?>, arg4 as MutableState<Any?>, arg6 as zl4, arg7 as MutableState<Any?>, completion
            )
        }
    }

    /**
     * Casts the scope and completion, builds a fresh copy with label 0 and starts it, passing
     * Unit as the first result.
     */
    override fun v(value: Any?, completion: Any?): Any? {
        return (create(value as qz0, completion as wx0) as ScopedSuspendLambda).invokeSuspend(Unit)
    }

    /**
     * Returns the case's final value or COROUTINE_SUSPENDED. After a suspension the continuation
     * calls this again with the resumed value in result, and label already points at the resume
     * branch.
     */
    override fun invokeSuspend(result: Any?): Any? {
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
                        vf1.W(result)
                        // Each task sits in the X field of a v45 holder rather than in a plain
                        // local, and the holders themselves are passed to the select handlers.
                        openDeferred = v45()
                        openDeferred.X = t74.e(coroutineScope, null, c0(camera, arg6 as String, request, null, 12), 3)
                        requestDeferred = v45()
                        requestDeferred.X = t74.e(coroutineScope, null, t5(request, null, 6), 3)
                        firstJob = v45()
                        // The first two tasks come from t74.e and are later read as ab1 and
                        // registered with select.h. The last two come from t74.A, are read as r33
                        // and registered with select.g.
                        firstJob.X = t74.A(coroutineScope, null, null, of0(2, null, 0), 3)
                        secondJob = v45()
                        secondJob.X = t74.A(coroutineScope, null, null, t5(camera, null, 5), 3)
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
                            vf1.W(result)
                            openResult = result as cf4?
                        } catch (e: Throwable) {
                            // Failures are logged under the CXCP tag and rethrown unchanged, so
                            // the caller still receives them.
                            Log.e("CXCP", "Unexpected throwable during camera opening!", e)
                            throw e
                        }
                    }
                    else -> {
                        g.t("call to 'resume' before 'invoke' with coroutine")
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
                        g.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resume branch: the list and iterator are restored from arg0 and arg1, and
                    // the awaited option is added if it is non-null.
                    pending = arg1 as Iterator<*>
                    options = arg0 as MutableCollection<Any?>
                    vf1.W(result)
                    val option = result as ModelOption?
                    if (option != null) {
                        options.add(option)
                    }
                } else {
                    vf1.W(result)
                    val models = arg2 as List<ModelOption>
                    val pl = arg3 as pl5
                    val settings = arg4 as i85
                    val firstText = arg6 as String
                    val secondText = arg7 as String
                    // One deferred is started per model option before any of them is awaited. The
                    // list's starting capacity comes from uo0.K(models, 10).
                    val deferreds = ArrayList<Any?>(uo0.K(models, 10))
                    for (option in models) {
                        deferreds.add(t74.e(coroutineScope, null, ow4(pl, settings, firstText, secondText, option, null), 3))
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
                    scope = null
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
            2 -> {
                var outcome: Any? = unit
                when (label) {
                    0 -> {
                        vf1.W(result)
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
                    1 -> vf1.W(result)
                    else -> {
                        g.t("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            else -> {
                // Case 3 reads its inputs back from the fields. granted stays null whenever the
                // recheck path below must run.
                val onFlagChanged = arg3 as CaseFunction
                val onStatusChanged = arg2 as CaseFunction
                val emptyState = arg7 as MutableState<Any?>
                val settings = arg1 as AppSettings
                val source = arg0 as HealthDataSource
                var granted: Set<*>? = null
                when (label) {
                    // Labels 0 and 1 share this code. Label 0 calls source.d and may suspend with
                    // label 1; label 1 takes the resumed result as the first set.
                    0, 1 -> {
                        val checked: Any?
                        if (label == 0) {
                            vf1.W(result)
                            label = 1
                            checked = source.d(this)
                            if (checked === suspended) {
                                return suspended
                            }
                        } else {
                            vf1.W(result)
                            checked = result
                        }
                        granted = checked as Set<*>
                        // Nothing granted yet: wait briefly and check again.
                        if (granted.isEmpty() && settings.u0) {
                            // After the ps3.x(400L) step, granted is set to null, so the recheck
                            // path below queries source.d a second time.
                            label = 2
                            if (ps3.x(400L, this) === suspended) {
                                return suspended
                            }
                            granted = null
                        }
                    }
                    // Resumed after the pause: granted stays null, which leads to the recheck.
                    2 -> vf1.W(result)
                    // Resumed after the recheck: result is the second set.
                    3 -> {
                        vf1.W(result)
                        granted = result as Set<*>
                    }
                    else -> {
                        g.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Before rechecking, if the MutableState held in scope already has a non-null dm2 value,
                // the block ends without touching any state or callbacks.
                if (granted == null) {
                    val currentState = scope as MutableState<Any?>
                    wr5.a
                    if ((currentState.value as dm2?) != null) {
                        return unit
                    }
                    label = 3
                    val rechecked = source.d(this)
                    if (rechecked === suspended) {
                        return suspended
                    }
                    granted = rechecked as Set<*>
                }
                // The set is always written to the MutableState in arg4, even when settings.u0 is false and
                // no callbacks run.
                val grantedState = arg4 as MutableState<Any?>
                wr5.a
                grantedState.value = granted
                val enabled = settings.u0
                val current = settings.w0
                if (enabled) {
                    val flag = settings.Z
                    // coolingDown is true while uptime is below zl4.h(). For example, with h() at
                    // 10000 and uptime at 9500, an empty set changes nothing.
                    val coolingDown = SystemClock.uptimeMillis() < (arg6 as zl4).h()
                    // Empty set: only outside the cooling window, emptyState becomes true, the
                    // status is recomputed from iq1.X and reported if it differs from w0, and
                    // onFlagChanged receives false.
                    if (granted.isEmpty()) {
                        if (!coolingDown) {
                            emptyState.value = true
                            val status = source.a(current, iq1.X, flag)
                            if (status != current) {
                                onStatusChanged.invoke(status)
                            }
                            onFlagChanged.invoke(false)
                        }
                    } else {
                        // Non-empty set: emptyState is cleared and the status is recomputed
                        // whatever the window, but onFlagChanged(false) fires only when both b()
                        // and a() are false and the window has passed.
                        emptyState.value = false
                        val status = source.a(current, granted, flag)
                        if (status != current) {
                            onStatusChanged.invoke(status)
                        }
                        if (!status.b() && !status.a() && !coolingDown) {
                            onFlagChanged.invoke(false)
                        }
                    }
                }
                return unit
            }
        }
    }
}
