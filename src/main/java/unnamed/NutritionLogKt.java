/*
 * Draws the nutrition log part of the dashboard with Jetpack Compose: macro progress cards that
 * flip on tap, a color legend, date and meal headers, entry rows, and data for a week of days.
 * DaySection and MacroSummary are the entry points: each looks up a DayLogSnapshot for the
 * selected yyyy-MM-dd date, using an empty snapshot when none is stored. Each then merges that
 * day's food and exercise logs through buildEntries and hands the results to a remembered
 * LazyColumn content builder. The tapped entry is kept in remembered state, and while it is
 * non-null LogEntryList opens a modal bottom sheet whose edit, repeat and delete actions wrap the
 * caller's callbacks. The functions that open a restart group fold parameter changes into a dirty
 * bit mask, skip their body when nothing relevant changed, and register a restart lambda so
 * Compose can rerun them alone.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.animation.core.EasingKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.foundation.lazy.LazyDslKt;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.telritec.fitbuddy.data.database.ExerciseLog;
import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.database.UserProfile;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Holds the three macro colors and all composables of the log screen as static members. The class
 * is abstract and has no instance fields, so state shared between passes lives only in Compose's
 * remembered slots.
 */
public abstract class NutritionLogKt {
    public static final int zeroValue = 0;
    /**
     * Compose colors packed into a long, copied once from FitnessChartsKt when the class
     * initialises. Protein, carbs and fats reuse the success, warning and alert colors, and both
     * the legend in MacroTotals and the cards in DailySummary read these same fields, so the two
     * always match.
     */
    public static final long proteinColor;
    public static final long carbsColor;
    public static final long fatsColor;

    static {
        proteinColor = FitnessChartsKt.colorSuccess;
        carbsColor = FitnessChartsKt.colorWarning;
        fatsColor = FitnessChartsKt.colorAlert;
    }

    /**
     * Draws a full-width clickable row with an icon followed by a title, both in tint. Bit 8 of
     * defaults means the caller left tint out, and the row then resolves it itself.
     */
    public static final void IconTitle(ImageVector icon, String title, Function0 onClick, long tint, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1557138969);
        // Each parameter owns three bits starting at bit 1 + 3 × index. 4 << (3 × index) means
        // Compose saw a different value and 2 << (3 × index) means the same one. The tint
        // comparison is skipped when defaults asks for the default tint, because the passed value
        // is ignored then.
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changedInstance(onClick) ? 256 : 128)
                | ((defaults & 8) == 0 && composer.changed(tint) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the "same" bit of slots 0 to 3. The masked value equals 1170 (2 +
        // 16 + 128 + 1024) only when all four slots report "same" and bit 0 is clear, and only
        // then may the body be skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            // When the caller's bit 0 is set and the defaults stored last time are still valid,
            // the earlier default tint is kept without recomputing. Tint's dirty bits are cleared
            // so the placeholder value passed in does not count as a change.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                // Default tint comes from the current color scheme
                tint = ((pa0) composer.consume(ra0.a)).q;
                dirty &= ~0x1c00;
            }
            composer.endDefaults();
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier rowModifier = c13.S(ResultUtils.clickable(3, onClick, androidx.compose.foundation.layout.b.e(baseModifier, 1.0F), false),
                    24.0F, 16.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The next steps expand a Row inline. A measure policy is built, then a layout node is
            // created on the first pass (getInserting) or reused on later passes. The node
            // receives the policy, composition locals, key hash and materialized modifier before
            // any child is emitted, and endNode closes it. The same sequence repeats in every
            // other row and column of this class.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer boxedKey = compositeKey;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, boxedKey);
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            // dirty & 0xe forwards icon's bits and dirty & 0x1c00 forwards tint's bits at the same
            // positions, so an unchanged icon and tint let the icon call skip. 0x30 marks its
            // second argument, the null description, as static.
            IconUi.icon(icon, null, null, tint, composer, dirty & 0xe | 0x30 | dirty & 0x1c00, 4);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.l(baseModifier, 20.0F));
            // dirty >> 3 & 0x38e moves title's bits from slot 1 to the text's slot 0, and tint's
            // bits from slot 3 to slot 2, the color argument.
            TextUi.text(title, null, tint, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).j, composer,
                    dirty >> 3 & 0x38e, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing inside read observable state. Otherwise the
        // lambda lets Compose rerun this function alone with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconTitleRestart(icon, title, onClick, tint, changed, defaults));
        }
    }

    /**
     * Wraps a MacroSummaryBlock for the given state in a full-width DashboardCard whose container
     * color comes from a composition local. 0x180 marks modifier as static, so it never triggers a
     * run. The body does not apply the modifier parameter, and after a run the restart lambda
     * receives Modifier.Companion.
     */
    public static final void ListCard(DashboardUiState dashboardUiState, Function0 onClick, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-1170973991);
        int dirty = changed | (composer.changed(dashboardUiState) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion baseModifier = Modifier.Companion;
            DashboardPartsKt.DashboardCard(onClick, androidx.compose.foundation.layout.b.e(baseModifier, 1.0F), false,
                    Cards.cardColors(((pa0) composer.consume(ra0.a)).G, 0L, 0L, 0L, composer, 24576, 14), 2.0F, 0.0F,
                    (Function3) ComposeSupport.composableLambda(-310705907, new MacroSummaryBlock(dashboardUiState, 1), composer), composer,
                    dirty >> 3 & 0xe | 0x186000);
            resolvedModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableRestartLambda(changed, 6, onClick, dashboardUiState, resolvedModifier));
        }
    }

    /**
     * Shows a single day taken from weekTotals. The day's snapshot becomes a fresh
     * DashboardUiState, its logs become sorted rows, and a LazyColumn draws them through
     * MacroSummaryContent. A 32-bit mask holds bit 0 plus ten three-bit slots, so the ten
     * parameters from selectedDate to onRepeatFood use dirty. The three exercise callbacks use
     * dirty1, where 0xc00 marks modifier as static.
     */
    public static final void MacroSummary(String selectedDate, Map weekTotals, DashboardUiState dashboardUiState,
            boolean showDetails, String macroGoalLabel, String foodCalLabel, Function0 onOpenDetails, Function1 onEditFood,
            Function1 onDeleteFood, Function1 onRepeatFood, Function1 onEditExercise, Function1 onDeleteExercise, Function1 onRepeatExercise,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(367417675);
        int dirty = changed | (composer.changed(selectedDate) ? 4 : 2) | (composer.changed(weekTotals) ? 32 : 16)
                | (composer.changed(dashboardUiState) ? 256 : 128) | (composer.changed(showDetails) ? 2048 : 1024)
                | (composer.changed(macroGoalLabel) ? 16384 : 8192) | (composer.changed(foodCalLabel) ? 131072 : 65536)
                | (composer.changedInstance(onOpenDetails) ? 1048576 : 524288) | (composer.changedInstance(onEditFood) ? 8388608 : 4194304)
                | (composer.changedInstance(onDeleteFood) ? 67108864 : 33554432)
                | (composer.changedInstance(onRepeatFood) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onEditExercise) ? 4 : 2) | (composer.changedInstance(onDeleteExercise) ? 32 : 16)
                | (composer.changedInstance(onRepeatExercise) ? 256 : 128) | 0xc00;
        Modifier resolvedModifier;
        // 306783378 is 0x12492492, the pattern of "same" bits for slots 0 to 9. The body runs if
        // either mask shows a parameter as not "same", or if bit 0 forces it.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            // A date without stored totals gets a fresh DayLogSnapshot, so the fields read below never
            // come from null.
            DayLogSnapshot totals = (DayLogSnapshot) weekTotals.get(selectedDate);
            if (totals == null) {
                totals = new DayLogSnapshot();
            }
            int calories = totals.consumedCalories;
            // The casts truncate toward zero, so 42.8 g of protein counts as 42 in the day state
            // and in everything drawn from it.
            int proteinG = (int) totals.consumedProtein;
            int carbsG = (int) totals.consumedCarbs;
            int fatsG = (int) totals.consumedFats;
            int burnedCalories = totals.burnedCalories;
            UserProfile profile = dashboardUiState.profile;
            // A new DashboardUiState is built on every run. It keeps the caller's profile but
            // replaces the consumed and burned numbers with this day's totals.
            DashboardUiState dayState = new DashboardUiState(profile, calories, burnedCalories, proteinG, carbsG, fatsG);
            // buildEntries reads the next remembered slot. Remembered values are matched by
            // position, so moving this call after the selection state would hand each read the
            // other's cached value.
            List entries = buildEntries(totals.foodLogs, totals.exerciseLogs, composer);
            Object rememberedSelection = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            // Remembered without keys, so the selected entry survives a change of selectedDate
            // here, whereas DaySection starts a new state for each date.
            if (rememberedSelection == empty) {
                rememberedSelection = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(rememberedSelection);
            }
            State selectedEntry = (State) rememberedSelection;
            Modifier fillMaxSize = androidx.compose.foundation.layout.b.c;
            PaddingValues padding = c13.paddingValues(16.0F, 16.0F, 16.0F, 16.0F);
            qj spacing = new qj(16.0F, true, null);
            // The content builder is rebuilt when the day state or entries change. It is also
            // rebuilt when the bits show a different onOpenDetails (0x380000 == 1048576),
            // showDetails (0x1c00 == 2048), foodCalLabel (0x70000 == 131072) or macroGoalLabel
            // (0xe000 == 16384). The non-short-circuit | makes every changed() call run, and each
            // one uses its own comparison slot on every pass.
            boolean contentInvalid = composer.changed(dayState) | (0x380000 & dirty) == 1048576 | (dirty & 0x1c00) == 2048
                    | (0x70000 & dirty) == 131072 | (0xe000 & dirty) == 16384 | composer.changedInstance(entries);
            Object content = composer.rememberedValue();
            if (contentInvalid || content == empty) {
                content = new MacroSummaryContent(showDetails, entries, dayState, onOpenDetails, foodCalLabel,
                        macroGoalLabel, selectedEntry);
                composer.updateRememberedValue(content);
            }
            LazyDslKt.LazyColumn(fillMaxSize, null, padding, false, spacing, null, null, false, null, (Function1) content, composer, 24960, 490);
            // Reading the state's value during composition subscribes this scope. Setting it from
            // a row tap therefore recomposes MacroSummary, which shows or removes the sheet.
            LogRowItem selected = (LogRowItem) selectedEntry.getValue();
            if (selected == null) {
                // The two branches open replace groups with distinct keys. The remembered
                // callbacks below then live in their own group, which is discarded when the
                // selection clears instead of shifting later slots.
                composer.startReplaceGroup(-2129403853);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2129403852);
                // Each sheet action is rebuilt only when the selected entry or the callback it
                // wraps changes. For example, (dirty & 0x1c00000) == 8388608 means slot 7,
                // onEditFood, was reported as different.
                boolean editFoodInvalid = composer.changed(selected) | (dirty & 0x1c00000) == 8388608;
                Object editFood = composer.rememberedValue();
                if (editFoodInvalid || editFood == empty) {
                    editFood = new EntryActionLambda(selected, onEditFood, 0);
                    composer.updateRememberedValue(editFood);
                }
                Function0 editFoodAction = (Function0) editFood;
                // dirty1 slot 0 is onEditExercise, and the value 4 marks it as different.
                boolean editExerciseInvalid = composer.changed(selected) | (dirty1 & 0xe) == 4;
                Object editExercise = composer.rememberedValue();
                if (editExerciseInvalid || editExercise == empty) {
                    editExercise = new EntryActionLambda(selected, onEditExercise, 1);
                    composer.updateRememberedValue(editExercise);
                }
                Function0 editExerciseAction = (Function0) editExercise;
                // Repeat and delete combine the food callback's bits from dirty with the exercise
                // callback's bits from dirty1, since EntryTypedActionLambda receives both
                // callbacks together with the entry.
                boolean repeatInvalid = composer.changed(selected) | (0x70000000 & dirty) == 536870912
                        | (dirty1 & 0x380) == 256;
                Object repeat = composer.rememberedValue();
                if (repeatInvalid || repeat == empty) {
                    repeat = new EntryTypedActionLambda(selected, onRepeatFood, onRepeatExercise, 0);
                    composer.updateRememberedValue(repeat);
                }
                Function0 repeatAction = (Function0) repeat;
                boolean deleteInvalid = composer.changed(selected) | (dirty & 0xe000000) == 67108864 | (dirty1 & 0x70) == 32;
                Object delete = composer.rememberedValue();
                if (deleteInvalid || delete == empty) {
                    delete = new EntryTypedActionLambda(selected, onDeleteFood, onDeleteExercise, 1);
                    composer.updateRememberedValue(delete);
                }
                Function0 deleteAction = (Function0) delete;
                // No keys are needed: selectedEntry is remembered once without keys in this
                // function, so the dismiss lambda always refers to the current state object.
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateUpdateLambda(selectedEntry, 8);
                    composer.updateRememberedValue(dismiss);
                }
                // 1572912 is 0x180030. Its 0x180000 marks onDismiss's slot as static, so
                // LogEntryList does not compare the dismiss callback again, and 0x30 does the same
                // for slot 1.
                LogEntryList(selected, editFoodAction, editExerciseAction, repeatAction, deleteAction, (Function0) dismiss,
                        composer, 1572912);
                composer.endReplaceGroup();
            }
            resolvedModifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MacroSummaryRestart(selectedDate, weekTotals, dashboardUiState, showDetails, macroGoalLabel,
                    foodCalLabel, onOpenDetails, onEditFood, onDeleteFood, onRepeatFood, onEditExercise,
                    onDeleteExercise, onRepeatExercise, resolvedModifier, changed));
        }
    }

    /**
     * Draws a full-width card with fixed colors and elevation around the shared
     * PLACEHOLDER_CONTENT. With no parameters to compare, it runs when changed is non-zero and may
     * otherwise skip entirely.
     */
    public static final void entryPlaceholder(int changed, Composer composer) {
        composer.startRestartGroup(938407007);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Cards.card(androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F), null,
                    Cards.cardColors(((pa0) composer.consume(ra0.a)).F, 0L, 0L, 0L, composer, 24576, 14), Cards.cardElevation(62, 1.0F), NutritionLogSingletons.PLACEHOLDER_CONTENT,
                    composer, 196614, 18);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedComposableLambda(changed, 11));
        }
    }

    /**
     * Stacks a number in bold above its label in a horizontally centered column; for example,
     * value 1850 is shown as "1850". Only value is compared here, in slot 1. The mask 0x13 against
     * 18 skips the body only when the caller's bits mark label as same, value is reported same,
     * and bit 0 is clear.
     */
    public static final void LabeledValue(String label, int value, Composer composer, int changed) {
        composer.startRestartGroup(-1105989426);
        int dirty = changed | (composer.changed(value) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer boxedKey = compositeKey;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, boxedKey);
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            String valueText = String.valueOf(value);
            ProvidableCompositionLocal typographyLocal = vw4.a;
            TextStyle valueStyle = ((tw4) composer.consume(typographyLocal)).h;
            TextUi.text(valueText, null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, 1572864, 0,
                    131006);
            TextStyle labelStyle = ((tw4) composer.consume(typographyLocal)).n;
            TextUi.text(label, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                    composer, 6, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabeledValueRestart(label, value, changed, 0));
        }
    }

    /**
     * Legend entry: a circular surface in color followed by the label, in a row with vertically
     * centered children. It compares no parameter itself and relies entirely on the caller's
     * changed bits.
     */
    public static final void MacroProgress(int changed, long color, Composer composer, String label) {
        composer.startRestartGroup(-1776492743);
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new qj(6.0F, true, null), verticalAlignment, composer, 54);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer boxedKey = compositeKey;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, boxedKey);
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            // Colored dot in front of the label
            Surfaces.surface(androidx.compose.foundation.layout.b.l(baseModifier, 10.0F), RoundedCornerShapeKt.getCircleShape(), color, 0L, 0.0F, 0.0F, NutritionLogSingletons.DOT_CONTENT,
                    composer, 12583302, 120);
            TextStyle labelStyle = ((tw4) composer.consume(vw4.a)).o;
            TextUi.text(label, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                    composer, 6, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MacroProgressRestart(label, color, changed));
        }
    }

    /**
     * Shows the selected entry in a modal bottom sheet. The sheet state and a coroutine scope
     * bound to this composition are handed to FoodLogSectionContent along with every callback, so
     * the content can drive the sheet before running an action. 0x92493 against 599186 (0x92492)
     * covers bit 0 and slots 0 to 6.
     */
    public static final void LogEntryList(LogRowItem entry, Function0 onEditFood, Function0 onEditExercise, Function0 onRepeat,
            Function0 onDelete, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(2059894917);
        int dirty = changed | (composer.changed(entry) ? 4 : 2) | (composer.changedInstance(onEditFood) ? 256 : 128)
                | (composer.changedInstance(onEditExercise) ? 2048 : 1024) | (composer.changedInstance(onRepeat) ? 16384 : 8192)
                | (composer.changedInstance(onDelete) ? 131072 : 65536);
        // onDismiss is compared here only when the caller left its slot empty. MacroSummary passes
        // 0x180000 (static), so the check is skipped, while DaySection passes 48 and the check
        // runs.
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composer, 0, 3);
            Object rememberedScope = composer.rememberedValue();
            // The scope is remembered once and, like rememberCoroutineScope, is cancelled when
            // this call leaves the composition, so coroutines launched from the sheet end with it.
            if (rememberedScope == ComposeMarkers.Empty) {
                rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // dirty >> 18 & 0xe moves onDismiss's bits from slot 6 into the sheet's first slot,
            // its dismiss request.
            Sheets.modalBottomSheet(onDismiss, null, sheetState, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    (Function3) ComposeSupport.composableLambda(-325868825, new FoodLogSectionContent(entry, coroutineScope, sheetState, onDismiss, onEditFood,
                            onEditExercise, onRepeat, onDelete, 0), composer),
                    composer, dirty >> 18 & 0xe, 3072, 8186);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LogEntryListRestart(entry, onEditFood, onEditExercise, onRepeat, onDelete, onDismiss, changed,
                    0));
        }
    }

    // Hides the sheet and runs the callbacks once hiding has finished
    public static final void launchSnackbar(CoroutineScope coroutineScope, SheetState sheetState, Function0 onDismiss, Function0 afterHide) {
        // All sequencing is delegated to DashboardComposablesKt.dismissSheetThen, which receives
        // the same four arguments in the same order.
        DashboardComposablesKt.dismissSheetThen(coroutineScope, sheetState, onDismiss, afterHide);
    }

    /**
     * One log row drawn by LogEntryRowContent inside a full-width DashboardCard that reports taps
     * to onClick. dirty >> 3 & 0xe moves onClick's bits from slot 1 into the card's first slot.
     */
    public static final void LogEntryRow(LogRowItem entry, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(585756194);
        int dirty = (composer.changed(entry) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            DashboardPartsKt.DashboardCard(onClick, androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F), false,
                    Cards.cardColors(((pa0) composer.consume(ra0.a)).F, 0L, 0L, 0L, composer, 24576, 14), 1.0F, 0.0F,
                    (Function3) ComposeSupport.composableLambda(449441110, new LogEntryRowContent(entry), composer), composer,
                    dirty >> 3 & 0xe | 0x186030);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LogEntryRowRestart(entry, onClick, changed, 4));
        }
    }

    /**
     * A tappable card for one macro that animates toward a rotation of 180 when flipped and back
     * to 0 otherwise, using a 400 ms tween with fast-out-slow-in easing. The card's face, color
     * and content are all derived from that animated value.
     */
    public static final void MacroProgressBar(String macro, int remaining, int consumed, int target, long color,
            boolean flipped, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-207404661);
        int dirty = changed | (composer.changed(remaining) ? 32 : 16) | (composer.changed(consumed) ? 256 : 128)
                | (composer.changed(target) ? 2048 : 1024) | (composer.changed(flipped) ? 131072 : 65536)
                | (composer.changed(modifier) ? 8388608 : 4194304);
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // Progress is consumed / target clamped to the range 0 to 1. Consumed 90 with target
            // 120 gives 0.75, and consumed 150 gives 1.25, clamped to 1.0. A target of 0 or less
            // short-circuits to 0, so there is no division by zero.
            float progress = target <= 0 ? 0.0F : kotlin.ranges.RangesKt.coerceIn((float) consumed / target, 0.0F, 1.0F);
            // The label, such as "macro-flip-Protein", names the animation and keeps the three
            // cards' animations apart in tooling.
            State rotation = Animations.animateFloat(flipped ? 180.0F : 0.0F, Animations.tween(400, 2, EasingKt.getFastOutSlowInEasing()), "macro-flip-".concat(macro), composer, 0,
                    20);
            // Past half a turn the back side of the card is shown
            boolean showBack;
            if (((Number) rotation.getValue()).floatValue() > 90.0F) {
                showBack = true;
            } else {
                showBack = false;
            }
            // The layer block is keyed on the State object rather than its value, so it is not
            // recreated on each animation frame.
            boolean rotationChanged = composer.changed(rotation);
            Object layerBlock = composer.rememberedValue();
            if (rotationChanged || layerBlock == ComposeMarkers.Empty) {
                layerBlock = new FlipModifierLambda(rotation, 0);
                composer.updateRememberedValue(layerBlock);
            }
            // The layer is applied on top of the caller's modifier, so the weight set in
            // DailySummary is kept.
            Modifier flipModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) layerBlock);
            long containerColor;
            // The back face tints the macro color down to 15% alpha, while the front reads a
            // container color from a composition local. Separate replace groups keep that consume
            // call in its own group, so switching faces does not shift other slots.
            if (showBack) {
                composer.startReplaceGroup(-1747352386);
                composer.endReplaceGroup();
                containerColor = ColorValue.withAlpha(0.15F, color);
            } else {
                composer.startReplaceGroup(-1747349861);
                containerColor = ((pa0) composer.consume(ra0.a)).F;
                composer.endReplaceGroup();
            }
            // The content lambda receives showBack together with the name, remaining grams,
            // progress, color and raw numbers, so the face drawn can follow the animated rotation.
            Cards.card(onClick, flipModifier, false, null, Cards.cardColors(containerColor, 0L, 0L, 0L, composer, 24576, 14),
                    Cards.cardElevation(62, 1.0F), null, null,
                    ComposeSupport.composableLambda(-1051528714,
                            new MacroProgressBarBlock(showBack, macro, remaining, progress, color, consumed, target),
                            composer),
                    composer, 100663302, 204);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MacroProgressBarRestart(macro, remaining, consumed, target, color, flipped, onClick, modifier,
                    changed));
        }
    }

    /**
     * Lays out three MacroProgressBar cards for protein, carbs and fats in a full-width row.
     * flippedMacro holds one name or null, and each card compares it with its own name, so at most
     * one card shows its back at a time.
     */
    public static final void DailySummary(DashboardUiState dashboardUiState, Composer composer, int changed) {
        UserProfile profile = dashboardUiState.profile;
        composer.startRestartGroup(29995238);
        int dirty = changed | (composer.changed(dashboardUiState) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object rememberedMacro = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (rememberedMacro == empty) {
                rememberedMacro = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(rememberedMacro);
            }
            State flippedMacro = (State) rememberedMacro;
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.b.e(baseModifier, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new qj(12.0F, true, null), Alignment.Companion.getTop(), composer, 6);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer boxedKey = compositeKey;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, boxedKey);
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            // Remaining grams never go below zero. A target of 120 with 130 consumed gives -10,
            // clamped to 0, while the card's progress still uses the raw consumed and target
            // values.
            int proteinTarget = dashboardUiState.getProteinTarget();
            int proteinG = dashboardUiState.consumedProtein;
            int proteinLeft = proteinTarget - proteinG;
            if (proteinLeft < 0) {
                proteinLeft = 0;
            }
            int proteinTotal = dashboardUiState.getProteinTarget();
            boolean proteinFlipped = Equality.areEqual((String) flippedMacro.getValue(), "Protein");
            // Each toggle is created once and closes over flippedMacro, which is itself remembered
            // without keys, so no key is needed here.
            Object toggleProtein = composer.rememberedValue();
            if (toggleProtein == empty) {
                toggleProtein = new StateUpdateLambda(flippedMacro, 9);
                composer.updateRememberedValue(toggleProtein);
            }
            Function0 onToggleProtein = (Function0) toggleProtein;
            RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // Weight 1 with fill true gives each of the three cards an equal share of the row's
            // width.
            Modifier proteinModifier = rowScope.weight(baseModifier, 1.0F, true);
            MacroProgressBar("Protein", proteinLeft, proteinG, proteinTotal, proteinColor, proteinFlipped,
                    onToggleProtein, proteinModifier, composer, 1597446);
            // Without a profile, the carbs target falls back to 250 and the fats target to 60. The
            // protein target always comes from getProteinTarget on the state.
            int carbsTarget = profile != null ? profile.getTargetCarbsG() : 250;
            int carbsG = dashboardUiState.consumedCarbs;
            int carbsLeft = carbsTarget - carbsG;
            if (carbsLeft < 0) {
                carbsLeft = 0;
            }
            int carbsTotal = profile != null ? profile.getTargetCarbsG() : 250;
            boolean carbsFlipped = Equality.areEqual((String) flippedMacro.getValue(), "Carbs");
            Object toggleCarbs = composer.rememberedValue();
            if (toggleCarbs == empty) {
                toggleCarbs = new StateUpdateLambda(flippedMacro, 10);
                composer.updateRememberedValue(toggleCarbs);
            }
            Function0 onToggleCarbs = (Function0) toggleCarbs;
            Modifier carbsModifier = rowScope.weight(baseModifier, 1.0F, true);
            MacroProgressBar("Carbs", carbsLeft, carbsG, carbsTotal, carbsColor, carbsFlipped, onToggleCarbs,
                    carbsModifier, composer, 1597446);
            int fatsTarget = profile != null ? profile.getTargetFatsG() : 60;
            int fatsG = dashboardUiState.consumedFats;
            int fatsLeft = fatsTarget - fatsG;
            if (fatsLeft < 0) {
                fatsLeft = 0;
            }
            int fatsTotal = profile != null ? profile.getTargetFatsG() : 60;
            boolean fatsFlipped = Equality.areEqual((String) flippedMacro.getValue(), "Fats");
            Object toggleFats = composer.rememberedValue();
            if (toggleFats == empty) {
                toggleFats = new StateUpdateLambda(flippedMacro, 11);
                composer.updateRememberedValue(toggleFats);
            }
            Function0 onToggleFats = (Function0) toggleFats;
            Modifier fatsModifier = rowScope.weight(baseModifier, 1.0F, true);
            MacroProgressBar("Fats", fatsLeft, fatsG, fatsTotal, fatsColor, fatsFlipped, onToggleFats, fatsModifier,
                    composer, 1597446);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DailySummaryRestart(dashboardUiState));
        }
    }

    /**
     * A header row with a back button, the date centered in a column, and a forward button whose
     * enabled flags are canGoBack and canGoForward. The date arrives as yyyy-MM-dd and is shown
     * with the pattern "EEE, MMM d" in the default locale.
     */
    public static final void DateHeader(String date, boolean canGoBack, boolean canGoForward, Function0 onPrevious,
            Function0 onNext, Composer composer, int changed) {
        // SimpleDateFormat.parse throws the checked ParseException for unreadable text. The try
        // around the whole body passes it on unchanged through rethrowUnchecked, so the method
        // declares no throws clause.
        try {
            composer.startRestartGroup(-179893095);
            int dirty = changed | (composer.changed(date) ? 4 : 2) | (composer.changed(canGoBack) ? 32 : 16)
                    | (composer.changed(canGoForward) ? 256 : 128) | (composer.changedInstance(onPrevious) ? 2048 : 1024)
                    | (composer.changedInstance(onNext) ? 16384 : 8192);
            if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
                Modifier.Companion baseModifier = Modifier.Companion;
                Modifier rowModifier = androidx.compose.foundation.layout.b.e(baseModifier, 1.0F);
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment, composer, 54);
                int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                Updaters.set(setMeasurePolicy, composer, rowPolicy);
                Function2 setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
                Updaters.set(setLocalMap, composer, localMap);
                Integer boxedKey = compositeKey;
                Function2 setCompositeKey = UiNodeSetters.SET_KEY_HASH;
                Updaters.set(setCompositeKey, composer, boxedKey);
                Function1 applyCompositeKey = UiNodeSetters.ASSERT_ACTIVE;
                Updaters.reconcile(composer, applyCompositeKey);
                Function2 setModifier = UiNodeSetters.SET_MODIFIER;
                Updaters.set(setModifier, composer, materialized);
                // dirty >> 9 & 0xe moves onPrevious from slot 3 to the button's first slot. dirty
                // << 3 & 0x380 moves canGoBack from slot 1 to slot 2, the enabled argument.
                Buttons.iconButton(onPrevious, null, canGoBack, null, ComposeSupport.composableLambda(1605286618, new ComposeContentLambda3(1, canGoBack), composer),
                        composer, dirty << 3 & 0x380 | (dirty >> 9 & 0xe | 0x30000), 26);
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                // The date gets its own centered Column, emitted as a child node of the row. The
                // first endNode after the text closes the column and the second closes the row, so
                // both must stay paired with their start calls.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, columnPolicy);
                Updaters.set(setLocalMap, composer, columnLocalMap);
                Updaters.setKeyHash(columnKey, composer, setCompositeKey, composer, applyCompositeKey);
                Updaters.set(setModifier, composer, columnModifier);
                // The stored key is parsed with a fixed pattern under Locale.US so it reads the
                // same on every device. The label uses the device locale's weekday and month
                // names.
                DateFormat displayFormat = new SimpleDateFormat("EEE, MMM d", Locale.getDefault());
                Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
                if (parsed == null) {
                    throw new IllegalStateException("Invalid date: ".concat(date));
                }
                String dateLabel = displayFormat.format(parsed);
                TextStyle dateStyle = ((tw4) composer.consume(vw4.a)).h;
                TextUi.text(dateLabel, null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, null, 0L, 0, false, 0, 0, dateStyle, composer, 1572864,
                        0, 131006);
                composer.endNode();
                // dirty >> 12 & 0xe moves onNext from slot 4 to slot 0. canGoForward already sits
                // in slot 2 (0x380), the enabled argument, so it is forwarded unshifted.
                Buttons.iconButton(onNext, null, canGoForward, null,
                        ComposeSupport.composableLambda(-422785327, new ComposeContentLambda3(2, canGoForward), composer), composer,
                        dirty >> 12 & 0xe | 0x30000 | dirty & 0x380, 26);
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new DateHeaderRestart(date, canGoBack, canGoForward, onPrevious, onNext, changed));
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Main day view. It resolves the week to show, builds a WeekDayItem per day and a sorted entry
     * list for selectedDate, and derives the week title and log title. All of these go with the
     * callbacks to a LazyColumn through ScreenContentBuilder. A tapped entry is kept in
     * selectedEntry and, while set, opens LogEntryList. Ten parameters are tracked in dirty and
     * seven in dirty1, contentModifier included.
     */
    public static final void DaySection(List days, String selectedDate, String todayDate, Map dbTotals,
            DashboardUiState dbState, boolean showDetails, String macroGoalLabel, String foodCalLabel,
            Function1 onSelectDate, Function1 onShiftWeek, Function1 onEditFood, Function1 onDeleteFood, Function1 onRepeatFood,
            Function1 onEditExercise, Function1 onDeleteExercise, Function1 onRepeatExercise, Modifier contentModifier, Composer composer,
            int changed) {
        try {
            composer.startRestartGroup(1399511225);
            int dirty = changed | (composer.changed(days) ? 4 : 2) | (composer.changed(selectedDate) ? 32 : 16)
                    | (composer.changed(todayDate) ? 256 : 128) | (composer.changed(dbTotals) ? 2048 : 1024)
                    | (composer.changed(dbState) ? 16384 : 8192) | (composer.changed(showDetails) ? 131072 : 65536)
                    | (composer.changed(macroGoalLabel) ? 1048576 : 524288) | (composer.changed(foodCalLabel) ? 8388608 : 4194304)
                    | (composer.changedInstance(onSelectDate) ? 67108864 : 33554432)
                    | (composer.changedInstance(onShiftWeek) ? 536870912 : 268435456);
            int dirty1 = (composer.changedInstance(onEditFood) ? 4 : 2) | (composer.changedInstance(onDeleteFood) ? 32 : 16)
                    | (composer.changedInstance(onRepeatFood) ? 256 : 128) | (composer.changedInstance(onEditExercise) ? 2048 : 1024)
                    | (composer.changedInstance(onDeleteExercise) ? 16384 : 8192) | (composer.changedInstance(onRepeatExercise) ? 131072 : 65536)
                    | (composer.changed(contentModifier) ? 1048576 : 524288);
            // 0x92493 against 599186 covers slots 0 to 6 of dirty1, so the seven parameters in
            // dirty1 are all checked alongside the ten in dirty.
            if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x92493 & dirty1) != 599186, dirty & 1)) {
                List weekDays;
                // An empty days list falls back to the week that DateUtils.weekDates builds from
                // todayDate.
                if (days.isEmpty()) {
                    weekDays = DateUtils.weekDates(todayDate);
                } else {
                    weekDays = days;
                }
                // A selectedDate outside the week gives -1, which becomes 0. The index then points
                // at the first day, while the totals below are still looked up by selectedDate
                // itself.
                int selectedIndex = weekDays.indexOf(selectedDate);
                if (selectedIndex < 0) {
                    selectedIndex = 0;
                }
                DayLogSnapshot storedTotals = (DayLogSnapshot) dbTotals.get(selectedDate);
                DayLogSnapshot totals = storedTotals == null ? new DayLogSnapshot() : storedTotals;
                List entries = buildEntries(totals.foodLogs, totals.exerciseLogs, composer);
                int selectedDateBits = dirty & 0x70;
                // Bits 0x70 are selectedDate's slot: 32 means Compose saw a different value on
                // this pass, and 16 means the same one.
                int selectedDateChanged = selectedDateBits == 32 ? 1 : 0;
                Object rememberedSelection = composer.rememberedValue();
                Object empty = ComposeMarkers.Empty;
                // The selected entry is reset whenever another date is chosen
                if (selectedDateChanged != 0 || rememberedSelection == empty) {
                    rememberedSelection = ComposeStates.mutableStateOf(null);
                    composer.updateRememberedValue(rememberedSelection);
                }
                State selectedEntry = (State) rememberedSelection;
                // The week counts as the current one when the week's last day equals
                // todayDate. The label then reads "This week" instead of a date range.
                boolean isCurrentWeek = Equality.areEqual(kotlin.collections.CollectionsKt.lastOrNull(weekDays), todayDate);
                // The week label is recomputed only when the week list or the current-week flag
                // changes. For any other week it is the range text from DateUtils.weekRangeLabel.
                boolean weekLabelInvalid = composer.changed(weekDays) | composer.changed(isCurrentWeek);
                Object weekLabelValue = composer.rememberedValue();
                if (weekLabelInvalid || weekLabelValue == empty) {
                    if (isCurrentWeek) {
                        weekLabelValue = "This week";
                    } else {
                        weekLabelValue = DateUtils.weekRangeLabel(weekDays);
                    }
                    composer.updateRememberedValue(weekLabelValue);
                }
                String weekLabel = (String) weekLabelValue;
                boolean canGoForward;
                // Forward is allowed only while the week's last day sorts before todayDate. For
                // zero-padded yyyy-MM-dd strings, this text comparison matches calendar order. An
                // empty week yields null from lastOrNull and keeps forward disabled.
                if (kotlin.collections.CollectionsKt.lastOrNull(weekDays) != null && ((String) kotlin.collections.CollectionsKt.last(weekDays)).compareTo(todayDate) < 0) {
                    canGoForward = true;
                } else {
                    canGoForward = false;
                }
                // Week items are rebuilt when weekDays changes, or when dbTotals in slot 3 is
                // reported different ((dirty & 0x1c00) == 2048).
                boolean weekItemsInvalid = composer.changed(weekDays) | (dirty & 0x1c00) == 2048;
                Object weekItemsValue = composer.rememberedValue();
                if (weekItemsInvalid || weekItemsValue == empty) {
                    int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(weekDays, 10);
                    ArrayList weekItemList = new ArrayList<>(capacity);
                    weekItemsValue = weekItemList;
                    // For each day, a missing snapshot becomes an empty one, the date is parsed
                    // under Locale.US, and the weekday is formatted in the default locale. take(3)
                    // then keeps at most three characters of that name.
                    for (String day : (List<String>) weekDays) {
                        DayLogSnapshot dayTotals = (DayLogSnapshot) dbTotals.get(day);
                        if (dayTotals == null) {
                            dayTotals = new DayLogSnapshot();
                        }
                        Locale locale = Locale.getDefault();
                        DateFormat dayFormat = new SimpleDateFormat("EEE", locale);
                        Locale parseLocale = Locale.US;
                        Date parsed = new SimpleDateFormat("yyyy-MM-dd", parseLocale).parse(day);
                        if (parsed == null) {
                            String message = "Invalid date: ".concat(day);
                            throw new IllegalStateException(message);
                        }
                        String dayName = dayFormat.format(parsed);
                        String shortDayName = StringHelpers.take(3, dayName);
                        int calories = dayTotals.consumedCalories;
                        int carbsG = (int) dayTotals.consumedCarbs;
                        int fatsG = (int) dayTotals.consumedFats;
                        int burnedCalories = dayTotals.burnedCalories;
                        // Each WeekDayItem carries the date, short name, calories, carbs, fats and
                        // burned calories. Its grams are truncated like those in MacroSummary.
                        weekItemList.add(new WeekDayItem(day, shortDayName, calories, carbsG, fatsG, burnedCalories));
                    }
                    composer.updateRememberedValue(weekItemsValue);
                }
                List weekItems = (List) weekItemsValue;
                // Yesterday is element 5 of the week built from todayDate, not of weekDays.
                // getOrNull yields null when that list has six or fewer entries, and then no
                // selected date matches it.
                String yesterday = (String) kotlin.collections.CollectionsKt.getOrNull(DateUtils.weekDates(todayDate), 5);
                String dayLabel;
                // Today is checked before Yesterday. Any other date is formatted as a short
                // weekday, month and day in the default locale.
                if (selectedDate.equals(todayDate)) {
                    dayLabel = "Today";
                } else if (selectedDate.equals(yesterday)) {
                    dayLabel = "Yesterday";
                } else {
                    Locale locale = Locale.getDefault();
                    dayLabel = new SimpleDateFormat("EEE, MMM d", locale).format(DateUtils.parseDate(selectedDate));
                }
                String logTitle;
                // The log title follows dayLabel: "Today" gives "Today's Log", "Yesterday" gives
                // "Yesterday's Log", and anything else gives "Log · " followed by the formatted
                // date.
                if (dayLabel.equals("Today")) {
                    logTitle = "Today's Log";
                } else if (dayLabel.equals("Yesterday")) {
                    logTitle = "Yesterday's Log";
                } else {
                    logTitle = "Log \u00b7 ".concat(dayLabel);
                }
                Modifier listModifier = contentModifier.then(androidx.compose.foundation.layout.b.c);
                PaddingValues padding = c13.paddingValues(16.0F, 16.0F, 16.0F, 16.0F);
                qj spacing = new qj(16.0F, true, null);
                // The builder depends on nearly every value above, one term per input. For
                // example, (dirty & 0x70000000) == 536870912 is onShiftWeek in slot 9, and (dirty
                // & 0xe000000) == 67108864 is onSelectDate in slot 8. selectedEntry is part of the
                // key because that state is replaced whenever selectedDate changes.
                boolean contentInvalid = composer.changed(weekLabel) | composer.changed(isCurrentWeek) | composer.changedInstance(weekDays)
                        | composer.changed(canGoForward) | (dirty & 0x70000000) == 536870912 | composer.changedInstance(weekItems)
                        | selectedDateBits == 32 | (dirty & 0xe000000) == 67108864 | composer.changed(selectedIndex)
                        | composer.changed(totals) | (dirty & 0xe000) == 16384 | (dirty & 0x70000) == 131072
                        | (dirty & 0x1c00000) == 8388608 | (dirty & 0x380000) == 1048576 | composer.changed(logTitle)
                        | composer.changedInstance(entries) | composer.changed(selectedEntry);
                Object content = composer.rememberedValue();
                if (contentInvalid || content == empty) {
                    content = new ScreenContentBuilder(showDetails, entries, weekLabel, isCurrentWeek, weekDays,
                            canGoForward, onShiftWeek, weekItems, selectedDate, onSelectDate, selectedIndex, totals,
                            dbState, foodCalLabel, macroGoalLabel, logTitle, (androidx.compose.runtime.MutableState) selectedEntry);
                    composer.updateRememberedValue(content);
                }
                LazyDslKt.LazyColumn(listModifier, null, padding, false, spacing, null, null, false, null, (Function1) content, composer, 24960, 490);
                // Reading the selection here subscribes this scope, so a row tap that sets it
                // recomposes DaySection and opens the sheet.
                LogRowItem selected = (LogRowItem) selectedEntry.getValue();
                if (selected == null) {
                    composer.startReplaceGroup(1597252293);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1597252294);
                    // Each action is rebuilt when the selected entry or a callback it wraps
                    // changes. dirty1 slots 0 to 5 hold edit food, delete food, repeat food, edit
                    // exercise, delete exercise and repeat exercise, in that order.
                    boolean editFoodInvalid = composer.changed(selected) | (dirty1 & 0xe) == 4;
                    Object editFood = composer.rememberedValue();
                    if (editFoodInvalid || editFood == empty) {
                        editFood = new EntryActionLambda(selected, onEditFood, 2);
                        composer.updateRememberedValue(editFood);
                    }
                    Function0 editFoodAction = (Function0) editFood;
                    boolean editExerciseInvalid = composer.changed(selected) | (dirty1 & 0x1c00) == 2048;
                    Object editExercise = composer.rememberedValue();
                    if (editExerciseInvalid || editExercise == empty) {
                        editExercise = new EntryActionLambda(selected, onEditExercise, 3);
                        composer.updateRememberedValue(editExercise);
                    }
                    Function0 editExerciseAction = (Function0) editExercise;
                    boolean repeatInvalid = composer.changed(selected) | (dirty1 & 0x380) == 256
                            | (dirty1 & 0x70000) == 131072;
                    Object repeat = composer.rememberedValue();
                    if (repeatInvalid || repeat == empty) {
                        repeat = new EntryTypedActionLambda(selected, onRepeatFood, onRepeatExercise, 2);
                        composer.updateRememberedValue(repeat);
                    }
                    Function0 repeatAction = (Function0) repeat;
                    boolean deleteInvalid = composer.changed(selected) | (dirty1 & 0x70) == 32 | (dirty1 & 0xe000) == 16384;
                    Object delete = composer.rememberedValue();
                    if (deleteInvalid || delete == empty) {
                        delete = new EntryTypedActionLambda(selected, onDeleteFood, onDeleteExercise, 3);
                        composer.updateRememberedValue(delete);
                    }
                    Function0 deleteAction = (Function0) delete;
                    // Unlike in MacroSummary, dismiss is keyed on selectedEntry. The state object
                    // can be replaced when the date changes, and a lambda built earlier would
                    // still point at the discarded one.
                    boolean dismissInvalid = composer.changed(selectedEntry);
                    Object dismiss = composer.rememberedValue();
                    if (dismissInvalid || dismiss == empty) {
                        dismiss = new StateUpdateLambda(selectedEntry, 12);
                        composer.updateRememberedValue(dismiss);
                    }
                    // Passing 48 leaves onDismiss's slot empty, so LogEntryList compares the
                    // dismiss lambda itself.
                    LogEntryList(selected, editFoodAction, editExerciseAction, repeatAction, deleteAction,
                            (Function0) dismiss, composer, 48);
                    composer.endReplaceGroup();
                }
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new DaySectionRestart(days, selectedDate, todayDate, dbTotals, dbState, showDetails,
                        macroGoalLabel, foodCalLabel, onSelectDate, onShiftWeek, onEditFood, onDeleteFood,
                        onRepeatFood, onEditExercise, onDeleteExercise, onRepeatExercise, contentModifier, changed));
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. The outer throw only lets the catch block end
            // abruptly under Java's flow rules, and runtime exceptions and errors pass through
            // unchanged as well.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * A full-width row of three legend entries, protein, carbs and fats, each in the same color as
     * its progress card.
     */
    public static final void MacroTotals(int changed, Composer composer) {
        composer.startRestartGroup(712393258);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Modifier rowModifier = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new qj(16.0F, true, null), Alignment.Companion.getTop(), composer, 6);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer boxedKey = compositeKey;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, boxedKey);
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            // 54 is 0x36, which marks both of MacroProgress's first two slots as static (0b011).
            // 54 & 0x13 then equals 18, so each entry skips on recomposition unless bit 0 forces
            // it.
            MacroProgress(54, proteinColor, composer, "Protein");
            MacroProgress(54, carbsColor, composer, "Carbs");
            MacroProgress(54, fatsColor, composer, "Fats");
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedComposableLambda(changed, 13));
        }
    }

    /**
     * Row with a previous button that is always enabled, a centered column holding the title and
     * an optional subtitle, and a next button controlled by nextEnabled. Each subtitle branch has
     * its own group key, so gaining or losing a subtitle replaces only that group.
     */
    public static final void MealHeader(String title, String subtitle, boolean nextEnabled, Function0 onPrevious,
            Function0 onNext, Composer composer, int changed) {
        composer.startRestartGroup(-1840891701);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changed(nextEnabled) ? 2048 : 1024) | (composer.changedInstance(onPrevious) ? 16384 : 8192)
                | (composer.changedInstance(onNext) ? 131072 : 65536);
        if (composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.b.e(baseModifier, 1.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment, composer, 54);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
            Updaters.set(setLocalMap, composer, localMap);
            Integer boxedKey = compositeKey;
            Function2 setCompositeKey = UiNodeSetters.SET_KEY_HASH;
            Updaters.set(setCompositeKey, composer, boxedKey);
            Function1 applyCompositeKey = UiNodeSetters.ASSERT_ACTIVE;
            Updaters.reconcile(composer, applyCompositeKey);
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            // dirty >> 12 & 0xe moves onPrevious from slot 4 into the button's first slot, and
            // 0x30180 supplies fixed bits for the remaining arguments.
            Buttons.iconButton(onPrevious, null, true, null, ComposeSupport.composableLambda(-830466548, new IndexedComposableLambda(12), composer), composer,
                    dirty >> 12 & 0xe | 0x30180, 26);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocalMap, composer, columnLocalMap);
            Updaters.setKeyHash(columnKey, composer, setCompositeKey, composer, applyCompositeKey);
            Updaters.set(setModifier, composer, columnModifier);
            ProvidableCompositionLocal typographyLocal = vw4.a;
            TextStyle titleStyle = ((tw4) composer.consume(typographyLocal)).h;
            // dirty & 0xe forwards title's bits unchanged, since title is in slot 0 for both
            // calls.
            TextUi.text(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    dirty & 0xe | 0x180000, 0, 131006);
            if (subtitle != null) {
                composer.startReplaceGroup(-2006581643);
                TextStyle subtitleStyle = ((tw4) composer.consume(typographyLocal)).l;
                // dirty >> 3 & 0xe moves subtitle's bits from slot 1 to the text's slot 0.
                TextUi.text(subtitle, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        subtitleStyle, composer, dirty >> 3 & 0xe, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2006375555);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // dirty >> 15 & 0xe moves onNext from slot 5, and dirty >> 3 & 0x380 moves nextEnabled
            // from slot 3 to slot 2, the enabled argument.
            Buttons.iconButton(onNext, null, nextEnabled, null, ComposeSupport.composableLambda(2044871427, new ComposeContentLambda3(3, nextEnabled), composer),
                    composer, dirty >> 15 & 0xe | 0x30000 | dirty >> 3 & 0x380, 26);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MealHeaderRestart(title, subtitle, nextEnabled, onPrevious, onNext, changed, 1));
        }
    }

    // Merges food and exercise logs into one remembered, sorted list of rows
    public static final List buildEntries(List foodLogs, List exerciseLogs, Composer composer) {
        // The cache is keyed on both lists through composer.changed, which compares by equals, so
        // an equal list keeps the cached rows. Because this reads one remembered slot without
        // opening a group, callers must call it at the same point in their body on every pass.
        boolean invalid = composer.changed(foodLogs) | composer.changed(exerciseLogs);
        Object cached = composer.rememberedValue();
        if (invalid || cached == ComposeMarkers.Empty) {
            ArrayList foodRows = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(foodLogs, 10));
            for (FoodLog foodLog : (List<FoodLog>) foodLogs) {
                // A food row's subtitle lists grams per macro; for example, 30, 45 and 12 give
                // "30p · 45c · 12f". The flag true, the FoodLog reference and a null ExerciseLog
                // mark the row as food.
                foodRows.add(new LogRowItem(foodLog.getDishName(),
                        foodLog.getProteinG() + "p \u00b7 " + foodLog.getCarbsG() + "c \u00b7 " + foodLog.getFatsG()
                                + "f",
                        foodLog.getCalories(), foodLog.getTimestamp(), true, foodLog, null, 64));
            }
            ArrayList exerciseRows = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(exerciseLogs, 10));
            for (ExerciseLog exerciseLog : (List<ExerciseLog>) exerciseLogs) {
                // An exercise row shows its duration, for example "25 min" for 25. Its burned
                // calories take the calorie position, and the flag is false with a null FoodLog.
                exerciseRows.add(new LogRowItem(exerciseLog.getActivityName(), exerciseLog.getDurationMinutes() + " min",
                        exerciseLog.getCaloriesBurned(), exerciseLog.getTimestamp(), false, null, exerciseLog, 32));
            }
            // Food rows come first in the concatenation, and ComparatorLambda(13) decides the
            // final order. sortedWith is stable, so rows that compare equal stay food before
            // exercise.
            cached = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.plus((java.util.Collection) foodRows, (Iterable) exerciseRows), new ComparatorLambda(13));
            composer.updateRememberedValue(cached);
        }
        return (List) cached;
    }

    // Rethrows checked exceptions (such as date parse errors) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original Throwable leaves as it is, checked
        // or not, and no ClassCastException is raised.
        throw (T) thrown;
    }
}
