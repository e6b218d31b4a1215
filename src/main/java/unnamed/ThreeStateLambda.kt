package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

@Suppress("UNCHECKED_CAST")
/** The food log screen's callback over three of its states; the kind says which: 9 opens the meal builder empty, on a new meal. */
class ThreeStateLambda(
    private val items: SnapshotStateList<Any?>, private val builderDraft: State<*>,
    private val builderOpen: State<*>, private val kind: Int,
) : () -> Unit {
    override fun invoke() = when (kind) {
        9 -> {
            items.clear()
            (builderDraft as MutableState<Any?>).value = null
            (builderOpen as MutableState<Any?>).value = true
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
