/*
 * The result of a disposable effect that put a lifecycle observer on its owner (CalorieChartLambda's
 * kinds 6 and 9 hand 3 and 5): leaving the composition takes the observer off the owner's lifecycle.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ChartAction(private val kind: Int, private val owner: Any?, private val observer: Any?) : DisposableEffectResult {
    override fun dispose() = (owner as LifecycleOwner).lifecycle.removeObserver(observer as LifecycleObserver)
}
