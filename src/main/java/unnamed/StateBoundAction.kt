package unnamed

import androidx.compose.runtime.State

/**
 * The tab host's callback over one of its state holders, read when called; the kind says which: 5 is
 * the progress page's profile, read from the page's DayProgress holder (null before one is stored).
 */
class StateBoundAction(private val state: State<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(ignored: Any?): Any? = when (kind) {
        5 -> (state.value as DayProgress?)?.profile
        else -> throw NoWhenBranchMatchedException()
    }
}
