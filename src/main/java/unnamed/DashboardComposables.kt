/*
 * Draws the nutrition dashboard in Jetpack Compose: a single-day log view and a week history view,
 * each a LazyColumn of macro progress cards followed by log rows that buildLogItems turns from
 * food, exercise and water records into one uniform LogItem list. Tapping a row stores it in local
 * state, which opens LogItemActionsSheet. Each sheet action goes through dismissSheetThen, so the
 * sheet slides away before the parent's edit, favorite, repeat or delete callback runs. Water is
 * logged from a quick-add row, either straight away or through an amount dialog. Water logs of the
 * same drink kind are merged into one row per kind.
 */
package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.database.ExerciseLog
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.WaterDrinkKind
import com.telritec.fitbuddy.data.database.WaterLog
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.round
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The same three macro colors are used by the progress rows, the legend swatches and the flip
 * cards, so a change here recolors protein everywhere at once.
 */
val proteinColor = colorMint
val carbsColor = colorAmber
val fatsColor = colorSand

// Extra space kept free below the scrolling lists.
val rowHeight: Float = 80f

/**
 * Full-width tappable row of an icon and a label. selectable supplies both the click handler and
 * the selected state for accessibility. The icon has no content description because the text
 * beside it already names the action.
 */
@Composable
fun MenuActionRow(
    icon: ImageVector,
    text: String,
    onClick: () -> Unit,
    color: Color = MaterialTheme.colorScheme.onSurface,
    selected: Boolean = false,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(selected = selected, onClick = onClick)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = color)
        Spacer(Modifier.size(20.dp))
        Text(text, color = color, style = MaterialTheme.typography.bodyLarge)
    }
}

/**
 * Compact variant of the summary: three macro bars and, when showWater is set, the water quick-add
 * row, all inside one clickable card. Its custom-amount action logs at once with the drink's
 * default amount instead of opening a dialog.
 */
@Composable
fun NutritionSummaryCard(
    progress: DayProgress,
    onClick: () -> Unit,
    showWater: Boolean,
    waterIntake: Int,
    waterGoal: Int,
    waterAmountFor: (WaterDrinkKind) -> Int,
    waterLogs: List<WaterLog>,
    onQuickAddWater: (WaterDrinkKind) -> Unit,
    onLogWater: (WaterDrinkKind, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    DashboardCard(
        onClick,
        Modifier.fillMaxWidth(),
        false,
        CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerHighest),
        2.dp,
        0.dp,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            MacroProgressRow(stringResource(R.string.dashboard_protein), progress.proteinEaten, progress.proteinGoal, proteinColor)
            MacroProgressRow(stringResource(R.string.dashboard_carbs), progress.carbsEaten, progress.carbsGoal, carbsColor)
            MacroProgressRow(stringResource(R.string.dashboard_fats), progress.fatsEaten, progress.fatsGoal, fatsColor)
            if (showWater) {
                // The custom action is wrapped here so it calls onLogWater with
                // waterAmountFor(kind). With a default of 250 for a kind, tapping custom logs 250
                // ml straight away with no prompt.
                WaterTotal(waterIntake, waterGoal, waterLogs)
                WaterQuickAddRow(waterAmountFor, onQuickAddWater, { kind -> onLogWater(kind, waterAmountFor(kind)) })
            }
        }
    }
}

/**
 * Single-day dashboard. The date's snapshot is read from logs, paired with the goals from summary,
 * and rendered as a summary card, optional flip cards, an optional heading and the log rows. Three
 * local states (the tapped row, the water log being edited, the drink kind awaiting an amount)
 * each show one overlay after the list while non-null. Every overlay clears its own state when
 * closed.
 */
@Composable
fun DayLogSection(
    date: String,
    logs: Map<String, DayLogSnapshot>,
    summary: DayProgress,
    expanded: Boolean,
    selectedLabel: String?,
    weekLabel: String?,
    layoutStyle: DashboardLayout?,
    showWater: Boolean,
    waterIntake: Int,
    waterGoal: Int,
    waterAmountFor: (WaterDrinkKind) -> Int,
    waterLogs: List<WaterLog>,
    onQuickAddWater: (WaterDrinkKind) -> Unit,
    onLogWater: (WaterDrinkKind, Int) -> Unit,
    onDeleteFood: (FoodLog) -> Unit,
    onUpdateWaterLog: (WaterLog, Int) -> Unit,
    onSummaryClick: () -> Unit,
    onEditItem: (LogItem) -> Unit,
    onDeleteExercise: (ExerciseLog) -> Unit,
    onRepeatFood: (FoodLog) -> Unit,
    onFavorite: (LogItem) -> Unit,
    onDeleteWater: (WaterLog) -> Unit,
    onRepeatExercise: (ExerciseLog) -> Unit,
    modifier: Modifier = Modifier,
) {
    val isCompact = layoutStyle == DashboardLayout.COMPACT
    // A date with no entry in logs falls back to an empty snapshot, so the screen shows zero
    // totals and an empty list instead of failing.
    val snapshot = logs[date] ?: DayLogSnapshot()
    // Goals come from summary while the eaten and burned totals come from this date's snapshot.
    // Any date is therefore measured against the goals carried by summary.
    val dayProgress = DayProgress(
        summary.profile,
        summary.calorieGoal,
        summary.proteinGoal,
        summary.carbsGoal,
        summary.fatsGoal,
        snapshot.consumedCalories,
        snapshot.burnedCalories,
        snapshot.consumedProtein,
        snapshot.consumedCarbs,
        snapshot.consumedFats,
    )
    // When showWater is false, an empty list is passed, so no water rows appear even though
    // waterLogs is still supplied.
    val logItems = buildLogItems(snapshot.foodLogs, snapshot.exerciseLogs, if (showWater) waterLogs else emptyList())
    // None of these three states is keyed, so each keeps its value across recompositions until its
    // overlay's dismiss or confirm path sets it back to null.
    var selectedItem by remember { mutableStateOf<LogItem?>(null) }
    var editingWaterLog by remember { mutableStateOf<WaterLog?>(null) }
    var pendingDrinkKind by remember { mutableStateOf<WaterDrinkKind?>(null) }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, (16f + rowHeight).dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The layout style decides how custom water entry behaves. Compact logs the default amount
        // at once; any other style, including null, stores the kind in pendingDrinkKind so
        // WaterAmountDialog asks for the amount.
        item {
            if (isCompact) {
                NutritionSummaryCard(
                    dayProgress, onSummaryClick, showWater, waterIntake, waterGoal,
                    waterAmountFor, waterLogs, onQuickAddWater, onLogWater,
                )
            } else {
                NutritionSummarySection(
                    dayProgress, onSummaryClick, showWater, waterIntake, waterGoal,
                    waterAmountFor, waterLogs, onQuickAddWater, { kind -> pendingDrinkKind = kind },
                )
            }
        }
        // The flip cards of remaining grams appear only when expanded is set.
        if (expanded) {
            item { MacroBreakdown(dayProgress) }
        }
        if (selectedLabel != null) {
            item {
                Text(selectedLabel, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            }
        }
        // A tapped row becomes selectedItem, which opens the actions sheet below for that row.
        items(logItems) { logItem ->
            LogItemContent(logItem, onClick = { selectedItem = logItem })
        }
        // weekLabel acts as the empty-state text: it is shown only when the day has no rows at
        // all.
        if (logItems.isEmpty() && weekLabel != null) {
            item {
                Text(weekLabel, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    // Copied into a local val because a delegated var cannot be smart cast to non-null.
    val current = selectedItem
    if (current != null) {
        // Water rows get no favorite action, and their edit opens the local WaterLogEditDialog
        // instead of going through onEditItem.
        LogItemActionsSheet(
            item = current,
            showFavorite = current.waterLog == null,
            onEdit = {
                val waterLog = current.waterLog
                if (waterLog != null) editingWaterLog = waterLog else onEditItem(current)
            },
            onFavorite = { onFavorite(current) },
            onRepeat = {
                val food = current.foodLog
                val exercise = current.exerciseLog
                if (food != null) onRepeatFood(food) else if (exercise != null) onRepeatExercise(exercise)
            },
            onDelete = {
                val food = current.foodLog
                val exercise = current.exerciseLog
                val water = current.waterLog
                when {
                    // buildLogItems fills exactly one of foodLog, exerciseLog and waterLog per
                    // item, so the first non-null reference decides which delete callback runs.
                    food != null -> onDeleteFood(food)
                    exercise != null -> onDeleteExercise(exercise)
                    water != null -> onDeleteWater(water)
                }
            },
            onDismiss = { selectedItem = null },
        )
    }

    val waterLog = editingWaterLog
    if (waterLog != null) {
        // For a merged water row, waterLog is the combined copy from buildLogItems: the oldest
        // log's id with the summed amount. That copy is what onUpdateWaterLog and onDeleteWater
        // receive.
        WaterLogEditDialog(
            waterLog,
            { editingWaterLog = null },
            { amount ->
                onUpdateWaterLog(waterLog, amount)
                // Clearing the state after the update closes the dialog. Dismissing without
                // confirming clears it too, leaving the log unchanged.
                editingWaterLog = null
            },
        )
    }

    val drinkKind = pendingDrinkKind
    if (drinkKind != null) {
        // The dialog opens prefilled with the kind's default amount. Confirming logs whatever
        // millilitre value it returns, then clears pendingDrinkKind.
        val amount = waterAmountFor(drinkKind)
        WaterAmountDialog(
            drinkKind,
            amount,
            onDismiss = { pendingDrinkKind = null },
            onConfirm = { ml ->
                onLogWater(drinkKind, ml)
                pendingDrinkKind = null
            },
        )
    }
}

/**
 * Card that wraps MacroLegend with 16 dp padding.
 */
@Composable
fun MacroLegendCard() {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerHigh),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        Box(Modifier.padding(16.dp)) {
            MacroLegend()
        }
    }
}

/**
 * Wide variant of the summary. The macro bars sit in the clickable card, and the water quick-add
 * row sits below it as its own element. Custom water entry is forwarded to onCustomWater;
 * DayLogSection uses it to open the amount dialog.
 */
@Composable
fun NutritionSummarySection(
    progress: DayProgress,
    onClick: () -> Unit,
    showWater: Boolean,
    waterIntake: Int,
    waterGoal: Int,
    waterAmountFor: (WaterDrinkKind) -> Int,
    waterLogs: List<WaterLog>,
    onQuickAddWater: (WaterDrinkKind) -> Unit,
    onCustomWater: (WaterDrinkKind) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        DashboardCard(
            onClick,
            Modifier.fillMaxWidth(),
            false,
            CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerHighest),
            2.dp,
            0.dp,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                MacroProgressRow(stringResource(R.string.dashboard_protein), progress.proteinEaten, progress.proteinGoal, proteinColor)
                MacroProgressRow(stringResource(R.string.dashboard_carbs), progress.carbsEaten, progress.carbsGoal, carbsColor)
                MacroProgressRow(stringResource(R.string.dashboard_fats), progress.fatsEaten, progress.fatsGoal, fatsColor)
            }
        }
        if (showWater) {
            WaterTotal(waterIntake, waterGoal, waterLogs)
            WaterQuickAddRow(waterAmountFor, onQuickAddWater, onCustomWater)
        }
    }
}

/**
 * Stacks a bold number above a muted label. It is used for grams left or eaten on the flip cards
 * and for daily calories in the week strip.
 */
@Composable
fun MacroValueText(
    label: String,
    value: Int,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value.toString(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
    }
}

/**
 * Label, an eaten/goal text and a thin bar for one macro. The bar fraction is consumed / goal
 * clamped to 0..1. With 45 g eaten of 60 the bar is 0.75 full; with 90 of 60 the raw 1.5 is held
 * at 1 while the text still shows the real amount.
 */
@Composable
fun MacroProgressRow(
    label: String,
    consumed: Double,
    goal: Int,
    color: Color,
    modifier: Modifier = Modifier,
) {
    var progress = 0f
    // A zero or negative goal leaves the bar empty, which also avoids dividing by zero.
    if (goal > 0) {
        progress = (consumed.toFloat() / goal).coerceIn(0f, 1f)
    }
    // Square-corner themes get butt caps so the bar ends match the square card corners; other
    // themes get rounded ends.
    val strokeCap = if (!isSquareCornerStyle()) StrokeCap.Round else StrokeCap.Butt
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
            Text(
                formatMacro(consumed) + "/" + goal + "g",
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium,
            )
        }
        Spacer(Modifier.height(4.dp))
        // The 3 dp corner is half of the 6 dp height, so with a rounded shape the track ends
        // become semicircles.
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier
                .fillMaxWidth()
                .height(6.dp)
                .clip(themedCornerShape(3.dp)),
            color = color,
            trackColor = color.copy(alpha = 0.2f),
            strokeCap = strokeCap,
        )
    }
}

/**
 * Legend entry: a 10 dp color swatch with a 5 dp corner, half its size, beside the macro name.
 */
@Composable
fun MacroLegendItem(
    color: Color,
    label: String,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Surface(
            modifier = Modifier.size(10.dp),
            shape = themedCornerShape(5.dp),
            color = color,
        ) {}
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * Bottom sheet listing the actions for one log row under its title. Favorite appears only when
 * showFavorite is set. Every action goes through dismissSheetThen, so the sheet finishes hiding
 * before the parent is told what was chosen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LogItemActionsSheet(
    item: LogItem,
    showFavorite: Boolean,
    onEdit: () -> Unit,
    onFavorite: () -> Unit,
    onRepeat: () -> Unit,
    onDelete: () -> Unit,
    onDismiss: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
            Text(
                item.title,
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
            MenuActionRow(Icons.Filled.Edit, "Edit", { dismissSheetThen(scope, sheetState, onDismiss, onEdit) })
            if (showFavorite) {
                MenuActionRow(Icons.Filled.Star, "Save as favorite", { dismissSheetThen(scope, sheetState, onDismiss, onFavorite) })
            }
            MenuActionRow(Icons.Filled.Refresh, "Log again", { dismissSheetThen(scope, sheetState, onDismiss, onRepeat) })
            MenuActionRow(
                Icons.Filled.Delete,
                "Delete",
                { dismissSheetThen(scope, sheetState, onDismiss, onDelete) },
                color = MaterialTheme.colorScheme.error,
            )
        }
    }
}

// Hides the sheet, then dismisses it and runs the chosen action once it is gone.
@OptIn(ExperimentalMaterial3Api::class)
fun dismissSheetThen(
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    action: () -> Unit,
) {
    // invokeOnCompletion runs when the hide coroutine ends, whether it finished or was cancelled.
    scope.launch { sheetState.hide() }.invokeOnCompletion {
        // The check stops both calls if the sheet is still visible, as when the hide was
        // interrupted. onDismiss runs first, so the caller clears its selected item before the
        // action sets any new state, such as a water log to edit.
        if (!sheetState.isVisible) {
            onDismiss()
            action()
        }
    }
}

/**
 * One log row: title and subtitle on the left and the item's amount on the right. The amount is
 * printed as a bare number with no unit: calories for food and exercise, millilitres for water.
 */
@Composable
fun LogItemContent(
    item: LogItem,
    onClick: () -> Unit,
) {
    DashboardCard(
        onClick,
        Modifier.fillMaxWidth(),
        false,
        CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerHigh),
        1.dp,
        0.dp,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                Text(item.title, style = MaterialTheme.typography.titleSmall)
                Text(item.subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
            Text(item.amount.toString(), style = MaterialTheme.typography.titleSmall)
        }
    }
}

/**
 * Macro card that turns around its vertical axis when flipped changes. The front shows rounded
 * grams remaining above a progress bar; the back shows rounded grams eaten and an eaten/goal line
 * on a tinted background. As in MacroProgressRow, a goal of zero or less gives an empty bar.
 */
@Composable
fun FlippableMacroCard(
    label: String,
    remaining: Double,
    consumed: Double,
    goal: Int,
    color: Color,
    flipped: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val progress = if (goal <= 0) 0f else (consumed.toFloat() / goal).coerceIn(0f, 1f)
    val roundCaps = !isSquareCornerStyle()
    // Rotation animates between 0 and 180 degrees over 400 ms. The label in the animation name
    // keeps each card's animation separately identifiable.
    val rotation = animateFloatAsState(
        targetValue = if (flipped) 180f else 0f,
        animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing),
        label = "macro-flip-$label",
    )
    // The content swaps once the turn passes 90 degrees, when the card is edge-on and the change
    // cannot be seen.
    val showBack = rotation.value > 90f
    val containerColor = if (showBack) {
        color.copy(alpha = 0.15f)
    } else {
        MaterialTheme.colorScheme.surfaceContainerHigh
    }
    Card(
        onClick = onClick,
        modifier = modifier.graphicsLayer {
            // cameraDistance is scaled by the layer's screen density so the perspective looks the
            // same on every screen density. A short distance would stretch the card visibly as it
            // turns.
            rotationY = rotation.value
            cameraDistance = 12f * density
        },
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        // Once the card is past 90 degrees, the inner column gets its own 180-degree turn, so the
        // back face reads left to right instead of mirrored.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer { rotationY = if (showBack) 180f else 0f }
                .padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (showBack) {
                MacroValueText(label, consumed.roundToInt())
                Text(
                    formatMacro(consumed) + "/" + goal + "g",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium,
                )
            } else {
                MacroValueText(label, remaining.roundToInt())
                Spacer(Modifier.height(8.dp))
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier.fillMaxWidth().height(6.dp),
                    color = color,
                    trackColor = color.copy(alpha = 0.2f),
                    strokeCap = if (roundCaps) StrokeCap.Round else StrokeCap.Butt,
                )
            }
        }
    }
}

/**
 * Three flip cards for protein, carbs and fats. flippedLabel holds the label of the one card
 * showing its back, so at most one is flipped at a time. Tapping the flipped card turns it back,
 * and tapping another moves the flip to that card.
 */
@Composable
fun MacroBreakdown(
    progress: DayProgress,
) {
    var flippedLabel by remember { mutableStateOf<String?>(null) }
    val proteinLabel = stringResource(R.string.dashboard_protein)
    val carbsLabel = stringResource(R.string.dashboard_carbs)
    val fatsLabel = stringResource(R.string.dashboard_fats)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Remaining grams are goal minus eaten, held at zero and then rounded. A goal of 120 with
        // 47.6 eaten gives 72.4, shown as 72; with 130.4 eaten the -10.4 becomes 0, so overshoot
        // never shows as negative.
        FlippableMacroCard(
            proteinLabel,
            round((progress.proteinGoal - progress.proteinEaten).coerceAtLeast(0.0)),
            progress.proteinEaten,
            progress.proteinGoal,
            proteinColor,
            flippedLabel == proteinLabel,
            onClick = { flippedLabel = if (flippedLabel == proteinLabel) null else proteinLabel },
            modifier = Modifier.weight(1f),
        )
        FlippableMacroCard(
            carbsLabel,
            round((progress.carbsGoal - progress.carbsEaten).coerceAtLeast(0.0)),
            progress.carbsEaten,
            progress.carbsGoal,
            carbsColor,
            flippedLabel == carbsLabel,
            onClick = { flippedLabel = if (flippedLabel == carbsLabel) null else carbsLabel },
            modifier = Modifier.weight(1f),
        )
        FlippableMacroCard(
            fatsLabel,
            round((progress.fatsGoal - progress.fatsEaten).coerceAtLeast(0.0)),
            progress.fatsEaten,
            progress.fatsGoal,
            fatsColor,
            flippedLabel == fatsLabel,
            onClick = { flippedLabel = if (flippedLabel == fatsLabel) null else fatsLabel },
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Prev/next day header. date must be in yyyy-MM-dd form and is read with a fixed US locale, then
 * shown as a short weekday, month and day in the device locale. A string that does not parse makes
 * the composable throw.
 */
@Composable
fun DateHeader(
    date: String,
    canGoBack: Boolean,
    canGoForward: Boolean,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onPrevious, enabled = canGoBack) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            val displayFormat: DateFormat = SimpleDateFormat("EEE, MMM d", Locale.getDefault())
            val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
                ?: throw IllegalArgumentException("Invalid date: $date")
            val formatted = displayFormat.format(parsed)
            Text(formatted, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleMedium)
        }
        IconButton(onClick = onNext, enabled = canGoForward) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}

/**
 * Week history view. From the week's dates it builds a header with week navigation and a strip of
 * daily calorie totals. Below come a day header for moving inside the week, optional flip cards
 * for the selected day, and that day's food and exercise rows. Water is never listed here. Tapping
 * a row opens the same actions sheet as the day view.
 */
@Composable
fun HistoryDashboard(
    weekDates: List<String>,
    selectedDate: String,
    today: String,
    logs: Map<String, DayLogSnapshot>,
    goals: DayProgress,
    showDetails: Boolean,
    weekSubtitle: String?,
    emptyMessage: String?,
    onSelectDate: (String) -> Unit,
    onChangeWeek: (Int) -> Unit,
    onEditItem: (LogItem) -> Unit,
    onDeleteFood: (FoodLog) -> Unit,
    onRepeatFood: (FoodLog) -> Unit,
    onFavorite: (LogItem) -> Unit,
    onDeleteExercise: (ExerciseLog) -> Unit,
    onRepeatExercise: (ExerciseLog) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty week falls back to a one-day list holding today, so the strip, the indexing and the
    // arrows still have something to work on.
    val days = if (weekDates.isEmpty()) listOf(today) else weekDates
    // A selectedDate outside the week gives indexOf of -1, held at 0. The arrows then act as if
    // the first day were selected, while the snapshot and log rows still come from selectedDate
    // itself.
    val selectedIndex = days.indexOf(selectedDate).coerceAtLeast(0)
    val snapshot = logs[selectedDate] ?: DayLogSnapshot()
    val logItems = buildLogItems(snapshot.foodLogs, snapshot.exerciseLogs)
    // Keyed on selectedDate, so moving to another day closes any open actions sheet.
    var selectedItem by remember(selectedDate) { mutableStateOf<LogItem?>(null) }
    // The week counts as current when its last day is today. Only then is the week title replaced
    // by the fixed "this week" text.
    val isCurrentWeek = days.lastOrNull() == today
    val thisWeek = stringResource(R.string.dashboard_week)
    val weekTitle = remember(days, isCurrentWeek, thisWeek) {
        if (isCurrentWeek) thisWeek else DateUtils.weekRangeLabel(days)
    }
    // Forward is allowed only when the week ends before today. The plain string comparison works
    // because zero-padded yyyy-MM-dd text sorts in calendar order.
    val canGoForward = days.lastOrNull() != null && days.last() < today
    // Recomputed only when days or logs change. Each day is parsed, its weekday name cut to three
    // letters, and paired with that day's totals; a missing day counts as zero.
    val weekDays = remember(days, logs) {
        days.map { day ->
            val daySnapshot = logs[day] ?: DayLogSnapshot()
            val dayFormat: DateFormat = SimpleDateFormat("EEE", Locale.getDefault())
            val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day)
                ?: throw IllegalArgumentException("Invalid date: $day")
            val dayName = dayFormat.format(parsed)
            WeekDaySummary(
                day,
                dayName.take(3),
                daySnapshot.consumedCalories,
                daySnapshot.consumedProtein,
                daySnapshot.consumedCarbs,
                daySnapshot.consumedFats,
            )
        }
    }
    // relativeDayLabel's result picks the heading. "Today" and "Yesterday" get their own strings;
    // any other label is passed into the general log title.
    val dayLabel = relativeDayLabel(selectedDate, today)
    val logTitle = when (dayLabel) {
        "Today" -> stringResource(R.string.dashboard_today_s_log)
        "Yesterday" -> stringResource(R.string.dashboard_yesterday_s_log)
        else -> stringResource(R.string.dashboard_log, dayLabel)
    }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, (rowHeight + 16f).dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item {
            // Back is always enabled, and onChangeWeek receives -1 or 1 for one week back or
            // forward. The subtitle is hidden for the current week.
            SectionHeader(
                title = weekTitle,
                subtitle = if (isCurrentWeek) null else weekSubtitle,
                canGoForward = canGoForward,
                onPrevious = { onChangeWeek(-1) },
                onNext = { onChangeWeek(1) },
            )
        }
        item {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Each day of the strip shows its calories as a whole number under its short
                // weekday name.
                weekDays.forEach { day -> MacroValueText(day.dayLabel, day.calories) }
            }
        }
        item {
            // These arrows move only within the loaded week. The enabled flags guarantee the index
            // stays inside days when the lambdas read one position back or forward.
            DateHeader(
                selectedDate,
                selectedIndex > 0,
                selectedIndex < days.lastIndex,
                { onSelectDate(days[selectedIndex - 1]) },
                { onSelectDate(days[selectedIndex + 1]) },
            )
        }
        if (showDetails) {
            item {
                // Goals come from goals and the totals from the selected day's snapshot, as in
                // DayLogSection.
                MacroBreakdown(
                    DayProgress(
                        goals.profile,
                        goals.calorieGoal,
                        goals.proteinGoal,
                        goals.carbsGoal,
                        goals.fatsGoal,
                        snapshot.consumedCalories,
                        snapshot.burnedCalories,
                        snapshot.consumedProtein,
                        snapshot.consumedCarbs,
                        snapshot.consumedFats,
                    ),
                )
            }
        }
        item {
            Text(logTitle, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        }
        // Shown only when the day has no rows and a message was supplied.
        if (logItems.isEmpty() && emptyMessage != null) {
            item {
                Text(emptyMessage, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
        items(logItems) { logItem ->
            LogItemContent(logItem, onClick = { selectedItem = logItem })
        }
    }

    val current = selectedItem
    if (current != null) {
        // Favorite is always offered, because no water rows appear in this list. Delete and repeat
        // handle only food and exercise.
        LogItemActionsSheet(
            item = current,
            showFavorite = true,
            onEdit = { onEditItem(current) },
            onFavorite = { onFavorite(current) },
            onRepeat = {
                val food = current.foodLog
                val exercise = current.exerciseLog
                if (food != null) onRepeatFood(food) else if (exercise != null) onRepeatExercise(exercise)
            },
            onDelete = {
                val food = current.foodLog
                val exercise = current.exerciseLog
                if (food != null) onDeleteFood(food) else if (exercise != null) onDeleteExercise(exercise)
            },
            onDismiss = { selectedItem = null },
        )
    }
}

@Composable
fun MacroLegend() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        MacroLegendItem(proteinColor, stringResource(R.string.dashboard_protein))
        MacroLegendItem(carbsColor, stringResource(R.string.dashboard_carbs))
        MacroLegendItem(fatsColor, stringResource(R.string.dashboard_fats))
    }
}

/**
 * Week navigation row: a title and optional subtitle between two arrows. The back arrow is always
 * enabled, so history can be browsed backwards without limit; forward follows canGoForward.
 */
@Composable
fun SectionHeader(
    title: String,
    subtitle: String?,
    canGoForward: Boolean,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onPrevious, enabled = true) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            if (subtitle != null) {
                Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
        IconButton(onClick = onNext, enabled = canGoForward) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}

/**
 * Composable because it caches with remember. Food and exercise records are each mapped to rows
 * sorted newest first. Water records are merged into one row per drink kind, in the order the
 * kinds are declared. The result is food, then water, then exercise.
 */
@Composable
fun buildLogItems(
    foodLogs: List<FoodLog>,
    exerciseLogs: List<ExerciseLog>,
    waterLogs: List<WaterLog> = emptyList(),
): List<LogItem> {
    // Labels are keyed by log id. Each merged water row keeps the id of its group's oldest log,
    // and that log is among the logs mapped here, so the lookup below finds a label.
    val waterLabels = waterLogs.associate { log ->
        log.id to waterKindLabel(WaterDrinkKind.fromStored(log.drinkKind).logKind)
    }
    // The time formatter is created once per call site and reused on later recompositions.
    val timeFormat: DateFormat = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }
    // The cached list is rebuilt only when one of the input lists or the label map stops being
    // equal to its previous value.
    return remember(foodLogs, exerciseLogs, waterLogs, waterLabels) {
        val foodItems = foodLogs.map { log ->
            LogItem(
                title = log.dishName,
                subtitle = formatMacro(log.proteinG) + "p \u00b7 " + formatMacro(log.carbsG) + "c \u00b7 " +
                    formatMacro(log.fatsG) + "f",
                amount = log.calories,
                timestamp = log.timestamp,
                isFood = true,
                iconTopic = log.iconTopic,
                foodLog = log,
            )
        }.sortedByDescending { it.timestamp }
        val exerciseItems = exerciseLogs.map { log ->
            LogItem(
                title = log.activityName,
                subtitle = "${log.durationMinutes} min",
                amount = log.caloriesBurned,
                timestamp = log.timestamp,
                isFood = false,
                iconTopic = log.iconTopic,
                exerciseLog = log,
            )
        }.sortedByDescending { it.timestamp }
        // Declaration order of the drink kinds fixes the order of the merged water rows.
        val kindOrder = WaterDrinkKind.entries.associateWith { it.ordinal }
        // One entry per drink kind: oldest log's id, summed amount, latest timestamp.
        val mergedWater = waterLogs
            .groupBy { WaterDrinkKind.fromStored(it.drinkKind).logKind }
            .values
            .map { logs ->
                val first = logs.minBy { it.id }
                val total = logs.sumOf { it.amountMl }
                val latest = logs.maxOf { it.timestamp }
                // Worked case: logs with id 4 of 250 ml and id 7 of 300 ml of one kind become a
                // single copy with id 4, 550 ml and the later timestamp. The stored kind is
                // overwritten with the group's kind name, so sorting and any edit or delete see
                // the grouped kind.
                first.copy(
                    amountMl = total,
                    drinkKind = WaterDrinkKind.fromStored(first.drinkKind).logKind.name,
                    timestamp = latest,
                )
            }
            .sortedBy { kindOrder[WaterDrinkKind.fromStored(it.drinkKind)] }
        // The subtitle shows the latest log's time of day, as hours and minutes. A missing label
        // leaves the title empty.
        val waterItems = mergedWater.map { log ->
            LogItem(
                title = waterLabels[log.id] ?: "",
                subtitle = timeFormat.format(Date(log.timestamp)),
                amount = log.amountMl,
                timestamp = log.timestamp,
                isFood = false,
                waterLog = log,
            )
        }
        // Food rows come first, then water, then exercise. The ordering by time happens only
        // within the food group and within the exercise group.
        foodItems + waterItems + exerciseItems
    }
}

/**
 * The home's log tab (the tab host's TRACKER page): the selected day's log book on the view model's
 * actions. A tap on the summary shows or hides the flip cards; a tapped row's edit opens the food in
 * the editor or the workout's details; while the view model's analysis runs (MainUiState.isLoading),
 * a progress bar shows above the list with its loading message as the heading.
 */
@Composable
fun TrackerScreen(
    date: String,
    logs: Map<String, DayLogSnapshot>,
    summary: DayProgress,
    isSaving: Boolean,
    saveMessage: String?,
    @Suppress("UNUSED_PARAMETER") animationChoice: String?,
    layoutStyle: DashboardLayout?,
    showWater: Boolean,
    waterIntake: Int,
    waterGoal: Int,
    waterAmountFor: (WaterDrinkKind) -> Int,
    waterLogs: List<WaterLog>,
    onQuickAddWater: (WaterDrinkKind) -> Unit,
    onSetWaterAmount: (WaterDrinkKind, Int) -> Unit,
    onDeleteWater: (WaterLog) -> Unit,
    onUpdateWaterLog: (WaterLog, Int) -> Unit,
    onFavorite: (LogItem) -> Unit,
    onEditFood: (FoodLog) -> Unit,
    onDeleteFood: (FoodLog) -> Unit,
    onRepeatFood: (FoodLog) -> Unit,
    onOpenWorkout: (ExerciseLog) -> Unit,
    onDeleteExercise: (ExerciseLog) -> Unit,
    onRepeatExercise: (ExerciseLog) -> Unit,
    modifier: Modifier?,
    onSummaryClick: (() -> Unit)?,
) {
    var expanded by remember { mutableStateOf(false) }
    Box(modifier ?: Modifier) {
        DayLogSection(
            date, logs, summary, expanded, saveMessage, null, layoutStyle, showWater, waterIntake, waterGoal,
            waterAmountFor, waterLogs, onQuickAddWater, onSetWaterAmount, onDeleteFood, onUpdateWaterLog,
            onSummaryClick ?: { expanded = !expanded },
            { item -> item.foodLog?.let(onEditFood) ?: item.exerciseLog?.let(onOpenWorkout) },
            onDeleteExercise, onRepeatFood, onFavorite, onDeleteWater, onRepeatExercise,
        )
        if (isSaving) LinearProgressIndicator(Modifier.fillMaxWidth())
    }
}
