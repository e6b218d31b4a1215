/*
 * Stand-in for the job that Compose foundation's CursorAnimationState launches to blink a text
 * cursor (a lambda private to Compose, so the app's copies of snapToVisibleAndAnimate can't start
 * the real one). Those copies (PipelineSuspendLambda 4, BackgroundTask 4) keep the state in the
 * ToggleState copy of CursorAnimationState: the job waits for the previous one to stop, shows the
 * cursor, and while blinking is on (enabled) hides and shows it every 500 ms until cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

object CursorBlink {
    @JvmStatic
    fun task(previous: Job?, state: ToggleState): suspend CoroutineScope.() -> Unit = {
        previous?.cancelAndJoin()
        state.offset.floatValue = 1f
        while (state.enabled) {
            delay(500)
            state.offset.floatValue = 0f
            delay(500)
            state.offset.floatValue = 1f
        }
    }
}
