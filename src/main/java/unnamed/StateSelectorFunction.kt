package unnamed

import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
/** The tab host's one-argument callbacks over the view model and one of its state holders; the kind says which. */
class StateSelectorFunction(
    private val viewModel: HomeViewModel,
    private val state: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (kind) {
        // The log tab: a row's "Save as favorite".
        0 -> viewModel.saveFavorite(value as LogItem)
        // The progress page's month offset (0 = the current month, -n = n steps of 30 days back): 1 keeps
        // it after a step of [value]; 2 takes the view model's month back to the current one.
        1 -> (state as MutableState<Int>).value = minOf(0, (state.value as Int) + (value as Int))
        2 -> { viewModel.shiftAnalyticsMonth(-(state.value as Int)); (state as MutableState<Int>).value = 0 }
        else -> throw NoWhenBranchMatchedException()
    }
}
