package unnamed

import androidx.compose.runtime.MutableState

/** One-argument callbacks that store the value they get in a compose state; the case says whose. */
class StateLambda(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) = when (kind) {
        // WaterSummary: the long-pressed drink kind, whose amount dialog then opens.
        27 -> (target as MutableState<Any?>).value = value
        else -> throw NoWhenBranchMatchedException()
    }
}
