/*
 * Builds one pass of a dish editor screen from a FoodDraft. It keeps state for the name, a scaled
 * copy of the ingredient list, the timestamp, the weight text and dialog flags, then sums the
 * ingredients' nutrition and passes everything to a layout with a top bar, a bottom bar and a
 * summary. One object has two roles, chosen by mode: mode 0 runs the body, and any other mode
 * calls DishEditorScreen.editor with the stored arguments. BottomBarContent and DishSummaryContent
 * get the same state objects and ingredient list that the totals are summed from. The
 * add-ingredient dialog is drawn after the layout, and only while its flag is true.
 */
@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.PaddingValues
import com.telritec.fitbuddy.data.model.FoodDraft
import com.telritec.fitbuddy.data.model.IngredientDraft
import androidx.compose.runtime.Composer

/**
 * Holds every argument of the editor along with mode. The primary constructor is private, so mode
 * is only ever 0 or 1, set by the two public constructors below.
 */
class DishEditorContent private constructor(
    val mode: Int,
    val draft: FoodDraft,
    val readOnly: Boolean,
    val message: String,
    val onMessageShown: Function0<Any?>,
    val onSave: Function1<Any?, Any?>,
    val onExtraAction: Function1<Any?, Any?>,
    val onIngredientAction: Function1<Any?, Any?>,
    val title: String,
    val showExtraAction: Boolean,
    val showDetails: Boolean,
    val saveLabel: String,
    val allowEditing: Boolean,
    val onBack: Function0<Any?>
) : Function2<Any?, Any?, Any?> {

    /**
     * Sets mode 0, so v runs the editor body. Its parameter order differs from the primary
     * constructor, and each value is passed on to the matching field.
     */
    constructor(
        draft: FoodDraft,
        message: String,
        onMessageShown: Function0<Any?>,
        readOnly: Boolean,
        title: String,
        onBack: Function0<Any?>,
        saveLabel: String,
        onSave: Function1<Any?, Any?>,
        showExtraAction: Boolean,
        onExtraAction: Function1<Any?, Any?>,
        showDetails: Boolean,
        onIngredientAction: Function1<Any?, Any?>,
        allowEditing: Boolean
    ) : this(
        0,
        draft,
        readOnly,
        message,
        onMessageShown,
        onSave,
        onExtraAction,
        onIngredientAction,
        title,
        showExtraAction,
        showDetails,
        saveLabel,
        allowEditing,
        onBack
    )

    /**
     * Sets mode 1, so v re-enters through DishEditorScreen.editor instead of running the body
     * here.
     */
    constructor(
        draft: FoodDraft,
        readOnly: Boolean,
        message: String,
        onMessageShown: Function0<Any?>,
        onSave: Function1<Any?, Any?>,
        onExtraAction: Function1<Any?, Any?>,
        onIngredientAction: Function1<Any?, Any?>,
        title: String,
        showExtraAction: Boolean,
        showDetails: Boolean,
        saveLabel: String,
        allowEditing: Boolean,
        onBack: Function0<Any?>,
        changed: Int
    ) : this(
        1,
        draft,
        readOnly,
        message,
        onMessageShown,
        onSave,
        onExtraAction,
        onIngredientAction,
        title,
        showExtraAction,
        showDetails,
        saveLabel,
        allowEditing,
        onBack
    )

    /**
     * Casts o to Composer and o1 to Int on both branches, so a wrong argument type throws
     * ClassCastException. Every path returns Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        when (mode) {
            0 -> {
                val composer = o as Composer
                val changed = o1 as Int
                // If composer.compositeKeyHashCode returns false, the whole body is skipped and only composer.W runs.
                // For example, changed = 2 passes 0 and false to T.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val draft = draft
                    val empty: Any = ComposeMarkers.Empty

                    // Each state slot does its own composer.changed(draft) check. When a different draft
                    // arrives, the name is reset from draft.dishName and any typed name is lost.
                    val nameChanged = composer.changed(draft)
                    var nameState = composer.rememberedValue()
                    if (nameChanged || nameState === empty) {
                        nameState = ComposeStates.mutableStateOf(draft.dishName)
                        composer.updateRememberedValue(nameState)
                    }
                    val name = nameState as MutableState<Any?>

                    // The ingredient list is rebuilt only when the draft changes or the slot is
                    // still empty. Edits to the vx5 list persist across passes with the same
                    // draft.
                    val ingredientsChanged = composer.changed(draft)
                    var ingredientsState = composer.rememberedValue()
                    if (ingredientsChanged || ingredientsState === empty) {
                        // Scale every ingredient by the dish quantity, which is never below 0.1
                        var factor = draft.quantity.roundDecimal()
                        // Example: if og1.U gives 0.05 for the quantity, the factor becomes 0.1
                        // and every ingredient quantity is multiplied by 0.1 before og1.U is
                        // applied.
                        if (factor < 0.1) {
                            factor = 0.1
                        }
                        // A factor of exactly 1.0 reuses the draft's own IngredientDraft objects
                        // with no copy() call. The addAll below still puts them into a new vx5
                        // list.
                        val scaled: List<IngredientDraft> = if (factor == 1.0) {
                            draft.ingredients
                        } else {
                            draft.ingredients.map { ingredient ->
                                ingredient.copy(quantity = (ingredient.quantity * factor).roundDecimal())
                            }
                        }
                        val list = SnapshotStateList<IngredientDraft>()
                        ingredientsState = list
                        list.addAll(scaled)
                        composer.updateRememberedValue(ingredientsState)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val ingredients = ingredientsState as SnapshotStateList<IngredientDraft>

                    // Keyed on draft.timestamp, not on the whole draft. A new draft with the same
                    // timestamp keeps the current timestamp state.
                    val timestampChanged = composer.changed(draft.timestamp)
                    var timestampState = composer.rememberedValue()
                    if (timestampChanged || timestampState === empty) {
                        timestampState = ComposeStates.mutableStateOf(draft.timestamp)
                        composer.updateRememberedValue(timestampState)
                    }
                    val timestamp = timestampState as MutableState<Any?>

                    // The dialog flag has no key, so it starts false once and keeps its value when
                    // the draft changes.
                    var dialogState = composer.rememberedValue()
                    if (dialogState === empty) {
                        dialogState = ComposeStates.mutableStateOf(false)
                        composer.updateRememberedValue(dialogState)
                    }
                    val showAddDialog = dialogState as MutableState<Any?>

                    val context = composer.consume(LocalContext) as Context
                    val message = message
                    val onMessageShown = onMessageShown
                    // The message effect is rebuilt when the message, the Context or the
                    // onMessageShown callback changes. k47.f also receives the message itself.
                    val effectChanged = composer.changed(message) or composer.changedInstance(context) or composer.changed(onMessageShown)
                    var messageEffect = composer.rememberedValue()
                    if (effectChanged || messageEffect === empty) {
                        messageEffect = MessageEffect(message, context, onMessageShown, null, 0)
                        composer.updateRememberedValue(messageEffect)
                    }
                    k47.f(messageEffect as Function2<Any?, Any?, Any?>, composer, message)

                    // The totals are summed again on every pass from the live ingredient list, so
                    // they follow additions and removals. An empty list gives 0 for every total.
                    var calories = 0
                    val calorieIterator = ingredients.listIterator()
                    while (calorieIterator.hasNext()) {
                        calories += calorieIterator.next().calories
                    }
                    var protein = 0.0
                    val proteinIterator = ingredients.listIterator()
                    while (proteinIterator.hasNext()) {
                        protein += proteinIterator.next().protein
                    }
                    var carbs = 0.0
                    val carbsIterator = ingredients.listIterator()
                    while (carbsIterator.hasNext()) {
                        carbs += carbsIterator.next().carbs
                    }
                    var fats = 0.0
                    val fatsIterator = ingredients.listIterator()
                    while (fatsIterator.hasNext()) {
                        fats += fatsIterator.next().fats
                    }
                    // Example: ingredients with weightG 120 and 80 give totalWeight 200, and the
                    // weight text below starts as "200".
                    var totalWeight = 0
                    val weightIterator = ingredients.listIterator()
                    while (weightIterator.hasNext()) {
                        totalWeight += weightIterator.next().weightG
                    }

                    // The weight text is only reset to the summed weight when the draft changes.
                    // Later changes to the sum reach it through WeightSyncEffect below.
                    val weightTextChanged = composer.changed(draft)
                    var weightTextState = composer.rememberedValue()
                    if (weightTextChanged || weightTextState === empty) {
                        weightTextState = ComposeStates.mutableStateOf(totalWeight.toString())
                        composer.updateRememberedValue(weightTextState)
                    }
                    val weightText = weightTextState as MutableState<Any?>

                    // The edited flag and the error slot have no key, so they keep their values
                    // across draft changes.
                    var weightEditedState = composer.rememberedValue()
                    if (weightEditedState === empty) {
                        weightEditedState = ComposeStates.mutableStateOf(false)
                        composer.updateRememberedValue(weightEditedState)
                    }
                    val weightEdited = weightEditedState as MutableState<Any?>

                    var weightErrorState = composer.rememberedValue()
                    if (weightErrorState === empty) {
                        weightErrorState = ComposeStates.mutableStateOf(null)
                        composer.updateRememberedValue(weightErrorState)
                    }
                    val weightError = weightErrorState as MutableState<Any?>

                    val weightKey: Int = totalWeight
                    val isWeightEdited = weightEdited.value as Boolean
                    // WeightSyncEffect is rebuilt when the weightText state object or totalWeight
                    // changes. k47.g is keyed by the weight and by whether the user has edited it.
                    val syncChanged = composer.changed(weightText) or composer.changed(totalWeight)
                    var weightSync = composer.rememberedValue()
                    if (syncChanged || weightSync === empty) {
                        weightSync = WeightSyncEffect(totalWeight, null, weightEdited, weightText)
                        composer.updateRememberedValue(weightSync)
                    }
                    k47.g(weightKey, isWeightEdited, weightSync as Function2<Any?, Any?, Any?>, composer)

                    val noIngredients = ingredients.isEmpty()
                    val readOnly = readOnly
                    // Saving needs at least one ingredient, a name for which isBlank is false, an
                    // editable screen and a positive total weight. A single ingredient with
                    // weightG 0 keeps saving disabled even when a name is set.
                    val canSave = !noIngredients && !(name.value as String).isBlank() && !readOnly && totalWeight > 0
                    val onBack = onBack
                    // Lays out the screen from three blocks: TopBarContent gets the title and the
                    // back action, BottomBarContent gets the save path and draft state, and
                    // DishSummaryContent gets the totals, the weight state and the shared
                    // ingredient list.
                    Scaffolds.scaffold(
                        androidx.compose.foundation.layout.b.c,
                        ComposeSupport.composableLambda(1463614217, TopBarContent(title, onBack), composer) as Function2<Composer, Int, Unit>,
                        ComposeSupport.composableLambda(
                            1541735306,
                            BottomBarContent(
                                saveLabel,
                                canSave,
                                onSave,
                                draft,
                                name,
                                timestamp,
                                ingredients,
                                showExtraAction,
                                onExtraAction,
                                context,
                                onBack
                            ),
                            composer
                        ) as Function2<Composer, Int, Unit>,
                        null,
                        null,
                        0,
                        Color(0L),
                        Color(0L),
                        null,
                        ComposeSupport.composableLambda(
                            -197837484,
                            DishSummaryContent(
                                protein,
                                carbs,
                                fats,
                                calories,
                                totalWeight,
                                onIngredientAction,
                                name,
                                timestamp,
                                weightText,
                                weightEdited,
                                weightError,
                                showAddDialog,
                                ingredients,
                                readOnly,
                                showDetails,
                                allowEditing
                            ),
                            composer
                        ) as Function3<PaddingValues, Composer, Int, Unit>,
                        composer,
                        805306806,
                        504
                    )

                    // Both branches open a group with composer.d0 and close it with
                    // composer.endReplaceGroup(), so the structure matches whether or not the dialog is
                    // shown.
                    if (showAddDialog.value as Boolean) {
                        composer.startReplaceGroup(1130833458)
                        val listChanged = composer.changed(ingredients)
                        var onAdd = composer.rememberedValue()
                        // The add action holds the current ingredient list and the dialog flag. It
                        // is rebuilt only when the list object changes.
                        if (listChanged || onAdd === empty) {
                            onAdd = AddIngredientAction(ingredients, showAddDialog, 0)
                            composer.updateRememberedValue(onAdd)
                        }
                        // The dismiss callback has no key and is built once around the dialog
                        // flag.
                        var onDismiss = composer.rememberedValue()
                        if (onDismiss === empty) {
                            onDismiss = StateCallback(showAddDialog, 28)
                            composer.updateRememberedValue(onDismiss)
                        }
                        DishEditorScreen.addIngredientDialog(48, onDismiss as Function0<Any?>, onAdd as Function1<Any?, Any?>, composer)
                        composer.endReplaceGroup()
                        return unit
                    }
                    composer.startReplaceGroup(1131090045)
                    composer.endReplaceGroup()
                    return unit
                }
                composer.skipToGroupEnd()
                return unit
            }
            else -> {
                // Recomposition entry: runs the editor again with refreshed changed flags
                val composer = o as Composer
                // The cast only checks the type; the flags passed on come from nh1.Z(1).
                o1 as Int
                val flags = updateChangedFlags(1)
                DishEditorScreen.editor(
                    draft,
                    readOnly,
                    message,
                    onMessageShown,
                    onSave,
                    onExtraAction,
                    onIngredientAction,
                    title,
                    showExtraAction,
                    showDetails,
                    saveLabel,
                    allowEditing,
                    onBack,
                    composer,
                    flags
                )
                return unit
            }
        }
    }
}
