package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf as composeMutableStateOf

/** Compose's mutableStateOf (structural equality, its default policy) for the UI files. */
object ComposeStates {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = composeMutableStateOf(value)
}
