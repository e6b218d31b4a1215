/*
 * Renders the exercise entry form by emitting Compose UI nodes directly through a Composer: a
 * column that holds either a duration/distance row or a sets/reps row, with an optional weight
 * dropdown beneath it. The composer and the changed flags arrive as invoke's two arguments, and
 * the five MutableState fields supply the text each field shows. Each field edits its state
 * through a remembered ValueSetterLambda, which filters the input and writes it back to that same
 * state, so the next recomposition shows the filtered text. Every node is opened with
 * startReusableNode, gets its measure policy, locals, key hash and modifier through Updaters, and
 * must be closed by a matching endNode in reverse order of opening. Kind 0 and every other kind
 * build the same tree and differ only in labels, setter kinds and replace-group keys.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

// Form body: a column holding either a duration/distance row or sets/reps rows with an optional weight field.
public final class WorkoutFormComposable implements Function2 {
    /**
     * Duration text, read as a String for the duration field and written by its setter, so the
     * held value must be a String or the cast on read throws.
     */
    public final MutableState $durationState$delegate;
    /**
     * Distance text, read and written only in the duration/distance layout.
     */
    public final MutableState $distanceState$delegate;
    /**
     * Sets text, read and written only in the sets/reps layout.
     */
    public final MutableState $setsState$delegate;
    /**
     * Reps text, read and written only in the sets/reps layout.
     */
    public final MutableState $repsState$delegate;
    /**
     * Weight text, read only in the sets/reps layout and only when $showWeight is true.
     */
    public final MutableState $weightState$delegate;
    /**
     * True selects the duration/distance row; false selects the sets/reps row, and only then is
     * $showWeight consulted.
     */
    public final boolean $useDistanceLayout;
    /**
     * Ignored in the duration/distance layout, where the weight state is never read.
     */
    public final boolean $showWeight;
    /**
     * 0 selects the variant whose distance and weight labels say optional; any other value runs
     * the default branch.
     */
    public final int kind;

    /**
     * Stores the flags and states as given; the argument order differs from the field order, with
     * both booleans first and kind last, so callers must match this signature.
     */
    public WorkoutFormComposable(boolean useDistanceLayout, boolean showWeight, MutableState durationState, MutableState distanceState, MutableState setsState, MutableState repsState, MutableState weightState, int kind) {
        this.$useDistanceLayout = useDistanceLayout;
        this.$showWeight = showWeight;
        this.$durationState$delegate = durationState;
        this.$distanceState$delegate = distanceState;
        this.$setsState$delegate = setsState;
        this.$repsState$delegate = repsState;
        this.$weightState$delegate = weightState;
        this.kind = kind;
    }

    // Composable: workout form fields.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches return Unit, whether they emit the tree or skip it.
        Unit result = Unit.INSTANCE;
        // Plain base modifier shared by the column, the rows and the weighted cells.
        Modifier.Companion baseModifier = Modifier.Companion;
        // RowScopeInstance lets weight be called here, outside a Row content lambda; the weighted
        // modifiers it builds are used only on cells placed inside a row.
        androidx.compose.foundation.layout.RowScope weightScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
        // Sentinel that rememberedValue returns for a slot holding nothing yet; each setter is
        // created and stored only when the slot returns this value, so later compositions reuse
        // the same instance.
        Object emptyValue = ComposeMarkers.Empty;
        switch (this.kind) {
            // Optional-labelled variant, using setter kinds 18 to 22.
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Changed bit flags from the caller; only the low two bits and the lowest bit
                    // are tested below.
                    int intValue = (Integer) obj2;
                    Alignment cellAlignment = Alignment.Companion.getTopStart();
                    Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                    // The first argument is false only when the low two bits equal 2, for example
                    // intValue 2 gives 2 & 3 = 2, while intValue 3 gives 3 and passes true. When
                    // shouldExecute returns false the else branch skips the whole group.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new qj(8.0F, true, null), Alignment.Companion.getStart(), composer, 6);
                        // Folds the long key hash to an int with Long.hashCode, which XORs the two
                        // halves: 0x0000000100000003 becomes 1 ^ 3 = 2.
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        // materializeModifier resolves any composed parts of the modifier against
                        // this composer before the node stores it.
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
                        // Opens the column node; it stays open until the endNode after both layout
                        // branches, so every node opened inside it must be closed first.
                        composer.startReusableNode();
                        // On first insertion the node is created from the CONSTRUCTOR factory; on
                        // recomposition the existing node is reused instead.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 policyKey = UiNodeSetters.SET_MEASURE_POLICY;
                        // Updaters.set applies each value to the current node through the given
                        // setter; the column sets policy, locals, hash and modifier in that order,
                        // and every row and cell below repeats it.
                        Updaters.set(policyKey, composer, columnPolicy);
                        Function2 localsKey = UiNodeSetters.SET_LOCAL_MAP;
                        Updaters.set(localsKey, composer, columnLocals);
                        Integer columnHashValue = columnHash;
                        Function2 hashKey = UiNodeSetters.SET_KEY_HASH;
                        Updaters.set(hashKey, composer, columnHashValue);
                        Function1 hashApplier = UiNodeSetters.ASSERT_ACTIVE;
                        // reconcile runs with ASSERT_ACTIVE right after the hash is set; rows and
                        // cells pass the same hashKey and hashApplier to Updaters.setKeyHash
                        // rather than making these two calls separately.
                        Updaters.reconcile(composer, hashApplier);
                        Function2 modifierKey = UiNodeSetters.SET_MODIFIER;
                        Updaters.set(modifierKey, composer, columnModifier);
                        // Duration/distance layout: a single row of two text fields and no weight
                        // field.
                        if (this.$useDistanceLayout) {
                            // Each branch opens a replace group with its own key, so flipping
                            // $useDistanceLayout replaces the previous branch's nodes and
                            // remembered setters instead of matching them by position.
                            composer.startReplaceGroup(-1925322583);
                            // Top-aligned row; each of its two cells is a box aligned top-start.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new qj(8.0F, true, null), rowAlignment, composer, 6);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(policyKey, composer, rowPolicy);
                            Updaters.set(localsKey, composer, rowLocals);
                            Updaters.setKeyHash(rowHash, composer, hashKey, composer, hashApplier);
                            Updaters.set(modifierKey, composer, rowModifier);
                            // Weight 1 with fill; the second cell has the same weight, so the two
                            // cells split the row's remaining width evenly.
                            Modifier firstCellWeight = weightScope.weight(baseModifier, 1.0F, true);
                            MeasurePolicy firstCellPolicy = BoxKt.maybeCachedBoxMeasurePolicy(cellAlignment, false);
                            int firstCellHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap firstCellLocals = composer.getCurrentCompositionLocalMap();
                            Modifier firstCellModifier = ComposedModifierKt.materializeModifier(composer, firstCellWeight);
                            // Opens the first cell box, which wraps the duration field.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(policyKey, composer, firstCellPolicy);
                            Updaters.set(localsKey, composer, firstCellLocals);
                            Updaters.setKeyHash(firstCellHash, composer, hashKey, composer, hashApplier);
                            Updaters.set(modifierKey, composer, firstCellModifier);
                            // Reading the state during composition subscribes this group, so any
                            // write by the setter re-runs it with the new text.
                            String duration = (String) this.$durationState$delegate.getValue();
                            // Remembered slots are positional within the group: moving or removing
                            // a rememberedValue call shifts which stored setter each field reads
                            // back.
                            Object durationSetter = composer.rememberedValue();
                            if (durationSetter == emptyValue) {
                                // Kind 18 keeps only digits and then passes them to
                                // StringTools.take with 3; input 1a2 becomes 12 before that step.
                                durationSetter = new ValueSetterLambda(this.$durationState$delegate, 18);
                                composer.updateRememberedValue(durationSetter);
                            }
                            // The field shows the state's current text and hands each edit to the
                            // setter; the shown text only changes once the setter writes the
                            // state.
                            ExerciseComposablesKt.LabeledTextField("Duration (min)", duration, false, (Function1) durationSetter, composer, 3078, 4);
                            // Closes the first cell box before the second is opened, so the boxes
                            // are siblings within the row.
                            composer.endNode();
                            Modifier secondCellWeight = weightScope.weight(baseModifier, 1.0F, true);
                            MeasurePolicy secondCellPolicy = BoxKt.maybeCachedBoxMeasurePolicy(cellAlignment, false);
                            int secondCellHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap secondCellLocals = composer.getCurrentCompositionLocalMap();
                            Modifier secondCellModifier = ComposedModifierKt.materializeModifier(composer, secondCellWeight);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(policyKey, composer, secondCellPolicy);
                            Updaters.set(localsKey, composer, secondCellLocals);
                            Updaters.setKeyHash(secondCellHash, composer, hashKey, composer, hashApplier);
                            Updaters.set(modifierKey, composer, secondCellModifier);
                            String distance = (String) this.$distanceState$delegate.getValue();
                            Object distanceSetter = composer.rememberedValue();
                            if (distanceSetter == emptyValue) {
                                // Kind 19 keeps digits and dots, so 2.5km becomes 2.5 and 2,5
                                // becomes 25.
                                distanceSetter = new ValueSetterLambda(this.$distanceState$delegate, 19);
                                composer.updateRememberedValue(distanceSetter);
                            }
                            // Label marks distance as optional in this variant; the boolean
                            // argument is true here and false for duration.
                            ExerciseComposablesKt.LabeledTextField("Distance (km, optional)", distance, true, (Function1) distanceSetter, composer, 3462, 0);
                            composer.endNode();
                            // Closes the row, then the replace group, in reverse order of opening.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // Sets/reps layout: a row of two dropdowns, followed in the column by
                            // the weight dropdown when $showWeight is true.
                            composer.startReplaceGroup(-1924633949);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new qj(8.0F, true, null), rowAlignment, composer, 6);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(policyKey, composer, rowPolicy);
                            Updaters.set(localsKey, composer, rowLocals);
                            Updaters.setKeyHash(rowHash, composer, hashKey, composer, hashApplier);
                            Updaters.set(modifierKey, composer, rowModifier);
                            Modifier firstCellWeight = weightScope.weight(baseModifier, 1.0F, true);
                            MeasurePolicy firstCellPolicy = BoxKt.maybeCachedBoxMeasurePolicy(cellAlignment, false);
                            int firstCellHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap firstCellLocals = composer.getCurrentCompositionLocalMap();
                            Modifier firstCellModifier = ComposedModifierKt.materializeModifier(composer, firstCellWeight);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(policyKey, composer, firstCellPolicy);
                            Updaters.set(localsKey, composer, firstCellLocals);
                            Updaters.setKeyHash(firstCellHash, composer, hashKey, composer, hashApplier);
                            Updaters.set(modifierKey, composer, firstCellModifier);
                            String sets = (String) this.$setsState$delegate.getValue();
                            // SET_OPTIONS supplies the choices, yet the setter still filters
                            // whatever string the dropdown passes.
                            List setOptions = ExerciseComposablesKt.SET_OPTIONS;
                            Object setsSetter = composer.rememberedValue();
                            if (setsSetter == emptyValue) {
                                // Kind 20 keeps digits and passes them to StringTools.take with 2;
                                // input 1x0 becomes 10 before that step.
                                setsSetter = new ValueSetterLambda(this.$setsState$delegate, 20);
                                composer.updateRememberedValue(setsSetter);
                            }
                            ExerciseComposablesKt.ExerciseDropdown("Sets", sets, setOptions, false, (Function1) setsSetter, composer, 24582, 8);
                            composer.endNode();
                            Modifier secondCellWeight = weightScope.weight(baseModifier, 1.0F, true);
                            MeasurePolicy secondCellPolicy = BoxKt.maybeCachedBoxMeasurePolicy(cellAlignment, false);
                            int secondCellHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap secondCellLocals = composer.getCurrentCompositionLocalMap();
                            Modifier secondCellModifier = ComposedModifierKt.materializeModifier(composer, secondCellWeight);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(policyKey, composer, secondCellPolicy);
                            Updaters.set(localsKey, composer, secondCellLocals);
                            Updaters.setKeyHash(secondCellHash, composer, hashKey, composer, hashApplier);
                            Updaters.set(modifierKey, composer, secondCellModifier);
                            String reps = (String) this.$repsState$delegate.getValue();
                            // REP_OPTIONS supplies the rep choices shown by this dropdown.
                            List repOptions = ExerciseComposablesKt.REP_OPTIONS;
                            Object repsSetter = composer.rememberedValue();
                            if (repsSetter == emptyValue) {
                                // Kind 21 keeps digits and passes them to StringTools.take with 3.
                                repsSetter = new ValueSetterLambda(this.$repsState$delegate, 21);
                                composer.updateRememberedValue(repsSetter);
                            }
                            ExerciseComposablesKt.ExerciseDropdown("Reps", reps, repOptions, false, (Function1) repsSetter, composer, 24582, 8);
                            composer.endNode();
                            // Closing the row here makes the weight dropdown a direct child of the
                            // column, below the row, rather than a third weighted cell.
                            composer.endNode();
                            if (this.$showWeight) {
                                // The weight field sits in its own replace group, so toggling
                                // $showWeight adds or removes only this dropdown and its
                                // remembered setter.
                                composer.startReplaceGroup(-1923709064);
                                String weight = (String) this.$weightState$delegate.getValue();
                                List weightOptions = ExerciseComposablesKt.WEIGHT_OPTIONS;
                                Object weightSetter = composer.rememberedValue();
                                if (weightSetter == emptyValue) {
                                    // Kind 22 keeps digits and dots, like the distance setter.
                                    weightSetter = new ValueSetterLambda(this.$weightState$delegate, 22);
                                    composer.updateRememberedValue(weightSetter);
                                }
                                // Unlike sets and reps, this dropdown gets true for its boolean
                                // argument and is not wrapped in a weighted box.
                                ExerciseComposablesKt.ExerciseDropdown("Weight (kg, optional)", weight, weightOptions, true, (Function1) weightSetter, composer, 27654, 0);
                                composer.endReplaceGroup();
                            } else {
                                // An empty group with a distinct key when weight is hidden, so
                                // each outcome leaves its own group at this position.
                                composer.startReplaceGroup(-1923329469);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                        // Closes the column opened before the layout branches; reached from both
                        // of them.
                        composer.endNode();
                    } else {
                        // The flags reported no change and skipping was allowed, so the nodes from
                        // the last composition are kept unchanged.
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Default variant: same tree as kind 0, with labels that drop optional, setter kinds
            // 13 to 17 and its own group keys. ValueSetterLambda filters kinds 13 to 17 exactly as
            // it filters 18 to 22, so only the labels differ in behavior.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    Alignment cellAlignment = Alignment.Companion.getTopStart();
                    Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                    // The same skip test as in kind 0.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new qj(8.0F, true, null), Alignment.Companion.getStart(), composer, 6);
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 policyKey = UiNodeSetters.SET_MEASURE_POLICY;
                        Updaters.set(policyKey, composer, columnPolicy);
                        Function2 localsKey = UiNodeSetters.SET_LOCAL_MAP;
                        Updaters.set(localsKey, composer, columnLocals);
                        Integer columnHashValue = columnHash;
                        Function2 hashKey = UiNodeSetters.SET_KEY_HASH;
                        Updaters.set(hashKey, composer, columnHashValue);
                        Function1 hashApplier = UiNodeSetters.ASSERT_ACTIVE;
                        Updaters.reconcile(composer, hashApplier);
                        Function2 modifierKey = UiNodeSetters.SET_MODIFIER;
                        Updaters.set(modifierKey, composer, columnModifier);
                        if (this.$useDistanceLayout) {
                            // Group keys here are distinct from those used in kind 0.
                            composer.startReplaceGroup(-1717526435);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new qj(8.0F, true, null), rowAlignment, composer, 6);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(policyKey, composer, rowPolicy);
                            Updaters.set(localsKey, composer, rowLocals);
                            Updaters.setKeyHash(rowHash, composer, hashKey, composer, hashApplier);
                            Updaters.set(modifierKey, composer, rowModifier);
                            Modifier firstCellWeight = weightScope.weight(baseModifier, 1.0F, true);
                            MeasurePolicy firstCellPolicy = BoxKt.maybeCachedBoxMeasurePolicy(cellAlignment, false);
                            int firstCellHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap firstCellLocals = composer.getCurrentCompositionLocalMap();
                            Modifier firstCellModifier = ComposedModifierKt.materializeModifier(composer, firstCellWeight);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(policyKey, composer, firstCellPolicy);
                            Updaters.set(localsKey, composer, firstCellLocals);
                            Updaters.setKeyHash(firstCellHash, composer, hashKey, composer, hashApplier);
                            Updaters.set(modifierKey, composer, firstCellModifier);
                            String duration = (String) this.$durationState$delegate.getValue();
                            Object durationSetter = composer.rememberedValue();
                            if (durationSetter == emptyValue) {
                                // Kind 13 keeps digits and passes them to StringTools.take with 3,
                                // matching kind 18.
                                durationSetter = new ValueSetterLambda(this.$durationState$delegate, 13);
                                composer.updateRememberedValue(durationSetter);
                            }
                            ExerciseComposablesKt.LabeledTextField("Duration (min)", duration, false, (Function1) durationSetter, composer, 3078, 4);
                            composer.endNode();
                            Modifier secondCellWeight = weightScope.weight(baseModifier, 1.0F, true);
                            MeasurePolicy secondCellPolicy = BoxKt.maybeCachedBoxMeasurePolicy(cellAlignment, false);
                            int secondCellHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap secondCellLocals = composer.getCurrentCompositionLocalMap();
                            Modifier secondCellModifier = ComposedModifierKt.materializeModifier(composer, secondCellWeight);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(policyKey, composer, secondCellPolicy);
                            Updaters.set(localsKey, composer, secondCellLocals);
                            Updaters.setKeyHash(secondCellHash, composer, hashKey, composer, hashApplier);
                            Updaters.set(modifierKey, composer, secondCellModifier);
                            String distance = (String) this.$distanceState$delegate.getValue();
                            Object distanceSetter = composer.rememberedValue();
                            if (distanceSetter == emptyValue) {
                                // Kind 14 keeps digits and dots, matching kind 19.
                                distanceSetter = new ValueSetterLambda(this.$distanceState$delegate, 14);
                                composer.updateRememberedValue(distanceSetter);
                            }
                            // The label drops optional, while the boolean argument stays true as
                            // in kind 0.
                            ExerciseComposablesKt.LabeledTextField("Distance (km)", distance, true, (Function1) distanceSetter, composer, 3462, 0);
                            composer.endNode();
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1716847721);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new qj(8.0F, true, null), rowAlignment, composer, 6);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(policyKey, composer, rowPolicy);
                            Updaters.set(localsKey, composer, rowLocals);
                            Updaters.setKeyHash(rowHash, composer, hashKey, composer, hashApplier);
                            Updaters.set(modifierKey, composer, rowModifier);
                            Modifier firstCellWeight = weightScope.weight(baseModifier, 1.0F, true);
                            MeasurePolicy firstCellPolicy = BoxKt.maybeCachedBoxMeasurePolicy(cellAlignment, false);
                            int firstCellHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap firstCellLocals = composer.getCurrentCompositionLocalMap();
                            Modifier firstCellModifier = ComposedModifierKt.materializeModifier(composer, firstCellWeight);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(policyKey, composer, firstCellPolicy);
                            Updaters.set(localsKey, composer, firstCellLocals);
                            Updaters.setKeyHash(firstCellHash, composer, hashKey, composer, hashApplier);
                            Updaters.set(modifierKey, composer, firstCellModifier);
                            String sets = (String) this.$setsState$delegate.getValue();
                            List setOptions = ExerciseComposablesKt.SET_OPTIONS;
                            Object setsSetter = composer.rememberedValue();
                            if (setsSetter == emptyValue) {
                                // Kind 15 keeps digits and passes them to StringTools.take with 2,
                                // matching kind 20.
                                setsSetter = new ValueSetterLambda(this.$setsState$delegate, 15);
                                composer.updateRememberedValue(setsSetter);
                            }
                            ExerciseComposablesKt.ExerciseDropdown("Sets", sets, setOptions, false, (Function1) setsSetter, composer, 24582, 8);
                            composer.endNode();
                            Modifier secondCellWeight = weightScope.weight(baseModifier, 1.0F, true);
                            MeasurePolicy secondCellPolicy = BoxKt.maybeCachedBoxMeasurePolicy(cellAlignment, false);
                            int secondCellHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap secondCellLocals = composer.getCurrentCompositionLocalMap();
                            Modifier secondCellModifier = ComposedModifierKt.materializeModifier(composer, secondCellWeight);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(policyKey, composer, secondCellPolicy);
                            Updaters.set(localsKey, composer, secondCellLocals);
                            Updaters.setKeyHash(secondCellHash, composer, hashKey, composer, hashApplier);
                            Updaters.set(modifierKey, composer, secondCellModifier);
                            String reps = (String) this.$repsState$delegate.getValue();
                            List repOptions = ExerciseComposablesKt.REP_OPTIONS;
                            Object repsSetter = composer.rememberedValue();
                            if (repsSetter == emptyValue) {
                                // Kind 16 keeps digits and passes them to StringTools.take with 3,
                                // matching kind 21.
                                repsSetter = new ValueSetterLambda(this.$repsState$delegate, 16);
                                composer.updateRememberedValue(repsSetter);
                            }
                            ExerciseComposablesKt.ExerciseDropdown("Reps", reps, repOptions, false, (Function1) repsSetter, composer, 24582, 8);
                            composer.endNode();
                            // Closes the row so the weight dropdown lands below it in the column.
                            composer.endNode();
                            if (this.$showWeight) {
                                composer.startReplaceGroup(-1715922836);
                                String weight = (String) this.$weightState$delegate.getValue();
                                List weightOptions = ExerciseComposablesKt.WEIGHT_OPTIONS;
                                Object weightSetter = composer.rememberedValue();
                                if (weightSetter == emptyValue) {
                                    // Kind 17 keeps digits and dots, matching kind 22.
                                    weightSetter = new ValueSetterLambda(this.$weightState$delegate, 17);
                                    composer.updateRememberedValue(weightSetter);
                                }
                                // The label drops optional; the boolean argument is true as in
                                // kind 0.
                                ExerciseComposablesKt.ExerciseDropdown("Weight (kg)", weight, weightOptions, true, (Function1) weightSetter, composer, 27654, 0);
                                composer.endReplaceGroup();
                            } else {
                                // An empty placeholder group when weight is hidden, keyed
                                // distinctly from kind 0's.
                                composer.startReplaceGroup(-1715552851);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                        // Closes the column, balancing the startReusableNode made before the
                        // layout branches.
                        composer.endNode();
                    } else {
                        // Skips the group when shouldExecute returns false, leaving the existing
                        // nodes in place.
                        composer.skipToGroupEnd();
                    }
                    // Returns Unit, as kind 0 does.
                    return result;
                }
        }
    }
}
