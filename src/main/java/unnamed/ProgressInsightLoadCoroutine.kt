/*
 * The progress insight's load (BoundFunctionReference's case 21 launches it once it has set the
 * loading flag): InsightCoroutine.fetchInsight, keeping the chat's kept flag: the progress figures
 * go to the AI, whose summary (with the body score and recommendations) opens the coach's chat and
 * whose context is kept for the chat; a failure keeps the chat and shows "Couldn't generate the
 * insight".
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProgressInsightLoadCoroutine(private val viewModel: HomeViewModel, @Suppress("unused") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchInsight(viewModel.progressInsightState.value.hasKeptChat)
}
