/*
 * ProgressChatSessionLoader's other mode (any mode but 0), moved whole out of it while the names
 * it calls are not in the build (nothing in the first commit creates that mode): it replaces the
 * view model's loadedState with the repository's load.
 */
package unnamed

internal suspend fun loadChatState(viewModel: HomeViewModel) {
                val repository = viewModel.repository
                val state = viewModel.loadedState
                state.value = repository.load()
}
