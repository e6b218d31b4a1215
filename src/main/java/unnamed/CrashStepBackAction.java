package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The crash-reporting step's back action: to the permission step (3) when there is one, else to the lifestyle step (2). */
public final class CrashStepBackAction implements Function0<Unit> {
    private final boolean hasPermissionStep;
    private final MutableIntState step;

    public CrashStepBackAction(boolean hasPermissionStep, MutableIntState step, int kind) {
        this.hasPermissionStep = hasPermissionStep;
        this.step = step;
    }

    @Override
    public Unit invoke() {
        step.setIntValue(hasPermissionStep ? 3 : 2);
        return Unit.INSTANCE;
    }
}
