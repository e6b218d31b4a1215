/*
 * The progress insight's load (BoundFunctionReference's case 21 launches it once it has set the
 * loading flag), by InsightCoroutine.fetchInsight's rules: the progress figures go to the AI, whose
 * summary (with the body score and recommendations) opens the coach's chat and whose context is
 * kept for the chat; a failure keeps the chat and shows "Couldn't generate the insight".
 */
package unnamed

import com.telritec.fitbuddy.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ProgressInsightLoadCoroutine(private val viewModel: HomeViewModel, @Suppress("unused") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.progressInsightState
        val keepChat = state.value.hasKeptChat
        val ctx = viewModel.metricsContext()
        try {
            val response = viewModel.repository.ai.generateInsight(viewModel.settings.value, ctx.take(8_000))
            val summary = buildString {
                append(response.summary)
                response.bodyScore?.let { append("\nBody score: ").append(it.toInt()).append("/100") }
                if (response.recommendations.isNotEmpty()) append("\nRecommendations:")
                response.recommendations.forEach { append("\n\u2022 ").append(it) }
            }
            state.value = ProgressInsightUiState(false, false, response.summary, response.recommendations, response.bodyScore?.toInt(), ctx,
                listOf(ChatMessage(ChatRole.ASSISTANT, summary)), null, keepChat, true, System.currentTimeMillis())
        } catch (e: AiException) {
            state.update {
                ProgressInsightUiState(false, false, null, it.recommendations, it.bodyScore, it.metricsContextFull, it.chatMessages,
                    viewModel.getString(R.string.vm_couldn_t_generate_insight) + ": " + e.message, keepChat, it.showInsightDialog, 0L)
            }
        }
    }
}
