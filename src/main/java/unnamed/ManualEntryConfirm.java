/*
 * Draws the Add text button of the manual food dialog and supplies its click action. Each pass
 * checks the name and calories states to set the button's enabled flag, then uses a remembered
 * ContinuationTask, built from onSave and all five field states, as the click handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The manual food dialog's Add button (MealBuilderComposables.ManualIngredientDialog; FoodFormLambda's
 * case 1, moved whole): enabled for a name and calories above zero, it hands the food to onSave.
 */
public final class ManualEntryConfirm implements Function2 {
    private final Object capturedValue;
    private final Object state1;
    private final Object state2;
    private final Object state3;
    private final Object state4;
    private final Object state5;

    public ManualEntryConfirm(Function1 onSave, MutableState name, MutableState calories, MutableState protein, MutableState carbs, MutableState fats) {
        this.capturedValue = onSave;
        this.state1 = name;
        this.state2 = calories;
        this.state3 = protein;
        this.state4 = carbs;
        this.state5 = fats;
    }

    /**
     * Called with the composer and the changed flags; when the composer reports that nothing needs
     * redrawing, it skips the whole group.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Object emptySlot = ComposeMarkers.Empty;
        Unit unit = Unit.INSTANCE;
        final Object capturedValue = this.capturedValue;
        final Object state5 = this.state5;
        final Object state4 = this.state4;
        final Object state3 = this.state3;
        final Object state2 = this.state2;
        final Object state1 = this.state1;
        Function1 onSave = (Function1) capturedValue;
        MutableState textState = (MutableState) state1;
        MutableState numberState = (MutableState) state2;
        MutableState proteinState = (MutableState) state3;
        MutableState carbsState = (MutableState) state4;
        MutableState fatsState = (MutableState) state5;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Enabled only for a non-blank name and calories that parse to a whole number above
            // zero. For example, "120" enables the button, while "0", "-5", "abc" or "12.5"
            // disable it (toIntOrNull gives null, counted as 0). Protein, carbs and fats are not
            // checked here.
            boolean valid;
            if (!StringChecks.isBlank((String) textState.getValue())) {
                Integer parsed = StringsKt.toIntOrNull((String) numberState.getValue());
                if ((parsed != null ? parsed.intValue() : 0) > 0) {
                    valid = true;
                } else {
                    valid = false;
                }
            } else {
                valid = false;
            }
            // The click task is rebuilt only when onSave changes or nothing is remembered yet, so
            // the same instance survives recompositions caused by typing. The five states are not
            // compared, so the task keeps the state objects it was first given.
            boolean changedSave = composer.changed(onSave);
            Object nextSave = composer.rememberedValue();
            if (changedSave || nextSave == emptySlot) {
                ContinuationTask task = new ContinuationTask(onSave, textState, numberState, proteinState, carbsState, fatsState, 0);
                composer.updateRememberedValue(task);
                nextSave = task;
            }
            Buttons.textButton((Function0) nextSave, null, valid, null, null, null, MealBuilderSingletons.ADD_LABEL, composer, 100663296, 250);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
