/*
 * The pieces DashboardComposables.kt calls that it doesn't hold: the day's progress against the goals, the week strip's
 * day summary, the dashboard card, the macro colours and number texts, the corner style, and the water row and dialogs,
 * which are WaterTrackerComposables' composables.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.database.WaterDrinkKind
import com.telritec.fitbuddy.data.database.WaterLog
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt

val colorMint = Color(0xFF80CBC4)
val colorAmber = Color(0xFFFFCC80)
val colorSand = Color(0xFFD7CCC8)

/** A day's calories and macros eaten and burned, against the profile's daily goals. */
data class DayProgress(
    val profile: UserProfile?,
    val calorieGoal: Int,
    val proteinGoal: Int,
    val carbsGoal: Int,
    val fatsGoal: Int,
    val caloriesEaten: Int,
    val caloriesBurned: Int,
    val proteinEaten: Double,
    val carbsEaten: Double,
    val fatsEaten: Double,
)

/** One day of the history week strip: the date, its short weekday name and its totals. */
data class WeekDaySummary(
    val date: String,
    val dayLabel: String,
    val calories: Int,
    val protein: Double,
    val carbs: Double,
    val fats: Double,
)

/** Grams with at most one decimal: 45.0 gives "45", 47.63 gives "47.6". */
fun formatMacro(value: Double): String {
    val rounded = (value * 10).roundToInt() / 10.0
    return if (rounded % 1.0 == 0.0) rounded.toInt().toString() else rounded.toString()
}

/** Whether the component style draws square corners; the one style there is, MATERIAL, rounds them. */
@Composable
fun isSquareCornerStyle(): Boolean = false

/** A corner of [radius] in the rounded styles, a square one in the square styles. */
@Composable
fun themedCornerShape(radius: Dp): Shape = RoundedCornerShape(if (isSquareCornerStyle()) 0.dp else radius)

/** The dashboard's clickable card: its colours, elevation and, when outlined, a border of [borderWidth]. */
@Composable
@JvmName("DashboardCard")
fun DashboardCard(
    onClick: () -> Unit,
    modifier: Modifier,
    outlined: Boolean,
    colors: CardColors,
    elevation: Dp,
    borderWidth: Dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = themedCornerShape(12.dp),
        colors = colors,
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
        border = if (outlined) BorderStroke(borderWidth, MaterialTheme.colorScheme.outlineVariant) else null,
        content = content,
    )
}

private val dayKeyFormat get() = SimpleDateFormat("yyyy-MM-dd", Locale.US)

/** "Today", "Yesterday" or the date as a short weekday, month and day ("Mon, Mar 3"). */
fun relativeDayLabel(date: String, today: String): String = when (date) {
    today -> "Today"
    DateUtils.addDays(-1, today) -> "Yesterday"
    else -> SimpleDateFormat("EEE, MMM d", Locale.getDefault()).format(dayKeyFormat.parse(date)!!)
}

@Composable
fun waterKindLabel(kind: WaterDrinkKind): String = WaterTrackerComposables.kindLabel(kind, currentComposer)

/** The quick-add buttons: a tap logs the kind's amount, a long press asks for a custom amount. */
@Composable
fun WaterQuickAddRow(
    amountFor: (WaterDrinkKind) -> Int,
    onQuickAdd: (WaterDrinkKind) -> Unit,
    onCustom: (WaterDrinkKind) -> Unit,
) = WaterTrackerComposables.WaterKindGrid(amountFor, onQuickAdd, onCustom, Modifier, currentComposer, 0)

@Composable
fun WaterLogEditDialog(log: WaterLog, onDismiss: () -> Unit, onConfirm: (Int) -> Unit) =
    WaterTrackerComposables.WaterLogEditor(log, onDismiss, onConfirm, currentComposer, 0)

@Composable
fun WaterAmountDialog(kind: WaterDrinkKind, initialAmount: Int, onDismiss: () -> Unit, onConfirm: (Int) -> Unit) =
    WaterTrackerComposables.WaterAmountDialog(kind, initialAmount, onDismiss, onConfirm, null, null, 0, 0, currentComposer, 0, 0xF0)

/** The day's water total over its glasses (WaterTrackerComposables.WaterCompact), in a fixed height that its gauge fills. */
@Composable
fun WaterTotal(totalMl: Int, goalMl: Int, logs: List<WaterLog>) =
    WaterTrackerComposables.WaterCompact(totalMl, goalMl, Modifier.height(120.dp), logs, currentComposer, 0)
