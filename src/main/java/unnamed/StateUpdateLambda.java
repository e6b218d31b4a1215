/*
 * Small callbacks that change one captured Compose state, the kind saying how: the body-targets
 * screen's target text setters (1 calories, 2 protein, 3 carbs, 4 fats) and its dropdowns' expanded
 * flag (7) set the value they get; the day log's entry sheet closes by clearing the selected entry
 * (8, 12); the macro cards flip their own name in and out of the flipped-card state (9 Protein, 10
 * Carbs, 11 Fats); 23 runs the latest callback a State holds (a lazy list's button); the onboarding's
 * field setters (21-28) and its dropdowns' expanded flag (29) set the value they get.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateUpdateLambda implements Function0, Function1 {
    public final State state;
    public final int kind;

    public StateUpdateLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    /** Kinds 1 to 4, 7 and 21 to 29: the new value. */
    @Override
    public final Object invoke(Object value) {
        ((MutableState) this.state).setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        MutableState target = (MutableState) (this.kind == 23 ? null : this.state);
        switch (this.kind) {
            case 9:
                flip(target, "Protein");
                break;
            case 10:
                flip(target, "Carbs");
                break;
            case 11:
                flip(target, "Fats");
                break;
            case 23:
                ((Function0) this.state.getValue()).invoke();
                break;
            default:
                // 8, 12: the entry sheet is dismissed.
                target.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }

    /** Tapping a flipped card flips it back; tapping another card flips that one instead. */
    private static void flip(MutableState flipped, String name) {
        flipped.setValue(Equality.areEqual(flipped.getValue(), name) ? null : name);
    }
}
