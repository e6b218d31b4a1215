/*
 * Renders a food and exercise history section. Each pass of h reads the current values of five
 * state holders and two flag/text holders, caches eight callbacks that forward to named methods on
 * the shared HomeViewModel, and hands everything to DashboardComposablesKt.HistoryDashboard. h
 * first uses the composer and its flags integer to decide whether the body must run at all or can
 * be skipped. The callbacks are rebuilt only when the composer reports that the HomeViewModel
 * changed or when nothing has been stored yet, so HistoryDashboard gets the same function instances
 * across passes.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;
import androidx.compose.foundation.layout.PaddingValues;

public final class FoodHistoryContent implements Function3 {
    /**
     * Receiver for every cached callback; composer.i on it decides whether they are rebuilt.
     */
    public final HomeViewModel foodViewModel;
    public final MutableState logs;
    public final MutableState selectedDate;
    public final MutableState subtitle;
    public final MutableState totalsByDay;
    public final MutableState mealSummary;
    /**
     * Read as MealDraftState in h despite the field name; its active flag and message are passed
     * to HistoryDashboard.
     */
    public final MutableState userSettings;
    /**
     * Read as AppSettings; forceEnabled can turn the flag on even when the draft is inactive, and
     * label is passed through.
     */
    public final MutableState profileState;

    /**
     * Holders are stored in parameter order, so each argument must land in the field h expects;
     * swapping two compiles but fails the casts in h at run time.
     */
    public FoodHistoryContent(HomeViewModel foodViewModel, MutableState floatState, MutableState floatState2, MutableState floatState3, MutableState floatState4, MutableState floatState5, MutableState mutableState, MutableState mutableState2) {
        this.foodViewModel = foodViewModel;
        this.logs = floatState;
        this.selectedDate = floatState2;
        this.subtitle = floatState3;
        this.totalsByDay = floatState4;
        this.mealSummary = floatState5;
        this.userSettings = mutableState;
        this.profileState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive untyped through the Function3 interface and are cast to the scope, the
        // composer and the flag integer.
        PaddingValues layoutScope = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        // When bits 2 and 4 are both clear, composer.g is asked about the scope and 4 is set if it
        // returns true, else 2.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(layoutScope) ? 4 : 2;
        }
        // Worked example: flags 18 give 18 & 19 = 18, so the second argument is false; flags 2
        // give 2 & 19 = 2, so it is true. When T returns false, only W is called and the unit
        // value is returned.
        boolean zShouldExecute = composer.shouldExecute((iIntValue & 19) != 18, iIntValue & 1);
        Unit unit = Unit.INSTANCE;
        if (!zShouldExecute) {
            composer.skipToGroupEnd();
            return unit;
        }
        List list = (List) this.logs.getValue();
        String str = (String) this.selectedDate.getValue();
        String str2 = (String) this.subtitle.getValue();
        Map map = (Map) this.totalsByDay.getValue();
        DayProgress mealSummary = (DayProgress) this.mealSummary.getValue();
        MutableState mutableState = this.userSettings;
        // The flag is on when the meal draft is active or the settings force it.
        boolean z = ((MealDraftState) mutableState.getValue()).active;
        MutableState mutableState2 = this.profileState;
        boolean z2 = z || ((AppSettings) mutableState2.getValue()).forceEnabled;
        String str3 = ((MealDraftState) mutableState.getValue()).message;
        String str4 = ((AppSettings) mutableState2.getValue()).label;
        HomeViewModel donorSyncContext = this.foodViewModel;
        // This pattern repeats eight times: check whether the view model changed and read the
        // stored slot, then build a new ProgressViewModelAction only on change or when the slot
        // holds the ComposeMarkers.Empty marker, and store it with n0.
        boolean zChanged = composer.changedInstance(donorSyncContext);
        Object objRememberedValue = composer.rememberedValue();
        Object composerMarker = ComposeMarkers.Empty;
        if (zChanged || objRememberedValue == composerMarker) {
            // The action binds arity 1, the receiver, its class, and the name and JVM descriptor
            // that identify selectDate taking a String.
            objRememberedValue = new ProgressViewModelAction(1, donorSyncContext, HomeViewModel.class, "selectDate", "selectDate(Ljava/lang/String;)V", 0, 17);
            composer.updateRememberedValue(objRememberedValue);
        }
        Function1 caseFunction = (Function1) ((KFunction) objRememberedValue);
        boolean zChanged2 = composer.changedInstance(donorSyncContext);
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChanged2 || objRememberedValue2 == composerMarker) {
            objRememberedValue2 = new ProgressViewModelAction(1, donorSyncContext, HomeViewModel.class, "shiftHistoryWeek", "shiftHistoryWeek(I)V", 0, 18);
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function1 caseFunction2 = (Function1) ((KFunction) objRememberedValue2);
        boolean zChanged3 = composer.changedInstance(donorSyncContext);
        Object objRememberedValue3 = composer.rememberedValue();
        if (zChanged3 || objRememberedValue3 == composerMarker) {
            // Editing, deleting and cloning take a FoodLog; the last three callbacks take an
            // ExerciseLog instead.
            objRememberedValue3 = new ProgressViewModelAction(1, donorSyncContext, HomeViewModel.class, "editFoodLog", "editFoodLog(Lcom/example/fitbuddy/data/database/FoodLog;)V", 0, 19);
            composer.updateRememberedValue(objRememberedValue3);
        }
        Function1 caseFunction3 = (Function1) ((KFunction) objRememberedValue3);
        boolean zChanged4 = composer.changedInstance(donorSyncContext);
        Object objRememberedValue4 = composer.rememberedValue();
        if (zChanged4 || objRememberedValue4 == composerMarker) {
            objRememberedValue4 = new ProgressViewModelAction(1, donorSyncContext, HomeViewModel.class, "deleteFoodLog", "deleteFoodLog(Lcom/example/fitbuddy/data/database/FoodLog;)V", 0, 20);
            composer.updateRememberedValue(objRememberedValue4);
        }
        Function1 caseFunction4 = (Function1) ((KFunction) objRememberedValue4);
        boolean zChanged5 = composer.changedInstance(donorSyncContext);
        Object objRememberedValue5 = composer.rememberedValue();
        if (zChanged5 || objRememberedValue5 == composerMarker) {
            objRememberedValue5 = new ProgressViewModelAction(1, donorSyncContext, HomeViewModel.class, "cloneFoodLogToToday", "cloneFoodLogToToday(Lcom/example/fitbuddy/data/database/FoodLog;)V", 0, 21);
            composer.updateRememberedValue(objRememberedValue5);
        }
        Function1 caseFunction5 = (Function1) ((KFunction) objRememberedValue5);
        boolean zChanged6 = composer.changedInstance(donorSyncContext);
        Object objRememberedValue6 = composer.rememberedValue();
        if (zChanged6 || objRememberedValue6 == composerMarker) {
            objRememberedValue6 = new ProgressViewModelAction(1, donorSyncContext, HomeViewModel.class, "openWorkoutDetails", "openWorkoutDetails(Lcom/example/fitbuddy/data/database/ExerciseLog;)V", 0, 22);
            composer.updateRememberedValue(objRememberedValue6);
        }
        Function1 caseFunction6 = (Function1) ((KFunction) objRememberedValue6);
        boolean zChanged7 = composer.changedInstance(donorSyncContext);
        Object objRememberedValue7 = composer.rememberedValue();
        if (zChanged7 || objRememberedValue7 == composerMarker) {
            objRememberedValue7 = new ProgressViewModelAction(1, donorSyncContext, HomeViewModel.class, "deleteExerciseLog", "deleteExerciseLog(Lcom/example/fitbuddy/data/database/ExerciseLog;)V", 0, 23);
            composer.updateRememberedValue(objRememberedValue7);
        }
        Function1 caseFunction7 = (Function1) ((KFunction) objRememberedValue7);
        boolean zChanged8 = composer.changedInstance(donorSyncContext);
        Object objRememberedValue8 = composer.rememberedValue();
        if (zChanged8 || objRememberedValue8 == composerMarker) {
            objRememberedValue8 = new ProgressViewModelAction(1, donorSyncContext, HomeViewModel.class, "cloneWorkoutToToday", "cloneWorkoutToToday(Lcom/example/fitbuddy/data/database/ExerciseLog;)V", 0, 24);
            composer.updateRememberedValue(objRememberedValue8);
        }
        // The call passes the state values, the combined flag and two strings, then the eight
        // callbacks in the order built above, then a modifier built from the layout scope, then
        // the composer and 0.
        DashboardComposablesKt.HistoryDashboard(list, str, str2, map, mealSummary, z2, str3, str4, caseFunction, caseFunction2, caseFunction3, caseFunction4, caseFunction5, caseFunction6, caseFunction7, (Function1) ((KFunction) objRememberedValue8), c13.G(Modifier.Companion, layoutScope), composer, 0, 0);
        return unit;
    }
}
