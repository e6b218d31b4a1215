package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** A tap (1) or long press (0) on a water button: a haptic tick, then the button's action. */
class GestureAction(private val feedback: HapticFeedback, private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        feedback.performHapticFeedback(if (kind == 0) HapticFeedbackType.LongPress else HapticFeedbackType.Confirm)
        action()
    }
}
