package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** StateFlow.collectAsState() as the Java UI files call it (Java can't call the `$default` form). */
object FlowStates {
    @JvmStatic
    fun <T> collect(flow: StateFlow<T>, composer: Composer): State<T> = composer.emit { flow.collectAsState() }
}
