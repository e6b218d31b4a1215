/*
 * Runs a single block as a suspend lambda, giving the block this instance as its continuation. It
 * follows a two-state machine: state 0 starts the block, and state 1 handles the resume that comes
 * after the block suspended. The variant chosen at construction decides whether the lambda
 * completes with Unit or with the block's own result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SuspendInvokeLambda(
    private val variant: Int,
    completion: Continuation<Any?>?,
    private val block: Function1<Any?, Any?>,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private var state: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = SuspendInvokeLambda(variant, completion as Continuation<Any?>, block)
        return cont as Continuation<Unit>
    }

    /**
     * Each call builds a fresh instance through create, so state starts at 0, then starts it with
     * a successful Unit result.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as SuspendInvokeLambda).invokeSuspend(Result.success(Unit))
    }

    // Variant 0 completes with Unit once the block is done; any other variant returns the block's result.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result = result.value
        val suspended = COROUTINE_SUSPENDED
        // If the block suspends, COROUTINE_SUSPENDED is passed up, and the later resume comes back
        // here with state 1 and the block's outcome in result.
        if (state == 0) {
            ResultUtils.throwOnFailure(result)
            state = 1
            val r = block(this)
            return if (variant == 0) {
                if (r == suspended) suspended else Unit
            } else {
                r
            }
        } else if (state == 1) {
            ResultUtils.throwOnFailure(result)
            // A failed resume result is rethrown above; otherwise variant 0 drops the value.
            return if (variant == 0) Unit else result
        } else {
            // Reached only when state is neither 0 nor 1.
            CoroutineCheck.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
}
