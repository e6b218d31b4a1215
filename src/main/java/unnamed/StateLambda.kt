package unnamed

import androidx.compose.runtime.MutableState

/** Callbacks that store into a compose state; the case says whose (no-argument cases store a fixed value). */
class StateLambda(private val target: Any?, private val kind: Int) : () -> Unit, (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val state get() = target as MutableState<Any?>

    override fun invoke() = when (kind) {
        // SettingsScreen: the reminder time row opens the time picker; CloudBackupContent: the password change's button opens its dialog.
        14 -> state.value = true
        // SettingsComposablesKt.InfoButton: the icon opens its dialog (6), the dialog's dismissal closes it (7).
        6 -> state.value = true
        7 -> state.value = false
        // SettingsComposablesKt.SettingsScreen's dialogs closed by their dismissal: themes (9), reminder time (10),
        // edit (11), cloud backup password setup (12).
        9, 10, 11, 12 -> state.value = false
        else -> throw NoWhenBranchMatchedException()
    }

    override fun invoke(value: Any?) = when (kind) {
        // WaterSummary (27) and ProgressDialogContent's summary section (10): the long-pressed drink kind, whose amount dialog then opens.
        10, 27 -> state.value = value
        else -> throw NoWhenBranchMatchedException()
    }
}
