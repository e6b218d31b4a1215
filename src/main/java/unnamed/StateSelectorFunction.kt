package unnamed

import androidx.compose.runtime.MutableState

/** The tab host's one-argument callbacks over the view model and one of its state holders; the kind says which. */
class StateSelectorFunction(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") state: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (kind) {
        // The log tab: a row's "Save as favorite".
        0 -> viewModel.saveFavorite(value as LogItem)
        else -> throw NoWhenBranchMatchedException()
    }
}
