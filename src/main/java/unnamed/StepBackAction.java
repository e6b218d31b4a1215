package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The permission step's back action: returns to the step before it (the lifestyle step, 2). */
public final class StepBackAction implements Function0<Unit> {
    private final MutableIntState step;

    public StepBackAction(MutableIntState step, int kind) {
        this.step = step;
    }

    @Override
    public Unit invoke() {
        step.setIntValue(2);
        return Unit.INSTANCE;
    }
}
