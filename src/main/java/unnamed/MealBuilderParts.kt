/*
 * The meal builder's (MealBuilderComposables) small pieces: the builder dialog's content (meal
 * name, the foods of the meal, the add buttons, the totals and Create meal), the manual food
 * dialog's fields, one food's card content, the macro totals, the callbacks they remember and the
 * restart lambdas that re-run each composable with the arguments it had.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.database.MealPreset
import com.telritec.fitbuddy.data.model.FoodEntryDraft
import com.telritec.fitbuddy.data.model.MealDraft

private typealias MealPart = Function2<Composer, Int, Unit>

/**
 * A meal's or a food's macro totals under a title: kcal, then protein, carbs and fats in grams
 * (FoodDraftUiKt.MacroSummary's body; the meal builder shows its totals with it).
 */
fun NutritionSummary(calories: Int, protein: Double, carbs: Double, fats: Double, title: String?, modifier: Modifier?,
    composer: Composer, changed: Int) = composer.emit {
    Column(modifier ?: Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        if (title != null) Text(title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
        Text("$calories " + stringResource(R.string.food_kcal), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.dashboard_protein) + " $protein g · " + stringResource(R.string.dashboard_carbs) + " $carbs g · " +
            stringResource(R.string.dashboard_fats) + " $fats g", style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/**
 * The meal builder dialog's content (MealBuilderScaffold): title and close, the meal name, the
 * foods of the meal (tap to edit, remove, servings), the ways to add a food (scan, saved food,
 * create a new food, enter one by hand), the totals and Create meal, which hands the meal on (TaskDispatcher 7,
 * the first commit's click: ComposeScreenLambda case 1 is that button).
 */
class MealBuilderContent(
    private val isEditMode: Boolean, private val onClose: Function0<*>, private val items: SnapshotStateList<FoodEntryDraft>,
    private val onSave: Function1<Any?, *>, private val mealName: MutableState<Any?>, private val meal: MealDraft?,
    private val totalCalories: Int, private val totalProtein: Double, private val totalCarbs: Double, private val totalFats: Double,
    private val onEditItem: Function1<Any?, *>, private val onScan: Function0<*>, private val onLibrary: Function0<*>,
    private val onCreateFood: Function0<*>, private val showManualEntry: MutableState<Any?>,
) : MealPart {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    IconButton({ onClose.invoke() }) { DialogLabelContent(14).invoke(currentComposer, 0) }
                    Box(Modifier.weight(1f)) { ComposeContentLambda3(5, isEditMode).invoke(currentComposer, 0) }
                }
                OutlinedTextField(mealName.value as String, { mealName.value = it }, Modifier.fillMaxWidth(), singleLine = true,
                    label = { DialogLabelContent(16).invoke(currentComposer, 0) },
                    placeholder = { DialogLabelContent(18).invoke(currentComposer, 0) })
                LazyColumn(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    item { DialogButtonContent(17).invoke(this, currentComposer, 0) }
                    if (items.isEmpty()) item { DialogButtonContent(18).invoke(this, currentComposer, 0) }
                    items(items.size) { index -> DraftItemContent(items, items, onEditItem).invoke(this, index, currentComposer, 0) }
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton({ onScan.invoke() }, Modifier.weight(1f)) { DialogButtonContent(19).invoke(this, currentComposer, 0) }
                    OutlinedButton({ onLibrary.invoke() }, Modifier.weight(1f)) { DialogButtonContent(20).invoke(this, currentComposer, 0) }
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton({ onCreateFood.invoke() }, Modifier.weight(1f)) { DialogButtonContent(21).invoke(this, currentComposer, 0) }
                    OutlinedButton({ showManualEntry.value = true }, Modifier.weight(1f)) {
                        DialogButtonContent(22).invoke(this, currentComposer, 0)
                    }
                }
                NutritionSummary(totalCalories, totalProtein, totalCarbs, totalFats, mealName.value as String, null, currentComposer, 0)
                val name = (mealName.value as String).trim()
                Button({ TaskDispatcher(onSave, items, meal, mealName, 7).invoke() },
                    Modifier.fillMaxWidth(), enabled = items.isNotEmpty() && name.isNotEmpty()) {
                    DialogButtonContent(25).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}

/** The manual food dialog's fields (ManualIngredientDialog): name, calories, then protein, carbs and fats in grams. */
class ManualEntryFields(
    private val name: MutableState<Any?>, private val calories: MutableState<Any?>, private val protein: MutableState<Any?>,
    private val carbs: MutableState<Any?>, private val fats: MutableState<Any?>,
) : MealPart {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val number = KeyboardOptions(keyboardType = KeyboardType.Number)
            OutlinedTextField(name.value as String, { name.value = it }, Modifier.fillMaxWidth(), singleLine = true,
                label = { DialogLabelContent(24).invoke(currentComposer, 0) })
            OutlinedTextField(calories.value as String, { calories.value = it }, Modifier.fillMaxWidth(), singleLine = true,
                label = { DialogLabelContent(25).invoke(currentComposer, 0) }, keyboardOptions = number)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for ((state, label) in listOf(protein to 26, carbs to 15, fats to 17)) {
                    OutlinedTextField(state.value as String, { state.value = it }, Modifier.weight(1f), singleLine = true,
                        label = { DialogLabelContent(label).invoke(currentComposer, 0) }, keyboardOptions = number)
                }
            }
        }
    }
}

/** The manual food dialog's confirm in the meal builder: the food joins the meal and the dialog closes. */
class AddManualEntryAction(
    private val items: SnapshotStateList<FoodEntryDraft>, private val showManualEntry: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(entry: Any?) {
        items.add(entry as FoodEntryDraft)
        showManualEntry.value = false
    }
}

/**
 * A list row's callback for its index: kinds 0 and 3 hand the index on (a meal builder row's tap: edit that food), 1 removes
 * the row from its list (FoodEntryListContent's food rows).
 */
class IndexedCallback(private val index: Int, private val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() = when (kind) {
        0, 3 -> {
            (target as Function1<Any?, *>).invoke(index)
            Unit
        }
        1 -> {
            (target as MutableList<*>).removeAt(index)
            Unit
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/** A draft list row's remove: kind 0 a food of the meal being built, 1 an exercise of the workout being edited. */
class DraftListAction(private val items: MutableList<*>, private val index: Int, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        items.removeAt(index)
    }
}

/** Restart of MealBuilderComposables.MealBuilderScaffold. */
class MealBuilderScaffoldRestart(
    private val meal: MealDraft?, private val items: SnapshotStateList<*>, private val onDone: Function1<*, *>,
    private val content: Function0<*>, private val onChange: Function1<*, *>, private val header: Function0<*>,
    private val footer: Function0<*>, private val bottomBar: Function0<*>, private val changed: Int,
) : MealPart {
    override fun invoke(composer: Composer, ignored: Int) = MealBuilderComposables.MealBuilderScaffold(meal, items, onDone, content,
        onChange, header, footer, bottomBar, composer, updateChangedFlags(changed or 1))
}

/** Restart of MealBuilderComposables.FoodEntryCard. */
class FoodEntryCardRestart(
    private val entry: FoodEntryDraft, private val onToggle: Function1<*, *>, private val onRemove: Function0<*>,
    private val onEdit: Function0<*>, private val changed: Int,
) : MealPart {
    override fun invoke(composer: Composer, ignored: Int) =
        MealBuilderComposables.FoodEntryCard(updateChangedFlags(changed or 1), onRemove, onEdit, onToggle, composer, entry)
}

/** Restart of the manual food dialogs: kind 1 MealBuilderComposables.ManualIngredientDialog, 0 FoodDraftUiKt.FoodReviewHeader. */
class ManualEntryRestart(
    private val onConfirm: Function1<*, *>, private val onDismiss: Function0<*>, private val changed: Int, private val kind: Int,
) : MealPart {
    override fun invoke(composer: Composer, ignored: Int) = when (kind) {
        1 -> MealBuilderComposables.ManualIngredientDialog(updateChangedFlags(changed or 1), onDismiss, onConfirm, composer)
        0 -> FoodReviewHeader(updateChangedFlags(changed or 1), onDismiss as Function0<Unit>, onConfirm as Function1<Any?, Unit>, composer)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * The read-only dropdown field's menu pieces (IngredientMealContent's dropdown case, Java): material3's
 * ExposedDropdownMenuBoxScope members, whose anchor type and colours Java cannot pass (inline classes).
 */
@OptIn(ExperimentalMaterial3Api::class)
object DropdownMenus {
    /** menuAnchor(modifier, type): "PrimaryNotEditable" or "PrimaryEditable". */
    @JvmStatic
    fun anchor(scope: ExposedDropdownMenuBoxScope, modifier: Modifier, type: String): Modifier = with(scope) {
        modifier.menuAnchor(if (type == "PrimaryEditable") ExposedDropdownMenuAnchorType.PrimaryEditable else ExposedDropdownMenuAnchorType.PrimaryNotEditable)
    }

    /** ExposedDropdownMenuDefaults.outlinedTextFieldColors() with all defaults. */
    @JvmStatic
    fun outlinedTextFieldColors(composer: Composer): TextFieldColors = composer.emit { ExposedDropdownMenuDefaults.outlinedTextFieldColors() }

    /**
     * ExposedDropdownMenu(expanded, onDismissRequest, modifier, content): the callers pass no scroll state, shape, colour
     * or elevation of their own (null / 0), so those keep the library's defaults; the changed flags are not needed.
     */
    @JvmStatic
    fun menu(scope: ExposedDropdownMenuBoxScope, expanded: Boolean, onDismiss: Function0<Unit>, modifier: Modifier?, scrollState: Any?,
        matchTextFieldWidth: Boolean, shape: Any?, containerColor: Long, tonalElevation: Float, content: Any, composer: Composer, changed: Int,
        changed1: Int) = composer.emit {
        with(scope) {
            ExposedDropdownMenu(expanded, { onDismiss.invoke() }, modifier ?: Modifier) {
                (content as Function3<ColumnScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
            }
        }
    }
}

/**
 * The dropdown menu's items (ExerciseListContent's case 5, the same captures): one per (key, label)
 * option, showing its label; a tap hands the key on and closes the menu.
 */
class OptionMenuItems(
    private val options: List<*>, private val onChange: Function1<Any?, *>, private val expanded: State<Any?>, @Suppress("unused") private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.emit {
        for (option in options as List<Pair<*, *>>) {
            DropdownMenuItem(text = { Text(option.second as String) }, onClick = {
                onChange.invoke(option.first)
                (expanded as MutableState<Any?>).value = false
            })
        }
    }
}

/** The saved meals list (IngredientMealContent's list case): one row per meal preset (FoodEntryListContent). */
class SavedMealsList(
    private val meals: List<*>, private val onSelect: Function1<Any?, *>, private val onDelete: Function1<Any?, *>, @Suppress("unused") private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val rows = FoodEntryListContent(meals, onSelect, onDelete)
        scope.items(meals.size) { index -> rows.invoke(this, index, currentComposer, 0) }
    }
}

/** One saved meal preset's row: name, kcal and macros; a tap logs it, the delete icon removes it. */
fun MealPresetRow(preset: MealPreset, onSelect: Function0<*>, onDelete: Function0<*>, composer: Composer, changed: Int) = composer.emit {
    Card({ onSelect.invoke() }, Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 4.dp)) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(preset.name, style = MaterialTheme.typography.titleMedium)
                Text("${preset.calories} " + stringResource(R.string.food_kcal) + " · P ${preset.proteinG} g · C ${preset.carbsG} g · F ${preset.fatsG} g",
                    style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            IconButton({ onDelete.invoke() }) { DialogLabelContent(19).invoke(currentComposer, 0) }
        }
    }
}

/** A saved meal row's callbacks: hand the preset on (0 tap, 1 delete). */
class MealPresetCallback(private val callback: Function1<Any?, *>, private val preset: MealPreset, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback.invoke(preset)
    }
}
