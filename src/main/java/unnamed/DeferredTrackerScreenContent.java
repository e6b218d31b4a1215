/*
 * TrackerScreenContent's progress tab (ProgressInsightSection), moved whole out of its tab switch: it
 * binds view-model actions whose work is not in the build yet (the progress insight:
 * requestProgressInsight and dismissProgressInsight, DeferredViewModelActionFunction cases 5 and 6).
 * It reads the host's state holders under the same names.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function8;

import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.database.UserProfile;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class DeferredTrackerScreenContent {
    public final State selectedTabs;
    public final State selectedTab;
    public final HomeViewModel viewModel;
    public final State dateLabel;
    public final State groupedFoodLogs;
    public final State profileState;
    public final State logSaveState;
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
    public final SnapshotStateList draftSource;
    public final State draftTextState;
    public final State draftDialogState;
    public final State settingsDialogState;

    public DeferredTrackerScreenContent(TrackerScreenContent host) {
        this.selectedTabs = host.selectedTabs;
        this.selectedTab = host.selectedTab;
        this.viewModel = host.viewModel;
        this.dateLabel = host.dateLabel;
        this.groupedFoodLogs = host.groupedFoodLogs;
        this.profileState = host.profileState;
        this.logSaveState = host.logSaveState;
        this.uiState = host.uiState;
        this.macrosDialogState = host.macrosDialogState;
        this.analyticsFoodLogs = host.analyticsFoodLogs;
        this.analyticsExerciseLogs = host.analyticsExerciseLogs;
        this.analyticsTargets = host.analyticsTargets;
        this.analyticsWeights = host.analyticsWeights;
        this.analyticsSummaries = host.analyticsSummaries;
        this.measurements = host.measurements;
        this.analyticsMonthLabel = host.analyticsMonthLabel;
        this.progressInsight = host.progressInsight;
        this.isLoading = host.isLoading;
        this.analyticsDialogState = host.analyticsDialogState;
        this.latestMeasurement = host.latestMeasurement;
        this.recentEntries = host.recentEntries;
        this.activityVersionState = host.activityVersionState;
        this.draftSource = host.draftSource;
        this.draftTextState = host.draftTextState;
        this.draftDialogState = host.draftDialogState;
        this.settingsDialogState = host.settingsDialogState;
    }

    /** Draws the tab inside the tab's box node; empty is the composer's empty marker. */
    public final void page(TrackerTab tab, Composer composer, Object empty) {
                    int ordinal = tab.ordinal();
                    if (ordinal == 0) {
                        // Progress tab.
                        composer.startReplaceGroup(1517411314);
                        List foodLogs = (List) analyticsFoodLogs.getValue();
                        List exerciseLogs = (List) analyticsExerciseLogs.getValue();
                        List targets = (List) analyticsTargets.getValue();
                        List weights = (List) analyticsWeights.getValue();
                        List summaries = (List) analyticsSummaries.getValue();
                        List measurementList = (List) measurements.getValue();
                        // profileState is read again for each value, and its profile may be null.
                        int dailyCalorieTarget = ((DashboardUiState) profileState.getValue()).getDailyCalorieTarget();
                        UserProfile profile = ((DashboardUiState) profileState.getValue()).profile;
                        // A missing profile gives a null target weight, not zero.
                        Double targetWeightKg = profile != null ? profile.getTargetWeightKg() : null;
                        UserProfile goalProfile = ((DashboardUiState) profileState.getValue()).profile;
                        String goal;
                        // Both a missing profile and a missing goal fall back to "RECOMP".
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
                            shiftMonth = new ProgressViewModelAction(1, viewModel, HomeViewModel.class,
                                    "shiftAnalyticsMonth", "shiftAnalyticsMonth(I)V", 0, 9);
                            composer.updateRememberedValue(shiftMonth);
                        }
                        Function1 onShiftMonth = (Function1) shiftMonth;
                        boolean requestChanged = composer.changedInstance(viewModel);
                        Object requestInsight = composer.rememberedValue();
                        if (requestChanged || requestInsight == empty) {
                            DeferredViewModelActionFunction requestRef = new DeferredViewModelActionFunction(0, viewModel, HomeViewModel.class,
                                    "requestProgressInsight", "requestProgressInsight()V", 0, 5);
                            composer.updateRememberedValue(requestRef);
                            requestInsight = requestRef;
                        }
                        Function0 onRequestInsight = (Function0) requestInsight;
                        // This is remembered with no key and never rebuilt, like the settings
                        // dialog action.
                        Object analyticsDialogAction = composer.rememberedValue();
                        if (analyticsDialogAction == empty) {
                            analyticsDialogAction = new OneStateLambda(analyticsDialogState, 27);
                            composer.updateRememberedValue(analyticsDialogAction);
                        }
                        Function0 onAnalyticsDialog = (Function0) analyticsDialogAction;
                        boolean dismissChanged = composer.changedInstance(viewModel);
                        Object dismissInsight = composer.rememberedValue();
                        if (dismissChanged || dismissInsight == empty) {
                            DeferredViewModelActionFunction dismissRef = new DeferredViewModelActionFunction(0, viewModel, HomeViewModel.class,
                                    "dismissProgressInsight", "dismissProgressInsight()V", 0, 6);
                            composer.updateRememberedValue(dismissRef);
                            dismissInsight = dismissRef;
                        }
                        ProgressInsightSection.show(foodLogs, exerciseLogs, targets, weights, summaries,
                                measurementList, dailyCalorieTarget, targetWeightKg, goal, monthLabel, date, insight,
                                loading, animationChoice, forceAnimations, onShiftMonth, onRequestInsight,
                                onAnalyticsDialog, (Function0) dismissInsight, null, composer, 0);
                        composer.endReplaceGroup();
                    }
    }
}
