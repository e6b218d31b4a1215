@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Builds the food review screens with the Compose runtime. They are a manual-entry form holding
 * seven text states, a review container that fills in default title and action labels, a
 * per-ingredient card with quantity, unit-weight and expandable macro inputs, small labeled
 * numeric fields, and a macro total. Every composable computes a dirty bit set from its arguments,
 * runs its body only when a tracked bit says something changed, and otherwise calls W() to skip.
 * Callbacks sit in remembered slots and are rebuilt only when the arguments they capture change,
 * and at the end each composable hands the current scope a restart object built from its original
 * arguments. applyDraftEdit folds edited name, time and picker values back into a FoodDraft.
 */
package unnamed

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.model.FoodDraft
import com.telritec.fitbuddy.data.model.IngredientDraft
import androidx.compose.runtime.Composer

// Dialog for entering a food by hand; each field keeps its text in remembered state.
fun FoodReviewHeader(changed: Int, onDismiss: Function0<Unit>, onConfirm: Function1<Any?, Unit>, composer: Composer) {
    composer.startRestartGroup(-685697094)
    // Only onConfirm is tracked. It adds 4 when composer.i reports it changed and 2 when not,
    // merged with the caller's changed bits.
    val dirty = (if (composer.changedInstance(onConfirm)) 4 else 2) or changed
    // The mask keeps the values 1, 2 and 16. With onConfirm unchanged (2) and the caller passing
    // 16, the masked value is 18, so the test fails and the else branch skips. A changed onConfirm
    // puts 4 in place of 2 and the body runs.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // Each field state is read from the next remembered slot, where ComposeMarkers.Empty marks a slot never
        // filled. In that case a new state is made with oe1.M and stored with n0. Slots are
        // matched by position, so adding, removing or reordering fields shifts which stored state
        // each field receives.
        var nameValue = composer.rememberedValue()
        val empty = ComposeMarkers.Empty
        if (nameValue === empty) {
            nameValue = ComposeStates.mutableStateOf("")
            composer.updateRememberedValue(nameValue)
        }
        val nameText = nameValue as MutableState<Any?>
        var servingsValue = composer.rememberedValue()
        if (servingsValue === empty) {
            // Servings is the only field that starts non-empty, with "1".
            servingsValue = ComposeStates.mutableStateOf("1")
            composer.updateRememberedValue(servingsValue)
        }
        val servingsText = servingsValue as MutableState<Any?>
        var weightValue = composer.rememberedValue()
        if (weightValue === empty) {
            weightValue = ComposeStates.mutableStateOf("")
            composer.updateRememberedValue(weightValue)
        }
        val weightText = weightValue as MutableState<Any?>
        var caloriesValue = composer.rememberedValue()
        if (caloriesValue === empty) {
            caloriesValue = ComposeStates.mutableStateOf("")
            composer.updateRememberedValue(caloriesValue)
        }
        val caloriesText = caloriesValue as MutableState<Any?>
        var proteinValue = composer.rememberedValue()
        if (proteinValue === empty) {
            proteinValue = ComposeStates.mutableStateOf("")
            composer.updateRememberedValue(proteinValue)
        }
        val proteinText = proteinValue as MutableState<Any?>
        var carbsValue = composer.rememberedValue()
        if (carbsValue === empty) {
            carbsValue = ComposeStates.mutableStateOf("")
            composer.updateRememberedValue(carbsValue)
        }
        val carbsText = carbsValue as MutableState<Any?>
        var fatsValue = composer.rememberedValue()
        if (fatsValue === empty) {
            fatsValue = ComposeStates.mutableStateOf("")
            composer.updateRememberedValue(fatsValue)
        }
        val fatsText = fatsValue as MutableState<Any?>
        // The confirm content ManualIngredientConfirm gets onConfirm and the states in the order name, weight,
        // servings, while the body content ManualIngredientFields takes name, servings, weight. Keep each list in the
        // order its own class expects when adding fields. The dismiss content y9 only captures
        // onDismiss.
        Dialogs.alertDialog(onDismiss,
            ComposeSupport.composableLambda(-2134880654, ManualIngredientConfirm(onConfirm, nameText, weightText, servingsText, caloriesText, proteinText, carbsText, fatsText), composer),
            null,
            ComposeSupport.composableLambda(1730428336, DialogTextButton(9, onDismiss), composer), null, FoodDraftSingletons.ADD_INGREDIENT_TITLE,
            ComposeSupport.composableLambda(1085940877, ManualIngredientFields(nameText, servingsText, weightText, caloriesText, proteinText, carbsText, fatsText, 2), composer),
            null, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, null, composer,
            1772598, 16276)
    } else {
        // Nothing tracked changed, so the whole body is skipped and the remembered field states
        // stay as they are.
        composer.skipToGroupEnd()
    }
    // When a scope exists it is given a ManualEntryRestart holding onConfirm, onDismiss and the caller's changed.
    // Dirty is not stored, so a call made with those values computes its bits from scratch.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ManualEntryRestart(onConfirm, onDismiss, changed, 0) as (Composer, Int) -> Unit)
    }
}

/**
 * Wraps the review body in qs3.d. All thirteen inputs are captured into one FoodReviewBody content object,
 * and only the title and action label are resolved here.
 */
fun FoodReviewContent(draft: FoodDraft, readOnly: Boolean, name: String?, onAction: Function0<Unit>, onRemove: Function1<Any?, Unit>, onValueChange: Function1<Any?, Unit>,
    onHeadingChange: Function1<Any?, Unit>, title: String?, isEditable: Boolean, isExpanded: Boolean, actionLabel: String?, isSaving: Boolean,
    onDismiss: Function0<Unit>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1229912914)
    // Each parameter takes a three-bit slot starting at bit index 1: the higher value when the
    // composer reports the argument changed, the lower when not, e.g. readOnly gives 32 or 16. Ten
    // slots fill bits up to index 30, and the next would start at the sign bit. So the last three
    // parameters go into dirty2, starting again at 2.
    val dirty = changed or (if (composer.changed(draft)) 4 else 2) or (if (composer.changed(readOnly)) 32 else 16) or
        (if (composer.changed(name)) 256 else 128) or (if (composer.changedInstance(onAction)) 2048 else 1024) or
        (if (composer.changedInstance(onRemove)) 16384 else 8192) or (if (composer.changedInstance(onValueChange)) 131072 else 65536) or
        (if (composer.changedInstance(onHeadingChange)) 1048576 else 524288) or (if (composer.changed(title)) 8388608 else 4194304) or
        (if (composer.changed(isEditable)) 67108864 else 33554432) or (if (composer.changed(isExpanded)) 536870912 else 268435456)
    val dirty2 = (if (composer.changed(actionLabel)) 4 else 2) or (if (composer.changed(isSaving)) 32 else 16) or
        (if (composer.changedInstance(onDismiss)) 256 else 128)
    // Both expected values are the mask minus its lowest bit: 0x12492493 − 1 = 306783378 and 0x93
    // − 1 = 146, meaning every tracked argument reported unchanged. If any of the thirteen
    // changed, its higher bit replaces the lower one and the body runs.
    if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty2 and 0x93) != 146, dirty and 1)) {
        var titleText = title
        var actionText = actionLabel
        // Missing labels fall back to the default string resources
        if (actionLabel == null) {
            // The resource lookup runs through u23.j under its own key. The else branch opens and
            // closes an empty group with a different key, so both branches leave the group nesting
            // balanced.
            actionText = StringResources.stringInGroup(composer, -830287941, R.string.food_review_log_food, composer, false)
        } else {
            composer.startReplaceGroup(-830288685)
            composer.endReplaceGroup()
        }
        if (title == null) {
            titleText = StringResources.stringInGroup(composer, -830285417, R.string.food_review_food, composer, false)
        } else {
            composer.startReplaceGroup(-830285696)
            composer.endReplaceGroup()
        }
        // The last argument moves onDismiss's slot from dirty2 down to the first slot and adds the
        // fixed bits 0x1b0. For example, a changed onDismiss has 256, and 256 shr 6 is 4. The
        // content receives titleText and actionText, which are never null here.
        composer.emit { Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false),
            ComposeSupport.composableLambda(-293348283, FoodReviewBody(draft, name, onAction, readOnly, titleText, onDismiss, actionText, onRemove, isSaving, onValueChange, isExpanded, onHeadingChange, isEditable), composer) as @Composable () -> Unit)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart object keeps title and actionLabel as received, possibly null, rather than
        // the resolved text. Its FoodReviewRestart argument list differs in order and length from the content
        // object above.
        scope.updateScope(FoodReviewRestart(draft, readOnly, name, onAction, onRemove, onValueChange, onHeadingChange, title, isEditable, isExpanded, actionLabel, isSaving, onDismiss, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * Returns a copy of draft whose first four constructor properties are replaced by position. They
 * get the name text after trim, the time as a Long, a copy of the pickerState list, and the
 * fixed 1.0. nameState must hold a String and timeState a Number, or the casts throw
 * ClassCastException. Reordering FoodDraft's properties would shift these values without any
 * error.
 */
fun applyDraftEdit(draft: FoodDraft, pickerState: SnapshotStateList<IngredientDraft>, nameState: MutableState<Any?>, timeState: MutableState<Any?>): FoodDraft {
    val trimmedName = (nameState.value as String).trim().toString()
    // Any Number is accepted because it is read through Number, and toLong truncates a Double
    // toward zero, e.g. 12.9 becomes 12.
    val time = (timeState.value as Number).toLong()
    return draft.copy(trimmedName, time, pickerState.toList(), 1.0)
}

/**
 * Renders one ingredient as a card with three parts. A header holds the name, a summary and two
 * icon buttons; a row holds quantity times unit weight; four macro fields appear when expanded.
 * Only the quantity has local text state. Unit weight and macros are shown straight from draft, so
 * they change on screen only once the caller passes an updated draft.
 */
fun IngredientDraftCard(draft: IngredientDraft, enabled: Boolean, onQuantityChange: Function1<Any?, Unit>, onUnitWeightChange: Function1<Any?, Unit>,
    onMacroChange: Function4<Any?, Any?, Any?, Any?, Unit>, onRemove: Function0<Unit>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1378904562)
    // Six slots: draft 4/2 and enabled 32/16, then the four callbacks read 256, 2048, 16384 and
    // 131072 when changed.
    val dirty = changed or (if (composer.changed(draft)) 4 else 2) or (if (composer.changed(enabled)) 32 else 16) or
        (if (composer.changedInstance(onQuantityChange)) 256 else 128) or (if (composer.changedInstance(onUnitWeightChange)) 2048 else 1024) or
        (if (composer.changedInstance(onMacroChange)) 16384 else 8192) or (if (composer.changedInstance(onRemove)) 131072 else 65536)
    // Since 0x12493 − 1 = 74898, the body is skipped only when all six report unchanged and the
    // lowest bit is clear.
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        var expandedValue = composer.rememberedValue()
        val empty = ComposeMarkers.Empty
        if (expandedValue === empty) {
            // Expansion starts collapsed and lives in this card's remembered slot, so it survives
            // new draft values.
            expandedValue = ComposeStates.mutableStateOf(false)
            composer.updateRememberedValue(expandedValue)
        }
        val expanded = expandedValue as MutableState<Any?>
        var quantityValue = composer.rememberedValue()
        if (quantityValue === empty) {
            // This initial text is computed only when the slot is first filled. Later quantity
            // changes reach it through the effect below.
            quantityValue = ComposeStates.mutableStateOf(formatQuantity(draft.quantity))
            composer.updateRememberedValue(quantityValue)
        }
        val quantity = quantityValue as MutableState<Any?>
        val quantityKey = draft.quantity
        // A value of 4 means draft reported a change this run. This gates rebuilding the quantity
        // effect and the four macro callbacks, which all capture draft.
        val draftDirty = dirty and 0xe
        val draftChanged = draftDirty == 4
        // Re-syncs the quantity text whenever the draft's quantity changes
        var quantityEffect = composer.rememberedValue()
        if (draftChanged || quantityEffect === empty) {
            quantityEffect = BackgroundTask(draft, quantity, null, 9)
            composer.updateRememberedValue(quantityEffect)
        }
        k47.f(quantityEffect as Function2<Any?, Any?, Any?>, composer, quantityKey)
        val modifier = Modifier
        val cardModifier = c13.S(androidx.compose.foundation.layout.b.e(modifier, 1.0f), 14.0f, 10.0f)
        val columnArrangement = vr(8.0f, true, null)
        val columnAlignment = Alignment.Start
        val columnPolicy = composer.emit { columnMeasurePolicy(columnArrangement, columnAlignment) }
        val columnHash = composer.compositeKeyHashCode.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(cardModifier)
        val constructor = UiNodeSetters.CONSTRUCTOR
        // Every layout in this card follows the same sequence. h0 opens a node; UiNodeSetters.CONSTRUCTOR creates it
        // when composer.inserting is set, otherwise q0 reuses the existing one. Then measure policy,
        // locals, hash and modifier are pushed through the gt0 setters. Each node is closed by a
        // later q(true), and the closes must stay paired with the opens in reverse order.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
        Updaters.set(setMeasurePolicy, composer, columnPolicy)
        val setLocals = UiNodeSetters.SET_LOCAL_MAP
        Updaters.set(setLocals, composer, columnLocals)
        val setHash = UiNodeSetters.SET_KEY_HASH
        Updaters.set(setHash, composer, columnHash)
        val applyHash = UiNodeSetters.ASSERT_ACTIVE
        Updaters.reconcile(composer, applyHash)
        val setModifier = UiNodeSetters.SET_MODIFIER
        Updaters.set(setModifier, composer, columnModifier)

        // Header row: name and summary, expand toggle and remove button
        val headerModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0f)
        val rowAlignment = Alignment.CenterVertically
        val rowArrangement = Arrangement.Start
        val headerPolicy = composer.emit { rowMeasurePolicy(rowArrangement, rowAlignment) }
        val headerHash = composer.compositeKeyHashCode.hashCode()
        val headerLocals = composer.currentCompositionLocalMap
        val headerNodeModifier = composer.materialize(headerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updaters.set(setMeasurePolicy, composer, headerPolicy)
        Updaters.set(setLocals, composer, headerLocals)
        Updaters.setKeyHash(headerHash, composer, setHash, composer, applyHash)
        Updaters.set(setModifier, composer, headerNodeModifier)
        val rowScope = RowScopeInstance
        val infoModifier = with(rowScope) { modifier.weight(1.0f) }
        val infoPolicy = composer.emit { columnMeasurePolicy(Arrangement.Top, columnAlignment) }
        val infoHash = composer.compositeKeyHashCode.hashCode()
        val infoLocals = composer.currentCompositionLocalMap
        val infoNodeModifier = composer.materialize(infoModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updaters.set(setMeasurePolicy, composer, infoPolicy)
        Updaters.set(setLocals, composer, infoLocals)
        Updaters.setKeyHash(infoHash, composer, setHash, composer, applyHash)
        Updaters.set(setModifier, composer, infoNodeModifier)
        val name = draft.name
        val typographyLocal = vw4.a
        val nameStyle = (composer.consume(typographyLocal) as tw4).i
        TextUi.text(name, null, Color.Unspecified, TextUnit.Unspecified, FontWeight.SemiBold, null, TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, nameStyle, composer, 1572864, 0, 131006)
        // Only protein goes through formatDecimal; weightG and calories reach the format string as
        // they are.
        val summary = StringResources.stringResource(R.string.food_review_ingredient_summary,
            arrayOf<Any>(draft.weightG, draft.calories, formatDecimal(draft.protein)), composer)
        val summaryStyle = (composer.consume(typographyLocal) as tw4).o
        val colorsLocal = ra0.a
        TextUi.text(summary, null, Color((composer.consume(colorsLocal) as pa0).s.toULong()), TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, summaryStyle, composer, 0, 0, 131066)
        // Closes the name and summary column.
        composer.endNode()
        var toggleValue = composer.rememberedValue()
        if (toggleValue === empty) {
            // Created once and never rebuilt, because it captures only the expanded state, whose
            // remembered object stays the same.
            toggleValue = ExpandToggle(expanded, 27)
            composer.updateRememberedValue(toggleValue)
        }
        val onToggle = toggleValue as Function0<Unit>
        val toggleIcon = ComposeSupport.composableLambda(-1245334394, ExpandIcon(expanded, 5), composer)
        // Moves enabled's slot (16/32) three bits up to 128/256 for the button calls, e.g. a
        // changed enabled gives 32 shl 3 = 256. Both buttons use it and both receive enabled.
        val enabledBits = dirty shl 3 and 0x380
        Buttons.iconButton(enabledBits or 0x180006, 58, onToggle, toggleIcon, composer, null, null, null, enabled)
        // onRemove's slot sits at 65536/131072, and shr 15 brings it to 2/4, e.g. 131072 shr 15 =
        // 4. The remove icon content is built from draft.
        Buttons.iconButton(dirty shr 15 and 0xe or 0x180000 or enabledBits, 58, onRemove, ComposeSupport.composableLambda(1915333053, RemoveIngredientIcon(draft), composer), composer, null, null,
            null, enabled)
        // Closes the header row.
        composer.endNode()

        // Quantity × unit weight row
        val inputPolicy = composer.emit { rowMeasurePolicy(rowArrangement, rowAlignment) }
        val inputHash = composer.compositeKeyHashCode.hashCode()
        val inputLocals = composer.currentCompositionLocalMap
        val inputNodeModifier = composer.materialize(modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updaters.set(setMeasurePolicy, composer, inputPolicy)
        Updaters.set(setLocals, composer, inputLocals)
        Updaters.setKeyHash(inputHash, composer, setHash, composer, applyHash)
        Updaters.set(setModifier, composer, inputNodeModifier)
        val quantityText = quantity.value as String
        val decimalKeyboard = TextFields.keyboardOptions(9, 123)
        val quantityModifier = androidx.compose.foundation.layout.b.r(modifier, 84.0f)
        // The callback ValueCallback captures both onQuantityChange and the quantity text state. It is
        // rebuilt when onQuantityChange's slot reads 256, its changed value.
        val quantityCallbackChanged = (dirty and 0x380) == 256
        var quantityCallback = composer.rememberedValue()
        if (quantityCallbackChanged || quantityCallback === empty) {
            quantityCallback = ValueCallback(onQuantityChange, quantity, 0)
            composer.updateRememberedValue(quantityCallback)
        }
        val onQuantityText = quantityCallback as Function1<Any?, Unit>
        val quantityLabel = FoodDraftSingletons.QUANTITY_LABEL
        // Shifts enabled's slot (16/32) six bits up into 0x1c00, e.g. 32 shl 6 = 2048, matching
        // the position enabled takes in vf1.f. The same bits serve the unit-weight field.
        val fieldBits = dirty shl 6 and 0x1c00 or 0x180180
        TextFields.outlinedTextField(quantityText, onQuantityText, quantityModifier, enabled, false, null, quantityLabel, null, null, null, null, null, false, null, decimalKeyboard, null, true, 0, 0,
            null, null, composer, fieldBits, 12779520, 8224688)
        Spacers.spacer(composer, androidx.compose.foundation.layout.b.r(modifier, 8.0f))
        TextUi.text("\u00d7", null, Color.Unspecified, TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, (composer.consume(typographyLocal) as tw4).h, composer, 6, 0,
            131070)
        Spacers.spacer(composer, androidx.compose.foundation.layout.b.r(modifier, 8.0f))
        // A unit weight of 0 shows as an empty field, e.g. 0 gives "" and 45 gives "45".
        val unitWeightText = if (draft.unitWeightG == 0) "" else draft.unitWeightG.toString()
        val numberKeyboard = TextFields.keyboardOptions(3, 123)
        val unitWeightModifier = androidx.compose.foundation.layout.b.r(modifier, 110.0f)
        // Rebuilt when onUnitWeightChange's slot reads 2048. Unlike quantity, this field's text is
        // not stored locally and is taken from draft on every run.
        val unitCallbackChanged = (dirty and 0x1c00) == 2048
        var unitCallback = composer.rememberedValue()
        if (unitCallbackChanged || unitCallback === empty) {
            unitCallback = FieldTextChange(0, onUnitWeightChange)
            composer.updateRememberedValue(unitCallback)
        }
        TextFields.outlinedTextField(unitWeightText, unitCallback as Function1<Any?, Unit>, unitWeightModifier, enabled, false, null, FoodDraftSingletons.UNIT_WEIGHT_LABEL, null, null, null, null, null, false, null, numberKeyboard, null, true,
            0, 0, null, null, composer, fieldBits, 12779520, 8224688)
        Spacers.spacer(composer, androidx.compose.foundation.layout.b.r(modifier, 8.0f))
        // The total is draft.weightG as text, not a product of quantity and unit weight computed
        // here.
        val totalText = StringResources.stringResource(R.string.food_review_g_total, arrayOf<Any>(draft.weightG.toString()), composer)
        val totalStyle = (composer.consume(typographyLocal) as tw4).n
        TextUi.text(totalText, null, Color((composer.consume(colorsLocal) as pa0).s.toULong()), TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, totalStyle, composer, 0, 0, 131066)
        // Closes the quantity row.
        composer.endNode()

        // Editable macros, shown only while expanded
        if (expanded.value as Boolean) {
            // The two branches open groups under different keys, so toggling expansion swaps the
            // macro subtree instead of reusing its slots.
            composer.startReplaceGroup(1890464182)
            val macroRowPolicy = composer.emit { rowMeasurePolicy(vr(8.0f, true, null), Alignment.Top) }
            val macroRowHash = composer.compositeKeyHashCode.hashCode()
            val macroRowLocals = composer.currentCompositionLocalMap
            val macroRowModifier = composer.materialize(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(setMeasurePolicy, composer, macroRowPolicy)
            Updaters.set(setLocals, composer, macroRowLocals)
            Updaters.setKeyHash(macroRowHash, composer, setHash, composer, applyHash)
            Updaters.set(setModifier, composer, macroRowModifier)
            // The kcal box gets factor 1.2 in rowScope.a, while the other three get 1.0.
            val kcalModifier = with(rowScope) { modifier.weight(1.2f) }
            val boxAlignment = Alignment.TopStart
            val kcalPolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
            val kcalHash = composer.compositeKeyHashCode.hashCode()
            val kcalLocals = composer.currentCompositionLocalMap
            val kcalNodeModifier = composer.materialize(kcalModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(setMeasurePolicy, composer, kcalPolicy)
            Updaters.set(setLocals, composer, kcalLocals)
            Updaters.setKeyHash(kcalHash, composer, setHash, composer, applyHash)
            Updaters.set(setModifier, composer, kcalNodeModifier)
            val kcalLabel = StringResources.stringResource(R.string.food_kcal, composer)
            val calories = draft.calories
            // All four macro fields are enabled only when the card is enabled and weightG is above
            // 0. With weightG 0 they are shown but not enabled.
            val kcalEnabled = enabled && draft.weightG > 0
            val macroCallbackDirty = dirty and 0xe000
            // Each macro callback captures draft, so it is rebuilt when onMacroChange's slot reads
            // 16384 or draft changed. The last IngredientDraftUpdater argument picks the field as wired in this
            // block: 0 kcal, 1 protein, 2 carbs, 3 fats.
            val kcalChanged = (macroCallbackDirty == 16384) or (draftDirty == 4)
            var kcalCallback = composer.rememberedValue()
            if (kcalChanged || kcalCallback === empty) {
                kcalCallback = IngredientDraftUpdater(onMacroChange, draft, 0)
                composer.updateRememberedValue(kcalCallback)
            }
            // kcal uses NumericInputField with the Int calories, while protein, carbs and fats go
            // through MacroField.
            NumericInputField(kcalLabel, calories, kcalEnabled, kcalCallback as Function1<Any?, Unit>, composer, 0)
            composer.endNode()
            val proteinModifier = with(rowScope) { modifier.weight(1.0f) }
            val proteinPolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
            val proteinHash = composer.compositeKeyHashCode.hashCode()
            val proteinLocals = composer.currentCompositionLocalMap
            val proteinNodeModifier = composer.materialize(proteinModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(setMeasurePolicy, composer, proteinPolicy)
            Updaters.set(setLocals, composer, proteinLocals)
            Updaters.setKeyHash(proteinHash, composer, setHash, composer, applyHash)
            Updaters.set(setModifier, composer, proteinNodeModifier)
            val proteinLabel = StringResources.stringResource(R.string.dashboard_protein, composer)
            val protein = draft.protein
            val proteinChanged = (macroCallbackDirty == 16384) or (draftDirty == 4)
            var proteinCallback = composer.rememberedValue()
            if (proteinChanged || proteinCallback === empty) {
                proteinCallback = IngredientDraftUpdater(onMacroChange, draft, 1)
                composer.updateRememberedValue(proteinCallback)
            }
            val onProteinChange = proteinCallback as Function1<Any?, Unit>
            val proteinFieldModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0f)
            val proteinEnabled = enabled && draft.weightG > 0
            MacroField(proteinLabel, protein, onProteinChange, proteinFieldModifier, proteinEnabled, composer, 3072)
            composer.endNode()
            val carbsModifier = with(rowScope) { modifier.weight(1.0f) }
            val carbsPolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
            val carbsHash = composer.compositeKeyHashCode.hashCode()
            val carbsLocals = composer.currentCompositionLocalMap
            val carbsNodeModifier = composer.materialize(carbsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(setMeasurePolicy, composer, carbsPolicy)
            Updaters.set(setLocals, composer, carbsLocals)
            Updaters.setKeyHash(carbsHash, composer, setHash, composer, applyHash)
            Updaters.set(setModifier, composer, carbsNodeModifier)
            val carbsLabel = StringResources.stringResource(R.string.dashboard_carbs, composer)
            val carbs = draft.carbs
            val carbsChanged = (macroCallbackDirty == 16384) or (draftDirty == 4)
            var carbsCallback = composer.rememberedValue()
            if (carbsChanged || carbsCallback === empty) {
                carbsCallback = IngredientDraftUpdater(onMacroChange, draft, 2)
                composer.updateRememberedValue(carbsCallback)
            }
            val onCarbsChange = carbsCallback as Function1<Any?, Unit>
            val carbsFieldModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0f)
            val carbsEnabled = enabled && draft.weightG > 0
            MacroField(carbsLabel, carbs, onCarbsChange, carbsFieldModifier, carbsEnabled, composer, 3072)
            composer.endNode()
            val fatsModifier = with(rowScope) { modifier.weight(1.0f) }
            val fatsPolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
            val fatsHash = composer.compositeKeyHashCode.hashCode()
            val fatsLocals = composer.currentCompositionLocalMap
            val fatsNodeModifier = composer.materialize(fatsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(setMeasurePolicy, composer, fatsPolicy)
            Updaters.set(setLocals, composer, fatsLocals)
            Updaters.setKeyHash(fatsHash, composer, setHash, composer, applyHash)
            Updaters.set(setModifier, composer, fatsNodeModifier)
            val fatsLabel = StringResources.stringResource(R.string.dashboard_fats, composer)
            val fats = draft.fats
            val fatsChanged = (draftDirty == 4) or (macroCallbackDirty == 16384)
            var fatsCallback = composer.rememberedValue()
            if (fatsChanged || fatsCallback === empty) {
                fatsCallback = IngredientDraftUpdater(onMacroChange, draft, 3)
                composer.updateRememberedValue(fatsCallback)
            }
            MacroField(fatsLabel, fats, fatsCallback as Function1<Any?, Unit>, androidx.compose.foundation.layout.b.e(modifier, 1.0f),
                enabled && draft.weightG > 0, composer, 3072)
            // Closes the fats box and then the macro row; q(false) ends the expanded group opened
            // by d0.
            composer.endNode()
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1892655262)
            composer.endReplaceGroup()
        }
        // Closes the outer card column opened at the top.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(IngredientDraftCardRestart(draft, enabled, onQuantityChange, onUnitWeightChange, onMacroChange, onRemove, changed, 3) as (Composer, Int) -> Unit)
    }
}

/**
 * Single-line integer field filling the width, with its label content built from label through FieldLabel.
 */
fun NumericInputField(label: String, value: Int, enabled: Boolean, onValueChange: Function1<Any?, Unit>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-273972764)
    val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(value)) 32 else 16) or
        (if (composer.changed(enabled)) 256 else 128) or (if (composer.changedInstance(onValueChange)) 2048 else 1024)
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // Zero is shown as an empty field
        val text = if (value == 0) "" else value.toString()
        val keyboard = TextFields.keyboardOptions(3, 123)
        val fieldModifier = androidx.compose.foundation.layout.b.e(Modifier, 1.0f)
        // Rebuilt only when onValueChange's slot reads 2048.
        val callbackChanged = (dirty and 0x1c00) == 2048
        var callback = composer.rememberedValue()
        if (callbackChanged || callback === ComposeMarkers.Empty) {
            callback = FieldTextChange(1, onValueChange)
            composer.updateRememberedValue(callback)
        }
        // dirty shl 3 and 0x1c00 moves enabled from 128/256 to 1024/2048, the position enabled
        // takes in vf1.f.
        TextFields.outlinedTextField(text, callback as Function1<Any?, Unit>, fieldModifier, enabled, false, null, ComposeSupport.composableLambda(771345534, FieldLabel(label, 10), composer), null, null, null, null, null,
            false, null, keyboard, null, true, 0, 0, null, null, composer, dirty shl 3 and 0x1c00 or 0x180180, 12779520, 8224688)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(NumericInputFieldRestart(label, value, enabled, onValueChange, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * Text field whose fourth vf1.f argument, which carries enabled in the other fields, is fixed to
 * false.
 */
fun LabeledInputField(label: String, value: String, onValueChange: Function1<Any?, Unit>, composer: Composer, changed: Int) {
    composer.startRestartGroup(1814831313)
    val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(value)) 32 else 16) or
        (if (composer.changedInstance(onValueChange)) 256 else 128)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val keyboard = TextFields.keyboardOptions(3, 123)
        val fieldModifier = androidx.compose.foundation.layout.b.e(Modifier, 1.0f)
        var callback = composer.rememberedValue()
        // The callback is created when the slot is empty and rebuilt when onValueChange's slot
        // reads 256, its changed value.
        if ((dirty and 0x380) == 256 || callback === ComposeMarkers.Empty) {
            callback = FieldTextChange(2, onValueChange)
            composer.updateRememberedValue(callback)
        }
        // shr 3 and 0xe brings value's slot (16/32) down to 2/4 for the first vf1.f argument.
        TextFields.outlinedTextField(value, callback as Function1<Any?, Unit>, fieldModifier, false, false, null, ComposeSupport.composableLambda(775237495, FieldLabel(label, 12), composer), null, null, null, null, null,
            false, null, keyboard, null, true, 0, 0, null, null, composer, dirty shr 3 and 0xe or 0x180180, 12779520, 8224696)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LabeledFieldRestart(label, value, onValueChange, changed, 1) as (Composer, Int) -> Unit)
    }
}

/**
 * Mirrors LabeledInputField but passes TextFields.keyboardOptions(9, 123) and FieldTextChange selector 3. It has the same fixed false
 * in the enabled position and the same callback handling.
 */
fun LabeledTitleField(label: String, value: String, onValueChange: Function1<Any?, Unit>, composer: Composer, changed: Int) {
    composer.startRestartGroup(1796470498)
    val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(value)) 32 else 16) or
        (if (composer.changedInstance(onValueChange)) 256 else 128)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val keyboard = TextFields.keyboardOptions(9, 123)
        val fieldModifier = androidx.compose.foundation.layout.b.e(Modifier, 1.0f)
        var callback = composer.rememberedValue()
        if ((dirty and 0x380) == 256 || callback === ComposeMarkers.Empty) {
            callback = FieldTextChange(3, onValueChange)
            composer.updateRememberedValue(callback)
        }
        TextFields.outlinedTextField(value, callback as Function1<Any?, Unit>, fieldModifier, false, false, null, ComposeSupport.composableLambda(-882386436, FieldLabel(label, 13), composer), null, null, null, null,
            null, false, null, keyboard, null, true, 0, 0, null, null, composer, dirty shr 3 and 0xe or 0x180180, 12779520, 8224696)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LabeledFieldRestart(label, value, onValueChange, changed, 0) as (Composer, Int) -> Unit)
    }
}

fun MacroSummary(calories: Int, protein: Double, carbs: Double, fats: Double, title: String?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-80924091)
    val dirty = changed or (if (composer.changed(calories)) 4 else 2) or (if (composer.changed(protein)) 32 else 16) or
        (if (composer.changed(carbs)) 256 else 128) or (if (composer.changed(fats)) 2048 else 1024) or
        // The title slot reads 16384 when title changed and 8192 when not.
        (if (composer.changed(title)) 16384 else 8192)
    val resolvedTitle: String?
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        composer.startDefaults()
        val titleDirty: Int
        // The title passed in is kept as is when the lowest bit of changed is set and composer.defaultsInvalid
        // returns false. Every other run uses food_total_for_this_food when title is null. Y() and r()
        // bracket this choice.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            titleDirty = dirty and 0xe000.inv()
            resolvedTitle = title
        } else {
            resolvedTitle = title ?: StringResources.stringResource(R.string.food_total_for_this_food, composer)
            titleDirty = dirty and 0xe000.inv()
        }
        composer.endDefaults()
        // Both paths clear the title's slot (0xe000) before passing the bits on, and 0xfffe also
        // drops the lowest bit.
        NutritionSummary(calories, protein, carbs, fats, resolvedTitle, null, composer, titleDirty and 0xfffe)
    } else {
        composer.skipToGroupEnd()
        // On skip the title is kept as received.
        resolvedTitle = title
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart object gets resolvedTitle, so after the body has run it holds the resource
        // text in place of a null title.
        scope.updateScope(FoodMacroSummaryRestart(calories, protein, carbs, fats, resolvedTitle, changed) as (Composer, Int) -> Unit)
    }
}
