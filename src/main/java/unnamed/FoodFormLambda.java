/*
 * Renders food-entry forms in Jetpack Compose from one Function2 whose invoke receives a Composer
 * and change flags, then switches on caseIndex. Branches 0 and 2 build the layout node by node: a
 * column holding info text, a text field and a numeric field, then a row of three equal-weight
 * boxes, each with a macro field. All five fields are bound to MutableState values through setter
 * lambdas that stay remembered in the composition. The default branch forwards a ScannedProduct,
 * two strings, two callbacks and an action to ScannedProductForm.productForm. Every node opened
 * with startReusableNode is closed with endNode in reverse order, and both hand-built branches
 * call skipToGroupEnd when the composer lets them skip.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.text.StringsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.telritec.fitbuddy.data.database.SavedFood;
import com.telritec.fitbuddy.data.model.ScannedProduct;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

/**
 * One two-argument composable body for several screens. caseIndex picks the branch: 0 saved food
 * form (1, the manual food dialog's Add, moved into ManualEntryConfirm), 2 scanned product form, anything else (3) product form call
 * (4, the profile dialog, and the profile form moved into DeferredFoodFormLambda). What each state field holds depends on the branch, and invoke casts it to that
 * type.
 */
public final class FoodFormLambda implements Function2 {
    /**
     * Fixed at construction. Since invoke casts the fields per branch, the stored field types must
     * match the branch this value selects, or invoke throws ClassCastException. For example, 1
     * with MutableState fields falls to the default branch and fails when state1 is cast to
     * String.
     */
    public final int caseIndex;
    public final Object state1;
    public final Object state2;
    public final Object state3;
    public final Object state4;
    public final Object state5;
    /**
     * Read only through casts in invoke: a SavedFood in branch 0, and a ScannedProduct in branch 2
     * and the default branch.
     */
    public final Object capturedValue;

    /**
     * Typed entry for the default branch. caseIndex is stored as 3 so invoke reaches the
     * productForm call, and each argument goes into the field that branch casts back to the same
     * type.
     */
    public FoodFormLambda(ScannedProduct capturedValue, String state1, Function1 state2, Function0 state3, String state4, Function1 state5, int caseIndex) {
        this.caseIndex = 3;
        this.capturedValue = capturedValue;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
    }

    /**
     * Generic entry for the MutableState-driven branches. Here caseIndex is stored as given, so
     * the caller must pass values whose types match that branch's casts.
     */
    public FoodFormLambda(Object capturedValue, Object state1, Object state2, Object state3, Object state4, MutableState state5, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedValue = capturedValue;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
    }

    /**
     * p0 must be the Composer and p1 a boxed Integer of change flags. Every branch returns Unit;
     * the UI comes only from the side effects on the composer's slot table and node tree.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = caseIndex;
        // Shared by all branches: the bare Modifier each node starts from, the sentinel that
        // rememberedValue returns for a slot not yet filled, and the Unit returned at the end.
        Modifier.Companion modifierRoot = Modifier.Companion;
        Object emptySlot = ComposeMarkers.Empty;
        Unit unit = UnitValue.instance;

        final Object capturedValue = this.capturedValue;

        final Object state5 = this.state5;
        final Object state4 = this.state4;
        final Object state3 = this.state3;
        boolean formValid = true;
        final Object state2 = this.state2;
        final Object state1 = this.state1;

        switch (i) {
            case 0: {
                // Each value read with getValue() below is cast to String, so every one of the
                // five states must hold a String (or null), not some other object.
                SavedFood savedProduct = (SavedFood) capturedValue;
                MutableState textState = (MutableState) state1;
                MutableState numberState = (MutableState) state2;
                MutableState proteinState = (MutableState) state3;
                MutableState carbsState = (MutableState) state4;
                MutableState fatsState = (MutableState) state5;
                Composer composer = (Composer) p0;
                // Unboxing throws if p1 is null; only the low two bits feed the skip decision
                // below.
                int changed = (Integer) p1;
                // Low two bits equal to 2 mean the caller reports unchanged inputs, so
                // shouldExecute may return false and the branch skips instead of re-emitting.
                // Example: changed = 2 gives (2 & 3) == 2, so the first argument is false; changed
                // = 0 gives 0 != 2, which tells the composer the inputs may have changed.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Column holding the whole form
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new qj(8.0F, true, null), Alignment.Companion.getStart(), composer, 6);
                    // Key hash, locals and the materialized modifier are taken before the node
                    // opens, because the setters after it write these values into the node just
                    // created or reused.
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierRoot);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = UiNodeSetters.CONSTRUCTOR;
                    // Inserting means this slot is composed for the first time, so a new node is
                    // built from CONSTRUCTOR; otherwise the existing node is reused and only
                    // updated by the setters. This column node stays open until the last endNode
                    // of the branch.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                    Updaters.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocals = UiNodeSetters.SET_LOCAL_MAP;
                    Updaters.set(setLocals, composer, columnLocals);
                    Integer keyHash = columnKeyHash;
                    Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    // The column writes the key hash and runs reconcile with ASSERT_ACTIVE as two
                    // separate steps. The row and box nodes below pass the same setter and updater
                    // to Updaters.setKeyHash in a single call.
                    Updaters.set(setKeyHash, composer, keyHash);
                    Function1 keyHashUpdater = UiNodeSetters.ASSERT_ACTIVE;
                    Updaters.reconcile(composer, keyHashUpdater);
                    Function2 setModifier = UiNodeSetters.SET_MODIFIER;
                    Updaters.set(setModifier, composer, columnModifier);
                    String barcode = savedProduct.getBarcode();
                    // A saved food may have no barcode. Both outcomes open and close a replace
                    // group, with keys one apart, so the slot table keeps the same shape and the
                    // composer can tell the two layouts apart when the barcode appears or
                    // disappears.
                    if (barcode == null) {
                        composer.startReplaceGroup(-23054827);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-23054826);
                        TextUi.text("Barcode: ".concat(barcode), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    }
                    // Reading the state during composition subscribes this branch to it, so when
                    // the field's setter writes new text, this branch runs again with that value.
                    String textValue = (String) textState.getValue();
                    Modifier textModifier = androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F);
                    // The setter is rebuilt only when textState is a different object from the
                    // last composition or the slot is still empty. Otherwise the cached lambda is
                    // reused, so the field receives the same function instance on every
                    // recomposition.
                    boolean textChanged = composer.changed(textState);
                    // rememberedValue reads the next slot in order, so the sequence of remember
                    // reads in this branch must stay the same across compositions or each setter
                    // would pick up another field's slot.
                    Object textSetter = composer.rememberedValue();
                    if (textChanged || textSetter == emptySlot) {
                        textSetter = new StateSetter(textState, 9);
                        composer.updateRememberedValue(textSetter);
                    }
                    // Takes the cached setter, so every edit in the field is written straight into
                    // textState.
                    TextFields.outlinedTextField(textValue, (Function1) textSetter, textModifier, false, false, null, FormComposables.textFieldLabel, null, null, null, false, null, null,
                            null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    String numberValue = (String) numberState.getValue();
                    // Only this numeric field receives a KeyboardOptions object; the text field
                    // above passes null in that position.
                    KeyboardOptions keyboard = TextFields.keyboardOptions(3, 123);
                    Modifier numberModifier = androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F);
                    boolean numberChanged = composer.changed(numberState);
                    Object numberSetter = composer.rememberedValue();
                    if (numberChanged || numberSetter == emptySlot) {
                        numberSetter = new StateSetter(numberState, 10);
                        composer.updateRememberedValue(numberSetter);
                    }
                    TextFields.outlinedTextField(numberValue, (Function1) numberSetter, numberModifier, false, false, null, FormComposables.numberFieldLabel, null, null, null, false, null, keyboard, null,
                            true, 0, 0, null, null, composer, 1573248, 12779520, 8224696);
                    // Row with the three macro fields
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new qj(8.0F, true, null), Alignment.Companion.getTop(), composer, 6);
                    // Taken again for the row rather than reused from the column, because the
                    // composite key hash and locals belong to the current position in the
                    // composition.
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierRoot);
                    // Opened while the column is still open, so the row becomes the column's child
                    // after the two fields. It stays open until the second-to-last endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, rowPolicy);
                    Updaters.set(setLocals, composer, rowLocals);
                    Updaters.setKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdater);
                    Updaters.set(setModifier, composer, rowModifier);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // All three boxes get weight 1.0 with fill set, so they share equally the
                    // width the row gives to weighted children; if 300 units are available, each
                    // box gets 100.
                    Modifier proteinBoxModifier = rowScope.weight(modifierRoot, 1.0F, true);
                    Alignment boxAlignment = Alignment.Companion.getTopStart();
                    // Boxes align content top-start and do not propagate min constraints; the same
                    // alignment object serves all three boxes.
                    MeasurePolicy proteinBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int proteinKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap proteinLocals = composer.getCurrentCompositionLocalMap();
                    Modifier proteinModifier = ComposedModifierKt.materializeModifier(composer, proteinBoxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, proteinBoxPolicy);
                    Updaters.set(setLocals, composer, proteinLocals);
                    Updaters.setKeyHash(proteinKeyHash, composer, setKeyHash, composer, keyHashUpdater);
                    Updaters.set(setModifier, composer, proteinModifier);
                    String proteinValue = (String) proteinState.getValue();
                    boolean proteinChanged = composer.changed(proteinState);
                    Object proteinSetter = composer.rememberedValue();
                    // Same caching rule as the text setter. Each macro field has its own
                    // remembered slot, read in emission order.
                    if (proteinChanged || proteinSetter == emptySlot) {
                        proteinSetter = new StateSetter(proteinState, 11);
                        composer.updateRememberedValue(proteinSetter);
                    }
                    ScannedProductForm.macroField("Protein", proteinValue, (Function1) proteinSetter, composer, 6);
                    // Closes the protein box before the carbs box opens, which keeps the three
                    // boxes as siblings under the row rather than nested inside each other.
                    composer.endNode();
                    Modifier carbsBoxModifier = rowScope.weight(modifierRoot, 1.0F, true);
                    MeasurePolicy carbsBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int carbsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap carbsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier carbsModifier = ComposedModifierKt.materializeModifier(composer, carbsBoxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, carbsBoxPolicy);
                    Updaters.set(setLocals, composer, carbsLocals);
                    Updaters.setKeyHash(carbsKeyHash, composer, setKeyHash, composer, keyHashUpdater);
                    Updaters.set(setModifier, composer, carbsModifier);
                    String carbsValue = (String) carbsState.getValue();
                    boolean carbsChanged = composer.changed(carbsState);
                    Object carbsSetter = composer.rememberedValue();
                    if (carbsChanged || carbsSetter == emptySlot) {
                        carbsSetter = new StateSetter(carbsState, 12);
                        composer.updateRememberedValue(carbsSetter);
                    }
                    ScannedProductForm.macroField("Carbs", carbsValue, (Function1) carbsSetter, composer, 6);
                    composer.endNode();
                    Modifier fatsBoxModifier = rowScope.weight(modifierRoot, 1.0F, true);
                    MeasurePolicy fatsBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int fatsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap fatsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier fatsModifier = ComposedModifierKt.materializeModifier(composer, fatsBoxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, fatsBoxPolicy);
                    Updaters.set(setLocals, composer, fatsLocals);
                    Updaters.setKeyHash(fatsKeyHash, composer, setKeyHash, composer, keyHashUpdater);
                    Updaters.set(setModifier, composer, fatsModifier);
                    String fatsValue = (String) fatsState.getValue();
                    boolean fatsChanged = composer.changed(fatsState);
                    Object fatsSetter = composer.rememberedValue();
                    if (fatsChanged || fatsSetter == emptySlot) {
                        fatsSetter = new StateSetter(fatsState, 13);
                        composer.updateRememberedValue(fatsSetter);
                    }
                    ScannedProductForm.macroField("Fats", fatsValue, (Function1) fatsSetter, composer, 6);
                    composer.endNode();
                    // Close the row and then the column. Dropping or reordering either call would
                    // leave the node stack unbalanced for everything composed after this branch.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // Reached when the composer lets the branch skip; the nodes and remembered
                    // setters emitted earlier stay as they are.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Same layout as branch 0 but built from a ScannedProduct. The barcode line is
                // always emitted, and a serving line is added when getServingGrams() is non-null.
                ScannedProduct product = (ScannedProduct) capturedValue;
                MutableState textState = (MutableState) state1;
                MutableState numberState = (MutableState) state2;
                MutableState proteinState = (MutableState) state3;
                MutableState carbsState = (MutableState) state4;
                MutableState fatsState = (MutableState) state5;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // Same skip rule as branch 0: low bits equal to 2 let the composer skip this body.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Column holding the whole form
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new qj(8.0F, true, null), Alignment.Companion.getStart(), composer, 6);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierRoot);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = UiNodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                    Updaters.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocals = UiNodeSetters.SET_LOCAL_MAP;
                    Updaters.set(setLocals, composer, columnLocals);
                    Integer keyHash = columnKeyHash;
                    Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    Updaters.set(setKeyHash, composer, keyHash);
                    Function1 keyHashUpdater = UiNodeSetters.ASSERT_ACTIVE;
                    Updaters.reconcile(composer, keyHashUpdater);
                    Function2 setModifier = UiNodeSetters.SET_MODIFIER;
                    Updaters.set(setModifier, composer, columnModifier);
                    TextUi.text(CanvasUtils.concat("Barcode: ", product.getBarcode()), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                    Number servingGrams = product.getServingGrams();
                    if (servingGrams == null) {
                        // Keys one apart for the empty and filled cases, like the barcode group in
                        // branch 0, so adding or removing the serving line keeps later slots
                        // aligned.
                        composer.startReplaceGroup(-1110166426);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1110166425);
                        // intValue() truncates toward zero, so a serving of 62.5 is passed to the
                        // label as 62.
                        TextUi.text(CanvasUtils.concat("Reference serving: ", servingGrams.intValue(),
                                "g (edit macros to match your packet)"), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    }
                    String textValue = (String) textState.getValue();
                    Modifier textModifier = androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F);
                    boolean textChanged = composer.changed(textState);
                    Object textSetter = composer.rememberedValue();
                    if (textChanged || textSetter == emptySlot) {
                        // Same caching rule as branch 0; only the integer handed to StateSetter
                        // differs from that branch's.
                        textSetter = new StateSetter(textState, 6);
                        composer.updateRememberedValue(textSetter);
                    }
                    // Passes true in the fourth argument where branch 0 passes false, and takes
                    // its label from ProductFormComposables instead of FormComposables.
                    TextFields.outlinedTextField(textValue, (Function1) textSetter, textModifier, true, false, null, ProductFormComposables.textFieldLabel, null, null, null, false, null, null, null,
                            true, 0, 0, null, null, composer, 1573248, 12582912, 8257456);
                    String numberValue = (String) numberState.getValue();
                    KeyboardOptions keyboard = TextFields.keyboardOptions(3, 123);
                    Modifier numberModifier = androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F);
                    boolean numberChanged = composer.changed(numberState);
                    Object numberSetter = composer.rememberedValue();
                    if (numberChanged || numberSetter == emptySlot) {
                        numberSetter = new StateSetter(numberState, 7);
                        composer.updateRememberedValue(numberSetter);
                    }
                    TextFields.outlinedTextField(numberValue, (Function1) numberSetter, numberModifier, true, false, null, ProductFormComposables.numberFieldLabel, null, null, null, false, null, keyboard, null,
                            true, 0, 0, null, null, composer, 1573248, 12779520, 8224688);
                    // Row with the three macro fields
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new qj(8.0F, true, null), Alignment.Companion.getTop(), composer, 6);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierRoot);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, rowPolicy);
                    Updaters.set(setLocals, composer, rowLocals);
                    Updaters.setKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdater);
                    Updaters.set(setModifier, composer, rowModifier);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    Modifier proteinBoxModifier = rowScope.weight(modifierRoot, 1.0F, true);
                    Alignment boxAlignment = Alignment.Companion.getTopStart();
                    MeasurePolicy proteinBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int proteinKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap proteinLocals = composer.getCurrentCompositionLocalMap();
                    Modifier proteinModifier = ComposedModifierKt.materializeModifier(composer, proteinBoxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, proteinBoxPolicy);
                    Updaters.set(setLocals, composer, proteinLocals);
                    Updaters.setKeyHash(proteinKeyHash, composer, setKeyHash, composer, keyHashUpdater);
                    Updaters.set(setModifier, composer, proteinModifier);
                    String proteinValue = (String) proteinState.getValue();
                    boolean proteinChanged = composer.changed(proteinState);
                    Object proteinSetter = composer.rememberedValue();
                    if (proteinChanged || proteinSetter == emptySlot) {
                        proteinSetter = new StateSetter(proteinState, 8);
                        composer.updateRememberedValue(proteinSetter);
                    }
                    ScannedProductForm.macroField("Protein", proteinValue, (Function1) proteinSetter, composer, 6);
                    composer.endNode();
                    Modifier carbsBoxModifier = rowScope.weight(modifierRoot, 1.0F, true);
                    MeasurePolicy carbsBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int carbsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap carbsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier carbsModifier = ComposedModifierKt.materializeModifier(composer, carbsBoxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, carbsBoxPolicy);
                    Updaters.set(setLocals, composer, carbsLocals);
                    Updaters.setKeyHash(carbsKeyHash, composer, setKeyHash, composer, keyHashUpdater);
                    Updaters.set(setModifier, composer, carbsModifier);
                    String carbsValue = (String) carbsState.getValue();
                    boolean carbsChanged = composer.changed(carbsState);
                    Object carbsSetter = composer.rememberedValue();
                    if (carbsChanged || carbsSetter == emptySlot) {
                        carbsSetter = new StateSetter(carbsState, 4);
                        composer.updateRememberedValue(carbsSetter);
                    }
                    ScannedProductForm.macroField("Carbs", carbsValue, (Function1) carbsSetter, composer, 6);
                    composer.endNode();
                    Modifier fatsBoxModifier = rowScope.weight(modifierRoot, 1.0F, true);
                    MeasurePolicy fatsBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int fatsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap fatsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier fatsModifier = ComposedModifierKt.materializeModifier(composer, fatsBoxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, fatsBoxPolicy);
                    Updaters.set(setLocals, composer, fatsLocals);
                    Updaters.setKeyHash(fatsKeyHash, composer, setKeyHash, composer, keyHashUpdater);
                    Updaters.set(setModifier, composer, fatsModifier);
                    String fatsValue = (String) fatsState.getValue();
                    boolean fatsChanged = composer.changed(fatsState);
                    Object fatsSetter = composer.rememberedValue();
                    if (fatsChanged || fatsSetter == emptySlot) {
                        fatsSetter = new StateSetter(fatsState, 5);
                        composer.updateRememberedValue(fatsSetter);
                    }
                    ScannedProductForm.macroField("Fats", fatsValue, (Function1) fatsSetter, composer, 6);
                    composer.endNode();
                    // Same closing order as branch 0: first the row, then the column.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // No node bookkeeping in this branch. The fields are cast back to the types the
                // typed constructor stored and handed on unchanged.
                ScannedProduct product = (ScannedProduct) capturedValue;
                String firstText = (String) state1;
                Function1 firstCallback = (Function1) state2;
                Function0 action = (Function0) state3;
                String secondText = (String) state4;
                Function1 secondCallback = (Function1) state5;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // The incoming flags are only cast, which throws if p1 is not an Integer. The call
                // passes updateChangedFlags(24625) instead, so productForm receives the same
                // changed mask on every invocation.
                ScannedProductForm.productForm(product, firstText, firstCallback, action, secondText, secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(24625));
                return unit;
            }
        }
    }
}
