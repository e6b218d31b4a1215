/*
 * TrackerPageContent's progress page (tab 0: ProgressScreen), moved whole out of its tab switch with
 * the same case number: it binds view-model actions whose work is not in the build yet (the progress
 * insight: requestProgressInsight and dismissProgressInsight, DeferredViewModelActionFunction cases 5
 * and 6). It reads the host's state holders under the same names.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function6;

import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.database.UserProfile;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class DeferredTrackerPageContent {
    public final HomeViewModel viewModel;
    public final State profileState;
    public final State dateLabelState;
    public final State settingsState;
    public final State dailyTargetsState;
    public final State macroTargetsState;
    public final State weeklyHistoryState;
    public final State recentEntriesState;
    public final State suggestionsState;
    public final State measurementsState;
    public final State goalState;
    public final State insightState;
    public final State loadingState;
    public final MutableState analyticsMonthOffsetState;
    public final State latestMeasurementState;
    public final State progressInsightState;

    public DeferredTrackerPageContent(TrackerPageContent host) {
        this.viewModel = host.viewModel;
        this.profileState = host.profileState;
        this.dateLabelState = host.dateLabelState;
        this.settingsState = host.settingsState;
        this.dailyTargetsState = host.dailyTargetsState;
        this.macroTargetsState = host.macroTargetsState;
        this.weeklyHistoryState = host.weeklyHistoryState;
        this.recentEntriesState = host.recentEntriesState;
        this.suggestionsState = host.suggestionsState;
        this.measurementsState = host.measurementsState;
        this.goalState = host.goalState;
        this.insightState = host.insightState;
        this.loadingState = host.loadingState;
        this.analyticsMonthOffsetState = host.analyticsMonthOffsetState;
        this.latestMeasurementState = host.latestMeasurementState;
        this.progressInsightState = host.progressInsightState;
    }

    /** Draws the page inside the tab's box node; empty is the composer's empty marker. */
    public final void page(TrackerTab tab, Composer composer, Object empty) {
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
                                DeferredViewModelActionFunction action = new DeferredViewModelActionFunction(0, this.viewModel, HomeViewModel.class, "requestProgressInsight", "requestProgressInsight()V", 0, 5);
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
                                dismissInsight = new DeferredViewModelActionFunction(0, this.viewModel, HomeViewModel.class, "dismissProgressInsight", "dismissProgressInsight()V", 0, 6);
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
                    }
    }
}
