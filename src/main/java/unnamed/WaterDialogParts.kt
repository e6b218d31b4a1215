/*
 * The slots of WaterTrackerComposables.WaterAmountDialog (confirm button, dismiss button, amount
 * field) and the restart lambdas that re-run the water composables with the arguments they had.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.database.WaterDrinkKind

/** The amount dialog's confirm button (9): enabled for a valid amount, it hands that amount on. */
class ConfirmButtonLambda(
    private val amount: Int?,
    private val onConfirm: (Any?) -> Any?,
    private val enabled: Boolean,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed mask is never read, so nothing here skips work on recomposition. Kind 9 is the
     * only kind that builds a button, and any other kind throws NoWhenBranchMatchedException.
     */
    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        9 -> composer.emit {
            // A tap with a null amount does nothing even when enabled is true, so onConfirm only
            // ever receives a non-null Int. enabled alone decides whether the button accepts taps
            // at all.
            TextButton(onClick = { if (amount != null) onConfirm(amount) }, enabled = enabled) {
                Text(stringResource(R.string.food_save))
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/** The amount dialog's dismiss button (22). */
class DismissButtonLambda(private val kind: Int, private val onDismiss: () -> Unit) : (Composer, Int) -> Unit {
    /**
     * As in the confirm button, changed is unused and any kind but 22 throws.
     */
    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        // onDismiss is itself the click handler, so every tap calls it with no check.
        22 -> composer.emit { TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_cancel)) } }
        else -> throw NoWhenBranchMatchedException()
    }
}

/** The amount dialog's field (17): whole millilitres, labelled with the hint or the allowed range. */
class AmountFieldLambda(
    private val hint: String?,
    private val maxLimit: Int,
    private val amountText: MutableState<String>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only kind 17 builds the field, and other kinds throw. The text lives in the caller's
     * amountText state, and each edit overwrites it whole.
     */
    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        17 -> composer.emit {
            // With no hint, the label formats a range whose lower bound is fixed at 50 and whose
            // upper bound is maxLimit, so a maxLimit of 2000 gives the arguments 50 and 2000. The
            // number keyboard does not filter input: onValueChange stores any text, digits or not.
            OutlinedTextField(
                value = amountText.value,
                onValueChange = { amountText.value = it },
                label = { Text(hint ?: stringResource(R.string.water_edit_log_hint, 50, maxLimit)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Each restart class keeps the arguments of one call and runs that composable again with them. The
 * flags passed to invoke are never read, and the saved changed mask gets its lowest bit set before
 * updateChangedFlags.
 */
class WaterSummaryRestart(
    private val totalMl: Int, private val dailyGoalMl: Int, private val onAdd: (Any?) -> Any?, private val onSetGoal: (Any?) -> Any?,
    private val onEdit: (Any?, Any?) -> Any?, private val modifier: Modifier, private val logs: List<*>, private val enabled: Boolean,
    private val orientation: GaugeOrientation, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = WaterTrackerComposables.WaterSummary(
        totalMl, dailyGoalMl, onAdd, onSetGoal, onEdit, modifier, logs, enabled, orientation, composer, updateChangedFlags(changed or 1),
    )
}

/**
 * Unlike changed, the defaults mask is passed on untouched.
 */
class AmountDialogRestart(
    private val kind: WaterDrinkKind, private val initialAmount: Int, private val onDismiss: () -> Any?, private val onConfirm: (Any?) -> Any?,
    private val title: String?, private val hint: String?, private val minLimit: Int, private val maxLimit: Int,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = WaterTrackerComposables.WaterAmountDialog(
        kind, initialAmount, onDismiss, onConfirm, title, hint, minLimit, maxLimit, composer, updateChangedFlags(changed or 1), defaults,
    )
}

/**
 * cupColor is held as a Long and handed back unchanged.
 */
class KindItemRestart(
    private val kind: WaterDrinkKind, private val amountMl: Int, private val icon: androidx.compose.ui.graphics.vector.ImageVector,
    private val cupColor: Long, private val onTap: () -> Any?, private val onLongPress: () -> Any?, private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = WaterTrackerComposables.WaterKindItem(
        kind, amountMl, icon, cupColor, onTap, onLongPress, modifier, composer, updateChangedFlags(changed or 1),
    )
}

/**
 * Only five values are kept here, fewer than WaterSummaryRestart keeps, because WaterCompact takes
 * a shorter parameter list.
 */
class WaterCompactRestart(
    private val totalMl: Int, private val dailyGoalMl: Int, private val modifier: Modifier, private val logs: List<*>, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        WaterTrackerComposables.WaterCompact(totalMl, dailyGoalMl, modifier, logs, composer, updateChangedFlags(changed or 1))
}

class KindGridRestart(
    private val onAdd: (Any?) -> Any?, private val onRemove: (Any?) -> Any?, private val onTap: (Any?) -> Any?,
    private val modifier: Modifier, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The three callbacks are the captured instances, so taps after a rerun reach the same
     * handlers as before.
     */
    override fun invoke(composer: Composer, flags: Int) =
        WaterTrackerComposables.WaterKindGrid(onAdd, onRemove, onTap, modifier, composer, updateChangedFlags(changed or 1))
}
