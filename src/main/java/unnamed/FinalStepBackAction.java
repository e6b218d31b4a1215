package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The summary step's back action: to the crash-reporting step when there is one, else to the
 * permission step (3, its dialog closed) when there is one, else to the lifestyle step (2).
 */
public final class FinalStepBackAction implements Function0<Unit> {
    private final boolean hasPermissionStep;
    private final boolean hasCrashStep;
    private final int crashStepIndex;
    private final MutableState permissionDialogShown;
    private final MutableIntState step;

    public FinalStepBackAction(boolean hasPermissionStep, boolean hasCrashStep, int crashStepIndex, MutableState permissionDialogShown, MutableIntState step) {
        this.hasPermissionStep = hasPermissionStep;
        this.hasCrashStep = hasCrashStep;
        this.crashStepIndex = crashStepIndex;
        this.permissionDialogShown = permissionDialogShown;
        this.step = step;
    }

    @Override
    public Unit invoke() {
        permissionDialogShown.setValue(Boolean.FALSE);
        step.setIntValue(hasCrashStep ? crashStepIndex : hasPermissionStep ? 3 : 2);
        return Unit.INSTANCE;
    }
}
