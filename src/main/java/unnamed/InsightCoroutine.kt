/*
 * The progress insight's load (ProgressInsightLoadCoroutine runs it): fetchInsight sends the
 * metrics context to the chat repository and writes the result or an error into the insight's
 * state. (Its library helpers loadOption, refreshTables and emitChange wait, moved whole, in
 * DeferredInsightCoroutine.kt.)
 */
package unnamed

import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.model.ProgressInsightResponse
import org.json.JSONObject

suspend fun HomeViewModel.fetchInsight(keepChat: Boolean) {
    val ctx = metricsContext()
    // Context that parses as JSON is re-serialized through serializeJson before being sent.
    val parsedContext = runCatching { serializeJson(JSONObject(ctx)) }
    // Context that is not valid JSON is sent truncated
    val safeContext = if (parsedContext.isSuccess) {
        parsedContext.getOrThrow()
    } else {
        TextLimits.truncate(maxLength = 8_000, value = ctx)
    }
    val result = runCatching<ProgressInsightResponse> {
        chatRepository.generateInsight(safeContext)
    }

    result.onSuccess { response ->
        val summary = buildString {
            append(response.summary)
            response.bodyScore?.let {
                append(getString(R.string.vm_body_score_100, it.toInt()))
            }
            if (response.recommendations.isNotEmpty()) {
                append(getString(R.string.vm_recommendations))
                response.recommendations.forEach { recommendation ->
                    append("\n• $recommendation")
                }
            }
        }
        val currentTimeMillis = System.currentTimeMillis()
        // compareAndSet loop: retries until no concurrent write has replaced the state read at the
        // top. On success the whole state is replaced, so fields not passed here are not carried
        // over from the current state.
        while (true) {
            val current = progressInsightState.value
            if (progressInsightState.compareAndSet(
                    current,
                    ProgressInsightUiState(
                        false, false,
                        response.summary,
                        response.recommendations,
                        response.bodyScore?.toInt(),
                        ctx,
                        listOf(ChatMessage(ChatRole.ASSISTANT, summary)), null,
                        keepChat,
                        true,
                        currentTimeMillis,
                    ),
                )
            ) {
                break
            }
        }
    }.onFailure { throwable ->
        while (true) {
            val current = progressInsightState.value
            val error = HomeViewModel.formatError(getString(R.string.vm_couldn_t_generate_insight), throwable)
            // Unlike success, failure copies the current state, keeping its chat, and clears both
            // loading flags and the summary; lastMessageAtEpochMs is reset to 0.
            if (progressInsightState.compareAndSet(
                    current,
                    ProgressInsightUiState(
                        false,
                        false,
                        null, current.recommendations, current.bodyScore, current.metricsContextFull, current.chatMessages,
                        error,
                        keepChat, current.showInsightDialog,
                        0L,
                    ),
                )
            ) {
                break
            }
        }
    }
}

/** The insight's load as ViewModelActionFunction's case 5 launches it: fetchInsight, keeping the chat's kept flag as it was. */
class InsightCoroutine(@Suppress("UNUSED_PARAMETER") continuation: Any?, private val viewModel: HomeViewModel, private val keepChat: Boolean) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchInsight(keepChat)
}
