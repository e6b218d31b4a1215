/*
 * Renders the tracker's tab pages inside a box, stacked in one parent. It walks every TrackerTab,
 * skips those not in the tab set, and wraps each remaining tab in its own box layer. The selected
 * tab is raised above the rest so all opened tabs stay composed together. Each tab reads its slice
 * of the shared state holders and passes them to one screen composable. That screen also gets
 * callbacks bound to HomeViewModel methods, kept in the composer's slot table and rebuilt only
 * when their key changes. The composer group and node calls must stay balanced and in this order,
 * or the slot table goes out of sync.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.database.UserProfile;

import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Each field is a state holder read with getValue inside invoke, so a change to any of them makes
 * this body recompose. The class never assigns a new value to them itself; writes go only through
 * the callbacks built below.
 */
public final class TrackerPageContent implements Function3 {
    /**
     * Holds a Set of TrackerTab; a tab is composed only while it is a member, and once added it
     * stays composed when it is not selected.
     */
    public final MutableState tabSetState;
    /**
     * Compared by reference with each TrackerTab, so exactly the matching entry is treated as
     * active.
     */
    public final MutableState selectedTabState;
    public final HomeViewModel viewModel;
    public final State profileState;
    public final State dateLabelState;
    public final State logsByMealState;
    /**
     * Read as a SavingState in the tracker tab, for its active flag and message, despite its
     * name.
     */
    public final State waterGoalState;
    /**
     * Read as AppSettings in every tab; several fields are pulled from it on each pass rather than
     * cached.
     */
    public final State settingsState;
    public final State quickAddAmountState;
    public final State waterLogsState;
    public final MutableState selectedFoodState;
    public final State dailyTargetsState;
    public final State macroTargetsState;
    public final State weeklyHistoryState;
    public final State recentEntriesState;
    public final State suggestionsState;
    public final State measurementsState;
    public final State goalState;
    public final State insightState;
    /**
     * Passed as the holder itself, not its value, to MealLogUi.isEditable in the progress and
     * body-target tabs.
     */
    public final State loadingState;
    /**
     * Shared by the two month-offset selectors of the progress tab, which both take the same
     * holder.
     */
    public final MutableState analyticsMonthOffsetState;
    public final State latestMeasurementState;
    /**
     * Read as an ActivityVersion (the target-plan state) and handed to the body-targets screen.
     */
    public final State progressInsightState;

    /**
     * Stores the holders as given. Most parameters share the type MutableState, so passing two of
     * them in swapped order still compiles and silently wires the wrong state to a screen.
     */
    public TrackerPageContent(MutableState tabSetState, MutableState selectedTabState, HomeViewModel viewModel, State profileState, State dateLabelState, State logsByMealState, State waterGoalState, State settingsState, State quickAddAmountState, State waterLogsState, MutableState selectedFoodState, State dailyTargetsState, State macroTargetsState, State weeklyHistoryState, State recentEntriesState, State suggestionsState, State measurementsState, State goalState, State insightState, State loadingState, MutableState analyticsMonthOffsetState, State latestMeasurementState, State progressInsightState) {
        this.tabSetState = tabSetState;
        this.selectedTabState = selectedTabState;
        this.viewModel = viewModel;
        this.profileState = profileState;
        this.dateLabelState = dateLabelState;
        this.logsByMealState = logsByMealState;
        this.waterGoalState = waterGoalState;
        this.settingsState = settingsState;
        this.quickAddAmountState = quickAddAmountState;
        this.waterLogsState = waterLogsState;
        this.selectedFoodState = selectedFoodState;
        this.dailyTargetsState = dailyTargetsState;
        this.macroTargetsState = macroTargetsState;
        this.weeklyHistoryState = weeklyHistoryState;
        this.recentEntriesState = recentEntriesState;
        this.suggestionsState = suggestionsState;
        this.measurementsState = measurementsState;
        this.goalState = goalState;
        this.insightState = insightState;
        this.loadingState = loadingState;
        this.analyticsMonthOffsetState = analyticsMonthOffsetState;
        this.latestMeasurementState = latestMeasurementState;
        this.progressInsightState = progressInsightState;
    }

    @Override // ComposableFunction3.invoke
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope BoxWithConstraints = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        // The same default alignment is used for the outer box and for every tab box.
        Alignment alignment = Alignment.Companion.getTopStart();
        // When the caller gave no stability bits for the scope (bits 1 and 2 both zero), they are
        // worked out here: 4 if the composer sees a changed scope, 2 if it is the same.
        if ((i & 6) == 0) {
            i |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        // The second argument is false only when bits 0, 1 and 4 of the mask read exactly 18
        // (scope same, bit 16 set, not forced). Only then may the composer skip and reuse the
        // previous output through skipToGroupEnd.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            // Builds the outer box's modifier from the enclosing BoxWithConstraints scope.
            Modifier ownTops = CharSequences.scopedModifier(Modifier.Companion, BoxWithConstraints);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int ownRights = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap other$iv = composer.getCurrentCompositionLocalMap();
            // Resolves any composed modifier elements against this composer before the node
            // receives it.
            Modifier ownReads = ComposedModifierKt.materializeModifier(composer, ownTops);
            Function0 value$iv = UiNodeSetters.CONSTRUCTOR;
            // Opens the outer layout node; it is paired with end(true) after the tab loop closes.
            // A new node is created only while inserting, otherwise the existing one is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(value$iv);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, other$iv);
            Integer value = ownRights;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, value);
            // The node is initialised only after its policy, locals and key hash are set, and
            // before the modifier, matching the order the other node block repeats.
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, ownReads);
            // Wraps the whole loop in one replace group, closed by end(false) just before the
            // outer node closes.
            composer.startReplaceGroup(-585642625);
            // Entries are visited in declaration order, so tabs with equal z-index would draw in
            // that order.
            for (TrackerTab tab : (Iterable<TrackerTab>) TrackerTab.getEntries()) {
                if (((Set) this.tabSetState.getValue()).contains(tab)) {
                    boolean active = tab == this.selectedTabState.getValue();
                    Modifier $this$zIndex$iv$iv = androidx.compose.foundation.layout.b.c;
                    // All tabs present share the same box and overlap, so only z-index decides
                    // which shows. Example: tabs 0 and 2 in the set with tab 2 selected gives tab
                    // 2 an index of 1.0 over tab 0 at 0.0.
                    Modifier zIndex = $this$zIndex$iv$iv.then(new androidx.compose.ui.ZIndexElement(active ? 1.0f : 0.0f));
                    // The layer block is remembered and rebuilt only when active flips or on first
                    // composition, so a stable tab keeps the same instance.
                    boolean current = composer.changed(active);
                    Object it = composer.rememberedValue();
                    Object empty = ComposeMarkers.Empty;
                    if (current || it == empty) {
                        it = new TabLayerBlock(1, active);
                        composer.updateRememberedValue(it);
                    }
                    Modifier ownReads2 = GraphicsLayerModifierKt.graphicsLayer(zIndex, (Function1) it);
                    MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int ownRights2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap other$iv2 = composer.getCurrentCompositionLocalMap();
                    // Each tab's modifier is materialized on its own, because it carries that
                    // tab's z-index and layer block.
                    Modifier ownReads3 = ComposedModifierKt.materializeModifier(composer, ownReads2);
                    Function0 value$iv2 = UiNodeSetters.CONSTRUCTOR;
                    // Opens one layout node per tab. It is closed by end(true) after the switch,
                    // so every branch that breaks must leave the node open for that call.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(value$iv2);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, measurePolicy2);
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, other$iv2);
                    Integer value2 = ownRights2;
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, value2);
                    Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, composer, ownReads3);
                    // Ordinal 0 shows ProgressScreen, 1 TrackerScreen and 2 BodyTargetsScreen.
                    // Reordering the enum entries would swap which screen a tab shows.
                    switch (tab.ordinal()) {
                        case 0: {
                            // Each branch uses its own group key, so a tab's remembered slots are
                            // never reused by another tab's branch. Inside a group, remembered
                            // values are read in call order; adding, removing or reordering a
                            // remember step shifts every later slot.
                            composer.startReplaceGroup(1981212386);
                            List dailyTargets = (List) this.dailyTargetsState.getValue();
                            List macroTargets = (List) this.macroTargetsState.getValue();
                            List weeklyHistory = (List) this.weeklyHistoryState.getValue();
                            List recentEntries = (List) this.recentEntriesState.getValue();
                            List suggestions = (List) this.suggestionsState.getValue();
                            List measurements = (List) this.measurementsState.getValue();
                            // Keyed on the profile holder with changed rather than
                            // changedInstance, unlike the view-model callbacks below.
                            boolean profileStateChanged = composer.changed(this.profileState);
                            Object profileMapper = composer.rememberedValue();
                            if (profileStateChanged || profileMapper == empty) {
                                profileMapper = new StateBoundAction(this.profileState, 5);
                                composer.updateRememberedValue(profileMapper);
                            }
                            Function1 onProfileMapped = (Function1) profileMapper;
                            UserProfile profile = ((DayProgress) this.profileState.getValue()).getProfile();
                            String goal;
                            // Falls back to the goal "RECOMP" when there is no profile or its goal
                            // is null, so the screen never receives a null goal.
                            if (profile == null || (goal = profile.getGoal()) == null) {
                                goal = "RECOMP";
                            }
                            String goalLabel = (String) this.goalState.getValue();
                            String dateLabel = (String) this.dateLabelState.getValue();
                            ProgressInsightUiState insight = (ProgressInsightUiState) this.insightState.getValue();
                            // Derived from the loading holder each pass; the same helper and input
                            // feed the body-targets tab.
                            boolean isEditable = MealLogUi.isEditable(this.loadingState);
                            String message = ((AppSettings) this.settingsState.getValue()).analyzingAnimationChoice;
                            boolean shouldPollJobs = ((AppSettings) this.settingsState.getValue()).forceShowLoadingAnimations;
                            // Every view-model callback here is keyed on
                            // changedInstance(viewModel), so it is rebuilt only when a different
                            // HomeViewModel instance arrives, not when state changes.
                            boolean shiftMonthChanged = composer.changedInstance(this.viewModel);
                            Object shiftMonth = composer.rememberedValue();
                            if (shiftMonthChanged || shiftMonth == empty) {
                                // A one-argument reference to shiftAnalyticsMonth, which takes an
                                // int.
                                shiftMonth = new ProgressViewModelAction(1, this.viewModel, HomeViewModel.class, "shiftAnalyticsMonth", "shiftAnalyticsMonth(I)V", 0, 9);
                                composer.updateRememberedValue(shiftMonth);
                            }
                            Function1 onShiftMonth = (Function1) shiftMonth;
                            boolean requestInsightChanged = composer.changedInstance(this.viewModel);
                            Object requestInsight = composer.rememberedValue();
                            if (requestInsightChanged || requestInsight == empty) {
                                // A zero-argument reference to requestProgressInsight, stored and
                                // returned in the same step.
                                BoundFunctionReference action = new BoundFunctionReference(0, this.viewModel, HomeViewModel.class, "requestProgressInsight", "requestProgressInsight()V", 0, 21);
                                composer.updateRememberedValue(action);
                                requestInsight = action;
                            }
                            Function0 onRequestInsight = (Function0) requestInsight;
                            boolean monthOffsetChanged = composer.changedInstance(this.viewModel);
                            Object monthOffset = composer.rememberedValue();
                            MutableState monthOffsetState = this.analyticsMonthOffsetState;
                            if (monthOffsetChanged || monthOffset == empty) {
                                // The two selectors wrap the same view model and month-offset
                                // holder and differ only in their last argument, 1 here and 2
                                // below.
                                monthOffset = new StateSelectorFunction(this.viewModel, monthOffsetState, 1);
                                composer.updateRememberedValue(monthOffset);
                            }
                            Function1 monthOffsetAction = (Function1) monthOffset;
                            boolean otherMonthOffsetChanged = composer.changedInstance(this.viewModel);
                            Object otherMonthOffset = composer.rememberedValue();
                            if (otherMonthOffsetChanged || otherMonthOffset == empty) {
                                otherMonthOffset = new StateSelectorFunction(this.viewModel, monthOffsetState, 2);
                                composer.updateRememberedValue(otherMonthOffset);
                            }
                            Function1 otherMonthOffsetAction = (Function1) otherMonthOffset;
                            boolean dismissInsightChanged = composer.changedInstance(this.viewModel);
                            Object dismissInsight = composer.rememberedValue();
                            if (dismissInsightChanged || dismissInsight == empty) {
                                // Zero-argument reference to dismissProgressInsight, passed on as
                                // a Callback.
                                dismissInsight = new BoundFunctionReference(0, this.viewModel, HomeViewModel.class, "dismissProgressInsight", "dismissProgressInsight()V", 0, 19);
                                composer.updateRememberedValue(dismissInsight);
                            }
                            // The trailing null leaves the screen's modifier at its default. The
                            // mask of 0 claims no parameter is known stable or unchanged, so the
                            // screen compares each one itself.
                            ProgressScreenKt.ProgressScreen(dailyTargets, macroTargets, weeklyHistory, recentEntries, suggestions, measurements, onProfileMapped, goal, goalLabel, dateLabel, insight, isEditable, message, shouldPollJobs, onShiftMonth, onRequestInsight, monthOffsetAction, otherMonthOffsetAction, (Function0) dismissInsight, null, composer, 0);
                            // Closes this branch's replace group before the per-tab node is closed
                            // after the switch.
                            composer.endReplaceGroup();
                            break;
                        }
                        case 1: {
                            composer.startReplaceGroup(1981148431);
                            String dateLabel = (String) this.dateLabelState.getValue();
                            Map logsByMeal = (Map) this.logsByMealState.getValue();
                            DayProgress profileUiState = (DayProgress) this.profileState.getValue();
                            // The tracker counts as busy while the connection state is active or
                            // the settings ask to poll jobs; either one is enough.
                            boolean busy = ((MainUiState) this.waterGoalState.getValue()).isLoading || ((AppSettings) this.settingsState.getValue()).forceShowLoadingAnimations;
                            String connectionMessage = ((MainUiState) this.waterGoalState.getValue()).loadingMessage;
                            String trackerMessage = ((AppSettings) this.settingsState.getValue()).analyzingAnimationChoice;
                            DashboardLayout trackerMode = ((AppSettings) this.settingsState.getValue()).dashboardLayout;
                            boolean trackerEnabled = ((AppSettings) this.settingsState.getValue()).waterTrackingEnabled;
                            int quickAddAmount = ((Number) this.quickAddAmountState.getValue()).intValue();
                            int trackerTarget = ((AppSettings) this.settingsState.getValue()).waterGoalMl;
                            AppSettings settings = (AppSettings) this.settingsState.getValue();
                            // Unlike the view-model callbacks, this one is keyed on the AppSettings
                            // instance, so each new settings object rebuilds the getWaterAmountMl
                            // reference bound to it.
                            boolean quickAddChanged = composer.changedInstance(settings);
                            Object quickAdd = composer.rememberedValue();
                            if (quickAddChanged || quickAdd == empty) {
                                quickAdd = new ProgressViewModelAction(1, settings, AppSettings.class, "getWaterAmountMl", "getWaterAmountMl(Lcom/telritec/fitbuddy/data/database/WaterDrinkKind;)I", 0, 5);
                                composer.updateRememberedValue(quickAdd);
                            }
                            Function1 onQuickAddMl = (Function1) quickAdd;
                            List waterLogs = (List) this.waterLogsState.getValue();
                            boolean addWaterChanged = composer.changedInstance(this.viewModel);
                            Object addWater = composer.rememberedValue();
                            if (addWaterChanged || addWater == empty) {
                                addWater = new ProgressViewModelAction(1, this.viewModel, HomeViewModel.class, "addWaterIntake", "addWaterIntake(Lcom/telritec/fitbuddy/data/database/WaterDrinkKind;)V", 0, 10);
                                composer.updateRememberedValue(addWater);
                            }
                            Function1 onAddWater = (Function1) addWater;
                            boolean setQuickAddChanged = composer.changedInstance(this.viewModel);
                            Object setQuickAdd = composer.rememberedValue();
                            if (setQuickAddChanged || setQuickAdd == empty) {
                                // Two-argument reference to setWaterQuickAddMl, taking a drink
                                // kind and an int amount.
                                FunctionReference reference = new FunctionReference(2, this.viewModel, HomeViewModel.class, "setWaterQuickAddMl", "setWaterQuickAddMl(Lcom/telritec/fitbuddy/data/database/WaterDrinkKind;I)V", 0, 6);
                                composer.updateRememberedValue(reference);
                                setQuickAdd = reference;
                            }
                            Function2 onSetQuickAdd = (Function2) setQuickAdd;
                            boolean deleteWaterChanged = composer.changedInstance(this.viewModel);
                            Object deleteWater = composer.rememberedValue();
                            if (deleteWaterChanged || deleteWater == empty) {
                                ProgressViewModelAction action = new ProgressViewModelAction(1, this.viewModel, HomeViewModel.class, "deleteWaterLog", "deleteWaterLog(Lcom/telritec/fitbuddy/data/database/WaterLog;)V", 0, 13);
                                composer.updateRememberedValue(action);
                                deleteWater = action;
                            }
                            Function1 onDeleteWaterLog = (Function1) deleteWater;
                            boolean updateWaterChanged = composer.changedInstance(this.viewModel);
                            Object updateWater = composer.rememberedValue();
                            if (updateWaterChanged || updateWater == empty) {
                                // Two-argument reference taking a water log and its new int
                                // amount.
                                FunctionReference reference = new FunctionReference(2, this.viewModel, HomeViewModel.class, "updateWaterLogAmount", "updateWaterLogAmount(Lcom/telritec/fitbuddy/data/database/WaterLog;I)V", 0, 7);
                                composer.updateRememberedValue(reference);
                                updateWater = reference;
                            }
                            Function2 onUpdateWaterLog = (Function2) updateWater;
                            boolean selectFoodChanged = composer.changedInstance(this.viewModel);
                            Object selectFood = composer.rememberedValue();
                            if (selectFoodChanged || selectFood == empty) {
                                // Selector over the view model and the selected-food holder with
                                // mode 0; the progress tab uses modes 1 and 2 on the month-offset
                                // holder.
                                selectFood = new StateSelectorFunction(this.viewModel, this.selectedFoodState, 0);
                                composer.updateRememberedValue(selectFood);
                            }
                            Function1 onSelectFood = (Function1) selectFood;
                            boolean editFoodChanged = composer.changedInstance(this.viewModel);
                            Object editFood = composer.rememberedValue();
                            if (editFoodChanged || editFood == empty) {
                                ProgressViewModelAction action = new ProgressViewModelAction(1, this.viewModel, HomeViewModel.class, "editFoodLog", "editFoodLog(Lcom/telritec/fitbuddy/data/database/FoodLog;)V", 0, 14);
                                composer.updateRememberedValue(action);
                                editFood = action;
                            }
                            Function1 onEditFood = (Function1) editFood;
                            boolean deleteFoodChanged = composer.changedInstance(this.viewModel);
                            Object deleteFood = composer.rememberedValue();
                            if (deleteFoodChanged || deleteFood == empty) {
                                ProgressViewModelAction action = new ProgressViewModelAction(1, this.viewModel, HomeViewModel.class, "deleteFoodLog", "deleteFoodLog(Lcom/telritec/fitbuddy/data/database/FoodLog;)V", 0, 15);
                                composer.updateRememberedValue(action);
                                deleteFood = action;
                            }
                            Function1 onDeleteFood = (Function1) deleteFood;
                            boolean cloneFoodChanged = composer.changedInstance(this.viewModel);
                            Object cloneFood = composer.rememberedValue();
                            if (cloneFoodChanged || cloneFood == empty) {
                                ProgressViewModelAction action = new ProgressViewModelAction(1, this.viewModel, HomeViewModel.class, "cloneFoodLogToToday", "cloneFoodLogToToday(Lcom/telritec/fitbuddy/data/database/FoodLog;)V", 0, 16);
                                composer.updateRememberedValue(action);
                                cloneFood = action;
                            }
                            Function1 onCloneFood = (Function1) cloneFood;
                            boolean openWorkoutChanged = composer.changedInstance(this.viewModel);
                            Object openWorkout = composer.rememberedValue();
                            if (openWorkoutChanged || openWorkout == empty) {
                                ProgressViewModelAction action = new ProgressViewModelAction(1, this.viewModel, HomeViewModel.class, "openWorkoutDetails", "openWorkoutDetails(Lcom/telritec/fitbuddy/data/database/ExerciseLog;)V", 0, 6);
                                composer.updateRememberedValue(action);
                                openWorkout = action;
                            }
                            Function1 onOpenWorkout = (Function1) openWorkout;
                            boolean deleteExerciseChanged = composer.changedInstance(this.viewModel);
                            Object deleteExercise = composer.rememberedValue();
                            if (deleteExerciseChanged || deleteExercise == empty) {
                                ProgressViewModelAction action = new ProgressViewModelAction(1, this.viewModel, HomeViewModel.class, "deleteExerciseLog", "deleteExerciseLog(Lcom/telritec/fitbuddy/data/database/ExerciseLog;)V", 0, 7);
                                composer.updateRememberedValue(action);
                                deleteExercise = action;
                            }
                            Function1 onDeleteExercise = (Function1) deleteExercise;
                            boolean cloneWorkoutChanged = composer.changedInstance(this.viewModel);
                            Object cloneWorkout = composer.rememberedValue();
                            if (cloneWorkoutChanged || cloneWorkout == empty) {
                                ProgressViewModelAction action = new ProgressViewModelAction(1, this.viewModel, HomeViewModel.class, "cloneWorkoutToToday", "cloneWorkoutToToday(Lcom/telritec/fitbuddy/data/database/ExerciseLog;)V", 0, 8);
                                composer.updateRememberedValue(action);
                                cloneWorkout = action;
                            }
                            // The last remembered callback is passed by cast, not through a named
                            // local; the null and 0 mean the same as for ProgressScreen.
                            DashboardComposablesKt.TrackerScreen(dateLabel, logsByMeal, profileUiState, busy, connectionMessage, trackerMessage, trackerMode, trackerEnabled, quickAddAmount, trackerTarget, onQuickAddMl, waterLogs, onAddWater, onSetQuickAdd, onDeleteWaterLog, onUpdateWaterLog, onSelectFood, onEditFood, onDeleteFood, onCloneFood, onOpenWorkout, onDeleteExercise, (Function1) cloneWorkout, null, null, composer, 0, 0, 0);
                            composer.endReplaceGroup();
                            break;
                        }
                        case 2: {
                            composer.startReplaceGroup(1981274961);
                            // The profile may be null here and is passed on as is, unlike the
                            // progress tab, which substitutes a fallback goal.
                            UserProfile profile = ((DayProgress) this.profileState.getValue()).getProfile();
                            // The latest measurement and the measurement list come from separate
                            // holders and are not checked against each other here.
                            BodyMeasurement latestMeasurement = (BodyMeasurement) this.latestMeasurementState.getValue();
                            List measurements = (List) this.measurementsState.getValue();
                            ActivityVersion planState = (ActivityVersion) this.progressInsightState.getValue();
                            boolean isEditable = MealLogUi.isEditable(this.loadingState);
                            String message = ((AppSettings) this.settingsState.getValue()).analyzingAnimationChoice;
                            boolean shouldPollJobs = ((AppSettings) this.settingsState.getValue()).forceShowLoadingAnimations;
                            boolean saveProfileChanged = composer.changedInstance(this.viewModel);
                            Object onSaveProfile$iv = composer.rememberedValue();
                            if (saveProfileChanged || onSaveProfile$iv == empty) {
                                // Two-argument reference to saveProfile taking two strings.
                                onSaveProfile$iv = new FunctionReference(2, this.viewModel, HomeViewModel.class, "saveProfile", "saveProfile(Ljava/lang/String;Ljava/lang/String;)V", 0, 5);
                                composer.updateRememberedValue(onSaveProfile$iv);
                            }
                            Function2 onSaveProfile = (Function2) onSaveProfile$iv;
                            boolean saveDailyTargetsChanged = composer.changedInstance(this.viewModel);
                            Object onSaveDailyTargets$iv = composer.rememberedValue();
                            if (saveDailyTargetsChanged || onSaveDailyTargets$iv == empty) {
                                // Bound to saveDailyTargets, which takes four ints.
                                DailyTargetsSubmitAction action = new DailyTargetsSubmitAction(4, 0, HomeViewModel.class, this.viewModel, "saveDailyTargets", "saveDailyTargets(IIII)V");
                                composer.updateRememberedValue(action);
                                onSaveDailyTargets$iv = action;
                            }
                            Function4 onSaveDailyTargets = (Function4) onSaveDailyTargets$iv;
                            boolean addMeasurementChanged = composer.changedInstance(this.viewModel);
                            Object onAddMeasurement$iv = composer.rememberedValue();
                            if (addMeasurementChanged || onAddMeasurement$iv == empty) {
                                ProgressViewModelAction action = new ProgressViewModelAction(1, this.viewModel, HomeViewModel.class, "addMeasurement", "addMeasurement(Lcom/telritec/fitbuddy/data/database/BodyMeasurement;)V", 0, 11);
                                composer.updateRememberedValue(action);
                                onAddMeasurement$iv = action;
                            }
                            Function1 onAddMeasurement = (Function1) onAddMeasurement$iv;
                            boolean deleteMeasurementChanged = composer.changedInstance(this.viewModel);
                            Object onDeleteMeasurement$iv = composer.rememberedValue();
                            if (deleteMeasurementChanged || onDeleteMeasurement$iv == empty) {
                                ProgressViewModelAction action = new ProgressViewModelAction(1, this.viewModel, HomeViewModel.class, "deleteMeasurement", "deleteMeasurement(Lcom/telritec/fitbuddy/data/database/BodyMeasurement;)V", 0, 12);
                                composer.updateRememberedValue(action);
                                onDeleteMeasurement$iv = action;
                            }
                            Function1 onDeleteMeasurement = (Function1) onDeleteMeasurement$iv;
                            boolean requestTargetPlanChanged = composer.changedInstance(this.viewModel);
                            Object onRequestTargetPlan$iv = composer.rememberedValue();
                            if (requestTargetPlanChanged || onRequestTargetPlan$iv == empty) {
                                // Bound to requestTargetPlan, whose descriptor takes an int, two
                                // doubles and three strings.
                                TargetPlanRequestAction action = new TargetPlanRequestAction(6, 0, HomeViewModel.class, this.viewModel, "requestTargetPlan", "requestTargetPlan(IDDLjava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
                                composer.updateRememberedValue(action);
                                onRequestTargetPlan$iv = action;
                            }
                            Function6 onRequestTargetPlan = (Function6) onRequestTargetPlan$iv;
                            boolean applyTargetPlanChanged = composer.changedInstance(this.viewModel);
                            Object onApplyTargetPlan$iv = composer.rememberedValue();
                            if (applyTargetPlanChanged || onApplyTargetPlan$iv == empty) {
                                // Bound to applyTargetPlan, whose descriptor takes a plan
                                // response, an int, two doubles, two strings and a boolean.
                                TargetPlanSaveAction action = new TargetPlanSaveAction(7, 0, HomeViewModel.class, this.viewModel, "applyTargetPlan", "applyTargetPlan(Lcom/telritec/fitbuddy/data/model/TargetPlanResponse;IDDLjava/lang/String;Ljava/lang/String;Z)V");
                                composer.updateRememberedValue(action);
                                onApplyTargetPlan$iv = action;
                            }
                            Function7 onApplyTargetPlan = (Function7) onApplyTargetPlan$iv;
                            boolean dismissTargetPlanChanged = composer.changedInstance(this.viewModel);
                            Object onDismissTargetPlan$iv = composer.rememberedValue();
                            if (dismissTargetPlanChanged || onDismissTargetPlan$iv == empty) {
                                ViewModelActionFunction action = new ViewModelActionFunction(0, this.viewModel, HomeViewModel.class, "dismissTargetPlan", "dismissTargetPlan()V", 0, 7);
                                composer.updateRememberedValue(action);
                                onDismissTargetPlan$iv = action;
                            }
                            // The final mask ORs UserProfile's stability bits with
                            // BodyMeasurement's shifted left by 3, so each lands in the slot of
                            // the first and second parameter.
                            ProfileContentKt.BodyTargetsScreen(profile, latestMeasurement, measurements, planState, isEditable, message, shouldPollJobs, onSaveProfile, onSaveDailyTargets, onAddMeasurement, onDeleteMeasurement, onRequestTargetPlan, onApplyTargetPlan, (Function0) onDismissTargetPlan$iv, null, composer, UserProfile.$stable | BodyMeasurement.$stable << 3);
                            composer.endReplaceGroup();
                            break;
                        }
                        default:
                            // Unknown tab: close the group and fail the exhaustive branch
                            composer.startReplaceGroup(1981149778);
                            composer.endReplaceGroup();
                            Errors.noWhenBranchMatched();
                            return null;
                    }
                    // Closes the per-tab node opened before the switch; it runs only for the three
                    // matched tabs.
                    composer.endNode();
                }
            }
            // Closes the replace group around the loop, then end(true) closes the outer layout
            // node.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // Used only when the mask reports no change and the composer allows skipping; the
            // previous output is kept without reading any state.
            composer.skipToGroupEnd();
        }
        // Returned on both the executed and the skipped path.
        return Unit.INSTANCE;
    }
}
