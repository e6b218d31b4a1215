/*
 * The result of a disposable effect that put a lifecycle observer on its owner (CalorieChartLambda's
 * kinds 6 and 9 hand 3 and 5): leaving the composition takes the observer off the owner's lifecycle.
 * Kind 6 (CompositeLambda 2) is foundation's tapPressTextFieldModifier effect's own result (a press still
 * held is cancelled); kind 11 (CompositeLambda 15, foundation's WindowInsetsHolder.current) releases the
 * view's insets accessor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.View
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ChartAction(private val kind: Int, private val owner: Any?, private val observer: Any?) : DisposableEffectResult {
    override fun dispose() = when (kind) {
        6 -> newDeclared<DisposableEffectResult>(TAP_PRESS_DISPOSE, owner, observer).dispose()
        11 -> (owner as WindowInsetsHolder).decrementAccessors(observer as View)
        else -> (owner as LifecycleOwner).lifecycle.removeObserver(observer as LifecycleObserver)
    }
}

private const val TAP_PRESS_DISPOSE = "androidx.compose.foundation.text.TextFieldPressGestureFilterKt\$tapPressTextFieldModifier\$lambda\$0\$1\$0\$\$inlined\$onDispose\$1"
