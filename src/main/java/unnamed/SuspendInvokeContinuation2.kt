/*
 * Runs a suspend transform and emits its result into the collector; caseIndex sets how many
 * arguments the transform takes.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Calls the transform with the collected value(s) and emits its result.
internal suspend fun FlowCollector<Any?>.emitInvocation(target: Function<*>, caseIndex: Int, args: Any?) {
    emit(
        when (caseIndex) {
            // Case 0 passes args unchanged as the single argument.
            0 -> (target as suspend (Any?) -> Any?).invoke(args)
            1 -> {
                // Cases 1, 2 and else need an array of at least 3, 4 or 2 values, or indexing
                // throws.
                val values = args as Array<*>
                (target as suspend (Any?, Any?, Any?) -> Any?).invoke(values[0], values[1], values[2])
            }
            2 -> {
                val values = args as Array<*>
                (target as suspend (Any?, Any?, Any?, Any?) -> Any?).invoke(values[0], values[1], values[2], values[3])
            }
            else -> {
                val values = args as Array<*>
                (target as suspend (Any?, Any?) -> Any?).invoke(values[0], values[1])
            }
        }
    )
}
