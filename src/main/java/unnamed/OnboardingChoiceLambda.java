package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The start choice's "Start fresh": runs the start callback and opens the first step (0, the provider). */
public final class OnboardingChoiceLambda implements Function0<Unit> {
    private final Function0 callback;
    private final MutableIntState step;

    public OnboardingChoiceLambda(Function0 callback, MutableIntState step, int kind) {
        this.callback = callback;
        this.step = step;
    }

    @Override
    public Unit invoke() {
        callback.invoke();
        step.setIntValue(0);
        return Unit.INSTANCE;
    }
}
