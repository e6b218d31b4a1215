package unnamed

import androidx.compose.runtime.MutableState

/** Confirm callbacks of the tracker dialogs: they hand on the value entered, then close the dialog. */
class ConfirmAction(
    private val onConfirm: Any?,
    private val subject: Any?,
    private val dialogState: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) = when (kind) {
        // WaterSummary's amount dialog: logs the selected drink kind with the amount, then closes.
        1 -> {
            (onConfirm as (Any?, Any?) -> Any?).invoke(subject, value)
            (dialogState as MutableState<Any?>).value = null
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
