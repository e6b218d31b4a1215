/*
 * Supplies three Compose content bodies behind one Function3 and picks among them with
 * switchIndex: 0 lays out an editable ingredient row, 1 lays out the saved-meals column with its
 * search field and empty states, and any other value lays out a dropdown text field with its menu.
 * The constructors store five values in Object-typed fields, and invoke casts them to the types
 * its chosen branch expects, so the values passed must match that branch or a ClassCastException
 * follows. Each branch creates or reuses layout nodes on the Composer, remembers its callbacks in
 * composer slots and returns Unit. The scope, composer and change flags arrive as invoke's three
 * arguments.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.Arrangement;
import com.telritec.fitbuddy.data.model.IngredientDraft;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.TextFieldColors;

/**
 * Fields are final and invoke only reads them, so one instance can be invoked again on every
 * recomposition with the same payloads.
 */
public final class IngredientMealContent implements Function3 {
    /**
     * Branch selector for invoke: 0 picks the ingredient row, 1 the meals list, and every other
     * value the dropdown.
     */
    public final int switchIndex;
    /**
     * First payload: an IngredientDraft in branch 0, the full saved-meal List in branch 1, the
     * selected text String otherwise.
     */
    public final Object input;
    /**
     * Second payload: the Function0 run by the icon button in branch 0, the filtered meal List in
     * branch 1, the label String otherwise.
     */
    public final Object secondaryInput;
    /**
     * Fixes switchIndex to 2, so instances built here always take the dropdown branch; the
     * parameters line up with that branch's casts: selected text, label, expanded State, option
     * List and the selection callback.
     */
    public IngredientMealContent(String input, String secondaryInput, State stateHolder, List extraState, Function1 onChange) {
        this.switchIndex = 2;
        this.input = input;
        this.secondaryInput = secondaryInput;
        this.stateHolder = stateHolder;
        this.extraState = extraState;
        this.onChange = onChange;
    }
    /**
     * Third payload: the unit-weight Function1 in branch 0, a second Function1 handed to the meal
     * list in branch 1, the Boolean expanded State otherwise.
     */
    public final Object stateHolder;
    /**
     * Fourth payload: the Function4 for macro edits in branch 0, the query text State in branch 1,
     * the option List otherwise.
     */
    public final Object extraState;
    /**
     * Shared callback: wrapped for the quantity field in branch 0, passed into SavedMealsList in
     * branch 1 and into OptionMenuItems in the dropdown branch.
     */
    public final Function1 onChange;
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int i = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot that was never written; every remember
        // step compares against it by identity to detect first composition.
        Object emptySlot = ComposeMarkers.Empty;
        Modifier.Companion baseModifier = Modifier.Companion;
        Function1 onChange = this.onChange;
        Object extraState = this.extraState;
        Object stateHolder = this.stateHolder;
        Object secondaryInput = this.secondaryInput;
        Object input = this.input;
        boolean fallbackFlag = false;
        switch (i) {
            case 0:
                {
                    // One ingredient row: name, quantity x unit weight, total weight and macro fields
                    IngredientDraft draft = (IngredientDraft) input;
                    // These casts are branch 0's contract: secondaryInput runs from the icon
                    // button, stateHolder receives unit-weight edits and extraState receives macro
                    // edits.
                    Function0 onIconClick = (Function0) secondaryInput;
                    Function1 onUnitWeightChange = (Function1) stateHolder;
                    Function4 onMacroChange = (Function4) extraState;
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    // The mask 0x11 keeps bits 0 and 4: changed = 16 gives 16 and fails the first
                    // check, while changed = 0 or 17 passes it; bit 0 is also handed on as
                    // shouldExecute's second argument.
                    int changed = (Integer) flagsArg;
                    // Throws NullPointerException for a null scope before any node is emitted; the
                    // other two branches make the same call on their scope.
                    columnScope.getClass();
                    // When this check is false, the else branch calls composer.skipToGroupEnd() and nothing
                    // below is emitted.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier cardModifier = c13.R(baseModifier, 14.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // Folds the composer's 64-bit composite key hash into an int for the
                        // node's key-hash setter; every nested node computes its own the same way
                        // after its parent is open.
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
                        ComposeUiNode.Companion.getClass();
                        // One factory serves all eight nodes opened in this branch.
                        Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
                        // Each composer.startReusableNode() here is matched by a later composer.endNode(): eight
                        // openings (column, header, amount, macro row, four macro boxes) and eight
                        // p(true) calls. Adding or removing a nested layout needs both halves.
                        composer.startReusableNode();
                        // On first composition the node does not exist yet and is created from
                        // nodeFactory; on recomposition the existing node at this position is
                        // reused, so the setters below only update it.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setter functions are taken into locals once and reused for every
                        // nested node in this branch.
                        Function2 setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        Updaters.set(setPolicy, composer, columnPolicy);
                        Function2 setLocals = UiNodeSetters.SET_LOCAL_MAP;
                        Updaters.set(setLocals, composer, columnLocals);
                        Integer columnHashValue = columnHash;
                        Function2 setHash = UiNodeSetters.SET_KEY_HASH;
                        Updaters.set(setHash, composer, columnHashValue);
                        Function1 setHashIfNeeded = UiNodeSetters.ASSERT_ACTIVE;
                        // Runs after the key hash is set and before the modifier; nested nodes get
                        // the same pair of steps through Updaters.setKeyHash.
                        Updaters.reconcile(composer, setHashIfNeeded);
                        Function2 setModifier = UiNodeSetters.SET_MODIFIER;
                        Updaters.set(setModifier, composer, columnModifier);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                        // Header row: children centred vertically and packed from the start; the
                        // name text gets weight 1 with fill, so it takes all width the icon button
                        // leaves.
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                        int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, headerPolicy);
                        Updaters.set(setLocals, composer, headerLocals);
                        Updaters.setKeyHash(headerHash, composer, setHash, composer, setHashIfNeeded);
                        Updaters.set(setModifier, composer, headerModifier);
                        String name = draft.getName();
                        ProvidableCompositionLocal typographyLocal = vw4.a;
                        TextStyle nameStyle = ((tw4) composer.consume(typographyLocal)).j;
                        FontWeight nameWeight = FontWeight.Companion.getMedium();
                        RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                        TextUi.text(name, rowScope.weight(baseModifier, 1.0F, true), 0L, 0L, nameWeight, 0L, null, null, 0L, 0, false, 0, 0,
                                nameStyle, composer, 1572864, 0, 131004);
                        // The icon button runs onIconClick; its content is a composable lambda
                        // under a fixed key, built around RemoveIngredientIcon for this draft.
                        Buttons.iconButton(onIconClick, null, false, null, ComposeSupport.composableLambda(-1318483019, new RemoveIngredientIcon(draft), composer),
                                composer, 196608, 30);
                        // Closes the header row; the outer column stays open for the rows that
                        // follow.
                        composer.endNode();
                        // Amount row: quantity field, a literal × between two spacers, then the
                        // unit-weight field.
                        MeasurePolicy amountPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                        int amountHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap amountLocals = composer.getCurrentCompositionLocalMap();
                        Modifier amountModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, amountPolicy);
                        Updaters.set(setLocals, composer, amountLocals);
                        Updaters.setKeyHash(amountHash, composer, setHash, composer, setHashIfNeeded);
                        Updaters.set(setModifier, composer, amountModifier);
                        double quantity = draft.getQuantity();
                        String noText = "";
                        // A zero quantity shows an empty field rather than a number; any other
                        // value goes through ValueParsing.formatQuantity, so 2.5 is shown as that
                        // method formats it.
                        String quantityText = quantity == 0 ? "" : ValueParsing.formatQuantity(draft.getQuantity());
                        KeyboardOptions quantityKeyboard = TextFields.keyboardOptions(3, 123);
                        Modifier quantityWidth = androidx.compose.foundation.layout.b.p(baseModifier, 84.0F);
                        boolean quantityChanged = composer.changed(onChange);
                        Object quantityCallback = composer.rememberedValue();
                        // Rebuilt only on first composition or when onChange differs from the
                        // value recorded last time; otherwise the stored FieldTextChange is passed
                        // again, so the field sees the same callback instance.
                        if (quantityChanged || quantityCallback == emptySlot) {
                            quantityCallback = new FieldTextChange(4, onChange);
                            composer.updateRememberedValue(quantityCallback);
                        }
                        TextFields.outlinedTextField(quantityText, (Function1) quantityCallback, quantityWidth, false, false, null, FoodDraftSingletons.QUANTITY_LABEL,
                                null, null, null, false, null, quantityKeyboard, null, true, 0, 0, null, null, composer,
                                1573248, 12779520, 8224696);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.p(baseModifier, 8.0F));
                        TextUi.text("\u00d7", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((tw4) composer.consume(typographyLocal)).h, composer, 6, 0, 131070);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.p(baseModifier, 8.0F));
                        // Same blank-on-zero rule as the quantity: a unit weight of 0 shows an
                        // empty field, 150 shows "150".
                        String unitWeightText = draft.getUnitWeightG() != 0 ? String.valueOf(draft.getUnitWeightG()) : noText;
                        KeyboardOptions unitWeightKeyboard = TextFields.keyboardOptions(3, 123);
                        Modifier unitWeightWidth = androidx.compose.foundation.layout.b.p(baseModifier, 110.0F);
                        // Same remember rule as the quantity callback, keyed on
                        // onUnitWeightChange, which is wrapped in its own FieldTextChange.
                        boolean unitWeightChanged = composer.changed(onUnitWeightChange);
                        Object unitWeightCallback = composer.rememberedValue();
                        if (unitWeightChanged || unitWeightCallback == emptySlot) {
                            unitWeightCallback = new FieldTextChange(0, onUnitWeightChange);
                            composer.updateRememberedValue(unitWeightCallback);
                        }
                        TextFields.outlinedTextField(unitWeightText, (Function1) unitWeightCallback, unitWeightWidth, false, false, null,
                                FoodDraftSingletons.UNIT_WEIGHT_LABEL, null, null, null, false, null, unitWeightKeyboard, null, true, 0, 0,
                                null, null, composer, 1573248, 12779520, 8224696);
                        // Closes the amount row; the total line, hint and macro row below are
                        // children of the outer column.
                        composer.endNode();
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(baseModifier, 6.0F));
                        // Joins "= ", the draft's total weight and " g total"; a weight of 300
                        // reads "= 300 g total".
                        String totalText = CanvasUtils.concat("= ", draft.getWeightG(), " g total");
                        TextStyle totalStyle = ((tw4) composer.consume(typographyLocal)).n;
                        ProvidableCompositionLocal colorSchemeLocal = ra0.a;
                        TextUi.text(totalText, null, ((pa0) composer.consume(colorSchemeLocal)).s, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, totalStyle, composer, 0, 0, 131066);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(baseModifier, 8.0F));
                        TextStyle hintStyle = ((tw4) composer.consume(typographyLocal)).o;
                        TextUi.text("Macros for this ingredient (from packet label)", null,
                                ((pa0) composer.consume(colorSchemeLocal)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                hintStyle, composer, 6, 0, 131066);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(baseModifier, 4.0F));
                        // Macro row: four boxes share the width by weight; kcal's 1.2 against 1.0
                        // for each of the others gives it 1.2/4.2, about 29%, of the weighted
                        // width and each other box about 24%.
                        MeasurePolicy macrosPolicy = RowKt.rowMeasurePolicy(new qj(8.0F, true, null), Alignment.Companion.getTop(), composer, 6);
                        int macrosHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap macrosLocals = composer.getCurrentCompositionLocalMap();
                        Modifier macrosModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, macrosPolicy);
                        Updaters.set(setLocals, composer, macrosLocals);
                        Updaters.setKeyHash(macrosHash, composer, setHash, composer, setHashIfNeeded);
                        Updaters.set(setModifier, composer, macrosModifier);
                        Modifier kcalWeight = rowScope.weight(baseModifier, 1.2F, true);
                        Alignment boxAlignment = Alignment.Companion.getTopStart();
                        MeasurePolicy kcalPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                        int kcalHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap kcalLocals = composer.getCurrentCompositionLocalMap();
                        Modifier kcalModifier = ComposedModifierKt.materializeModifier(composer, kcalWeight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, kcalPolicy);
                        Updaters.set(setLocals, composer, kcalLocals);
                        Updaters.setKeyHash(kcalHash, composer, setHash, composer, setHashIfNeeded);
                        Updaters.set(setModifier, composer, kcalModifier);
                        int calories = draft.getCalories();
                        // Every macro input is passed enabled = false unless the total weight is
                        // positive, so a draft at 0 g still shows its values.
                        boolean kcalEnabled = draft.getWeightG() > 0;
                        // Uses | rather than || so both changed calls always run: each records its
                        // argument in its own composer slot, and skipping one would shift later
                        // slots. A new draft or a new onMacroChange rebuilds the updater.
                        boolean kcalChanged = composer.changed(onMacroChange) | composer.changed(draft);
                        Object kcalCallback = composer.rememberedValue();
                        if (kcalChanged || kcalCallback == emptySlot) {
                            // The last argument picks the nutrient: 0 kcal, 1 protein, 2 carbs, 3
                            // fats. It must match the label passed to the field below.
                            kcalCallback = new IngredientDraftUpdater(onMacroChange, draft, 0);
                            composer.updateRememberedValue(kcalCallback);
                        }
                        // kcal uses NumericInputField with the Int calories value, while protein,
                        // carbs and fats pass Double values to MacroField.
                        FoodDraftUiKtKt.NumericInputField("kcal", calories, kcalEnabled, (Function1) kcalCallback, composer, 6);
                        // Closes the kcal box; the macro row stays open for the next three boxes.
                        composer.endNode();
                        Modifier proteinWeight = rowScope.weight(baseModifier, 1.0F, true);
                        MeasurePolicy proteinPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                        int proteinHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap proteinLocals = composer.getCurrentCompositionLocalMap();
                        Modifier proteinModifier = ComposedModifierKt.materializeModifier(composer, proteinWeight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, proteinPolicy);
                        Updaters.set(setLocals, composer, proteinLocals);
                        Updaters.setKeyHash(proteinHash, composer, setHash, composer, setHashIfNeeded);
                        Updaters.set(setModifier, composer, proteinModifier);
                        // Protein box: same enable rule and remember rule as kcal, with updater
                        // index 1.
                        double protein = draft.getProtein();
                        boolean proteinEnabled = draft.getWeightG() > 0;
                        boolean proteinChanged = composer.changed(onMacroChange) | composer.changed(draft);
                        Object proteinCallback = composer.rememberedValue();
                        if (proteinChanged || proteinCallback == emptySlot) {
                            proteinCallback = new IngredientDraftUpdater(onMacroChange, draft, 1);
                            composer.updateRememberedValue(proteinCallback);
                        }
                        FoodDraftPartsKt.MacroField("Protein", protein, (Function1) proteinCallback, baseModifier, proteinEnabled, composer, 6);
                        composer.endNode();
                        Modifier carbsWeight = rowScope.weight(baseModifier, 1.0F, true);
                        MeasurePolicy carbsPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                        int carbsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap carbsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier carbsModifier = ComposedModifierKt.materializeModifier(composer, carbsWeight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, carbsPolicy);
                        Updaters.set(setLocals, composer, carbsLocals);
                        Updaters.setKeyHash(carbsHash, composer, setHash, composer, setHashIfNeeded);
                        Updaters.set(setModifier, composer, carbsModifier);
                        // Carbs box: same rules again, with updater index 2.
                        double carbs = draft.getCarbs();
                        boolean carbsEnabled = draft.getWeightG() > 0;
                        boolean carbsChanged = composer.changed(onMacroChange) | composer.changed(draft);
                        Object carbsCallback = composer.rememberedValue();
                        if (carbsChanged || carbsCallback == emptySlot) {
                            carbsCallback = new IngredientDraftUpdater(onMacroChange, draft, 2);
                            composer.updateRememberedValue(carbsCallback);
                        }
                        FoodDraftPartsKt.MacroField("Carbs", carbs, (Function1) carbsCallback, baseModifier, carbsEnabled, composer, 6);
                        composer.endNode();
                        Modifier fatsWeight = rowScope.weight(baseModifier, 1.0F, true);
                        MeasurePolicy fatsPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                        int fatsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap fatsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier fatsModifier = ComposedModifierKt.materializeModifier(composer, fatsWeight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, fatsPolicy);
                        Updaters.set(setLocals, composer, fatsLocals);
                        Updaters.setKeyHash(fatsHash, composer, setHash, composer, setHashIfNeeded);
                        Updaters.set(setModifier, composer, fatsModifier);
                        // Fats box: same rules again, with updater index 3.
                        double fats = draft.getFats();
                        boolean fatsEnabled = draft.getWeightG() > 0;
                        boolean fatsChanged = composer.changed(onMacroChange) | composer.changed(draft);
                        Object fatsCallback = composer.rememberedValue();
                        if (fatsChanged || fatsCallback == emptySlot) {
                            fatsCallback = new IngredientDraftUpdater(onMacroChange, draft, 3);
                            composer.updateRememberedValue(fatsCallback);
                        }
                        FoodDraftPartsKt.MacroField("Fats", fats, (Function1) fatsCallback, baseModifier, fatsEnabled, composer, 6);
                        // These three calls close the fats box, then the macro row, then the outer
                        // column, in that order.
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // Reached when the skip test fails; the nodes emitted by an earlier
                        // composition stay as they were.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Saved meals list with search field and empty states
                    List meals = (List) input;
                    List filteredMeals = (List) secondaryInput;
                    Function1 secondaryCallback = (Function1) stateHolder;
                    State query = (State) extraState;
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    columnScope.getClass();
                    // Same skip rule as the ingredient row: when the check is false, only
                    // composer.skipToGroupEnd() runs.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier listModifier = c13.V(androidx.compose.foundation.layout.b.e(baseModifier, 1.0F), 0.0F, 0.0F,
                                0.0F, 24.0F, 7);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, listModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
                        // The outer column is the only node this branch opens itself; the single
                        // endNode near the end closes it, and the LazyColumn below emits its own
                        // nodes.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                        Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, columnLocals);
                        Integer columnHashValue = columnHash;
                        Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, columnHashValue);
                        Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
                        Updaters.set(UiNodeSetters.SET_MODIFIER, composer, columnModifier);
                        ProvidableCompositionLocal typographyLocal = vw4.a;
                        TextStyle titleStyle = ((tw4) composer.consume(typographyLocal)).g;
                        TextUi.text("Saved meals", c13.S(baseModifier, 24.0F, 8.0F), 0L, 0L, null, 0L, null, null, 0L, 0, false,
                                0, 0, titleStyle, composer, 54, 0, 131068);
                        TextStyle hintStyle = ((tw4) composer.consume(typographyLocal)).l;
                        ProvidableCompositionLocal colorSchemeLocal = ra0.a;
                        long hintColor = ((pa0) composer.consume(colorSchemeLocal)).s;
                        TextUi.text("Tap a meal to log it to the day you're viewing. Recently used meals stay on top. Build a meal and choose Save as preset to add one here.",
                                c13.S(baseModifier, 24.0F, 4.0F), hintColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                hintStyle, composer, 54, 0, 131064);
                        // The search field appears only when at least one meal is saved; each
                        // outcome opens a replace group with its own key, so switching between
                        // them replaces the group instead of matching stale slots, and the empty
                        // else group keeps a group present either way.
                        if (!meals.isEmpty()) {
                            composer.startReplaceGroup(1505004024);
                            // Reading the query State during composition makes this body recompose
                            // when the query changes.
                            String queryText = (String) query.getValue();
                            Modifier searchModifier = c13.S(androidx.compose.foundation.layout.b.e(baseModifier, 1.0F), 24.0F,
                                    8.0F);
                            Object onQueryChange = composer.rememberedValue();
                            // Created only on first composition of this group; no changed check is
                            // made, so later compositions reuse the stored StateSetter.
                            if (onQueryChange == emptySlot) {
                                onQueryChange = new StateSetter(query, 8);
                                composer.updateRememberedValue(onQueryChange);
                            }
                            TextFields.outlinedTextField(queryText, (Function1) onQueryChange, searchModifier, false, false, null,
                                    MealBuilderSingletons.SEARCH_LABEL, MealBuilderSingletons.SEARCH_PLACEHOLDER, null,
                                    null, false, null, null, null, true, 0, 0, null, null, composer, 14156208, 12582912,
                                    8257336);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1505418649);
                            composer.endReplaceGroup();
                        }
                        // Three exclusive outcomes, each in its own replace group: no meals at
                        // all, meals but none left after filtering, or the list itself.
                        if (meals.isEmpty()) {
                            composer.startReplaceGroup(1505509665);
                            TextStyle emptyStyle = ((tw4) composer.consume(typographyLocal)).k;
                            long emptyColor = ((pa0) composer.consume(colorSchemeLocal)).s;
                            TextUi.text("No saved meals yet. Build a meal, then tap Save as preset on the review screen.",
                                    c13.S(baseModifier, 24.0F, 12.0F), emptyColor, 0L, null, 0L, null, null, 0L, 0, false, 0,
                                    0, emptyStyle, composer, 54, 0, 131064);
                            composer.endReplaceGroup();
                        } else if (filteredMeals.isEmpty()) {
                            composer.startReplaceGroup(1505959382);
                            // Quotes the current query, so a query of oat reads: No meals match
                            // "oat".
                            String noMatchText = CanvasUtils.concat("No meals match \"", (String) query.getValue(), "\".");
                            TextStyle noMatchStyle = ((tw4) composer.consume(typographyLocal)).k;
                            long noMatchColor = ((pa0) composer.consume(colorSchemeLocal)).s;
                            TextUi.text(noMatchText, c13.S(baseModifier, 24.0F, 12.0F), noMatchColor, 0L, null, 0L, null, null,
                                    0L, 0, false, 0, 0, noMatchStyle, composer, 48, 0, 131064);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1506326701);
                            Modifier lazyModifier = androidx.compose.foundation.layout.b.h(baseModifier, 0.0F, 420.0F, 1);
                            // changedInstance compares filteredMeals by identity, so a new List
                            // object rebuilds the list content even with equal elements; both
                            // callbacks are compared with changed, and | keeps all three checks
                            // running for slot alignment.
                            boolean itemsChanged = composer.changedInstance(filteredMeals) | composer.changed(onChange)
                                    | composer.changed(secondaryCallback);
                            Object listContent = composer.rememberedValue();
                            if (itemsChanged || listContent == emptySlot) {
                                // The rebuilt content captures the filtered list and both
                                // callbacks, and the LazyColumn below receives it as its content
                                // function.
                                listContent = new SavedMealsList(filteredMeals, onChange, secondaryCallback, 14);
                                composer.updateRememberedValue(listContent);
                            }
                            LazyDslKt.LazyColumn(lazyModifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer column opened at the top of this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Read-only dropdown field with its menu
                    String selectedText = (String) input;
                    String label = (String) secondaryInput;
                    State expanded = (State) stateHolder;
                    List options = (List) extraState;
                    ExposedDropdownMenuBoxScope menuScope = (ExposedDropdownMenuBoxScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    menuScope.getClass();
                    // When bits 1 and 2 hold no verdict for the scope, one is computed: bit 8
                    // chooses changedInstance over changed, and the result sets 4 for changed or 2
                    // for unchanged. Example: changed = 0 with a scope equal to last time gives
                    // changed = 2.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(menuScope) : composer.changedInstance(menuScope)) ? 4 : 2;
                    }
                    // fallbackFlag is false, so the test reduces to (changed & 0x13) != 18:
                    // changed = 18 gives 18 and fails it, while changed = 4 or 19 passes.
                    if (composer.shouldExecute((changed & 0x13) != 18 ? true : fallbackFlag, changed & 1)) {
                        ExposedDropdownMenuDefaults menuDefaults = ExposedDropdownMenuDefaults.INSTANCE;
                        TextFieldColors fieldColors = DropdownMenus.outlinedTextFieldColors(composer);
                        Modifier anchorModifier = androidx.compose.foundation.layout.b.e(
                                DropdownMenus.anchor(menuScope, baseModifier, "PrimaryNotEditable"), 1.0F);
                        Object onValueChange = composer.rememberedValue();
                        // Created once on first composition and never rebuilt, since NoOpAction
                        // captures only a constant and nothing from this call.
                        if (onValueChange == emptySlot) {
                            onValueChange = new NoOpAction(14);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // Label and trailing icon are composable lambdas under fixed keys, built
                        // from label and the expanded State; the colours come from
                        // DropdownMenus.outlinedTextFieldColors.
                        TextFields.outlinedTextField(selectedText, (Function1) onValueChange, anchorModifier, false, true, null,
                                ComposeSupport.composableLambda(1615424839, new FieldLabel(label, 29), composer), null,
                                ComposeSupport.composableLambda(-360416604, new ExpandIcon(expanded, 18), composer), null, false, null, null,
                                null, false, 0, 0, null, fieldColors, composer, 806903856, 0, 4193704);
                        // Reading the expanded State here, after the field is emitted, ties this
                        // body's recomposition to its changes.
                        boolean isExpanded = (Boolean) expanded.getValue();
                        Object onDismiss = composer.rememberedValue();
                        // Stored once, so the StateLambda keeps the expanded State object it
                        // captured on first composition.
                        if (onDismiss == emptySlot) {
                            onDismiss = new StateLambda(expanded, 7);
                            composer.updateRememberedValue(onDismiss);
                        }
                        // The last argument is 6 | ((changed << 3) & 0x70): the low bits of
                        // changed move up three places and only bits 4 to 6 survive the mask.
                        // Example: changed = 4 gives 32, so 38; changed = 2 gives 16, so 22.
                        DropdownMenus.menu(menuScope, isExpanded, (Function0) onDismiss, null, null, false, null, 0L, 0.0F,
                                ComposeSupport.composableLambda(-1971452437, new OptionMenuItems(options, onChange, expanded, 5), composer),
                                composer, 48, 6 | changed << 3 & 0x70);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Takes switchIndex explicitly and reads onChange and stateHolder from the third and fourth
     * parameters, the reverse of their order in the other constructor; a caller choosing branch 0
     * or 1 must pass the types those branches cast.
     */
    public IngredientMealContent(Object input, Object secondaryInput, Function1 onChange, Function1 stateHolder, Object extraState,
            int switchIndex) {
        this.switchIndex = switchIndex;
        this.input = input;
        this.secondaryInput = secondaryInput;
        this.onChange = onChange;
        this.stateHolder = stateHolder;
        this.extraState = extraState;
    }
}
