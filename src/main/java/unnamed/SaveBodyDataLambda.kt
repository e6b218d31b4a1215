/*
 * SuspendDispatcher's case 9, moved here whole: saves the target weight, goal and
 * activity level through the repository and puts the outcome in the view model's status line.
 * HomeViewModel.saveProfile(targetWeightKg, goal, activityLevel) starts it. arg1 holds the view
 * model, arg2 to arg4 the weight and the two details; arg0 is the scope create hands in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.Result.Failure as vt3
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons as kj0
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A two-argument suspend lambda: invoke builds a fresh instance with create and starts it, and
 * invokeSuspend runs the state machine in runCase9 on the first run and again on resume.
 */
class SaveBodyDataLambda(var arg0: Any?, var arg1: Any?, var arg2: Any?, var arg3: Any?, val arg4: Any?,
                         completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run, 1 while saveBodyData is suspended; any other value on resume is an
     * error.
     */
    var label: Int = 0

    private fun runCase9(result: Any?): Any? {
        val suspended = kj0.COROUTINE_SUSPENDED
        val model = arg1 as HomeViewModel
        var failure: Throwable? = null
        var saved: Any? = null
        // A resume (label 1) takes saveBodyData's outcome from result, and a failure it carries is
        // caught into failure rather than thrown out.
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                CoroutineSupport.throwOnFailure(result)
                saved = result
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            CoroutineSupport.throwOnFailure(result)
            val measurement = arg2 as Double?
            val firstDetail = arg3 as String?
            val secondDetail = arg4 as String?
            try {
                val repository = model.repository
                // Label is set to 1 before the call, so when the suspended save resumes, this
                // method enters the resume branch.
                arg0 = null
                label = 1
                // Returns saveBodyData's Boolean at once, or COROUTINE_SUSPENDED; in that case
                // this call returns it, and the Boolean comes back later through invokeSuspend.
                saved = suspend { repository.saveBodyData(measurement, firstDetail, secondDetail) }.startCoroutineUninterceptedOrReturn(this)
                if (saved === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                failure = e
            }
        }
        // Either branch's thrown failure, and a false result, end up as a Result.Failure, so one
        // check below picks the message.
        val outcome: Any? = if (failure != null) {
            vt3(failure)
        } else {
            try {
                // saveBodyData returning false is reported like a failure, with the profile
                // message. true gives the saved status.
                if (!(saved as Boolean)) {
                    throw IllegalStateException("Complete your profile before saving body data")
                }
                Unit
            } catch (e: Throwable) {
                vt3(e)
            }
        }
        if (outcome !is vt3) {
            val uiState = model.uiState
            // Reads the current MainUiState, copies it with the new status, and tries again if the
            // value changed in between, so another update is not overwritten.
            while (true) {
                val current = uiState.value
                if (uiState.compareAndSet(current, (current as MainUiState).copy(
                        statusMessage = "Body saved \u00b7 dashboard recalibrated"))) {
                    break
                }
            }
        }
        val error = (outcome as? vt3)?.exception
        if (error != null) {
            val uiState = model.uiState
            while (true) {
                val current = uiState.value
                // An exception with no message, such as a bare IllegalStateException(), shows
                // "Couldn't save body data"; the profile case shows its own text.
                val message = error.message ?: "Couldn't save body data"
                if (uiState.compareAndSet(current, (current as MainUiState).copy(statusMessage = message))) {
                    break
                }
            }
        }
        return Unit
    }


    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call gets a new instance keeping arg1 to arg4 and taking the scope as arg0, so
        // label starts at 0 every time.
        val lambda = SaveBodyDataLambda(null, arg1, arg2, arg3, arg4, completion as Continuation<Any?>)
        lambda.arg0 = value
        return lambda as Continuation<Unit>
    }

    /**
     * Unwraps the Result to the raw value or Result.Failure that runCase9 checks.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = runCase9(result.value)

    /**
     * Starts the new instance with a Unit result and returns Unit or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SaveBodyDataLambda).invokeSuspend(Result.success(Unit))
}
