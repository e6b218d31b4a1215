/*
 * ActionDispatcher's bound view-model references, moved whole into their own class (ActionDispatcher's
 * other kinds are the AI food analysis, the AI-estimated workout log and library pieces, not in
 * the build yet): the log book's date and week navigation, editing, deleting and cloning food and
 * workout logs, and the food library's saved foods and meal presets.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.telritec.fitbuddy.data.database.ExerciseLog;
import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.database.MealPreset;
import com.telritec.fitbuddy.data.database.SavedFood;
import com.telritec.fitbuddy.data.model.FoodDraft;

/**
 * One class stands for many bound member references. kind picks the body that invoke runs.
 * receiver must be the type that kind's case casts to, or invoke throws ClassCastException.
 */
public final class LogActionReference extends ReflectionMemberBinding implements Function1 {
    /**
     * Chooses the case that invoke runs. It is fixed at construction, and only the values that
     * have a case below do anything other than throw.
     */
    public final int kind;

    /**
     * The arguments reach the superclass in a different order: flags goes second and receiver
     * fourth, while kind stays in this class.
     */
    public LogActionReference(int arity, Object receiver, Class owner, String name, String descriptor, int flags, int kind) {
        super(arity, flags, owner, receiver, name, descriptor);
        this.kind = kind;
    }

    /**
     * Takes the single argument of the bound reference and hands it to the HomeViewModel method
     * that kind selects, then returns Unit. Each case casts the receiver to HomeViewModel again.
     */
    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        // Kinds 0 and 9 both call cloneWorkoutToToday, 11 and 13 both call deleteSavedFood, and 12
        // and 14 both call updateSavedFood, so each pair behaves the same for a given argument.
        switch (this.kind) {
            case 0: {
                ExerciseLog value = (ExerciseLog) p1;
                // Calling getClass on the argument throws NullPointerException for null, so a null
                // never reaches the view model. Every case that takes an object repeats this
                // check.
                value.getClass();
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                viewModel.cloneWorkoutToToday(value);
                return unit;
            }
            case 1: {
                // Any Number is accepted and narrowed with intValue, so a Long of 3 becomes 3 and
                // a Double of 2.7 becomes 2. A null argument throws NullPointerException on
                // unboxing.
                int value = ((Number) p1).intValue();
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                viewModel.shiftAnalyticsMonth(value);
                return unit;
            }
            case 2: {
                // A cast to String accepts null, so the getClass call below is what rejects null
                // before selectDate runs.
                String value = (String) p1;
                value.getClass();
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                viewModel.selectDate(value);
                return unit;
            }
            case 3: {
                // This uses the same narrowing as kind 1, and the resulting int goes to
                // shiftHistoryWeek unchanged.
                int value = ((Number) p1).intValue();
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                viewModel.shiftHistoryWeek(value);
                return unit;
            }
            case 4: {
                FoodLog value = (FoodLog) p1;
                value.getClass();
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                viewModel.editFoodLog(value);
                return unit;
            }
            case 5: {
                FoodLog value = (FoodLog) p1;
                value.getClass();
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                viewModel.deleteFoodLog(value);
                return unit;
            }
            case 6: {
                FoodLog value = (FoodLog) p1;
                value.getClass();
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                viewModel.cloneFoodLogToToday(value);
                return unit;
            }
            case 7: {
                ExerciseLog value = (ExerciseLog) p1;
                value.getClass();
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                viewModel.openWorkoutDetails(value);
                return unit;
            }
            case 8: {
                ExerciseLog value = (ExerciseLog) p1;
                value.getClass();
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                viewModel.deleteExerciseLog(value);
                return unit;
            }
            case 9: {
                ExerciseLog value = (ExerciseLog) p1;
                value.getClass();
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                viewModel.cloneWorkoutToToday(value);
                return unit;
            }
            case 10: {
                // Kind 10 is the only case that takes a MealPreset. Any other argument type throws
                // ClassCastException at this cast.
                MealPreset value = (MealPreset) p1;
                value.getClass();
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                viewModel.deleteMealPreset(value);
                return unit;
            }
            case 11: {
                SavedFood value = (SavedFood) p1;
                value.getClass();
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                viewModel.deleteSavedFood(value);
                return unit;
            }
            case 12: {
                // Cases 11 to 14 all cast to SavedFood, so passing a FoodDraft to them throws
                // ClassCastException.
                SavedFood value = (SavedFood) p1;
                value.getClass();
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                viewModel.updateSavedFood(value);
                return unit;
            }
            case 13: {
                SavedFood value = (SavedFood) p1;
                value.getClass();
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                viewModel.deleteSavedFood(value);
                return unit;
            }
            case 14: {
                SavedFood value = (SavedFood) p1;
                value.getClass();
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                viewModel.updateSavedFood(value);
                return unit;
            }
            case 18: {
                // Kind 18 passes a FoodDraft to saveDraftAsSavedFood, and it is the only case that
                // takes that type.
                FoodDraft value = (FoodDraft) p1;
                value.getClass();
                HomeViewModel viewModel = (HomeViewModel) this.receiver;
                viewModel.saveDraftAsSavedFood(value);
                return unit;
            }
            // Kinds 15, 16 and 17, any negative kind and anything above 18 land here. For example,
            // kind 16 throws with the message "no log action 16".
            default:
                throw new IllegalArgumentException("no log action " + this.kind);
        }
    }
}
