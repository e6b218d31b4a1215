package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FoodLogCoroutine(
    val scope: CoroutineScope,
    val resultState: MutableState<Any?>,
    val action: au2,
) : suspend (ef3, yz2) -> Unit {

    override suspend fun invoke(repository: ef3, position: yz2) {
        val timestamp = position.a
        // Launched with position.a before e() suspends, so this block starts first.
        scope.launch(block = x(resultState, timestamp, action, null, 4))

        // Suspends until the gesture ends; the result is handed to the second block.
        val booleanValue = repository.e()
        scope.launch(block = bl2(resultState, booleanValue, action, null, 2))
    }
}
