package unnamed

import androidx.compose.runtime.State

/** Readers of the home's delegated state holders, as the tab host calls them. */
object MealLogUi {
    /** The loading flag's value (the holder itself is handed over). */
    @JvmStatic
    fun isEditable(state: State<*>): Boolean = state.value as Boolean
}
