/*
 * Shows an indicator while a press is held, setting progress to 0.5, then hides it and drops
 * progress to 0.14 when the press ends.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class LoadingIndicatorJob(
    val progressBar: MutableFloatState,
    val visibleState: MutableState<Any?>,
    val caseIndex: Int,
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(
        flow: PressGestureScope,
        timestamp: Offset,
    ) {
        progressBar.floatValue = 0.5f
        visibleState.value = true
        try {
            flow.tryAwaitRelease()
        } finally {
            // The finally block runs on release and on cancellation, so the indicator is always
            // hidden.
            visibleState.value = false
            progressBar.floatValue = 0.14f
        }
    }
}
