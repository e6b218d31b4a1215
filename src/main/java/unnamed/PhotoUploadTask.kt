/*
 * The progress coach's answer (ViewModelTaskAction 4 launches it once the person's message is in the
 * chat state, kind 1): the chat so far goes to the AI provider with the progress context the chat was
 * opened with, and its answer joins the chat; a failure is kept as the chat's error.
 */
package unnamed

import com.telritec.fitbuddy.data.remote.dto.ChatMessagePlain
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class PhotoUploadTask(private val viewModel: HomeViewModel, private val context: String, @Suppress("unused") completion: Continuation<*>?, @Suppress("unused") private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val messages = viewModel.progressInsightState.value.chatMessages as List<ChatMessage>
        val turns = listOf(ChatMessagePlain("system", HomeViewModel.COACH_PROMPT + context)) + messages.map {
            ChatMessagePlain(if (it.role == ChatRole.USER) "user" else "assistant", it.content)
        }
        val answer = try { Result.success(viewModel.repository.ai.chat(viewModel.settings.value, turns)) } catch (e: AiException) { Result.failure(e) }
        viewModel.progressInsightState.update { now ->
            ProgressInsightUiState.copy(now, false, false, answer.map { messages + ChatMessage(ChatRole.ASSISTANT, it) }.getOrDefault(messages),
                answer.exceptionOrNull()?.message, true, System.currentTimeMillis(), 1)
        }
    }
}
