/*
 * Runs one of two suspend loads against HomeViewModel, chosen by mode. Mode 0 (the coach's Keep,
 * HomeViewModel.keepProgressChat) saves the current progress chat as a ProgressChatSession and
 * marks the chat kept, or, when there is nothing to save, marks it kept only if a session kept
 * earlier today is stored. (Any other mode, which replaces loadedState with the repository's
 * result, waits in DeferredProgressChatSessionLoader.kt.)
 */
package unnamed

import com.telritec.fitbuddy.data.model.ProgressChatSession
import com.telritec.fitbuddy.data.model.ProgressChatSessionMessage

class ProgressChatSessionLoader(
    private val mode: Int,
    private val viewModel: HomeViewModel
) {

    suspend operator fun invoke() {

        when (mode) {

            0 -> {
                val store = viewModel.chatSessionStore
                val state = viewModel.progressInsightState
                val current = state.value
                val summary = current.metricsContextFull
                @Suppress("UNCHECKED_CAST")
                val recommendations = current.chatMessages as List<ChatMessage>
                // A blank context or an empty chat means there is nothing to save, so the chat
                // counts as kept only if loadSession returned a session.
                if (summary.isNullOrBlank() || recommendations.isEmpty()) {
                    val active = store.loadSession(System.currentTimeMillis())
                    state.value = ProgressInsightUiState.copy(state.value, false, false, null, null, active != null, 0L, 0x6C3)
                    return
                }
                // A zero or negative timestamp falls back to the current time.
                val lastMessageAtEpochMs = current.lastMessageAtEpochMs.takeIf { it > 0L } ?: System.currentTimeMillis()
                val session = ProgressChatSession(recommendations.map {ProgressChatSessionMessage(role = if (it.role == ChatRole.USER) "user" else "assistant", content = it.content)}, summary, current.summary, current.recommendations as List<String>, current.bodyScore, lastMessageAtEpochMs)
                store.saveSession(session)
                state.value =
                    ProgressInsightUiState.copy(state.value, false, false, null, null, true, 0L, 0x6C3)
            }
        }
    }
}
