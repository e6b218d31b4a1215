/*
 * The food review's (FoodDraftUiKt) small pieces: the review dialog's body (name, ingredient cards,
 * Add ingredient, totals and the actions), the add-ingredient dialog's fields and confirm, the
 * ingredient card's icons and text callbacks, the macro field, the field labels, and the restart
 * lambdas that re-run each composable with the arguments it had.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Dialog
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.foundation.layout.PaddingValues
import android.widget.Toast
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.model.FoodDraft
import com.telritec.fitbuddy.data.model.IngredientDraft

private typealias FoodPart = Function2<Composer, Int, Unit>

/** The food review's argument-less labels (IndexedContentLambda's food cases), made once. */
object FoodDraftSingletons {
    /** The add-ingredient dialog's title ("Add ingredient"). */
    @JvmField val ADD_INGREDIENT_TITLE = ComposeSupport.composableLambda(-685697095, IndexedContentLambda(8))
    /** The ingredient card's quantity label ("Qty"). */
    @JvmField val QUANTITY_LABEL = ComposeSupport.composableLambda(-1378904563, IndexedContentLambda(12))
    /** The ingredient card's unit weight label ("g / unit"). */
    @JvmField val UNIT_WEIGHT_LABEL = ComposeSupport.composableLambda(-1378904564, IndexedContentLambda(13))
}

/**
 * The food review dialog's body (FoodReviewContent): the title with its close button, a message
 * (name) when there is one, the food's name, one card per ingredient (editable while isEditable and
 * not readOnly or saving; shown while isExpanded), Add ingredient, the totals, and the buttons: Remove
 * hands the food on to onRemove, the action (actionText) hands the edited food to onHeadingChange.
 * Name edits also go to onValueChange.
 */
class FoodReviewBody(
    private val draft: FoodDraft, private val name: String?, private val onAction: Function0<*>, private val readOnly: Boolean,
    private val titleText: String?, private val onDismiss: Function0<*>, private val actionText: String?,
    private val onRemove: Function1<Any?, *>, private val isSaving: Boolean, private val onValueChange: Function1<Any?, *>,
    private val isExpanded: Boolean, private val onHeadingChange: Function1<Any?, *>, private val isEditable: Boolean,
) : FoodPart {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        val dishName = remember(draft) { mutableStateOf<Any?>(draft.dishName) }
        val time = remember(draft) { mutableStateOf<Any?>(draft.timestamp) }
        val ingredients = remember(draft) { mutableStateListOf(*draft.ingredients.toTypedArray()) }
        val adding = remember { mutableStateOf(false) }
        val editable = isEditable && !readOnly && !isSaving
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(titleText ?: "", Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                    IconButton({ onAction.invoke() }) { DialogLabelContent(14).invoke(currentComposer, 0) }
                }
                if (name != null) Text(name, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
                OutlinedTextField(dishName.value as String, {
                    dishName.value = it
                    onValueChange.invoke(it)
                }, Modifier.fillMaxWidth(), enabled = editable, singleLine = true, label = { IndexedContentLambda(10).invoke(currentComposer, 0) })
                if (isExpanded) {
                    IngredientCards(ingredients, editable, currentComposer)
                    if (editable) TextButton({ adding.value = true }) { IndexedContentLambda(8).invoke(currentComposer, 0) }
                }
                MacroSummary(ingredients.sumOf { it.calories }, ingredients.sumOf { it.protein }.roundDecimal(),
                    ingredients.sumOf { it.carbs }.roundDecimal(), ingredients.sumOf { it.fats }.roundDecimal(), null, currentComposer, 0)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                    TextButton({ onRemove.invoke(draft) }, enabled = !readOnly && !isSaving) { Text(stringResource(R.string.meal_remove)) }
                    Button({ onHeadingChange.invoke(applyDraftEdit(draft, ingredients, dishName, time)) },
                        enabled = !readOnly && !isSaving && ingredients.isNotEmpty() && (dishName.value as String).isNotBlank()) { Text(actionText ?: "") }
                }
            }
        }
        if (adding.value) FoodReviewHeader(0, { adding.value = false }, { ingredient ->
            ingredients.add(ingredient as IngredientDraft)
            adding.value = false
        }, currentComposer)
    }
}

/** The add-ingredient dialog's fields (FoodReviewHeader): name, servings, total weight, kcal, then protein, carbs and fats. */
class ManualIngredientFields(
    private val name: MutableState<Any?>, private val servings: MutableState<Any?>, private val weight: MutableState<Any?>,
    private val calories: MutableState<Any?>, private val protein: MutableState<Any?>, private val carbs: MutableState<Any?>,
    private val fats: MutableState<Any?>, @Suppress("unused") private val kind: Int,
) : FoodPart {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val number = KeyboardOptions(keyboardType = KeyboardType.Number)
            val decimal = KeyboardOptions(keyboardType = KeyboardType.Decimal)
            OutlinedTextField(name.value as String, { name.value = it }, Modifier.fillMaxWidth(), singleLine = true,
                label = { IndexedContentLambda(9).invoke(currentComposer, 0) })
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(servings.value as String, { servings.value = it }, Modifier.weight(1f), singleLine = true,
                    label = { Text(stringResource(R.string.meal_review_servings)) }, keyboardOptions = decimal)
                OutlinedTextField(weight.value as String, { weight.value = it }, Modifier.weight(1f), singleLine = true,
                    label = { IndexedContentLambda(11).invoke(currentComposer, 0) }, keyboardOptions = number)
            }
            OutlinedTextField(calories.value as String, { calories.value = it }, Modifier.fillMaxWidth(), singleLine = true,
                label = { Text(stringResource(R.string.food_kcal)) }, keyboardOptions = number)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for ((state, label) in listOf(protein to R.string.dashboard_protein, carbs to R.string.dashboard_carbs, fats to R.string.dashboard_fats)) {
                    OutlinedTextField(state.value as String, { state.value = it }, Modifier.weight(1f), singleLine = true,
                        label = { Text(stringResource(label)) }, keyboardOptions = decimal)
                }
            }
        }
    }
}

/** A card's expand toggle: flips the expanded flag. */
class ExpandToggle(private val expanded: MutableState<Any?>, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        expanded.value = !(expanded.value as Boolean)
    }
}

/** The expand toggle's icon: less while expanded, more while folded. */
class ExpandIcon(private val expanded: State<Any?>, @Suppress("unused") private val kind: Int) : FoodPart {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        Icon(if (expanded.value as Boolean) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore, null)
    }
}

/**
 * A text field's typing: kinds 0 (unit weight) and 1 (kcal) hand on the whole number typed, 4 (an
 * ingredient row's quantity) the number typed (an empty field is 0, other text is ignored); 2 and 3
 * (LabeledInputField, LabeledTitleField) the text.
 */
class FieldTextChange(private val kind: Int, private val onChange: Function1<Any?, *>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val text = value as String
        when (kind) {
            0, 1 -> (text.trim().toIntOrNull() ?: if (text.isBlank()) 0 else null)?.let { onChange.invoke(it) }
            4 -> (parseDouble(text) ?: if (text.isBlank()) 0.0 else null)?.let { onChange.invoke(it) }
            else -> onChange.invoke(text)
        }
    }
}

/** A macro's grams field (protein, carbs, fats): empty for 0, a decimal keyboard, the number typed handed on (an empty field is 0). */
fun MacroField(label: String, value: Double, onChange: Function1<Any?, Unit>, modifier: Modifier, enabled: Boolean, composer: Composer, changed: Int) =
    composer.emit {
        val text = remember(value) { mutableStateOf(if (value == 0.0) "" else formatDecimal(value)) }
        OutlinedTextField(text.value, {
            text.value = it
            (parseDouble(it) ?: if (it.isBlank()) 0.0 else null)?.let { grams -> onChange.invoke(grams) }
        }, modifier, enabled = enabled, singleLine = true, label = { Text(label) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
    }

/** A text field's label: the label text. */
class FieldLabel(private val label: String, @Suppress("unused") private val kind: Int) : FoodPart {
    override fun invoke(composer: Composer, changed: Int) = composer.emit { Text(label) }
}

/** Restart of FoodDraftUiKt.FoodReviewContent. */
class FoodReviewRestart(
    private val draft: FoodDraft, private val readOnly: Boolean, private val name: String?, private val onAction: Function0<Unit>,
    private val onRemove: Function1<Any?, Unit>, private val onValueChange: Function1<Any?, Unit>, private val onHeadingChange: Function1<Any?, Unit>,
    private val title: String?, private val isEditable: Boolean, private val isExpanded: Boolean, private val actionLabel: String?,
    private val isSaving: Boolean, private val onDismiss: Function0<Unit>, private val changed: Int,
) : FoodPart {
    override fun invoke(composer: Composer, ignored: Int) = FoodReviewContent(draft, readOnly, name, onAction, onRemove, onValueChange,
        onHeadingChange, title, isEditable, isExpanded, actionLabel, isSaving, onDismiss, composer, updateChangedFlags(changed or 1))
}

/** Restart of FoodDraftUiKt.IngredientDraftCard. */
class IngredientDraftCardRestart(
    private val draft: IngredientDraft, private val enabled: Boolean, private val onQuantityChange: Function1<Any?, Unit>,
    private val onUnitWeightChange: Function1<Any?, Unit>, private val onMacroChange: Function4<Any?, Any?, Any?, Any?, Unit>,
    private val onRemove: Function0<Unit>, private val changed: Int, @Suppress("unused") private val kind: Int,
) : FoodPart {
    override fun invoke(composer: Composer, ignored: Int) = IngredientDraftCard(draft, enabled, onQuantityChange, onUnitWeightChange,
        onMacroChange, onRemove, composer, updateChangedFlags(changed or 1))
}

/** Restart of FoodDraftUiKt.NumericInputField. */
class NumericInputFieldRestart(
    private val label: String, private val value: Int, private val enabled: Boolean, private val onValueChange: Function1<Any?, Unit>,
    private val changed: Int,
) : FoodPart {
    override fun invoke(composer: Composer, ignored: Int) =
        NumericInputField(label, value, enabled, onValueChange, composer, updateChangedFlags(changed or 1))
}

/** Restart of FoodDraftUiKt's text fields: kind 1 LabeledInputField, 0 LabeledTitleField. */
class LabeledFieldRestart(
    private val label: String, private val value: String, private val onValueChange: Function1<Any?, Unit>, private val changed: Int,
    private val kind: Int,
) : FoodPart {
    override fun invoke(composer: Composer, ignored: Int) = if (kind == 1) {
        LabeledInputField(label, value, onValueChange, composer, updateChangedFlags(changed or 1))
    } else {
        LabeledTitleField(label, value, onValueChange, composer, updateChangedFlags(changed or 1))
    }
}

/** Restart of FoodDraftUiKt.MacroSummary. */
class FoodMacroSummaryRestart(
    private val calories: Int, private val protein: Double, private val carbs: Double, private val fats: Double, private val title: String?,
    private val changed: Int,
) : FoodPart {
    override fun invoke(composer: Composer, ignored: Int) =
        MacroSummary(calories, protein, carbs, fats, title, composer, updateChangedFlags(changed or 1))
}

/**
 * The food draft sheet (FoodLogScreen's FoodDraftScreens.FoodDraftSheet; FoodDraftComposable's
 * DraftSection.render): the draft editor, full screen, over the log. Its restart is FoodDraftComposable's
 * second form.
 */
fun FoodDraftSheet(
    draft: FoodDraft, busy: Boolean, error: String?, onError: Function0<*>, onConfirm: Function1<*, *>, onNameChange: Function1<*, *>,
    onSave: Function1<*, *>, onLog: Function1<*, *>, nameHint: String?, onBack: Function0<*>, composer: Composer, changed: Int,
) {
    composer.startRestartGroup(1790513327)
    composer.emit {
        Dialog({ onBack.invoke() }, DialogProperties(usePlatformDefaultWidth = false)) {
            FoodDraftComposable(draft, error, onError, onBack, busy, onConfirm, onNameChange, onSave, onLog, nameHint).invoke(currentComposer, 0)
        }
    }
    composer.endRestartGroup()?.updateScope(
        FoodDraftComposable(draft, busy, error, onError, onConfirm, onNameChange, onSave, onLog, nameHint, onBack, changed)
            as (Composer, Int) -> Unit)
}

/** The draft sheet's error: shown once as a toast, then handed to onError (the sheet's fourth argument). */
class AddDraftEffect(
    private val error: String?, private val context: Context, private val onError: Function0<*>, @Suppress("unused") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (error == null) return
        Toast.makeText(context, error, Toast.LENGTH_LONG).show()
        onError.invoke()
    }
}

/** Keeps the draft sheet's total weight text at the ingredients' total until the weight is typed by hand. */
class BackgroundJob(
    private val totalWeight: Int, @Suppress("unused") completion: Continuation<*>?, private val weightTyped: MutableState<Any?>,
    private val weightText: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!(weightTyped.value as Boolean)) weightText.value = totalWeight.toString()
    }
}

/** The draft sheet's top bar: back (onBack) and the title. */
class FoodEditorIconLambda(@Suppress("unused") private val kind: Int, private val onBack: Function0<*>) : FoodPart {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton({ onBack.invoke() }) { DialogLabelContent(7).invoke(currentComposer, 0) }
            Text(stringResource(R.string.food_review_food), style = MaterialTheme.typography.titleLarge)
        }
    }
}

/**
 * The draft sheet's bottom bar: Cancel goes back; OK (a name and at least one ingredient, not while busy)
 * hands on the name, then the edited food (its name and ingredients) to onConfirm.
 */
class PermissionContent(
    private val ingredients: SnapshotStateList<IngredientDraft>, private val busy: Boolean, private val name: MutableState<Any?>,
    private val onConfirm: Function1<Any?, *>, private val draft: FoodDraft, @Suppress("unused") private val context: Context,
    private val onBack: Function0<*>, private val onNameChange: Function1<Any?, *>,
) : FoodPart {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        val trimmed = (name.value as String).trim()
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
            TextButton({ onBack.invoke() }) { Text(stringResource(R.string.common_cancel)) }
            Button({
                onNameChange.invoke(trimmed)
                onConfirm.invoke(draft.copy(dishName = trimmed, ingredients = ingredients.toList()))
            }, enabled = !busy && trimmed.isNotEmpty() && ingredients.isNotEmpty()) { Text(stringResource(R.string.common_ok)) }
        }
    }
}

/**
 * The draft sheet's body: a progress bar while busy, the food's name (nameHint as placeholder), its total
 * weight (typed by hand, it scales the sheet's ingredients, which the totals, Save, Log food and the bar's OK all take),
 * the totals, one card per ingredient, Add ingredient, and Save (to the library) and Log food, which hand the food on.
 */
class FoodDraftContent(
    private val calories: Int, private val protein: Double, private val carbs: Double, private val fats: Double,
    private val onSave: Function1<Any?, *>, private val onLog: Function1<Any?, *>, private val weightText: MutableState<Any?>,
    private val name: MutableState<Any?>, private val weightTyped: MutableState<Any?>, @Suppress("unused") private val unused: MutableState<Any?>,
    private val adding: MutableState<Any?>, private val ingredients: SnapshotStateList<IngredientDraft>, private val nameHint: String?,
    private val busy: Boolean,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.emit {
        fun food() = FoodDraft((name.value as String).trim(), System.currentTimeMillis(), ingredients.toList())
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (busy) LinearProgressIndicator(Modifier.fillMaxWidth())
            OutlinedTextField(name.value as String, { name.value = it }, Modifier.fillMaxWidth(), enabled = !busy, singleLine = true,
                label = { IndexedContentLambda(10).invoke(currentComposer, 0) }, placeholder = nameHint?.let { { Text(it) } })
            OutlinedTextField(weightText.value as String, {
                weightText.value = it
                weightTyped.value = true
                val typed = it.trim().toIntOrNull()
                val total = ingredients.sumOf { i -> i.quantity * i.unitWeightG }
                if (typed != null && typed > 0 && total > 0) ingredients.replaceAll { i -> i.copy(quantity = i.quantity * typed / total) }
            }, Modifier.fillMaxWidth(), enabled = !busy, singleLine = true, label = { IndexedContentLambda(11).invoke(currentComposer, 0) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
            MacroSummary(calories, protein, carbs, fats, null, currentComposer, 0)
            IngredientCards(ingredients, !busy, currentComposer)
            if (!busy) TextButton({ adding.value = true }) { IndexedContentLambda(8).invoke(currentComposer, 0) }
            val ready = !busy && (name.value as String).isNotBlank() && ingredients.isNotEmpty()
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                TextButton({ onSave.invoke(food()) }, enabled = ready) { Text(stringResource(R.string.food_save)) }
                Button({ onLog.invoke(food()) }, enabled = ready) { Text(stringResource(R.string.food_review_log_food)) }
            }
        }
    }
}

/** One IngredientDraftCard per ingredient of an edited list: quantity, unit weight and macro edits replace it, remove drops it. */
fun IngredientCards(ingredients: SnapshotStateList<IngredientDraft>, enabled: Boolean, composer: Composer) = composer.emit {
    ingredients.forEachIndexed { index, ingredient ->
        IngredientDraftCard(ingredient, enabled,
            { quantity -> ingredients[index] = ingredient.copy(quantity = quantity as Double) },
            { unitWeight -> ingredients[index] = ingredient.copy(unitWeightG = unitWeight as Int) },
            { kcal, protein, carbs, fats ->
                ingredients[index] = IngredientDraft.fromAbsolute(ingredient.name, ingredient.weightG, kcal as Int, protein as Double,
                    carbs as Double, fats as Double, ingredient.quantity)
            },
            { ingredients.removeAt(index) }, currentComposer, 0)
    }
}

/** The add-ingredient dialog's confirm in the draft sheet: the ingredient joins the list and the dialog closes. */
class ExpandedDraftCallback(
    private val ingredients: SnapshotStateList<IngredientDraft>, private val adding: MutableState<Any?>, @Suppress("unused") private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(ingredient: Any?) {
        ingredients.add(ingredient as IngredientDraft)
        adding.value = false
    }
}
