/*
 * Runs one of two suspend loads against HomeViewModel, chosen by mode. Mode 0 saves the current
 * progress chat as a ProgressChatSession and marks the chat state active, or restores a stored
 * session when there is nothing to save. Any other mode replaces loadedState with the repository's
 * result.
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
                val state = viewModel.chatState
                val current = state.value
                val summary = current.summary
                val recommendations = current.recommendations
                // A blank summary or an empty recommendation list means there is nothing to save,
                // so the state is reset and isActive is true only if restoreSession returned a
                // session.
                if (summary.isNullOrBlank() || recommendations.isEmpty()) {
                    val active = store.restoreSession(System.currentTimeMillis())
                    state.value = ProgressChatState(isActive = active != null)
                    return
                }
                // A zero or negative timestamp falls back to the current time.
                val lastMessageAtEpochMs = current.lastMessageAtEpochMs.takeIf { it > 0L } ?: System.currentTimeMillis()
                val session = ProgressChatSession(recommendations.map {ProgressChatSessionMessage(role = if (it.role == ChatRole.USER) "user" else "assistant", content = it.text)}, summary, current.dateString, current.highlights, current.bodyScore, lastMessageAtEpochMs)
                store.saveSession(session)
                state.value =
                    ProgressChatState(isActive = true)
            }

            else -> {
                val repository = viewModel.repository
                val state = viewModel.loadedState
                state.value = repository.load()
            }
        }
    }
}
