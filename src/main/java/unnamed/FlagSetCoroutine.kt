/*
 * Runs a suspending delegate on an input whose expected type depends on variant. Variant 1 casts
 * the input and the result to PreferenceSnapshot and sets the result's store flag. Any other
 * variant passes a CoroutineScope, discards the result and returns Unit.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

class FlagSetCoroutine(
    private val variant: Int,
    private val input: Any?,
    private val delegate: suspend (Any?) -> Any?,
) {
    suspend fun invoke(): Any? {
        when (variant) {
            1 -> {
                val result = delegate(input as PreferenceSnapshot) as PreferenceSnapshot
                // Mark the produced result as final
                (result.store.flag as AtomicBoolean).set(true)
                return result
            }
            else -> {
                delegate(input as CoroutineScope)
                return Unit
            }
        }
    }
}
