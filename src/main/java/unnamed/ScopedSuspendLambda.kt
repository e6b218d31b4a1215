/*
 * Runs one of four unrelated suspending blocks, chosen by caseIndex, inside a single resumable
 * state machine. Each constructor stores its captured values in the arg fields. create copies
 * those values into a new instance that carries the incoming scope value, and v starts that copy.
 * invokeSuspend branches on caseIndex and uses label to know where to resume; before each
 * suspension it saves its live locals into scope and the arg fields so the next call can restore
 * them. Case 0 races camera-opening tasks with a select, case 1 awaits one deferred per model
 * option, case 2 hands a block to ch1.u, and case 3 reads sets from a HealthDataSource and updates
 * state and callbacks. Cases 0 to 2 wait on other parts and stand in DeferredScopedSuspendLambda.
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

class ScopedSuspendLambda : u66, Function2<Any?, Any?, Any?> {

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

    constructor(
        cm: HealthDataSource,
        settings: AppSettings,
        hd: Function1<Any?, Any?>,
        hd1: Function1<Any?, Any?>,
        y: MutableState<Any?>,
        y1: MutableState<Any?>,
        zl: LongState,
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

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = createCase(value, completion as wx0) as Continuation<Unit>

    private fun createCase(value: Any?, completion: wx0): wx0 {
        // Cases 0–2 put the incoming value into the new instance's scope. The else branch drops
        // it, because scope already holds a captured MutableState there.
        return when (caseIndex) {
            else -> ScopedSuspendLambda(
                arg0 as HealthDataSource, arg1 as AppSettings, arg2 as Function1<Any?, Any?>,
                arg3 as Function1<Any?, Any?>, scope as MutableState<Any?>, arg4 as MutableState<Any?>, arg6 as LongState, arg7 as MutableState<Any?>, completion
            )
        }
    }

    /**
     * Casts the scope and completion, builds a fresh copy with label 0 and starts it, passing
     * Unit as the first result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as qz0, completion as wx0) as ScopedSuspendLambda).invokeSuspend(Result.success(Unit))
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
            else -> {
                // Case 3 reads its inputs back from the fields. granted stays null whenever the
                // recheck path below must run.
                val onFlagChanged = arg3 as Function1<Any?, Any?>
                val onStatusChanged = arg2 as Function1<Any?, Any?>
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
                            CoroutineSupport.throwOnFailure(result)
                            label = 1
                            checked = suspend { source.grantedPermissions() }.startCoroutineUninterceptedOrReturn(this)
                            if (checked === suspended) {
                                return suspended
                            }
                        } else {
                            CoroutineSupport.throwOnFailure(result)
                            checked = result
                        }
                        granted = checked as Set<*>
                        // Nothing granted yet: wait briefly and check again.
                        if (granted.isEmpty() && settings.healthConnectEnabled) {
                            // After the ps3.x(400L) step, granted is set to null, so the recheck
                            // path below queries source.d a second time.
                            label = 2
                            if (suspend { delay(400L) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                                return suspended
                            }
                            granted = null
                        }
                    }
                    // Resumed after the pause: granted stays null, which leads to the recheck.
                    2 -> CoroutineSupport.throwOnFailure(result)
                    // Resumed after the recheck: result is the second set.
                    3 -> {
                        CoroutineSupport.throwOnFailure(result)
                        granted = result as Set<*>
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Before rechecking, if the MutableState held in scope already has a non-null dm2 value,
                // the block ends without touching any state or callbacks.
                if (granted == null) {
                    val currentState = scope as MutableState<Any?>
                    Snapshot.Companion
                    if ((currentState.value as Set<*>?) != null) {
                        return unit
                    }
                    label = 3
                    val rechecked = suspend { source.grantedPermissions() }.startCoroutineUninterceptedOrReturn(this)
                    if (rechecked === suspended) {
                        return suspended
                    }
                    granted = rechecked as Set<*>
                }
                // The set is always written to the MutableState in arg4, even when settings.u0 is false and
                // no callbacks run.
                val grantedState = arg4 as MutableState<Any?>
                Snapshot.Companion
                grantedState.value = granted
                val enabled = settings.healthConnectEnabled
                val current = settings.healthConnectMetrics
                if (enabled) {
                    val flag = settings.healthConnectAutoSync
                    // coolingDown is true while uptime is below zl4.h(). For example, with h() at
                    // 10000 and uptime at 9500, an empty set changes nothing.
                    val coolingDown = SystemClock.uptimeMillis() < (arg6 as LongState).longValue
                    // Empty set: only outside the cooling window, emptyState becomes true, the
                    // status is recomputed from iq1.X and reported if it differs from w0, and
                    // onFlagChanged receives false.
                    if (granted.isEmpty()) {
                        if (!coolingDown) {
                            emptyState.value = true
                            val status = source.metricsFor(current, emptySet<Any?>())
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
                        val status = source.metricsFor(current, granted)
                        if (status != current) {
                            onStatusChanged.invoke(status)
                        }
                        if (!status.hasSecondary() && !status.hasPrimary() && !coolingDown) {
                            onFlagChanged.invoke(false)
                        }
                    }
                }
                return unit
            }
        }
    }
}
