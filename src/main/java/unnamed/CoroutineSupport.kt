package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A shared helper; throwOnFailure is kotlin.Result's throwOnFailure (add members as needed). */
object CoroutineSupport {
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultKt.throwOnFailure(result)

    /** coroutineScope(block) started with an explicit continuation: the result or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun runScope(block: suspend kotlinx.coroutines.CoroutineScope.() -> Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { kotlinx.coroutines.coroutineScope(block) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
