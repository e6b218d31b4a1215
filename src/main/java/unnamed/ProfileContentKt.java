/*
 * Builds a profile screen for body goals. It has editable daily calorie and macro targets with
 * validation, a body-composition card, basic body info, a button that saves the goal and activity
 * level, a reading history, a setup bottom sheet, and a dialog that presents a recommended target
 * plan. BodyTargetsScreen is the entry point. It keeps remembered state for the goal, the activity
 * level and the four target text fields, and passes that state and the caller's callbacks down to
 * the other composables here. Every composable follows the same order: open a restart group, fold
 * argument changes into bit flags, emit content or skip, then register a restart block that
 * re-invokes it with the same arguments. Small formatters at the end produce number text in a
 * fixed locale.
 */
package unnamed;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ExposedDropdownMenuKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.database.UserProfile;
import com.telritec.fitbuddy.data.model.ActivityLevels;
import com.telritec.fitbuddy.data.model.TargetPlanResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Holds only static members: option tables shared by the composables and the composables
 * themselves. Being abstract, it is never instantiated directly.
 */
public abstract class ProfileContentKt {

    /**
     * Pairs of goal code and string resource id. TargetPlanCard searches this list by code to turn
     * a recommended goal into a localized label, and shows the raw code when no entry matches.
     */
    public static final List goalOptions = ListUtils.listOf(new Pair[]{new Pair("AUTO", R.string.onboarding_choose_automatically), new Pair("LOSE_WEIGHT", R.string.onboarding_lose_weight), new Pair("GAIN_MUSCLE", R.string.onboarding_gain_muscle), new Pair("RECOMP", R.string.onboarding_body_recomposition)});
    /**
     * Resource ids of progress messages, kept in the order listed.
     */
    public static final List loadingMessages = ListUtils.listOf(new Integer[]{R.string.profile_analysing, R.string.profile_calculating_targets, R.string.profile_checking_profile, R.string.profile_weighing_options, R.string.profile_almost_ready, R.string.loading_consulting_ai, R.string.profile_mapping_goals, R.string.profile_fine_tuning_numbers});
    /**
     * One entry per optional measurement: a key, a label resource, a flag, and a MeasurementUnitLabel. The
     * flag is true for the body-fat and muscle-mass entries and false for bmr.
     */
    public static final List measurementFields = ListUtils.listOf(new MeasurementField[]{new MeasurementField("bodyFatPct", R.string.profile_body_fat_2, true, new MeasurementUnitLabel(13)), new MeasurementField("bmr", R.string.profile_bmr_kcal, false, new MeasurementUnitLabel(14)), new MeasurementField("muscleMassKg", R.string.profile_muscle_mass_kg, true, new MeasurementUnitLabel(15))});

    /**
     * Shows a modal bottom sheet for profile setup, with an alert dialog on top when needed.
     * Eleven pieces of state are remembered here so they survive recomposition: the query and
     * message text, busy/loading/dialog flags, the request and response, a start time, a result
     * holder and a task scope. All of them are handed to SetupSheetContent. Only callback is
     * compared for changes, and action is passed straight to the sheet as its dismiss handler.
     * callback receives whatever result the sheet content produces.
     */
    public static final void ProfileSetupSheet(int i, Function0 action, Function1 callback, Composer composer) {
        composer.startRestartGroup(-939191853);
        // Starts from the caller's bits and adds 32 when callback differs from the last
        // composition or 16 when it is the same.
        int dirty = i | (composer.changedInstance(callback) ? 32 : 16);
        // The body runs unless callback reported "same" and no force bit is set; otherwise the
        // previous output is kept via skipToGroupEnd.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.material3.SheetState sheetState = androidx.compose.material3.ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            androidx.compose.ui.platform.UriHandler viewState = (androidx.compose.ui.platform.UriHandler) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler());
            UnitSystem unitSystem = (UnitSystem) composer.consume(LocalUnitSystem.local);
            // Each rememberedValue/updateRememberedValue pair reads and writes the next positional
            // slot. The order of these blocks must therefore stay fixed, or states would be handed
            // back to the wrong variables after a recomposition. A value equal to
            // ComposeMarkers.Empty means the slot was never filled, so the initial value is
            // created only on first composition.
            Object queryValue = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (queryValue == empty) {
                queryValue = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(queryValue);
            }
            MutableState queryState = (MutableState) queryValue;
            Object busyValue = composer.rememberedValue();
            if (busyValue == empty) {
                busyValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyValue);
            }
            MutableState busyState = (MutableState) busyValue;
            Object holderValue = composer.rememberedValue();
            if (holderValue == empty) {
                // Created once and reused for as long as this slot lives, so SetupSheetContent
                // always sees the same holder instance.
                holderValue = new androidx.compose.runtime.snapshots.SnapshotStateMap();
                composer.updateRememberedValue(holderValue);
            }
            androidx.compose.runtime.snapshots.SnapshotStateMap resultHolder = (androidx.compose.runtime.snapshots.SnapshotStateMap) holderValue;
            Object startTimeValue = composer.rememberedValue();
            if (startTimeValue == empty) {
                startTimeValue = ComposeStates.mutableStateOf(0L);
                composer.updateRememberedValue(startTimeValue);
            }
            MutableState startTimeState = (MutableState) startTimeValue;
            Object messageValue = composer.rememberedValue();
            if (messageValue == empty) {
                messageValue = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(messageValue);
            }
            MutableState messageState = (MutableState) messageValue;
            Object loadingValue = composer.rememberedValue();
            if (loadingValue == empty) {
                loadingValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(loadingValue);
            }
            MutableState loadingState = (MutableState) loadingValue;
            Object dialogValue = composer.rememberedValue();
            if (dialogValue == empty) {
                dialogValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogValue);
            }
            MutableState showDialogState = (MutableState) dialogValue;
            Object requestValue = composer.rememberedValue();
            if (requestValue == empty) {
                requestValue = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(requestValue);
            }
            MutableState requestState = (MutableState) requestValue;
            Object responseValue = composer.rememberedValue();
            if (responseValue == empty) {
                responseValue = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(responseValue);
            }
            MutableState responseState = (MutableState) responseValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // The scope is remembered like the states, so every recomposition passes the same
                // TaskScope to the sheet content.
                scopeValue = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope taskScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            // The content lambda is remembered under a fixed key and captures every state above.
            // Because showDialogState is among them, the sheet content can open the dialog shown
            // below.
            Sheets.modalBottomSheet(action, null, sheetState, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    (kotlin.jvm.functions.Function3) ComposeSupport.composableLambda(1868967861, new SetupSheetContent(context, taskScope, unitSystem, callback, loadingState, requestState, responseState, showDialogState, resultHolder, startTimeState, messageState, queryState, busyState), composer), composer, 6, 3072,
                    8186);
            // The dialog is emitted only while showDialogState holds true. Reading it here makes
            // this scope recompose when the flag flips.
            if ((Boolean) showDialogState.getValue()) {
                // Each branch opens a replace group with its own key, and the empty else-branch
                // still opens and closes one. This keeps later slots aligned whichever branch is
                // taken.
                composer.startReplaceGroup(-2040997202);
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    // Built once, since it captures only showDialogState, whose identity never
                    // changes after first composition.
                    dismissAction = new StateFlagLambda(showDialogState, 14);
                    composer.updateRememberedValue(dismissAction);
                }
                Dialogs.alertDialog((Function0) dismissAction, ComposeSupport.composableLambda(624182240, new FreeScaleDialogButton(23, viewState, showDialogState), composer), null, ComposeSupport.composableLambda(987648738, new StateContentLambda(showDialogState, 15), composer),
                        null, new ComposeLambda(17), new ComposeLambda(18), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2040135185);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When the runtime returns a scope, storing a restart block lets it re-run this function
        // alone with the same action, callback and change bits.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SheetRestartBlock(action, callback, i));
        }
    }

    /**
     * Entry composable for the screen. It derives a usable weight, seeds goal, activity and
     * target-text state from the profile (with defaults when the profile or a field is null), and
     * keeps the text in sync through a launched effect. It then lays out the sections in a
     * scrolling column, and finally adds the setup sheet and plan dialog outside that column.
     * Every callback handed to children is wrapped in a remembered lambda that is rebuilt only
     * when the values it captures change.
     */
    public static final void BodyTargetsScreen(UserProfile userProfile, BodyMeasurement bodyMeasurement, List list, ActivityVersion uiState, boolean isSaving, String saveMessage,
            boolean isRequestingPlan, Function2 onSaveGoals, Function4 onSaveTargets, Function1 onSetupResult, Function1 onReadingAction, Function6 onRequestPlan, Function7 onApplyPlan, Function0 onDismissPlan, Modifier modifier, Composer kf, int changed) {
        kf.startRestartGroup(184067752);
        int dirty;
        // A zero slot means the caller gave no change status for userProfile, so it is compared
        // here. Bit 8 selects an identity comparison instead of an equality comparison. The result
        // sets 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? kf.changed(userProfile) : kf.changedInstance(userProfile)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same three-bit scheme repeats for each later parameter, each in its own slot shifted
        // three bits higher: 0x30 for bodyMeasurement, 0x180 for list, and so on.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? kf.changed(bodyMeasurement) : kf.changedInstance(bodyMeasurement)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? kf.changed(list) : kf.changedInstance(list)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= kf.changed(uiState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= kf.changed(isSaving) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= kf.changed(saveMessage) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= kf.changed(isRequestingPlan) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= kf.changedInstance(onSaveGoals) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= kf.changedInstance(onSaveTargets) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= kf.changedInstance(onSetupResult) ? 536870912 : 268435456;
        }
        // The four trailing callbacks are always compared and packed into a second flag word,
        // using the same changed/same bit pairs.
        int dirty1 = (kf.changedInstance(onReadingAction) ? 4 : 2) | (kf.changedInstance(onRequestPlan) ? 32 : 16) | (kf.changedInstance(onApplyPlan) ? 256 : 128) | (kf.changedInstance(onDismissPlan) ? 2048 : 1024) | 0x6000;
        Modifier resultModifier;
        // The body runs if any parameter in either flag word reported a change, or if the force
        // bit is set; otherwise the whole screen is skipped.
        if (kf.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362, dirty & 1)) {
            // Stays null when there is no measurement or the weight fails the check below. For
            // example, 72.5 is kept, while 0.0, a negative value, NaN or infinity all leave
            // weightKg null.
            Double weightKg = null;
            if (bodyMeasurement != null) {
                double weight = bodyMeasurement.getWeightKg();
                Double boxedWeight = weight;
                // Only a finite, positive weight is used.
                if (Math.abs(weight) <= Double.MAX_VALUE && weight > 0.0) {
                    weightKg = boxedWeight;
                }
            }
            UnitSystem unitSystem = (UnitSystem) kf.consume(LocalUnitSystem.local);
            // Label text for the weight unit, chosen from the unit system in the composition: "lb"
            // for imperial, "kg" for anything else.
            String unitLabel = unitSystem == UnitSystem.IMPERIAL ? "lb" : "kg";
            // The goal state is rebuilt whenever the profile's goal changes, which discards any
            // unsaved local selection. Without a profile or a goal it starts at "RECOMP".
            boolean goalChanged = kf.changed(userProfile != null ? userProfile.getGoal() : null);
            Object goalValue = kf.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (goalChanged || goalValue == empty) {
                String goal;
                if (userProfile == null || (goal = userProfile.getGoal()) == null) {
                    goal = "RECOMP";
                }
                goalValue = ComposeStates.mutableStateOf(goal);
                kf.updateRememberedValue(goalValue);
            }
            MutableState goalState = (MutableState) goalValue;
            // Same pattern as the goal. A new profile activity level replaces the local state, and
            // a missing one defaults to "MODERATE".
            boolean activityChanged = kf.changed(userProfile != null ? userProfile.getActivityLevel() : null);
            Object activityValue = kf.rememberedValue();
            if (activityChanged || activityValue == empty) {
                String activityLevel;
                if (userProfile == null || (activityLevel = userProfile.getActivityLevel()) == null) {
                    activityLevel = "MODERATE";
                }
                activityValue = ComposeStates.mutableStateOf(activityLevel);
                kf.updateRememberedValue(activityValue);
            }
            MutableState activityState = (MutableState) activityValue;
            // Saved targets used both to seed the text fields and as the baseline
            // DailyTargetFields compares against. Without a profile the defaults are 2000 kcal,
            // 120 g protein, 250 g carbs and 60 g fat.
            int dailyTargetCalories;
            if (userProfile != null) {
                dailyTargetCalories = userProfile.getDailyTargetCalories();
            } else {
                dailyTargetCalories = 2000;
            }
            int targetProteinG = userProfile != null ? userProfile.getTargetProteinG() : 120;
            int targetCarbsG = userProfile != null ? userProfile.getTargetCarbsG() : 250;
            int targetFatsG = userProfile != null ? userProfile.getTargetFatsG() : 60;
            // The four text states are created only once and never reset by a key here. Keeping
            // them in step with saved values is left to the effect below, so typing is not
            // overwritten on each recomposition.
            Object caloriesValue = kf.rememberedValue();
            if (caloriesValue == empty) {
                caloriesValue = ComposeStates.mutableStateOf(String.valueOf(dailyTargetCalories));
                kf.updateRememberedValue(caloriesValue);
            }
            MutableState caloriesState = (MutableState) caloriesValue;
            Object proteinValue = kf.rememberedValue();
            if (proteinValue == empty) {
                proteinValue = ComposeStates.mutableStateOf(String.valueOf(targetProteinG));
                kf.updateRememberedValue(proteinValue);
            }
            MutableState proteinState = (MutableState) proteinValue;
            Object carbsValue = kf.rememberedValue();
            if (carbsValue == empty) {
                carbsValue = ComposeStates.mutableStateOf(String.valueOf(targetCarbsG));
                kf.updateRememberedValue(carbsValue);
            }
            MutableState carbsState = (MutableState) carbsValue;
            Object fatsValue = kf.rememberedValue();
            if (fatsValue == empty) {
                fatsValue = ComposeStates.mutableStateOf(String.valueOf(targetFatsG));
                kf.updateRememberedValue(fatsValue);
            }
            MutableState fatsState = (MutableState) fatsValue;
            // Keys for the sync effect. It restarts when any saved target changes, and also when
            // uiState.version changes even though the numbers did not, which lets a refresh
            // reset edited fields.
            Object[] effectKeys = {dailyTargetCalories, targetProteinG, targetCarbsG, targetFatsG, uiState.version};
            // The effect object is rebuilt only when one of the four saved ints changes. It is the
            // same SyncTargetsEffect that gets launched under effectKeys.
            boolean targetsChanged = kf.changed(dailyTargetCalories) | kf.changed(targetProteinG) | kf.changed(targetCarbsG) | kf.changed(targetFatsG);
            Object syncEffect = kf.rememberedValue();
            if (targetsChanged || syncEffect == empty) {
                syncEffect = new SyncTargetsEffect(caloriesState, dailyTargetCalories, proteinState, targetProteinG, carbsState, targetCarbsG, fatsState, targetFatsG, null);
                kf.updateRememberedValue(syncEffect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(effectKeys, (Function2) syncEffect, kf, 0);
            Object setupValue = kf.rememberedValue();
            if (setupValue == empty) {
                setupValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                kf.updateRememberedValue(setupValue);
            }
            MutableState setupSheetState = (MutableState) setupValue;
            Modifier.Companion base = Modifier.Companion;
            // Modifier chain: b.e with fraction 1.0F, then window insets padding, then a
            // remembered vertical scroll, and finally 16 padding. Because the padding is applied
            // after the scroll, it sits inside the scrolling content.
            Modifier columnModifier = c13.R(androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(androidx.compose.foundation.layout.b.e(base, 1.0F)), androidx.compose.foundation.ScrollKt.rememberScrollState(0, kf, 0, 1), true, null, false), 16.0F);
            // The column spaces its children 16 apart, and the header column below uses 4.
            qj spacing = new qj(16.0F, true, null);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, kf, 6);
            int keyHash = Long.hashCode(kf.getCompositeKeyHashCode());
            CompositionLocalMap locals = kf.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(kf, columnModifier);
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            // Emits the column node. The node is created when inserting and reused otherwise; then
            // policy, locals, key hash and modifier are set in that order. This node is closed by
            // the kf.endNode() after the reading history, so every child up to that point belongs
            // to the column.
            kf.startReusableNode();
            if (kf.getInserting()) {
                kf.createNode(factory);
            } else {
                kf.useNode();
            }
            Function2 setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, kf, columnPolicy);
            Function2 setLocals = UiNodeSetters.SET_LOCAL_MAP;
            Updaters.set(setLocals, kf, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, kf, keyHashValue);
            Function1 keyHashApplier = UiNodeSetters.ASSERT_ACTIVE;
            Updaters.reconcile(kf, keyHashApplier);
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, kf, materialized);
            // A nested column holding the title and subtitle. It is opened here and closed by the
            // kf.endNode() after the subtitle text.
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(new qj(4.0F, true, null), start, kf, 6);
            int headerKeyHash = Long.hashCode(kf.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = kf.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(kf, base);
            kf.startReusableNode();
            if (kf.getInserting()) {
                kf.createNode(factory);
            } else {
                kf.useNode();
            }
            Updaters.set(setPolicy, kf, headerPolicy);
            Updaters.set(setLocals, kf, headerLocals);
            Updaters.setKeyHash(headerKeyHash, kf, setKeyHash, kf, keyHashApplier);
            Updaters.set(setModifier, kf, headerModifier);
            String title = StringResources.stringResource(R.string.profile_body_goals, kf);
            ProvidableCompositionLocal typographyKey = vw4.a;
            TextStyle titleStyle = ((tw4) kf.consume(typographyKey)).h;
            TextUi.text(title, null, 0L, 0L, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, kf, 1572864, 0, 131006);
            String subtitle = StringResources.stringResource(R.string.profile_track_composition_and_set_calorie_and, kf);
            TextStyle bodyStyle = ((tw4) kf.consume(typographyKey)).k;
            TextUi.text(subtitle, null, ((pa0) kf.consume(ra0.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, kf, 0, 0,
                    131066);
            kf.endNode();
            // Reading the four states here subscribes this scope, so each keystroke recomposes the
            // screen and re-runs validation in DailyTargetFields.
            String caloriesText = (String) caloriesState.getValue();
            String proteinText = (String) proteinState.getValue();
            String carbsText = (String) carbsState.getValue();
            String fatsText = (String) fatsState.getValue();
            // These setters capture only their state objects, whose identity never changes, so
            // they are built once and reused.
            Object caloriesSetter = kf.rememberedValue();
            if (caloriesSetter == empty) {
                caloriesSetter = new StateUpdateLambda(caloriesState, 1);
                kf.updateRememberedValue(caloriesSetter);
            }
            Function1 onCaloriesChange = (Function1) caloriesSetter;
            Object proteinSetter = kf.rememberedValue();
            if (proteinSetter == empty) {
                proteinSetter = new StateUpdateLambda(proteinState, 2);
                kf.updateRememberedValue(proteinSetter);
            }
            Function1 onProteinChange = (Function1) proteinSetter;
            Object carbsSetter = kf.rememberedValue();
            if (carbsSetter == empty) {
                carbsSetter = new StateUpdateLambda(carbsState, 3);
                kf.updateRememberedValue(carbsSetter);
            }
            Function1 onCarbsChange = (Function1) carbsSetter;
            Object fatsSetter = kf.rememberedValue();
            if (fatsSetter == empty) {
                fatsSetter = new StateUpdateLambda(fatsState, 4);
                kf.updateRememberedValue(fatsSetter);
            }
            Function1 onFatsChange = (Function1) fatsSetter;
            // True when the second flag word marks onRequestPlan as changed (32 in its slot).
            boolean requestPlanChanged = (dirty1 & 0x70) == 32;
            int profileBits = dirty & 0xe;
            // The request lambda is rebuilt when any of these changed: onRequestPlan, the profile
            // (reported changed by the caller, or found changed by an identity check when bit 8 is
            // set), weightKg, or the activity or goal state objects.
            boolean requestChanged = requestPlanChanged | (profileBits == 4 || (dirty & 8) != 0 && kf.changedInstance(userProfile)) | kf.changed(weightKg) | kf.changed(activityState) | kf.changed(goalState);
            Object requestPlan = kf.rememberedValue();
            if (requestChanged || requestPlan == empty) {
                requestPlan = new ProfileActionLambda(onRequestPlan, userProfile, weightKg, activityState, goalState, 9, false);
                kf.updateRememberedValue(requestPlan);
            }
            // Passes the current text, the saved ints to compare against, the setters and the
            // save/plan callbacks. The last argument forwards this screen's own change bits,
            // shifted into the child's slots, so the child can skip comparisons already made here.
            DailyTargetFields(caloriesText, proteinText, carbsText, fatsText, dailyTargetCalories, targetProteinG, targetCarbsG, targetFatsG, onCaloriesChange, onProteinChange, onCarbsChange, onFatsChange, onSaveTargets, uiState, isSaving, saveMessage, isRequestingPlan,
                    (Function0) requestPlan, kf, 905969664,
                    dirty >> 18 & 0x380 | 0x36 | dirty & 0x1c00 | dirty & 0xe000 | 0x70000 & dirty | 0x380000 & dirty);
            // Opening the setup sheet only flips setupSheetState, so the lambda is built once.
            Object openSetup = kf.rememberedValue();
            if (openSetup == empty) {
                openSetup = new StateFlagLambda(setupSheetState, 12);
                kf.updateRememberedValue(openSetup);
            }
            // The measurement's change bits are taken from this screen's userProfile-following
            // slot (dirty >> 3) and combined with the stable flag of BodyMeasurement.
            BodyCompositionSection(bodyMeasurement, (Function0) openSetup, kf, BodyMeasurement.$stable | 0x30 | dirty >> 3 & 0xe);
            // Weight, activity, goal, unit system, unit label and the measurement are captured so
            // the basics card can show and edit them.
            TitledSection(StringResources.stringResource(R.string.profile_body_basics, kf),
                    ComposeSupport.composableLambda(1180373769, new BodyBasicsContent(weightKg, activityState, goalState, unitSystem, unitLabel, bodyMeasurement), kf), kf, 48);
            Modifier buttonModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
            // The save lambda is rebuilt when onSaveGoals changed, or when either state object
            // differs. It saves whatever goal and activity values those states hold when it is
            // tapped.
            boolean saveGoalsChanged = (dirty & 0x1c00000) == 8388608;
            boolean saveChanged = kf.changed(goalState) | saveGoalsChanged | kf.changed(activityState);
            Object saveGoals = kf.rememberedValue();
            if (saveChanged || saveGoals == empty) {
                saveGoals = new SaveGoalsAction(onSaveGoals, goalState, activityState, 1);
                kf.updateRememberedValue(saveGoals);
            }
            Buttons.button((Function0) saveGoals, buttonModifier, false, null, null, null, null, new DialogContentLambda(12), kf, 100663344, 252);
            // History appears only for a non-empty list. The empty case still opens and closes its
            // own replace group to keep later slots in place.
            if (!list.isEmpty()) {
                kf.startReplaceGroup(-2070628344);
                ReadingHistory(list, onReadingAction, kf, dirty >> 6 & 0xe | dirty1 << 3 & 0x70);
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(-2070528400);
                kf.endReplaceGroup();
            }
            // Closes the scrolling column opened at the start of the body. The setup sheet and
            // plan dialog below are therefore outside it.
            kf.endNode();
            // The sheet is open while setupSheetState is true. Its close action sets the flag
            // back, and its result handler passes the result on to onSetupResult.
            if ((Boolean) setupSheetState.getValue()) {
                kf.startReplaceGroup(-1103274801);
                Object closeSetup = kf.rememberedValue();
                if (closeSetup == empty) {
                    closeSetup = new StateFlagLambda(setupSheetState, 13);
                    kf.updateRememberedValue(closeSetup);
                }
                Function0 closeAction = (Function0) closeSetup;
                // True when the onSetupResult slot of the main flag word holds its changed value.
                boolean resultChanged = (dirty & 0x70000000) == 536870912;
                Object handleResult = kf.rememberedValue();
                if (resultChanged || handleResult == empty) {
                    handleResult = new ValueCallback(onSetupResult, setupSheetState, 5);
                    kf.updateRememberedValue(handleResult);
                }
                // Passes 6 as change bits; the sheet ORs its own callback comparison onto that.
                ProfileSetupSheet(6, closeAction, (Function1) handleResult, kf);
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(-1103048966);
                kf.endReplaceGroup();
            }
            // The plan dialog appears only while uiState carries a target plan. Clearing that
            // field in uiState removes the dialog on the next composition.
            TargetPlanResponse targetPlanResponse = uiState.targetPlan;
            if (targetPlanResponse == null) {
                kf.startReplaceGroup(-1103000824);
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(-1103000823);
                // The apply lambda is rebuilt when onApplyPlan changed, when the plan instance
                // differs, when the profile changed, or when weightKg or the activity state
                // differs.
                boolean applyChanged = (dirty1 & 0x380) == 256 | kf.changedInstance(targetPlanResponse) | (profileBits == 4 || (dirty & 8) != 0 && kf.changedInstance(userProfile)) | kf.changed(weightKg)
                        | kf.changed(activityState);
                Object applyPlan = kf.rememberedValue();
                if (applyChanged || applyPlan == empty) {
                    applyPlan = new PlanApplyLambda(onApplyPlan, targetPlanResponse, userProfile, weightKg, activityState, 8);
                    kf.updateRememberedValue(applyPlan);
                }
                // Both dialog actions below wrap this same callback, with different CallbackAction
                // modes. Each is rebuilt only when the callback's identity changes.
                Function1 applyCallback = (Function1) applyPlan;
                String activityLevel = (String) activityState.getValue();
                boolean acceptChanged = kf.changed(applyCallback);
                Object accept = kf.rememberedValue();
                if (acceptChanged || accept == empty) {
                    accept = new CallbackAction(7, applyCallback);
                    kf.updateRememberedValue(accept);
                }
                Function0 acceptAction = (Function0) accept;
                boolean keepChanged = kf.changed(applyCallback);
                Object keep = kf.rememberedValue();
                if (keepChanged || keep == empty) {
                    keep = new CallbackAction(8, applyCallback);
                    kf.updateRememberedValue(keep);
                }
                // The dismiss action is passed straight from the caller. Only the onDismissPlan
                // bits of the second flag word are forwarded, shifted into the card's fifth slot.
                TargetPlanCard(targetPlanResponse, activityLevel, acceptAction, (Function0) keep, onDismissPlan, kf, TargetPlanResponse.$stable | dirty1 << 3 & 0xe000);
                kf.endReplaceGroup();
            }
            // After a normal run the restart block receives the base modifier; after a skip it
            // receives the modifier that was passed in.
            resultModifier = base;
        } else {
            kf.skipToGroupEnd();
            resultModifier = modifier;
        }
        // The restart block keeps the original changed bits, not the computed ones, so a re-run
        // recomputes its comparisons from scratch.
        ScopeUpdateScope restartScope = kf.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new BodyTargetsRestart(userProfile, bodyMeasurement, list, uiState, isSaving, saveMessage, isRequestingPlan, onSaveGoals, onSaveTargets, onSetupResult, onReadingAction, onRequestPlan, onApplyPlan, onDismissPlan, resultModifier, changed));
        }
    }

    /**
     * One label/value line laid out at full width with space between. When z is true both texts
     * use the emphasis style, and the value is drawn in the primary color. Bit 4 of i2 means z was
     * left at its default, which is false.
     */
    public static final void MetricRow(String str, String str2, boolean z, Composer kf, int i, int i2) {
        kf.startRestartGroup(-1338451257);
        int dirty = (kf.changed(str) ? 4 : 2) | i | (kf.changed(str2) ? 32 : 16);
        // A defaulted z gets the fixed slot value 0x180, so it never forces a run; otherwise z is
        // compared like the strings.
        int highlightDefault = i2 & 4;
        if (highlightDefault != 0) {
            dirty |= 0x180;
        } else if ((i & 0x180) == 0) {
            dirty |= kf.changed(z) ? 256 : 128;
        }
        // Runs when either string or z reported a change, or when forced.
        if (kf.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (highlightDefault != 0) {
                z = false;
            }
            Modifier rowModifier = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), kf, 54);
            int keyHash = Long.hashCode(kf.getCompositeKeyHashCode());
            CompositionLocalMap locals = kf.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(kf, rowModifier);
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            kf.startReusableNode();
            if (kf.getInserting()) {
                kf.createNode(factory);
            } else {
                kf.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, kf, rowPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, kf, locals);
            Integer keyHashValue = keyHash;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, kf, keyHashValue);
            Updaters.reconcile(kf, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, kf, materialized);
            // The label takes weight 1 and fills the free width, which pushes the value to the far
            // end of the row.
            androidx.compose.foundation.layout.LayoutWeightElement weightModifier = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
            TextStyle labelStyle;
            // Style and weight follow z: emphasis style with semiBold, or body style with normal.
            // Each choice sits in its own keyed replace group.
            if (z) {
                kf.startReplaceGroup(1972166612);
                labelStyle = ((tw4) kf.consume(vw4.a)).i;
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(1972238997);
                labelStyle = ((tw4) kf.consume(vw4.a)).k;
                kf.endReplaceGroup();
            }
            TextUi.text(str, weightModifier, 0L, 0L, z ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, kf, dirty & 0xe, 0,
                    131004);
            TextStyle valueStyle;
            if (z) {
                kf.startReplaceGroup(1972475124);
                valueStyle = ((tw4) kf.consume(vw4.a)).i;
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(1972547509);
                valueStyle = ((tw4) kf.consume(vw4.a)).k;
                kf.endReplaceGroup();
            }
            // The value is always semiBold. Only its style and color depend on z: primary when
            // highlighted, secondaryText otherwise.
            FontWeight valueWeight = FontWeight.Companion.getSemiBold();
            long valueColor;
            if (z) {
                kf.startReplaceGroup(1972696278);
                valueColor = ((pa0) kf.consume(ra0.a)).a;
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(1972766772);
                valueColor = ((pa0) kf.consume(ra0.a)).s;
                kf.endReplaceGroup();
            }
            TextUi.text(str2, null, valueColor, 0L, valueWeight, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, kf, dirty >> 3 & 0xe | 0x180000, 0,
                    131002);
            // Closes the row node opened above.
            kf.endNode();
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = kf.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new MetricRowRestart(str, str2, z, i, i2));
        }
    }

    /**
     * Validates the four target texts and shows them inside a titled card along with the save and
     * plan controls. str to str4 are the calories, protein, carbs and fat text. i to i4 are the
     * saved values they are compared against. The hd setters update each text. Saving is enabled
     * only when every field is valid and at least one field differs from its saved value.
     */
    public static final void DailyTargetFields(String str, String str2, String str3, String str4, int i, int i2, int i3, int i4, Function1 hd,
            Function1 Function1, Function1 hd3, Function1 hd4, Function4 onSaveTargets, ActivityVersion uiState, boolean isSaving, String saveMessage, boolean isRequestingPlan, Function0 onRequestPlan, Composer kf, int i5, int i6) {
        kf.startRestartGroup(692265679);
        // The four texts and four saved ints are always compared. The remaining parameters are
        // compared only when the caller's i6 leaves their slot empty.
        int dirty = i5 | (kf.changed(str) ? 4 : 2);
        dirty |= kf.changed(str2) ? 32 : 16;
        dirty |= kf.changed(str3) ? 256 : 128;
        dirty |= kf.changed(str4) ? 2048 : 1024;
        dirty |= kf.changed(i) ? 16384 : 8192;
        dirty |= kf.changed(i2) ? 131072 : 65536;
        dirty |= kf.changed(i3) ? 1048576 : 524288;
        dirty |= kf.changed(i4) ? 8388608 : 4194304;
        int dirty1;
        if ((i6 & 6) == 0) {
            dirty1 = i6 | (kf.changedInstance(hd3) ? 4 : 2);
        } else {
            dirty1 = i6;
        }
        if ((i6 & 0x30) == 0) {
            dirty1 |= kf.changedInstance(hd4) ? 32 : 16;
        }
        if ((i6 & 0x180) == 0) {
            dirty1 |= kf.changedInstance(onSaveTargets) ? 256 : 128;
        }
        if ((i6 & 0xc00) == 0) {
            dirty1 |= kf.changed(uiState) ? 2048 : 1024;
        }
        if ((i6 & 0x6000) == 0) {
            dirty1 |= kf.changed(isSaving) ? 16384 : 8192;
        }
        if ((i6 & 0x30000) == 0) {
            dirty1 |= kf.changed(saveMessage) ? 131072 : 65536;
        }
        if ((i6 & 0x180000) == 0) {
            dirty1 |= kf.changed(isRequestingPlan) ? 1048576 : 524288;
        }
        if ((i6 & 0xc00000) == 0) {
            dirty1 |= kf.changedInstance(onRequestPlan) ? 8388608 : 4194304;
        }
        // Runs if any tracked argument in either flag word reported a change, or when forced.
        if (kf.shouldExecute((dirty & 0x12492493) != 306783378 || (0x492493 & dirty1) != 4793490, dirty & 1)) {
            // A null result means the text did not parse as a whole number, which produces the
            // "enter whole number" message below.
            Integer calories = StringsKt.toIntOrNull(str);
            Integer protein = StringsKt.toIntOrNull(str2);
            Integer carbs = StringsKt.toIntOrNull(str3);
            Integer fats = StringsKt.toIntOrNull(str4);
            String caloriesError;
            // Calories must parse and be above zero. For example, "0" shows the greater-than-zero
            // message and "1800" shows no error.
            if (calories == null) {
                // This lookup takes its own group key so that each error branch stays distinct in
                // the slot table. The no-error branch opens and closes an empty group in its
                // place.
                caloriesError = StringResources.stringInGroup(kf, -452585595, R.string.onboarding_enter_whole_number, kf, false);
            } else if (calories.intValue() <= 0) {
                caloriesError = StringResources.stringInGroup(kf, -452582877, R.string.profile_must_greater_than_0, kf, false);
            } else {
                kf.startReplaceGroup(-1145100338);
                kf.endReplaceGroup();
                caloriesError = null;
            }
            String proteinError;
            // Protein follows the same rule as calories: it must parse and be greater than 0.
            if (protein == null) {
                proteinError = StringResources.stringInGroup(kf, -452578331, R.string.onboarding_enter_whole_number, kf, false);
            } else if (protein.intValue() > 0) {
                kf.startReplaceGroup(-1144876146);
                kf.endReplaceGroup();
                proteinError = null;
            } else {
                proteinError = StringResources.stringInGroup(kf, -452575645, R.string.profile_must_greater_than_0, kf, false);
            }
            String carbsError;
            // Carbs are the one field allowed to be zero: "0" passes, and only a negative value
            // gets the cannot-be-negative message.
            if (carbs == null) {
                carbsError = StringResources.stringInGroup(kf, -452571227, R.string.onboarding_enter_whole_number, kf, false);
            } else if (carbs.intValue() < 0) {
                carbsError = StringResources.stringInGroup(kf, -452568641, R.string.profile_cannot_negative, kf, false);
            } else {
                kf.startReplaceGroup(-1144662866);
                kf.endReplaceGroup();
                carbsError = null;
            }
            String fatsError;
            // Fat, like calories and protein, must be strictly positive, so "0" is an error.
            if (fats == null) {
                fatsError = StringResources.stringInGroup(kf, -452564411, R.string.onboarding_enter_whole_number, kf, false);
            } else if (fats.intValue() > 0) {
                kf.startReplaceGroup(-1144447602);
                kf.endReplaceGroup();
                fatsError = null;
            } else {
                fatsError = StringResources.stringInGroup(kf, -452561821, R.string.profile_must_greater_than_0, kf, false);
            }
            // True when any field fails to parse or differs from its saved value. For example,
            // with saved 2000/120/250/60 and text "2000","130","250","60", protein differs, so the
            // result is true.
            boolean differsFromSaved = calories == null || calories.intValue() != i || protein == null || protein.intValue() != i2
                    || carbs == null || carbs.intValue() != i3 || fats == null || fats.intValue() != i4;
            // All four errors must be null and something must differ. Text identical to the saved
            // targets, such as "2000","120","250","60", gives false.
            boolean canSave = caloriesError == null && proteinError == null && carbsError == null && fatsError == null && differsFromSaved;
            // The content lambda receives the text, errors, setters, parsed values and canSave
            // flag, plus the plan request and save status.
            TitledSection(StringResources.stringResource(R.string.profile_daily_targets, kf),
                    ComposeSupport.composableLambda(1666254246,
                    new DailyTargetsContent(str, caloriesError, hd, str2, proteinError, Function1, str3, carbsError, hd3, str4, fatsError, hd4, onSaveTargets, calories, protein, carbs, fats,
                    canSave, uiState, isRequestingPlan, onRequestPlan, isSaving, saveMessage), kf), kf, 48);
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = kf.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DailyTargetsRestart(str, str2, str3, str4, i, i2, i3, i4, hd, Function1, hd3, hd4, onSaveTargets, uiState, isSaving, saveMessage, isRequestingPlan, onRequestPlan, i5, i6));
        }
    }

    /**
     * A dropdown for choosing one option. str is handed to the menu content, str2 is the selected
     * code, and list holds OptionEntry pairs of code and label. map supplies optional
     * descriptions, and bit 8 of i2 means it was defaulted, which makes it an empty map. The
     * expanded flag is remembered locally. A pick is reported through hd by the menu content.
     */
    public static final void GoalSelector(String str, String str2, List list, Map map, Function1 hd, Composer kf, int i, int i2) {
        kf.startRestartGroup(-1077003143);
        int dirty = i | (kf.changed(str) ? 4 : 2) | (kf.changed(str2) ? 32 : 16) | (kf.changed(list) ? 256 : 128);
        int mapDefault = i2 & 8;
        int dirtyWithMap;
        Map descriptions;
        // A defaulted map gets the fixed slot value 0xc00, so it never counts as changed.
        if (mapDefault != 0) {
            dirtyWithMap = dirty | 0xc00;
            descriptions = map;
        } else {
            descriptions = map;
            dirtyWithMap = dirty | (kf.changed(map) ? 2048 : 1024);
        }
        int dirtyAll = dirtyWithMap | (kf.changedInstance(hd) ? 16384 : 8192);
        // Runs if any tracked argument reported a change, or when forced.
        if (kf.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            if (mapDefault != 0) {
                descriptions = MapsKt.emptyMap();
            }
            Object expandedValue = kf.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (expandedValue == empty) {
                expandedValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                kf.updateRememberedValue(expandedValue);
            }
            MutableState expandedState = (MutableState) expandedValue;
            // A linear search for the first entry whose code equals str2. It ends with match null
            // when the list has no such entry.
            Iterator iterator = list.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!CharSequences.areEqual(((Pair) match).getFirst(), str2));
            Pair selected = (Pair) match;
            String selectedLabel;
            // The shown label falls back in steps. For example, with str2 "X" absent from the
            // list, the first option's label is shown; an empty list shows "". A matching entry
            // whose label is null also falls back to the first option.
            if (selected == null || (selectedLabel = (String) selected.getSecond()) == null) {
                String fallback = null;
                Pair firstOption = (Pair) CollectionsKt.firstOrNull(list);
                if (firstOption != null) {
                    fallback = (String) firstOption.getSecond();
                }
                if (fallback == null) {
                    selectedLabel = "";
                } else {
                    selectedLabel = fallback;
                }
            }
            boolean expanded = (Boolean) expandedState.getValue();
            Object onExpandedChange = kf.rememberedValue();
            if (onExpandedChange == empty) {
                onExpandedChange = new StateUpdateLambda(expandedState, 7);
                kf.updateRememberedValue(onExpandedChange);
            }
            // The expanded setter is built once, since it captures only expandedState. The menu
            // content gets the selected label, the list, the descriptions and hd.
            ExposedDropdownMenuKt.ExposedDropdownMenuBox(expanded, (Function1) onExpandedChange, null, (kotlin.jvm.functions.Function3) ComposeSupport.composableLambda(268676495, new OptionMenuContent(selectedLabel, str, expandedState, list, hd, descriptions, 1), kf), kf, 3120, 4);
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = kf.endRestartGroup();
        if (restartScope != null) {
            // The restart block receives i2 unchanged, so a defaulted map is applied again on
            // re-run.
            restartScope.updateScope(new OptionSelectorRestart(str, str2, list, descriptions, hd, i, i2, 1));
        }
    }

    /**
     * Wraps the composition content in a titled card. fd is the action the content uses to open
     * the setup sheet. The measurement may be null and is passed through to the content as is.
     */
    public static final void BodyCompositionSection(BodyMeasurement bodyMeasurement, Function0 fd, Composer kf, int i) {
        kf.startRestartGroup(-447340159);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? kf.changed(bodyMeasurement) : kf.changedInstance(bodyMeasurement)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= kf.changedInstance(fd) ? 32 : 16;
        }
        // Runs when the measurement or fd reported a change, or when forced.
        if (kf.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            TitledSection(StringResources.stringResource(R.string.profile_body_composition, kf), ComposeSupport.composableLambda(-257128, new BodySectionContent(24, bodyMeasurement, fd), kf), kf, 48);
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = kf.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SectionRestart(bodyMeasurement, fd, i, 11));
        }
    }

    /**
     * A card in the itemSurface color showing str as the label and str2 as the value. The caller's
     * modifier is applied to the card, which lets BodyMeasurementSummary give each item an equal
     * weight.
     */
    public static final void MeasurementItem(String str, String str2, Modifier modifier, Composer kf, int i) {
        kf.startRestartGroup(-1270233903);
        int dirty = i | (kf.changed(str) ? 4 : 2) | (kf.changed(str2) ? 32 : 16) | (kf.changed(modifier) ? 256 : 128);
        if (kf.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Cards.card(modifier, null, Cards.cardColors(((pa0) kf.consume(ra0.a)).H, 0L, 0L, 0L, kf, 24576, 14), null,
                    ComposeSupport.composableLambda(842477983, new LabelValueContent(str, 2, str2), kf), kf, dirty >> 6 & 0xe | 0x30000, 26);
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = kf.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TripleArgLambda(str, str2, modifier, i, 9));
        }
    }

    /**
     * Shows the latest measurement as a grid of label/value cards, two per row. Weight is always
     * listed. Body fat, BMR and muscle mass are added only when present, in that order.
     * bodyMeasurement must not be null, since getWeightKg is called on it without a check.
     */
    public static final void BodyMeasurementSummary(BodyMeasurement bodyMeasurement, Composer kf, int i) {
        kf.startRestartGroup(-1843180304);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? kf.changed(bodyMeasurement) : kf.changedInstance(bodyMeasurement)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if (kf.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            UnitSystem unitSystem = (UnitSystem) kf.consume(LocalUnitSystem.local);
            kf.startReplaceGroup(-1769742803);
            // The list is built inside its own replace group, so each optional entry can open a
            // keyed group of its own.
            List entries = CollectionsKt.createListBuilder();
            String weightLabel = StringResources.stringResource(R.string.onboarding_weight, kf);
            String weightValue = UnitFormatter.formatWeight(bodyMeasurement.getWeightKg(), unitSystem);
            entries.add(new Pair(weightLabel, weightValue));
            Number bodyFatPct = bodyMeasurement.getBodyFatPct();
            // The null and non-null cases use keys that differ by one, so the slot table tells
            // them apart when the value appears or disappears.
            if (bodyFatPct == null) {
                kf.startReplaceGroup(-2020582102);
            } else {
                kf.startReplaceGroup(-2020582101);
                double bodyFat = bodyFatPct.doubleValue();
                String label = StringResources.stringResource(R.string.analytics_body_fat, kf);
                String value = formatDecimal(bodyFat) + "%";
                entries.add(new Pair(label, value));
            }
            kf.endReplaceGroup();
            Number bmr = bodyMeasurement.getBmr();
            if (bmr == null) {
                kf.startReplaceGroup(-2020487335);
            } else {
                kf.startReplaceGroup(-2020487334);
                // BMR is shown as a whole number followed by " kcal". For example, 1650.4 becomes
                // "1650 kcal" after intValue truncates it.
                int bmrValue = bmr.intValue();
                String label = StringResources.stringResource(R.string.analytics_bmr, kf);
                String value = bmrValue + " kcal";
                entries.add(new Pair(label, value));
            }
            kf.endReplaceGroup();
            Number muscleMassKg = bodyMeasurement.getMuscleMassKg();
            if (muscleMassKg == null) {
                kf.startReplaceGroup(-2020397249);
            } else {
                kf.startReplaceGroup(-2020397248);
                double muscleMass = muscleMassKg.doubleValue();
                String label = StringResources.stringResource(R.string.analytics_muscle_mass, kf);
                // Muscle mass goes through the same weight formatter as body weight, so it follows
                // the unit system too.
                String value = UnitFormatter.formatWeight(muscleMass, unitSystem);
                entries.add(new Pair(label, value));
            }
            kf.endReplaceGroup();
            List summaryEntries = CollectionsKt.build(entries);
            kf.endReplaceGroup();
            // The outer column stacks the rows 8 apart.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new qj(8.0F, true, null), Alignment.Companion.getStart(), kf, 6);
            int keyHash = Long.hashCode(kf.getCompositeKeyHashCode());
            CompositionLocalMap locals = kf.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(kf, base);
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            kf.startReusableNode();
            if (kf.getInserting()) {
                kf.createNode(factory);
            } else {
                kf.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, kf, columnPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, kf, locals);
            Integer keyHashValue = keyHash;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, kf, keyHashValue);
            Updaters.reconcile(kf, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, kf, materialized);
            kf.startReplaceGroup(805549802);
            // Entries are shown two per row; short rows are padded with spacers.
            for (List row : (ArrayList<List>) CollectionsKt.chunked(summaryEntries, 2)) {
                Modifier rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new qj(8.0F, true, null), Alignment.Companion.getTop(), kf, 6);
                int rowKeyHash = Long.hashCode(kf.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = kf.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(kf, rowModifier);
                Function0 rowFactory = UiNodeSetters.CONSTRUCTOR;
                kf.startReusableNode();
                if (kf.getInserting()) {
                    kf.createNode(rowFactory);
                } else {
                    kf.useNode();
                }
                Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, kf, rowPolicy);
                Updaters.set(UiNodeSetters.SET_LOCAL_MAP, kf, rowLocals);
                Integer rowKeyHashValue = rowKeyHash;
                Updaters.set(UiNodeSetters.SET_KEY_HASH, kf, rowKeyHashValue);
                Updaters.reconcile(kf, UiNodeSetters.ASSERT_ACTIVE);
                Updaters.set(UiNodeSetters.SET_MODIFIER, kf, rowMaterialized);
                kf.startReplaceGroup(-1812480839);
                // Each item takes weight 1, so the items in a row share its width equally.
                for (Pair entry : (List<Pair>) row) {
                    String label = (String) entry.getFirst();
                    String value = (String) entry.getSecond();
                    if (!(1.0F > 0.0)) {
                        Failures.illegalArgument("invalid weight; must be greater than zero");
                    }
                    MeasurementItem(label, value, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), kf, 0);
                }
                kf.endReplaceGroup();
                kf.startReplaceGroup(-1812476391);
                // A short row is padded up to two slots. For example, three entries give rows of 2
                // and 1, and the second row gets one spacer, so its single card keeps half the
                // width instead of stretching.
                int emptySlots = 2 - row.size();
                for (int slot = 0; slot < emptySlots; slot++) {
                    if (!(1.0F > 0.0)) {
                        Failures.illegalArgument("invalid weight; must be greater than zero");
                    }
                    Spacers.spacer(kf, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                }
                kf.endReplaceGroup();
                kf.endNode();
            }
            kf.endReplaceGroup();
            // Closes the outer column node opened above.
            kf.endNode();
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = kf.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new BodyTrendComposable(i, 5, bodyMeasurement));
        }
    }

    /**
     * A full-width numeric text field. str is the label, str2 the current text, and z selects
     * decimal input. str3 is an optional suffix shown after the text, and hd receives edits
     * through NumericChangeLambda. Bit 4 of i2 defaults z to false, and bit 8 defaults the suffix
     * to null.
     */
    public static final void NumericInputField(String str, String str2, boolean z, String str3, Function1 hd, Composer kf, int i, int i2) {
        kf.startRestartGroup(-2023086337);
        int dirty = (kf.changed(str) ? 4 : 2) | i | (kf.changed(str2) ? 32 : 16);
        int decimalDefault = i2 & 4;
        // Defaulted parameters get fixed slot values and are never compared; explicit ones are
        // compared only when the caller left their slot empty.
        if (decimalDefault != 0) {
            dirty |= 0x180;
        } else if ((i & 0x180) == 0) {
            dirty |= kf.changed(z) ? 256 : 128;
        }
        int suffixDefault = i2 & 8;
        int dirtyWithSuffix;
        String suffix;
        if (suffixDefault != 0) {
            dirtyWithSuffix = dirty | 0xc00;
            suffix = str3;
        } else {
            suffix = str3;
            dirtyWithSuffix = dirty | (kf.changed(str3) ? 2048 : 1024);
        }
        if ((i & 0x6000) == 0) {
            dirtyWithSuffix |= kf.changedInstance(hd) ? 16384 : 8192;
        }
        // Runs if the label, value, decimal flag, suffix or callback reported a change, or when
        // forced.
        if (kf.shouldExecute((dirtyWithSuffix & 0x2493) != 9362, dirtyWithSuffix & 1)) {
            if (decimalDefault != 0) {
                z = false;
            }
            Function2 suffixContent = null;
            if (suffixDefault != 0) {
                suffix = null;
            }
            // The suffix composable is created only for a non-null suffix, and the same null check
            // decides the flag passed alongside it.
            boolean hasSuffix = suffix != null;
            if (suffix == null) {
                kf.startReplaceGroup(1511690378);
                kf.endReplaceGroup();
            } else {
                kf.startReplaceGroup(1511690379);
                suffixContent = ComposeSupport.composableLambda(-1030425088, new TextContentLambda(suffix, 0), kf);
                kf.endReplaceGroup();
            }
            // The keyboard spec's first argument depends on z, so decimal and whole-number fields
            // ask for different keyboards.
            KeyboardOptions keyboard = TextFields.keyboardOptions(z ? 9 : 3, 123);
            Modifier fieldModifier = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F);
            // The change lambda captures both hd and z, so it is rebuilt when either slot reports
            // a change.
            boolean callbackChanged = (dirtyWithSuffix & 0x380) == 256 | (0xe000 & dirtyWithSuffix) == 16384;
            Object onChange = kf.rememberedValue();
            if (callbackChanged || onChange == ComposeMarkers.Empty) {
                onChange = new NumericChangeLambda(hd, z, 1);
                kf.updateRememberedValue(onChange);
            }
            // The label is drawn by a remembered text lambda. The value's slot bits are shifted
            // down into the text field's first slot.
            TextFields.outlinedTextField(str2, (Function1) onChange, fieldModifier, false, false, null, ComposeSupport.composableLambda(167613593, new TextContentLambda(str, 2), kf), null, null, null, null, suffixContent,
                    hasSuffix, null, keyboard, null, true, 0, 0, null, null, kf, dirtyWithSuffix >> 3 & 0xe | 0x180180, 12582912, 8212408);
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = kf.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new NumericFieldRestart(str, str2, z, suffix, hd, i, i2));
        }
    }

    /**
     * Shows past readings in a titled card. The content lambda receives the list, the current unit
     * system and hd, which handles an action on a reading. The screen calls this only for a
     * non-empty list.
     */
    public static final void ReadingHistory(List list, Function1 hd, Composer kf, int i) {
        kf.startRestartGroup(-1004064318);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? kf.changed(list) : kf.changedInstance(list)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= kf.changedInstance(hd) ? 32 : 16;
        }
        // Runs when the list or hd reported a change, or when forced.
        if (kf.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            UnitSystem unitSystem = (UnitSystem) kf.consume(LocalUnitSystem.local);
            TitledSection(StringResources.stringResource(R.string.profile_reading_history, kf), ComposeSupport.composableLambda(1386166731, new TripleArgLambda(list, unitSystem, hd), kf), kf, 48);
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = kf.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SectionRestart(list, hd, i));
        }
    }

    /**
     * A full-width card in the headerSurface color with a title and caller content. Only str is
     * compared for changes; content is passed through as is.
     */
    public static final void SectionHeader(String str, Function2 content, Composer kf, int i) {
        kf.startRestartGroup(158944677);
        int dirty = (kf.changed(str) ? 4 : 2) | i;
        if (kf.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Cards.card(androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F), null,
                    Cards.cardColors(((pa0) kf.consume(ra0.a)).c, 0L, 0L, 0L, kf, 24576, 14), null,
                    ComposeSupport.composableLambda(1075049843, new SectionContent(str, content, 2), kf), kf, 196614, 26);
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = kf.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SectionCardRestart(str, content, i, 2));
        }
    }

    /**
     * Like SectionHeader, but the card uses the sectionSurface color and a set elevation, and the
     * SectionContent lambda is built in its other mode. The screen uses it for every main section.
     * Only the title is compared.
     */
    public static final void TitledSection(String str, Function2 content, Composer kf, int i) {
        kf.startRestartGroup(-837922763);
        int dirty = (kf.changed(str) ? 4 : 2) | i;
        if (kf.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Cards.card(androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F), null,
                    Cards.cardColors(((pa0) kf.consume(ra0.a)).E, 0L, 0L, 0L, kf, 24576, 14), Cards.cardElevation(62, 1.0F),
                    ComposeSupport.composableLambda(-1490373593, new SectionContent(str, content, 1), kf), kf, 196614, 18);
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = kf.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SectionCardRestart(str, content, i, 1));
        }
    }

    /**
     * Shows the recommended plan as an alert dialog. str is the user's current activity level. fd
     * accepts the plan, Function0 keeps the current settings, and fd3 dismisses the dialog. The dialog
     * compares the recommendation with the current setup, splits any coaching note out of the
     * rationale, computes the leftover calorie adjustment, and picks a title that matches what
     * changed.
     */
    public static final void TargetPlanCard(TargetPlanResponse targetPlanResponse, String str, Function0 fd, Function0 Function0, Function0 fd3, Composer kf, int i) {
        kf.startRestartGroup(-450710865);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? kf.changed(targetPlanResponse) : kf.changedInstance(targetPlanResponse)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= kf.changed(str) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= kf.changedInstance(fd) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= kf.changedInstance(Function0) ? 2048 : 1024;
        }
        int dirtyAll = (i & 0x6000) == 0 ? dirty | (kf.changedInstance(fd3) ? 16384 : 8192) : dirty;
        // Runs when any of the five arguments reported a change, or when forced.
        if (kf.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            UnitSystem unitSystem = (UnitSystem) kf.consume(LocalUnitSystem.local);
            Iterator iterator = goalOptions.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!CharSequences.areEqual(((Pair) match).getFirst(), targetPlanResponse.getRecommendedGoal()));
            Pair goalOption = (Pair) match;
            String goalLabel;
            if (goalOption == null) {
                kf.startReplaceGroup(-1059302383);
                kf.endReplaceGroup();
                goalLabel = null;
            } else {
                kf.startReplaceGroup(-1059302382);
                goalLabel = StringResources.stringResource(((Number) goalOption.getSecond()).intValue(), kf);
                kf.endReplaceGroup();
            }
            String goalText = goalLabel == null ? targetPlanResponse.getRecommendedGoal() : goalLabel;
            String recommendedActivityLevel = targetPlanResponse.getRecommendedActivityLevel();
            // A recommended activity level counts only if ActivityLevels knows it. An unknown code
            // is treated as no recommendation, and the current level str is shown.
            if (recommendedActivityLevel == null || ActivityLevels.INSTANCE.definition(recommendedActivityLevel) == null) {
                recommendedActivityLevel = null;
            }
            boolean activityDiffers;
            // The comparison ignores case. For example, "active" against "ACTIVE" does not count
            // as a difference, and no recommendation never does.
            if (recommendedActivityLevel != null && !recommendedActivityLevel.equalsIgnoreCase(str)) {
                activityDiffers = true;
            } else {
                activityDiffers = false;
            }
            String shownLevel = recommendedActivityLevel == null ? str : recommendedActivityLevel;
            Context context = (Context) kf.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ActivityLevels activityLevels = ActivityLevels.INSTANCE;
            String recommendedLabel = activityLevels.label(context, shownLevel);
            String currentLabel = activityLevels.label(context, str);
            // The dialog treats the plan as a change if the targets changed or a different
            // activity level was recommended. This flag drives both the confirm and the dismiss
            // content.
            boolean hasChanges = targetPlanResponse.getTargetsChanged() || activityDiffers;
            String rationale = targetPlanResponse.getRationale();
            // The rationale may carry a trailing coaching note after a fixed marker.
            int noteIndex = StringUtils.indexOf(rationale, " Coaching note: ", 0, false, 6);
            CoachingNote coachingNote;
            if (noteIndex < 0) {
                coachingNote = new CoachingNote(StringUtils.trim(rationale).toString(), null);
            } else {
                // The offset 16 skips the marker itself, whose length is 16 characters. For
                // example, "Eat more. Coaching note: Sleep well." becomes rationale "Eat more."
                // and note "Sleep well.". Text after the marker that is empty once trimmed gives a
                // null note.
                String noteText = StringUtils.trim(rationale.substring(noteIndex + 16)).toString();
                String note = noteText.length() <= 0 ? null : noteText;
                coachingNote = new CoachingNote(StringUtils.trim(rationale.substring(0, noteIndex)).toString(), note);
            }
            String summary = coachingNote.rationale;
            // A blank rationale is passed on as null, so the details content gets null rather than
            // an empty string.
            String shownRationale = !StringUtils.isBlank(summary) ? summary : null;
            Integer estimatedRestingCalories = targetPlanResponse.getEstimatedRestingCalories();
            Double activityFactor = targetPlanResponse.getActivityFactor();
            Integer estimatedMaintenanceCalories = targetPlanResponse.getEstimatedMaintenanceCalories();
            Integer formulaTargetCalories = targetPlanResponse.getFormulaTargetCalories();
            Integer goalAdjustmentCalories = targetPlanResponse.getGoalAdjustmentCalories();
            int bodyTrendAdjustmentCalories = targetPlanResponse.getBodyTrendAdjustmentCalories();
            int remainingAdjustment;
            // The leftover is whatever the daily target holds beyond the formula value and the
            // body-trend adjustment. For example, 2200 - 2000 - 50 = 150. Without a formula target
            // it is 0.
            if (formulaTargetCalories != null) {
                int formulaCalories = formulaTargetCalories.intValue();
                remainingAdjustment = targetPlanResponse.getDailyTargetCalories() - formulaCalories - bodyTrendAdjustmentCalories;
            } else {
                remainingAdjustment = 0;
            }
            // The title is chosen in priority order: changed targets first, then a valid activity
            // recommendation, and otherwise a third message.
            String title = targetPlanResponse.getTargetsChanged()
                    ? StringResources.stringInGroup(kf, 658609484, R.string.profile_science_based_recommendation, kf, false)
                    : recommendedActivityLevel != null
                    ? StringResources.stringInGroup(kf, 658612711, R.string.profile_activity_recommendation, kf, false)
                    : StringResources.stringInGroup(kf, 658615032, R.string.profile_re_track, kf, false);
            // fd3 closes the dialog from outside taps as well as from its buttons. The details
            // lambda gets every figure computed above, plus the unit system for weights.
            Dialogs.alertDialog(fd3, ComposeSupport.composableLambda(188627815, new PlanConfirmContent(hasChanges, fd, fd3, targetPlanResponse, 4), kf), null,
                    ComposeSupport.composableLambda(-597370075, new PlanDismissContent(Function0, fd3, hasChanges, activityDiffers), kf), new ComposeLambda(16), ComposeSupport.composableLambda(-1383367965, new TextContentLambda(title, 1), kf),
                    ComposeSupport.composableLambda(-1776366910,
                    new TargetPlanContent(targetPlanResponse, coachingNote.note, goalText, activityDiffers, recommendedLabel, currentLabel, recommendedActivityLevel, activityFactor,
                    estimatedRestingCalories, estimatedMaintenanceCalories, formulaTargetCalories,
                    goalAdjustmentCalories, remainingAdjustment, bodyTrendAdjustmentCalories, shownRationale, unitSystem), kf), null, 0L, 0L, 0L, 0L, null,
                    kf, dirtyAll >> 12 & 0xe | 0x1b6c30, 16260);
        } else {
            kf.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = kf.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PlanCardRestart(targetPlanResponse, str, fd, Function0, fd3, i, 5));
        }
    }

    /**
     * Rounds to three decimals and then drops trailing zeros and a dangling point. For example,
     * 18.25 becomes "18.250" and then "18.25"; 70.0 becomes "70.000", then "70.", then "70".
     * Locale.US guarantees the '.' separator that the second trim looks for.
     */
    public static final String formatDecimal(double d) {
        String formatted = String.format(Locale.US, "%.3f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
        return StringUtils.trimEnd(StringUtils.trimEnd(formatted, '0'), '.');
    }

    /**
     * Always shows a sign: 150 gives "+150", -20 gives "-20", and 0 gives "+0".
     */
    public static final String formatSignedInt(int i) {
        return String.format(Locale.US, "%+d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
    }

    /**
     * Two decimals with a forced sign in the US locale. For example, 1.5 gives "+1.50" and -0.125
     * gives "-0.13".
     */
    public static final String formatSignedDouble(double d) {
        return String.format(Locale.US, "%+.2f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
    }
}
