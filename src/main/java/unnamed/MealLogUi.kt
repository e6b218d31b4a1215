package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Readers of the home's delegated state holders, as the tab host calls them. */
object MealLogUi {
    /** The loading flag's value (the holder itself is handed over). */
    @JvmStatic
    fun isEditable(state: State<*>): Boolean = state.value as Boolean

    /** The log hub's flags as ScanRouteLambda sets them (each stores the boolean boxed). */
    @JvmStatic fun setSaved(state: MutableState<Any?>, value: Boolean) { state.value = value }
    @JvmStatic fun setBannerVisible(state: MutableState<Any?>, value: Boolean) { state.value = value }
    @JvmStatic fun setGroupVisible(state: MutableState<Any?>, value: Boolean) { state.value = value }
    @JvmStatic fun setReady(state: MutableState<Any?>, value: Boolean) { state.value = value }
}
