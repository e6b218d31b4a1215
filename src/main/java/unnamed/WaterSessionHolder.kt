package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The widgets' shared state: the latest today summary, pushed after a drink is logged from a
 * widget and after the app's data change (AppWidgetUpdater), and a revision that steps on every
 * callback push (so equal summaries still emit).
 */
object WaterSessionHolder {
    val stateFlow = MutableStateFlow(WidgetState())
    val revisionFlow = MutableStateFlow(0)
}
