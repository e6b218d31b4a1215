/*
 * Shows a dialog for editing a saved food's name, calories and protein, carb and fat totals, and
 * turns the edited text back into a food record. The dialog keeps each field as string state,
 * remembered per food id, and passes that state and the callbacks into the lambdas that fill its
 * slots. buildFoodFromFields reads that same state and returns an updated copy of the food, or
 * null when the calories text is not a whole number. showLabeledField draws one labelled
 * single-line outlined text field.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.telritec.fitbuddy.data.database.SavedFood
import com.telritec.fitbuddy.data.model.IngredientDraft
import com.telritec.fitbuddy.data.model.LoggedIngredient

@Composable
fun showFoodEditor(
    food: SavedFood,
    onSave: Function1<Any?, Any?>,
    onCancel: Function0<Any?>,
) {
    // Keying remember on food.id resets all five fields to the new food's values when a different
    // food is passed, while recompositions for the same id keep the user's edits.
    val name = remember(food.id) { mutableStateOf(food.name) }
    val calories = remember(food.id) { mutableStateOf(food.calories.toString()) }
    val protein = remember(food.id) { mutableStateOf(food.proteinG.toString()) }
    val carbs = remember(food.id) { mutableStateOf(food.carbsG.toString()) }
    val fats = remember(food.id) { mutableStateOf(food.fatsG.toString()) }
    val content = composableLambdaInstance(-1677278955, true, FoodEditorContentLambda(calories, protein, carbs, fats, name, food, onSave, 0))
    val icon = composableLambdaInstance(829818519, true, DialogDismissButton(7, onCancel))
    val text = composableLambdaInstance(-1851986214, true, FoodFormLambda(food, name, calories, protein, carbs, fats, 0))
    // Dismissing the dialog calls onCancel. The content lambda fills the confirm-button slot, the
    // lambda named icon fills the dismiss-button slot, and the icon slot itself is null.
    AlertDialog(
        { onCancel.invoke() }, { content(currentComposer, 0) }, Modifier, { icon(currentComposer, 0) }, null,
        { FormComposables.titleContent(currentComposer, 0) },
        { text(currentComposer, 0) },
    )
}

fun buildFoodFromFields(
    food: SavedFood,
    calories: MutableState<String>,
    protein: MutableState<String>,
    carbs: MutableState<String>,
    fats: MutableState<String>,
    name: MutableState<String>,
): SavedFood? {
    // Calories must be a whole number after trimming: "250 " gives 250, but "250.5" or blank gives
    // null and no food is built, while unparsable macros only fall back to 0.0.
    val cal = calories.value.trim().toIntOrNull()
    if (cal == null) {
        return null
    }
    val proteinV = parseDouble(protein.value) ?: 0.0
    val carbsV = parseDouble(carbs.value) ?: 0.0
    val fatsV = parseDouble(fats.value) ?: 0.0
    val trimmed = name.value.trim()
    // A blank edited name keeps the food's current name.
    val finalName = if (trimmed.isBlank()) food.name else trimmed
    val ing = food.ingredients
    val newIngredients: List<LoggedIngredient>
    // Foods with at most one ingredient get a single ingredient rebuilt from the edited totals.
    if (ing == null || ing.size <= 1) {
        // The rebuilt ingredient's weight is 100 when there is no list or no first item, otherwise
        // unitWeightG times quantity truncated to an Int with a floor of 1, e.g. 2.5 × 0.3 = 0.75
        // → 0 → 1.
        val w = if (ing == null) {
            100
        } else {
            val f = CollectionUtils.firstOrNull(ing)
            var q: Int
            if (f != null) {
                val qtyVal = f.quantity
                q = (f.unitWeightG * qtyVal).toInt()
                if (q < 1) q = 1
            } else {
                q = 100
            }
            q
        }
        val draft = IngredientDraft.fromAbsolute(finalName, w, cal, proteinV, carbsV, fatsV)
        newIngredients = listOf(
            LoggedIngredient.fromIngredientDraft(draft)
        )
    } else {
        // With two or more ingredients the list is kept as it is and only the totals are replaced.
        newIngredients = ing
    }
    // copy keeps the id and every other field not named here.
    return food.copy(
        name = finalName,
        calories = cal,
        proteinG = proteinV,
        carbsG = carbsV,
        fatsG = fatsV,
        ingredients = newIngredients,
    )
}

@Composable
fun showLabeledField(label: String, value: String, onChange: Function1<Any?, Any?>) {
    val style = TextFields.keyboardOptions(3, 123)
    val modifier = androidx.compose.foundation.layout.b.e(Modifier, 1.0f)
    // Keyed on onChange, so the change handler is recreated only when a different callback is
    // passed.
    val text = remember(onChange) { FieldTextChange(2, onChange) }
    val styledTextField = text
    val readOnly = false
    val labelContent = composableLambdaInstance(-2007618609, true, TextContent(label, 5))
    OutlinedTextField(
        value,
        styledTextField, modifier, readOnly = readOnly,
        label = { labelContent(currentComposer, 0) },
        keyboardOptions = style, singleLine = true,
    )
}
