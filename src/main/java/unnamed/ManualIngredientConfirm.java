/*
 * Draws the Add text button of the add-ingredient dialog. Each pass checks the name state and the
 * first two count states to enable the button. It then uses a remembered IngredientDraftBuilder,
 * built from onSave and the seven states, as the action run on tap.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The add-ingredient dialog's Add (FoodDraftUiKt.FoodReviewHeader; ComposeCardLambda's case 1, moved
 * whole): enabled for a name and a weight and servings above zero, it builds the ingredient through
 * IngredientDraftBuilder and hands it to onConfirm.
 */
public final class ManualIngredientConfirm implements Function2 {
    public final Object param0;
    public final Object param1;
    public final Object param2;
    public final Object param3;
    public final Object param4;
    public final Object param5;
    public final Object param6;
    public final Object param7;

    /** As ComposeCardLambda's nine-argument constructor: second goes to param7, the states after it to param1..param6. */
    public ManualIngredientConfirm(Object first, Object second, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState eighthState) {
        // The second argument is stored apart in param7 and read back as the name state, so the
        // remaining states shift down one slot to param1 through param6.
        this.param0 = first;
        param7 = second;
        this.param1 = thirdState;
        this.param2 = fourthState;
        this.param3 = fifthState;
        this.param4 = sixthState;
        this.param5 = seventhState;
        this.param6 = eighthState;
    }

    @Override
    public final Object invoke(Object arg, Object arg1) {
        Object emptySlot = ComposeMarkers.Empty;
        Unit unit = Unit.INSTANCE;
        Object p7 = param7;
        Object p6 = this.param6;
        Object p5 = this.param5;
        Object p4 = this.param4;
        Object p3 = this.param3;
        Object p2 = this.param2;
        Object p1 = this.param1;
        Object p0 = this.param0;
        // Only p0, p7, p1 and p2 take part in the check below; p3 through p6 are only passed on to
        // the builder.
        Function1 onSave = (Function1) p0;
        MutableState nameState = (MutableState) p7;
        MutableState firstCountState = (MutableState) p1;
        MutableState secondCountState = (MutableState) p2;
        MutableState fourthState = (MutableState) p3;
        MutableState fifthState = (MutableState) p4;
        MutableState sixthState = (MutableState) p5;
        MutableState seventhState = (MutableState) p6;
        Composer composer = (Composer) arg;
        int changed = (Integer) arg1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Valid only if the name is not blank and both counts parse to integers above zero,
            // with a missing or unparsable value counting as 0. For example, name "Rice" with
            // "150" and "1" enables the button, while "150" with "0" or "" disables it.
            boolean valid;
            if (!StringChecks.isBlank((String) nameState.getValue())) {
                Integer firstCount = NumberParsing.toIntOrNull((String) firstCountState.getValue());
                if ((firstCount != null ? firstCount.intValue() : 0) > 0) {
                    Integer secondCount = NumberParsing.toIntOrNull((String) secondCountState.getValue());
                    if ((secondCount != null ? secondCount.intValue() : 0) > 0) {
                        valid = true;
                    } else {
                        valid = false;
                    }
                } else {
                    valid = false;
                }
            } else {
                valid = false;
            }
            boolean callbackChanged = composer.changed(onSave);
            Object remembered = composer.rememberedValue();
            // Rebuilt only when onSave changes or the slot is empty. The builder receives the
            // second count before the first, then the name, so its argument order differs from the
            // fields here and must stay matched to its constructor.
            if (callbackChanged || remembered == emptySlot) {
                remembered = new IngredientDraftBuilder(onSave, secondCountState, firstCountState, nameState, fourthState, fifthState, sixthState, seventhState);
                composer.updateRememberedValue(remembered);
            }
            Buttons.textButton((Function0) remembered, null, valid, null, null, null, MealBuilderSingletons.ADD_LABEL, composer, 100663296, 250);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
