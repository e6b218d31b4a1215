package unnamed

import androidx.compose.runtime.MutableState

/** No-argument callbacks that reset a compose state; the case says whose. */
class StateAction(private val target: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = when (kind) {
        // WaterSummary: closes the amount dialog by clearing the selected drink kind.
        16 -> (target as MutableState<Any?>).value = null
        else -> throw NoWhenBranchMatchedException()
    }
}
