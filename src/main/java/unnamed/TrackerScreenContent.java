/*
 * Builds the tracker screen body inside a padded box. For each TrackerTab whose entry is in the
 * selected-tabs set, it composes a child box, raises the currently selected tab above the others
 * with zIndex and a graphics layer, and fills the box with the analytics section, the log page or
 * the settings section according to the tab's ordinal. The constructor only stores the State
 * holders and view model it is given. invoke reads their current values on every run and passes
 * remembered view-model method references as callbacks. Most callbacks are rebuilt only when the
 * view model instance changes or their slot is still empty.
 */
package unnamed;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.database.UserProfile;

import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class TrackerScreenContent implements Function3 {
    /**
     * Holds a Set of TrackerTab; only tabs in this set get a child box on a given run.
     */
    public final State selectedTabs;
    /**
     * Holds the single TrackerTab that is drawn on top; it is compared by identity with each loop
     * entry.
     */
    public final State selectedTab;
    public final HomeViewModel viewModel;
    public final State dateLabel;
    public final State groupedFoodLogs;
    /**
     * Holds a DashboardUiState, read for the profile, the daily calorie target and the log page's
     * dashboard argument.
     */
    public final State profileState;
    /**
     * Holds a MainUiState whose isLoading and loadingMessage drive the log page's saving
     * indicator.
     */
    public final State logSaveState;
    /**
     * Holds AppSettings, read for the animation choice, the force-loading-animations switch and
     * the log page's settings argument.
     */
    public final State uiState;
    public final State macrosDialogState;
    public final State analyticsFoodLogs;
    public final State analyticsExerciseLogs;
    public final State analyticsTargets;
    public final State analyticsWeights;
    public final State analyticsSummaries;
    public final State measurements;
    public final State analyticsMonthLabel;
    public final State progressInsight;
    public final State isLoading;
    public final State analyticsDialogState;
    public final State latestMeasurement;
    public final State recentEntries;
    public final State activityVersionState;
    /**
     * Captured, together with draftTextState and draftDialogState, by the draft action handed to
     * the settings section.
     */
    public final SnapshotStateList draftSource;
    public final State draftTextState;
    public final State draftDialogState;
    public final State settingsDialogState;

    /**
     * Stores references only; no value is read until invoke, so each run sees the holders' current
     * contents.
     */
    public TrackerScreenContent(State selectedTabs, State selectedTab, HomeViewModel viewModel,
            State dateLabel, State groupedFoodLogs, State profileState,
            State logSaveState, State uiState, State macrosDialogState,
            State analyticsFoodLogs, State analyticsExerciseLogs,
            State analyticsTargets, State analyticsWeights,
            State analyticsSummaries, State measurements,
            State analyticsMonthLabel, State progressInsight, State isLoading,
            State analyticsDialogState, State latestMeasurement,
            State recentEntries, State activityVersionState, SnapshotStateList draftSource,
            State draftTextState, State draftDialogState,
            State settingsDialogState) {
        this.selectedTabs = selectedTabs;
        this.selectedTab = selectedTab;
        this.viewModel = viewModel;
        this.dateLabel = dateLabel;
        this.groupedFoodLogs = groupedFoodLogs;
        this.profileState = profileState;
        this.logSaveState = logSaveState;
        this.uiState = uiState;
        this.macrosDialogState = macrosDialogState;
        this.analyticsFoodLogs = analyticsFoodLogs;
        this.analyticsExerciseLogs = analyticsExerciseLogs;
        this.analyticsTargets = analyticsTargets;
        this.analyticsWeights = analyticsWeights;
        this.analyticsSummaries = analyticsSummaries;
        this.measurements = measurements;
        this.analyticsMonthLabel = analyticsMonthLabel;
        this.progressInsight = progressInsight;
        this.isLoading = isLoading;
        this.analyticsDialogState = analyticsDialogState;
        this.latestMeasurement = latestMeasurement;
        this.recentEntries = recentEntries;
        this.activityVersionState = activityVersionState;
        this.draftSource = draftSource;
        this.draftTextState = draftTextState;
        this.draftDialogState = draftDialogState;
        this.settingsDialogState = settingsDialogState;
    }

    /**
     * Receives the inner padding, the Composer and the change bitmask, and returns
     * UnitValue.INSTANCE when it completes normally.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Alignment alignment = Alignment.Companion.getTopStart();
        // When the caller left the padding's two change bits empty, asks the composer whether
        // padding differs from the last run and records 4 for changed or 2 for the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The mask 0x13 keeps bits 0, 1 and 4, and the body is skipped only when they read exactly
        // 18. Example: a padding reported the same (2) plus 16 from the caller with bit 0 clear
        // gives 18, so the body is skipped. A value of just 2 is not 18, so the body runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Modifier paddedModifier = c13.G(Modifier.Companion, padding);
            // The outer box and every tab box use the same top-start cached measure policy, so the
            // tab boxes overlap at the top left.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            // Folds the composer's long key hash into the int that SET_KEY_HASH stores on the
            // node.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // Resolves composed modifier elements against this composer before the node receives
            // them.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            // A node is created only while the composer is inserting, which is the first
            // composition of this position; later runs reuse the existing node and the setters
            // below update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order: measure policy, locals, key hash, the
            // ASSERT_ACTIVE reconcile, then the materialized modifier. Each tab box repeats the
            // same sequence.
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            // Wraps all tab boxes in one replaceable group, closed after the loop, so the set of
            // composed tabs can vary between runs.
            composer.startReplaceGroup(969868970);
            // Every enabled tab stays composed in the box; the selected one is layered on top.
            for (TrackerTab tab : (Iterable<TrackerTab>) TrackerTab.getEntries()) {
                // Tabs missing from the set emit no box at all on this run, so neither their
                // content nor their callbacks are built.
                if (((Set) selectedTabs.getValue()).contains(tab)) {
                    boolean isSelected = tab == (TrackerTab) selectedTab.getValue();
                    Modifier fillModifier = androidx.compose.foundation.layout.b.c;
                    // The selected tab gets zIndex 1 and the others 0, so with two tabs composed
                    // the selected one is placed above the other.
                    float zIndex = isSelected ? 1.0F : 0.0F;
                    Modifier raisedModifier = fillModifier.then(new androidx.compose.ui.ZIndexElement(zIndex));
                    // The layer block is keyed on isSelected: a new TabLayerBlock is made on first
                    // composition or when the flag flips, and the remembered one is reused
                    // otherwise.
                    boolean selectionChanged = composer.changed(isSelected);
                    Object layerBlock = composer.rememberedValue();
                    // This sentinel is what the composer returns for a slot never written; each
                    // remembered callback below is created while its slot still holds it.
                    Object empty = ComposeMarkers.Empty;
                    if (selectionChanged || layerBlock == empty) {
                        layerBlock = new TabLayerBlock(0, isSelected);
                        composer.updateRememberedValue(layerBlock);
                    }
                    // The graphics layer wraps the fill and zIndex modifiers, and its block is the
                    // remembered TabLayerBlock.
                    Modifier tabModifier = GraphicsLayerModifierKt.graphicsLayer(raisedModifier, (Function1) layerBlock);
                    MeasurePolicy tabPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int tabKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap tabLocals = composer.getCurrentCompositionLocalMap();
                    Modifier tabMaterialized = ComposedModifierKt.materializeModifier(composer, tabModifier);
                    Function0 tabConstructor = UiNodeSetters.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(tabConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, tabPolicy);
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, tabLocals);
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, Integer.valueOf(tabKeyHash));
                    Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, composer, tabMaterialized);
                    // Ordinal 0 shows the analytics section, 1 the log page and 2 the settings
                    // section; any other ordinal takes the no-match path.
                    int ordinal = tab.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // An ordinal above 2 closes its own empty group, reports the
                                // unmatched case through Errors.noWhenBranchMatched, and then
                                // invoke returns null.
                                composer.startReplaceGroup(1517372029);
                                composer.endReplaceGroup();
                                Errors.noWhenBranchMatched();
                                return null;
                            }
                            // Each branch opens a replace group under its own key, so slots stored
                            // by one tab's content are not matched against another's.
                            composer.startReplaceGroup(1517458462);
                            // profile can be null here, as the analytics branch's null check
                            // shows; it is passed on unchanged.
                            UserProfile profile = ((DashboardUiState) profileState.getValue()).profile;
                            BodyMeasurement latest = (BodyMeasurement) latestMeasurement.getValue();
                            List measurementList = (List) measurements.getValue();
                            // Only the number of recent entries is handed on, not the list itself.
                            int entryCount = ((List) recentEntries.getValue()).size();
                            ActivityVersion activityVersion = (ActivityVersion) activityVersionState.getValue();
                            boolean loading = (Boolean) isLoading.getValue();
                            String animationChoice = ((AppSettings) uiState.getValue()).analyzingAnimationChoice;
                            boolean forceAnimations = ((AppSettings) uiState.getValue()).forceShowLoadingAnimations;
                            // changedInstance compares the view model by identity; a different
                            // instance forces a fresh reference bound to it. Each rememberedValue
                            // call reads the next slot in order, so adding, removing or reordering
                            // these blocks changes which stored object each block receives.
                            boolean saveProfileChanged = composer.changedInstance(viewModel);
                            Object saveProfile = composer.rememberedValue();
                            if (saveProfileChanged || saveProfile == empty) {
                                // Binds saveProfile(Double, String, String) as a three-argument
                                // function, which matches the Function3 cast below.
                                saveProfile = new FunctionRef3(3, viewModel, HomeViewModel.class, "saveProfile",
                                        "saveProfile(Ljava/lang/Double;Ljava/lang/String;Ljava/lang/String;)V", 0, 4);
                                composer.updateRememberedValue(saveProfile);
                            }
                            Function3 onSaveProfile = (Function3) saveProfile;
                            boolean saveTargetsChanged = composer.changedInstance(viewModel);
                            Object saveTargets = composer.rememberedValue();
                            if (saveTargetsChanged || saveTargets == empty) {
                                // saveDailyTargets takes four ints, hence the Function4 cast.
                                DailyTargetsSubmitAction saveTargetsRef = new DailyTargetsSubmitAction(4, 0, HomeViewModel.class, viewModel,
                                        "saveDailyTargets", "saveDailyTargets(IIII)V");
                                composer.updateRememberedValue(saveTargetsRef);
                                saveTargets = saveTargetsRef;
                            }
                            Function4 onSaveTargets = (Function4) saveTargets;
                            boolean addChanged = composer.changedInstance(viewModel);
                            Object addMeasurement = composer.rememberedValue();
                            if (addChanged || addMeasurement == empty) {
                                ProgressViewModelAction addRef = new ProgressViewModelAction(1, viewModel, HomeViewModel.class,
                                        "addMeasurement",
                                        "addMeasurement(Lcom/telritec/fitbuddy/data/database/BodyMeasurement;)V", 0, 11);
                                composer.updateRememberedValue(addRef);
                                addMeasurement = addRef;
                            }
                            Function1 onAddMeasurement = (Function1) addMeasurement;
                            boolean deleteChanged = composer.changedInstance(viewModel);
                            Object deleteMeasurement = composer.rememberedValue();
                            if (deleteChanged || deleteMeasurement == empty) {
                                ProgressViewModelAction deleteRef = new ProgressViewModelAction(1, viewModel, HomeViewModel.class,
                                        "deleteMeasurement",
                                        "deleteMeasurement(Lcom/telritec/fitbuddy/data/database/BodyMeasurement;)V", 0,
                                        12);
                                composer.updateRememberedValue(deleteRef);
                                deleteMeasurement = deleteRef;
                            }
                            Function1 onDeleteMeasurement = (Function1) deleteMeasurement;
                            boolean requestPlanChanged = composer.changedInstance(viewModel);
                            Object requestPlan = composer.rememberedValue();
                            if (requestPlanChanged || requestPlan == empty) {
                                // requestTargetPlan takes an int, two doubles and three Strings,
                                // six in all, matching Function6.
                                TargetPlanRequestAction requestPlanRef = new TargetPlanRequestAction(6, 0, HomeViewModel.class, viewModel,
                                        "requestTargetPlan",
                                        "requestTargetPlan(IDDLjava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
                                composer.updateRememberedValue(requestPlanRef);
                                requestPlan = requestPlanRef;
                            }
                            Function6 onRequestPlan = (Function6) requestPlan;
                            boolean applyPlanChanged = composer.changedInstance(viewModel);
                            Object applyPlan = composer.rememberedValue();
                            if (applyPlanChanged || applyPlan == empty) {
                                // applyTargetPlan takes a TargetPlanResponse, an int, two doubles,
                                // a Double, two Strings and a boolean, eight in all, matching
                                // Function8.
                                TargetPlanSaveAction applyPlanRef = new TargetPlanSaveAction(8, 0, HomeViewModel.class, viewModel,
                                        "applyTargetPlan",
                                        "applyTargetPlan(Lcom/telritec/fitbuddy/data/model/TargetPlanResponse;IDDLjava/lang/Double;Ljava/lang/String;Ljava/lang/String;Z)V");
                                composer.updateRememberedValue(applyPlanRef);
                                applyPlan = applyPlanRef;
                            }
                            Function8 onApplyPlan = (Function8) applyPlan;
                            boolean dismissPlanChanged = composer.changedInstance(viewModel);
                            Object dismissPlan = composer.rememberedValue();
                            if (dismissPlanChanged || dismissPlan == empty) {
                                // dismissTargetPlan takes no arguments, so it is used as a
                                // Function0.
                                ViewModelActionFunction dismissPlanRef = new ViewModelActionFunction(0, viewModel, HomeViewModel.class,
                                        "dismissTargetPlan", "dismissTargetPlan()V", 0, 7);
                                composer.updateRememberedValue(dismissPlanRef);
                                dismissPlan = dismissPlanRef;
                            }
                            Function0 onDismissPlan = (Function0) dismissPlan;
                            // The draft and settings-dialog actions are not keyed on the view
                            // model or anything else: each is created only while its slot is empty
                            // and is reused on every later run.
                            Object draftAction = composer.rememberedValue();
                            if (draftAction == empty) {
                                draftAction = new ThreeStateLambda(draftSource, draftTextState, draftDialogState, 9);
                                composer.updateRememberedValue(draftAction);
                            }
                            Function0 onDraftAction = (Function0) draftAction;
                            Object settingsDialogAction = composer.rememberedValue();
                            if (settingsDialogAction == empty) {
                                settingsDialogAction = new OneStateLambda(settingsDialogState, 28);
                                composer.updateRememberedValue(settingsDialogAction);
                            }
                            // The last argument packs stability flags: UserProfile's sit in the
                            // low bits and BodyMeasurement's are shifted left by 3 into the next
                            // parameter's slot.
                            SettingsSection.show(profile, latest, measurementList, entryCount, activityVersion,
                                    loading, animationChoice, forceAnimations, onSaveProfile, onSaveTargets,
                                    onAddMeasurement, onDeleteMeasurement, onRequestPlan, onApplyPlan, onDismissPlan,
                                    onDraftAction, (Function0) settingsDialogAction, null, composer,
                                    UserProfile.$stable | BodyMeasurement.$stable << 3);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1517370779);
                            String date = (String) dateLabel.getValue();
                            Map foodLogsByGroup = (Map) groupedFoodLogs.getValue();
                            DashboardUiState dashboard = (DashboardUiState) profileState.getValue();
                            State saveState = logSaveState;
                            // The saving indicator shows when the save state is loading or the
                            // settings force animations. Example: isLoading false with the force
                            // switch on still gives true.
                            boolean showSaving = ((MainUiState) saveState.getValue()).isLoading
                                    || ((AppSettings) uiState.getValue()).forceShowLoadingAnimations;
                            String saveMessage = ((MainUiState) saveState.getValue()).loadingMessage;
                            String loggingAnimation = ((AppSettings) uiState.getValue()).analyzingAnimationChoice;
                            boolean openDialogChanged = composer.changedInstance(viewModel);
                            Object openDialog = composer.rememberedValue();
                            if (openDialogChanged || openDialog == empty) {
                                // Unlike the method references, this object also captures
                                // macrosDialogState, yet it is still rebuilt only on a view model
                                // change or an empty slot.
                                openDialog = new ViewModelClose(viewModel, macrosDialogState, 2);
                                composer.updateRememberedValue(openDialog);
                            }
                            Function0 onOpenDialog = (Function0) openDialog;
                            boolean editChanged = composer.changedInstance(viewModel);
                            Object editFoodLog = composer.rememberedValue();
                            if (editChanged || editFoodLog == empty) {
                                // editFoodLog, deleteFoodLog and cloneFoodLogToToday each take one
                                // FoodLog, so all three are used as Function1.
                                editFoodLog = new ProgressViewModelAction(1, viewModel, HomeViewModel.class, "editFoodLog",
                                        "editFoodLog(Lcom/telritec/fitbuddy/data/database/FoodLog;)V", 0, 14);
                                composer.updateRememberedValue(editFoodLog);
                            }
                            Function1 onEditFoodLog = (Function1) editFoodLog;
                            boolean deleteChanged = composer.changedInstance(viewModel);
                            Object deleteFoodLog = composer.rememberedValue();
                            if (deleteChanged || deleteFoodLog == empty) {
                                ProgressViewModelAction deleteRef = new ProgressViewModelAction(1, viewModel, HomeViewModel.class,
                                        "deleteFoodLog",
                                        "deleteFoodLog(Lcom/telritec/fitbuddy/data/database/FoodLog;)V", 0, 15);
                                composer.updateRememberedValue(deleteRef);
                                deleteFoodLog = deleteRef;
                            }
                            Function1 onDeleteFoodLog = (Function1) deleteFoodLog;
                            boolean cloneChanged = composer.changedInstance(viewModel);
                            Object cloneFoodLog = composer.rememberedValue();
                            if (cloneChanged || cloneFoodLog == empty) {
                                ProgressViewModelAction cloneRef = new ProgressViewModelAction(1, viewModel, HomeViewModel.class,
                                        "cloneFoodLogToToday",
                                        "cloneFoodLogToToday(Lcom/telritec/fitbuddy/data/database/FoodLog;)V", 0, 16);
                                composer.updateRememberedValue(cloneRef);
                                cloneFoodLog = cloneRef;
                            }
                            Function1 onCloneFoodLog = (Function1) cloneFoodLog;
                            boolean openWorkoutChanged = composer.changedInstance(viewModel);
                            Object openWorkout = composer.rememberedValue();
                            if (openWorkoutChanged || openWorkout == empty) {
                                // The three workout callbacks each take one ExerciseLog and are
                                // bound the same way as the food log ones.
                                ProgressViewModelAction openWorkoutRef = new ProgressViewModelAction(1, viewModel, HomeViewModel.class,
                                        "openWorkoutDetails",
                                        "openWorkoutDetails(Lcom/telritec/fitbuddy/data/database/ExerciseLog;)V", 0, 6);
                                composer.updateRememberedValue(openWorkoutRef);
                                openWorkout = openWorkoutRef;
                            }
                            Function1 onOpenWorkout = (Function1) openWorkout;
                            boolean deleteWorkoutChanged = composer.changedInstance(viewModel);
                            Object deleteWorkout = composer.rememberedValue();
                            if (deleteWorkoutChanged || deleteWorkout == empty) {
                                ProgressViewModelAction deleteWorkoutRef = new ProgressViewModelAction(1, viewModel, HomeViewModel.class,
                                        "deleteExerciseLog",
                                        "deleteExerciseLog(Lcom/telritec/fitbuddy/data/database/ExerciseLog;)V", 0, 7);
                                composer.updateRememberedValue(deleteWorkoutRef);
                                deleteWorkout = deleteWorkoutRef;
                            }
                            Function1 onDeleteWorkout = (Function1) deleteWorkout;
                            boolean cloneWorkoutChanged = composer.changedInstance(viewModel);
                            Object cloneWorkout = composer.rememberedValue();
                            if (cloneWorkoutChanged || cloneWorkout == empty) {
                                ProgressViewModelAction cloneWorkoutRef = new ProgressViewModelAction(1, viewModel,
                                        HomeViewModel.class, "cloneWorkoutToToday",
                                        "cloneWorkoutToToday(Lcom/telritec/fitbuddy/data/database/ExerciseLog;)V", 0, 8);
                                composer.updateRememberedValue(cloneWorkoutRef);
                                cloneWorkout = cloneWorkoutRef;
                            }
                            // uiState is read again here for the full AppSettings, so the page
                            // gets the same settings object whose fields were read above.
                            FoodLogScreenPartsKt.TrackerLogPage(viewModel, date, foodLogsByGroup, dashboard, showSaving, saveMessage,
                                    (AppSettings) uiState.getValue(), onEditFoodLog, onDeleteFoodLog, onCloneFoodLog,
                                    onOpenWorkout, onDeleteWorkout, (Function1) cloneWorkout, onOpenDialog, composer, 0, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(1517411314);
                        List foodLogs = (List) analyticsFoodLogs.getValue();
                        List exerciseLogs = (List) analyticsExerciseLogs.getValue();
                        List targets = (List) analyticsTargets.getValue();
                        List weights = (List) analyticsWeights.getValue();
                        List summaries = (List) analyticsSummaries.getValue();
                        List measurementList = (List) measurements.getValue();
                        // profileState is read three times in this branch, and each getValue
                        // returns the holder's current DashboardUiState.
                        int dailyCalorieTarget = ((DashboardUiState) profileState.getValue()).getDailyCalorieTarget();
                        UserProfile profile = ((DashboardUiState) profileState.getValue()).profile;
                        // With no profile the target weight is null rather than a default number.
                        Double targetWeightKg = profile != null ? profile.getTargetWeightKg() : null;
                        UserProfile goalProfile = ((DashboardUiState) profileState.getValue()).profile;
                        String goal;
                        // Falls back to "RECOMP" when there is no profile or its goal is null; for
                        // example, a profile whose goal is null still yields "RECOMP".
                        if (goalProfile == null || (goal = goalProfile.getGoal()) == null) {
                            goal = "RECOMP";
                        }
                        String monthLabel = (String) analyticsMonthLabel.getValue();
                        String date = (String) dateLabel.getValue();
                        ProgressInsightUiState insight = (ProgressInsightUiState) progressInsight.getValue();
                        boolean loading = (Boolean) isLoading.getValue();
                        String animationChoice = ((AppSettings) uiState.getValue()).analyzingAnimationChoice;
                        boolean forceAnimations = ((AppSettings) uiState.getValue()).forceShowLoadingAnimations;
                        boolean shiftChanged = composer.changedInstance(viewModel);
                        Object shiftMonth = composer.rememberedValue();
                        if (shiftChanged || shiftMonth == empty) {
                            // shiftAnalyticsMonth takes one int, so the section receives it as a
                            // Function1.
                            shiftMonth = new ProgressViewModelAction(1, viewModel, HomeViewModel.class,
                                    "shiftAnalyticsMonth", "shiftAnalyticsMonth(I)V", 0, 9);
                            composer.updateRememberedValue(shiftMonth);
                        }
                        Function1 onShiftMonth = (Function1) shiftMonth;
                        boolean requestChanged = composer.changedInstance(viewModel);
                        Object requestInsight = composer.rememberedValue();
                        if (requestChanged || requestInsight == empty) {
                            // requestProgressInsight and dismissProgressInsight take no arguments
                            // and are bound as Function0 references to the current view model.
                            BoundFunctionReference requestRef = new BoundFunctionReference(0, viewModel, HomeViewModel.class,
                                    "requestProgressInsight", "requestProgressInsight()V", 0, 21);
                            composer.updateRememberedValue(requestRef);
                            requestInsight = requestRef;
                        }
                        Function0 onRequestInsight = (Function0) requestInsight;
                        Object analyticsDialogAction = composer.rememberedValue();
                        // Captures analyticsDialogState only; like the settings action, it is
                        // created while its slot is empty and kept afterwards.
                        if (analyticsDialogAction == empty) {
                            analyticsDialogAction = new OneStateLambda(analyticsDialogState, 27);
                            composer.updateRememberedValue(analyticsDialogAction);
                        }
                        Function0 onAnalyticsDialog = (Function0) analyticsDialogAction;
                        boolean dismissChanged = composer.changedInstance(viewModel);
                        Object dismissInsight = composer.rememberedValue();
                        if (dismissChanged || dismissInsight == empty) {
                            BoundFunctionReference dismissRef = new BoundFunctionReference(0, viewModel, HomeViewModel.class,
                                    "dismissProgressInsight", "dismissProgressInsight()V", 0, 19);
                            composer.updateRememberedValue(dismissRef);
                            dismissInsight = dismissRef;
                        }
                        ProgressInsightSection.show(foodLogs, exerciseLogs, targets, weights, summaries,
                                measurementList, dailyCalorieTarget, targetWeightKg, goal, monthLabel, date, insight,
                                loading, animationChoice, forceAnimations, onShiftMonth, onRequestInsight,
                                onAnalyticsDialog, (Function0) dismissInsight, null, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // Closes the tab node opened at the top of the loop body, after whichever
                    // branch filled it.
                    composer.endNode();
                }
            }
            // Closes the loop's replace group and then the outer box node, in the reverse order of
            // their opening.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // When skipped, the previous output of this group is kept as it was.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
