/*
 * Compose UI for building a workout from exercises. Dialogs add or edit one exercise; a row, a
 * selectable card and a draft card display choices; a bottom sheet searches and filters a list;
 * and a full-width dialog hosts the whole editor. Each function follows the same restart pattern:
 * build a changed bitmask from the caller's flags plus changed() checks, skip when every input
 * reports unchanged, keep field text in remembered MutableState, and register a lambda that reruns
 * the function with the same arguments. The form fields hold numbers as strings, and
 * formatDistance turns a stored distance into that text.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.AndroidWindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.unit.Density;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.telritec.fitbuddy.data.model.CommonExercise;
import com.telritec.fitbuddy.data.model.ExerciseDraft;
import com.telritec.fitbuddy.data.model.WorkoutDraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.layout.Arrangement;

public abstract class ExerciseComposablesKt {

    /**
     * Preset choices stored as strings, matching the text held by the form fields.
     */
    public static final List<String> SET_OPTIONS = ListUtils.listOf(new String[]{"1", "2", "3"});
    public static final List<String> REP_OPTIONS = ListUtils.listOf(new String[]{"8", "12", "15"});
    public static final List<String> WEIGHT_OPTIONS = ListUtils.listOf(new String[]{"5", "10", "15", "20"});

    /**
     * Edit dialog for an existing draft. Its fields start from the draft's values, and the confirm
     * and form lambdas share the five text states.
     */
    public static final void d(final ExerciseDraft draft, final Function1 onSave, final Function0 onDismiss, Composer composer, final int i) {
        composer.startRestartGroup(-251834254);
        // draft contributes 4 or 2 and onSave 32 or 16. onDismiss is not checked here, so its bits
        // come only from i.
        int changed = (composer.changed(draft) ? 4 : 2) | i | (composer.changedInstance(onSave) ? 32 : 16);
        // 147 covers bits 1, 2, 16 and 128. The body is skipped only for 146, e.g. draft unchanged
        // (2), onSave unchanged (16) and 128 supplied in i.
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            final boolean cardio = draft.isCardio();
            Object setsValue = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (setsValue == empty) {
                // Each state is seeded from the draft only while its slot is empty. A later,
                // different draft at the same position keeps the text already in the fields.
                setsValue = ComposeStates.mutableStateOf(String.valueOf(draft.getSets()));
                composer.updateRememberedValue(setsValue);
            }
            final MutableState sets = (MutableState) setsValue;
            Object repsValue = composer.rememberedValue();
            if (repsValue == empty) {
                repsValue = ComposeStates.mutableStateOf(String.valueOf(draft.getReps()));
                composer.updateRememberedValue(repsValue);
            }
            final MutableState reps = (MutableState) repsValue;
            Object weightValue = composer.rememberedValue();
            if (weightValue == empty) {
                Double weightKg = draft.getWeightKg();
                String str = "";
                // A null weight gives an empty field; otherwise String.valueOf keeps the double
                // form, e.g. 20.0 becomes "20.0".
                if (weightKg != null) {
                    String valueOf = String.valueOf(weightKg.doubleValue());
                    if (valueOf != null) {
                        str = valueOf;
                    }
                }
                weightValue = ComposeStates.mutableStateOf(str);
                composer.updateRememberedValue(weightValue);
            }
            final MutableState weight = (MutableState) weightValue;
            Object durationValue = composer.rememberedValue();
            if (durationValue == empty) {
                Integer durationMinutes = draft.getDurationMinutes();
                // A draft without a duration starts at "30".
                String str2 = "30";
                if (durationMinutes != null) {
                    String valueOf2 = String.valueOf(durationMinutes.intValue());
                    if (valueOf2 != null) {
                        str2 = valueOf2;
                    }
                }
                durationValue = ComposeStates.mutableStateOf(str2);
                composer.updateRememberedValue(durationValue);
            }
            final MutableState duration = (MutableState) durationValue;
            Object distanceValue = composer.rememberedValue();
            if (distanceValue == empty) {
                Number distanceKm = draft.getDistanceKm();
                // Unlike weight, distance goes through formatDistance, so 5.0 shows as "5" and a
                // null distance as "".
                distanceValue = ComposeStates.mutableStateOf(distanceKm != null ? formatDistance(distanceKm.doubleValue()) : "");
                composer.updateRememberedValue(distanceValue);
            }
            final MutableState distance = (MutableState) distanceValue;
            // The weight field is hidden for cardio drafts and for the exact equipment string
            // "Bodyweight".
            final boolean showWeight = !cardio && !Intrinsics.areEqual(draft.getEquipment(), "Bodyweight");
            Dialogs.alertDialog(onDismiss,
                    ComposeSupport.composableLambda(1101972666,
                            new EditExerciseConfirm(cardio, onSave, draft, duration, sets, reps, distance, weight), composer),
                    null, ComposeSupport.composableLambda(-685897156, new DialogDismissButton(14, onDismiss), composer), null,
                    ComposeSupport.composableLambda(1821200318, new DraftTitleLambda(draft, 0), composer),
                    ComposeSupport.composableLambda(927265407,
                            new WorkoutFormComposable(cardio, showWeight, duration, distance, sets, reps, weight, 1), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing was read that can trigger recomposition;
        // otherwise the lambda reruns d with the same draft, callbacks and flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DraftExerciseLambda(draft, onSave, onDismiss, i, 0));
        }
    }

    /**
     * Add dialog for a new exercise given only its name and equipment; the title shows name.
     */
    public static final void a(final String name, final String equipment, final Function1 onSave, final Function0 onDismiss, Composer composer, final int i) {
        composer.startRestartGroup(1539342172);
        // Only name and equipment are checked. The onSave and onDismiss bits come from i, and the
        // 0x493 mask (1171) still covers all four parameters.
        int changed = (composer.changed(name) ? 4 : 2) | i | (composer.changed(equipment) ? 32 : 16);
        if (composer.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            // Cardio is decided from the exact equipment string "Cardio", not from a draft.
            final boolean isCardio = Intrinsics.areEqual(equipment, "Cardio");
            Object setsValue = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (setsValue == empty) {
                // Fixed starting values: 3 sets, 12 reps, empty weight, 30 minutes and empty
                // distance.
                setsValue = ComposeStates.mutableStateOf("3");
                composer.updateRememberedValue(setsValue);
            }
            final MutableState sets = (MutableState) setsValue;
            Object repsValue = composer.rememberedValue();
            if (repsValue == empty) {
                repsValue = ComposeStates.mutableStateOf("12");
                composer.updateRememberedValue(repsValue);
            }
            final MutableState reps = (MutableState) repsValue;
            Object weightValue = composer.rememberedValue();
            if (weightValue == empty) {
                weightValue = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(weightValue);
            }
            final MutableState weight = (MutableState) weightValue;
            Object durationValue = composer.rememberedValue();
            if (durationValue == empty) {
                durationValue = ComposeStates.mutableStateOf("30");
                composer.updateRememberedValue(durationValue);
            }
            final MutableState duration = (MutableState) durationValue;
            Object distanceValue = composer.rememberedValue();
            if (distanceValue == empty) {
                distanceValue = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(distanceValue);
            }
            final MutableState distance = (MutableState) distanceValue;
            final boolean showWeight = !isCardio && !Intrinsics.areEqual(equipment, "Bodyweight");
            Dialogs.alertDialog(onDismiss,
                    ComposeSupport.composableLambda(-682910300,
                            new AddExerciseConfirmButton(isCardio, onSave, name, equipment, duration, sets, reps, distance, weight), composer),
                    null, ComposeSupport.composableLambda(1214069158, new DialogDismissButton(15, onDismiss), composer), null,
                    ComposeSupport.composableLambda(-1183918680, new TextFieldLabelLambda(name, 3), composer),
                    ComposeSupport.composableLambda(-235428951,
                            new WorkoutFormComposable(isCardio, showWeight, duration, distance, sets, reps, weight, 0), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AddExerciseDialogRestart(name, equipment, onSave, onDismiss, i, 9));
        }
    }

    /**
     * One tappable row listing an exercise's name and equipment, with an add icon at the end;
     * tapping is allowed only when enabled is true.
     */
    public static final void e(final CommonExercise commonExercise, final boolean enabled, final Function0 onClick, Composer composer, final int i) {
        composer.startRestartGroup(-680521683);
        int changed;
        // Each parameter is checked only when the caller left its two bits at zero. For the
        // exercise, bit 8 selects changedInstance instead of changed.
        if ((i & 6) == 0) {
            changed = (((i & 8) == 0 ? composer.changed(commonExercise) : composer.changedInstance(commonExercise)) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composer.changed(enabled) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            // The clickable full-width modifier is passed on to c13.T together with 12.0f.
            Modifier rowModifier = c13.T(ResultUtils.clickable(2, onClick,
                    androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F), enabled), 0.0f, 12.0f, 1);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
            // Create the layout node on first composition, reuse it afterwards
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 measurePolicySetter = UiNodeSetters.SET_MEASURE_POLICY;
            Updaters.set(measurePolicySetter, composer, rowPolicy);
            Function2 localsSetter = UiNodeSetters.SET_LOCAL_MAP;
            Updaters.set(localsSetter, composer, rowLocals);
            Integer hash = rowHash;
            Function2 hashSetter = UiNodeSetters.SET_KEY_HASH;
            Updaters.set(hashSetter, composer, hash);
            Function1 hashApplier = UiNodeSetters.ASSERT_ACTIVE;
            Updaters.reconcile(composer, hashApplier);
            Function2 modifierSetter = UiNodeSetters.SET_MODIFIER;
            Updaters.set(modifierSetter, composer, rowMaterialized);
            // Weight 1 with fill true gives the column all the width left after the icon, which
            // pushes the icon to the row's end.
            LayoutWeightElement rowWeight = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, rowWeight);
            // The column is a child of the row; nodes nest in call order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(measurePolicySetter, composer, columnPolicy);
            Updaters.set(localsSetter, composer, columnLocals);
            Updaters.setKeyHash(columnHash, composer, hashSetter, composer, hashApplier);
            Updaters.set(modifierSetter, composer, columnMaterialized);
            String name = commonExercise.getName();
            ProvidableCompositionLocal typography = vw4.a;
            // The name and the equipment texts use two different styles from the same composition
            // local; the equipment text also takes its colour from another local.
            TextUi.text(name, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((tw4) composer.consume(typography)).h, composer, 0, 0, 131070);
            String equipment = commonExercise.getEquipment();
            TextStyle textLayout = ((tw4) composer.consume(typography)).k;
            TextUi.text(equipment, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textLayout, composer, 0, 0, 131066);
            // Closes the column; the icon after it is therefore placed in the row, beside the
            // column.
            composer.endNode();
            // The content description is "Add " followed by the exercise name.
            IconUi.icon(AppUtils.getAddIcon(), CanvasUtils.concat("Add ", commonExercise.getName()), null, 0L, composer, 0, 12);
            // Closes the row node started first.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExerciseRowRestart(commonExercise, enabled, onClick, i));
        }
    }

    /**
     * Card for a draft exercise in the workout. Tapping the card goes through a remembered editing
     * flag, and the edit dialog d is shown while that flag is true.
     */
    public static final void g(final ExerciseDraft draft, final Function1 onSave, final Function0 onRemove, Composer composer, final int i) {
        composer.startRestartGroup(-1475376690);
        int changed = (composer.changed(draft) ? 4 : 2) | i | (composer.changedInstance(onSave) ? 32 : 16) | (composer.changedInstance(onRemove) ? 256 : 128);
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            Object editingValue = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (editingValue == empty) {
                editingValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(editingValue);
            }
            final MutableState editing = (MutableState) editingValue;
            Modifier modifier = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F);
            Object openValue = composer.rememberedValue();
            if (openValue == empty) {
                // Remembered once, because it captures only the remembered editing state.
                openValue = new EditingFlagLambda(editing, 24);
                composer.updateRememberedValue(openValue);
            }
            Cards.card(ResultUtils.clickable(modifier, false, null, null, (Function0) openValue, 15), null, null, null, ComposeSupport.composableLambda(-8575168, new ExerciseDraftCardContent(onRemove, draft), composer), composer, 196608, 30);
            if (((Boolean) editing.getValue()).booleanValue()) {
                composer.startReplaceGroup(1750254779);
                Object saveValue = composer.rememberedValue();
                // (changed & 112) == 32 means onSave reported a change, so the save lambda is
                // rebuilt and the dialog never holds an old callback.
                if ((changed & 112) == 32 || saveValue == empty) {
                    saveValue = new DraftSetterLambda(onSave, editing, 4);
                    composer.updateRememberedValue(saveValue);
                }
                Function1 onEditSave = (Function1) saveValue;
                Object closeValue = composer.rememberedValue();
                if (closeValue == empty) {
                    closeValue = new EditingFlagLambda(editing, 25);
                    composer.updateRememberedValue(closeValue);
                }
                // (changed & 14) forwards draft's own change bits, so d can tell whether draft
                // changed.
                d(draft, onEditSave, (Function0) closeValue, composer, (changed & 14) | 384);
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key keeps the slot layout distinct from the editing
                // branch.
                composer.startReplaceGroup(1750494068);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DraftExerciseLambda(draft, onSave, onRemove, i, 1));
        }
    }

    /**
     * Full-width outlined text field with a label. Bit 4 of defaults means decimal was omitted and
     * counts as false.
     */
    public static final void LabeledTextField(final String label, final String value, boolean decimal, final Function1 onValueChange, Composer composer, final int i, final int defaults) {
        int defaultMask;
        composer.startRestartGroup(685201704);
        int changed = (composer.changed(value) ? 32 : 16) | i;
        if ((defaults & 4) != 0) {
            changed |= 384;
            defaultMask = defaults;
        } else {
            if ((i & 384) == 0) {
                defaultMask = defaults;
                changed |= composer.changed(decimal) ? 256 : 128;
            } else {
                defaultMask = defaults;
            }
        }
        if (composer.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            boolean z2 = (defaultMask & 4) != 0 ? false : decimal;
            // decimal selects between the two keyboard-type codes passed to keyboardOptions.
            KeyboardOptions textFieldStyle = TextFields.keyboardOptions(z2 ? 9 : 3, 123);
            TextFields.outlinedTextField(value, onValueChange, androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F), false, false, null, ComposeSupport.composableLambda(1730520002, new TextFieldLabelLambda(label, 5), composer), null, null, null, false, null, textFieldStyle, null, true, 0, 0, null, null, composer, (changed >> 3) & 14 | 0x1801b0, 12582912, 8224696);
            // Storing the resolved value means the restart lambda passes the same decimal on the
            // next run.
            decimal = z2;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabeledTextFieldLambda(label, value, decimal, onValueChange, i, defaults, 1));
        }
    }

    /**
     * Dropdown field whose open state is a remembered boolean. Bit 8 of defaults means decimal was
     * omitted and counts as false.
     */
    public static final void ExerciseDropdown(final String label, final String value, final List<String> options, boolean decimal, final Function1 onValueChange, Composer composer, final int i, final int defaults) {
        composer.startRestartGroup(-257099477);
        int changed = (composer.changed(value) ? 32 : 16) | i | (composer.changed(options) ? 256 : 128);
        if ((defaults & 8) != 0) {
            changed |= 3072;
        } else if ((i & 3072) == 0) {
            changed |= composer.changed(decimal) ? 2048 : 1024;
        }
        // 9363 adds bits 1024 and 8192 to the usual mask. The last two parameters supply their own
        // bits through i, since only decimal is checked here.
        if (composer.shouldExecute((changed & 9363) != 9362, changed & 1)) {
            final boolean z2 = (defaults & 8) != 0 ? false : decimal;
            Object expandedValue = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (expandedValue == empty) {
                expandedValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            final MutableState expanded = (MutableState) expandedValue;
            boolean booleanValue = ((Boolean) expanded.getValue()).booleanValue();
            Object setterValue = composer.rememberedValue();
            if (setterValue == empty) {
                // Remembered once; it captures only the expanded state and is handed to
                // ExposedDropdownMenuBox as its expand-change callback.
                setterValue = new ValueSetterLambda(expanded, 24);
                composer.updateRememberedValue(setterValue);
            }
            ExposedDropdownMenuKt.ExposedDropdownMenuBox(booleanValue, (Function1) setterValue, androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F), (Function3) ComposeSupport.composableLambda(1968595157, new ExerciseSearchLambda(z2, value, onValueChange, label, expanded, options), composer), composer, 3504, 0);
            decimal = z2;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExerciseDropdownLambda(label, value, options, decimal, onValueChange, i, defaults));
        }
    }

    /**
     * Selectable card for an exercise choice. The click is enabled only when selected is false, so
     * tapping the chosen card does nothing.
     */
    public static final void b(final String exerciseName, final boolean selected, final Function0 onClick, Composer composer, final int i) {
        composer.startRestartGroup(960118590);
        int changed = (composer.changed(exerciseName) ? 4 : 2) | i | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            Cards.card(ResultUtils.clickable(2, onClick, androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F), !selected), null,
                    Cards.cardColors(((pa0) composer.consume(ra0.a)).F, 0L, 0L, 0L, composer, 24576, 14), null,
                    ComposeSupport.composableLambda(1876223756, new ExerciseTypeLambda(2, exerciseName, selected), composer), composer, 196608, 26);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExerciseTypeCardRestart(exerciseName, selected, onClick, i, 9));
        }
    }

    /**
     * Search sheet over the exercise list. Query text and equipment filter are remembered states,
     * and the filtered list is cached until the list, query or filter change.
     */
    public static final void f(final List<? extends CommonExercise> list, final boolean loading, final boolean saving, final boolean showExtras, final Function2 content, final Function1 onSelect, final Function1 onAddCustom, final Function0 onDismiss, Composer composer, final int i) {
        composer.startRestartGroup(-288966557);
        // content and onDismiss are not checked, so their bits come only from i.
        int changed = (composer.changed(list) ? 4 : 2) | i | (composer.changed(loading) ? 32 : 16) | (composer.changed(saving) ? 256 : 128) | (composer.changed(showExtras) ? 2048 : 1024) | (composer.changedInstance(onSelect) ? 131072 : 65536) | (composer.changedInstance(onAddCustom) ? 1048576 : 524288);
        if (composer.shouldExecute((4793491 & changed) != 4793490, changed & 1)) {
            Object queryValue = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (queryValue == empty) {
                queryValue = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(queryValue);
            }
            final MutableState query = (MutableState) queryValue;
            Object filterValue = composer.rememberedValue();
            if (filterValue == empty) {
                filterValue = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(filterValue);
            }
            final MutableState equipmentFilter = (MutableState) filterValue;
            // Loading and saving both count as busy for the sheet content.
            final boolean busy = loading || saving;
            String currentQuery = (String) query.getValue();
            String currentFilter = (String) equipmentFilter.getValue();
            boolean queryChanged = composer.changed(currentQuery);
            // The filtered list is rebuilt when the exercises, the query or the equipment filter change
            boolean invalid = (changed & 14) == 4 | (composer.changed(currentFilter) | queryChanged);
            Object cached = composer.rememberedValue();
            if (invalid || cached == empty) {
                ArrayList<Object> matches = new ArrayList<>();
                cached = matches;
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    CommonExercise commonExercise = (CommonExercise) item;
                    // An item is kept when the filter is null or equals its equipment, and the
                    // query is blank or appears in its name ignoring case after trimming. For
                    // example, query " press " with filter "Barbell" keeps "Bench Press" when its
                    // equipment is "Barbell".
                    if ((String) equipmentFilter.getValue() != null && !Intrinsics.areEqual(commonExercise.getEquipment(), (String) equipmentFilter.getValue())
                            || !StringsKt.isBlank((String) query.getValue())
                            && !StringsKt.contains(commonExercise.getName(), StringsKt.trim((String) query.getValue()).toString(), true)) {
                        continue;
                    }
                    matches.add(item);
                }
                composer.updateRememberedValue(cached);
            }
            final List filtered = (List) cached;
            String trimmedQuery = StringsKt.trim((String) query.getValue()).toString();
            // A custom entry is offered for a single-line query that no listed exercise matches
            boolean showCustom;
            if (!StringsKt.isBlank(trimmedQuery) && !StringsKt.contains(trimmedQuery, '\n', false)) {
                showCustom = true;
                for (Object item : filtered) {
                    // Exact, case-sensitive match against the filtered items only. So "bench
                    // press" still offers a custom entry next to "Bench Press", and so does a name
                    // that is only listed under a different equipment filter.
                    if (Intrinsics.areEqual(((CommonExercise) item).getName(), trimmedQuery)) {
                        showCustom = false;
                        break;
                    }
                }
            } else {
                showCustom = false;
            }
            boolean hasQuery = !StringsKt.isBlank(trimmedQuery);
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
            WindowInsetsHolder.Companion insetViews = WindowInsetsHolder.Companion;
            AndroidWindowInsets ime = insetViews.current(composer, 0).getIme();
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // The keyboard counts as visible when the IME bottom inset is above 0 px at the
            // current density.
            boolean imeVisible = ime.getBottom(density) > 0;
            Sheets.modalBottomSheet(onDismiss, null, sheetState, 0.0f, false, null, 0L, 0L, 0L, null, null, null, (Function3) ComposeSupport.composableLambda(-1416361659, new SearchResultsLambda(imeVisible, filtered, busy, content, hasQuery, showExtras, onAddCustom, trimmedQuery, showCustom, loading, onSelect, query, saving, equipmentFilter), composer), composer, 6, 3072, 8186);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchResultsWrapper(list, loading, saving, showExtras, content, onSelect, onAddCustom, onDismiss, i));
        }
    }

    /**
     * Opens a full-width dialog around the workout editor. workoutDraft may be null, and bit 2 of
     * defaults forces it to null.
     */
    public static final void WorkoutEditorSheet(final SavingState state, final WorkoutDraft workoutDraft, final List<? extends CommonExercise> list, final boolean loading, final boolean saving, final boolean showExtras, final boolean compact, final Function2 content, final Function2 secondaryContent, final Function2 extraContent, final Function1 onSave, final Function0 onDismiss, Composer composer, final int i, final int defaults) {
        WorkoutDraft currentDraft;
        // These calls throw NullPointerException at entry when any non-null parameter is passed
        // null.
        state.getClass();
        list.getClass();
        content.getClass();
        secondaryContent.getClass();
        extraContent.getClass();
        onSave.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(961123928);
        int changed = (composer.changed(state) ? 4 : 2) | i;
        if ((defaults & 2) != 0) {
            changed |= 48;
            currentDraft = workoutDraft;
        } else {
            currentDraft = workoutDraft;
            changed |= composer.changed(workoutDraft) ? 32 : 16;
        }
        // With more than ten parameters the bits spill into a second int: changed2 holds onSave
        // (4/2) and onDismiss (32/16).
        int changed1 = changed | (composer.changed(list) ? 256 : 128) | (composer.changed(loading) ? 2048 : 1024) | (composer.changed(saving) ? 16384 : 8192) | (composer.changed(showExtras) ? 131072 : 65536) | (composer.changed(compact) ? 1048576 : 524288) | (composer.changedInstance(content) ? 8388608 : 4194304) | (composer.changedInstance(secondaryContent) ? 67108864 : 33554432) | (composer.changedInstance(extraContent) ? 536870912 : 268435456);
        int changed2 = (composer.changedInstance(onSave) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16);
        if (composer.shouldExecute((306783379 & changed1) != 306783378 || (changed2 & 19) != 18, changed1 & 1)) {
            if ((defaults & 2) != 0) {
                // The default is applied only inside the executing branch, so a skipped
                // composition never changes the draft passed to the restart lambda.
                currentDraft = null;
            }
            boolean hasDraft = currentDraft != null;
            // The dismiss callback is rebuilt when state changed ((changed1 & 14) == 4) or
            // onDismiss changed ((changed2 & 112) == 32).
            boolean invalid = (changed1 & 14) == 4 | (changed2 & 112) == 32;
            Object dismissValue = composer.rememberedValue();
            if (invalid || dismissValue == ComposeMarkers.Empty) {
                dismissValue = new SavingStateCallback(14, state, onDismiss);
                composer.updateRememberedValue(dismissValue);
            }
            // The third DialogProperties argument, false, turns off the platform default width, so
            // the dialog can span the screen.
            AndroidDialog_androidKt.Dialog((Function0) dismissValue, new DialogProperties(true, true, false), (Function2) ComposeSupport.composableLambda(-128916191, new WorkoutDraftContent(state, onDismiss, list, loading, saving, compact, content, secondaryContent, currentDraft, hasDraft, onSave, showExtras, extraContent), composer), composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WorkoutDraftEditorLambda(state, currentDraft, list, loading, saving, showExtras, compact, content, secondaryContent, extraContent, onSave, onDismiss, i, defaults));
        }
    }

    // Whole numbers are shown without a decimal part
    public static final String formatDistance(double d) {
        // d % 1.0 is 0 only for whole values, e.g. 5.0 gives "5". Other values are rounded to one
        // decimal in the default locale, e.g. 3.14 gives "3.1", or "3,1" where the locale uses a
        // comma.
        if (d % 1.0 == 0.0) {
            return String.valueOf((int) d);
        }
        Object[] args = new Object[]{Double.valueOf(d)};
        return String.format("%.1f", Arrays.copyOf(args, 1));
    }
}
