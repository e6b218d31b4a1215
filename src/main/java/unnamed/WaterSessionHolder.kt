package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The water widget's shared state: the latest today summary pushed after a drink is logged from a
 * widget, and a revision that steps on every push (so equal summaries still emit).
 */
object WaterSessionHolder {
    val stateFlow = MutableStateFlow(WidgetState())
    val revisionFlow = MutableStateFlow(0)
}
