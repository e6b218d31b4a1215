package unnamed;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ScrollToggleContinuation extends SuspendBlock implements BinaryFunction {
    public final boolean enabled;

    public final Function0 flow;

    public final MutableState state;

    public ScrollToggleContinuation(boolean enabled, Function0 setup, MutableState callback, ResumeHandle continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.flow = setup;
        this.state = callback;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        boolean enabled = this.enabled;
        Function0 chartSetup = this.flow;
        return new ScrollToggleContinuation(enabled, chartSetup, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in is rethrown before any work is done.
        ResultUtils.throwOnFailure(obj);
        // When disabled, nothing is shown or invoked and Unit is returned.
        if (this.enabled) {
            FoodLogScreenUtils.setWorkoutVisible(this.state, true);
            this.flow.invoke();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollToggleContinuation scrollToggleContinuation = (ScrollToggleContinuation) create((TaskScope) obj, (ResumeHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        scrollToggleContinuation.invokeSuspend(unit);
        return unit;
    }
}
