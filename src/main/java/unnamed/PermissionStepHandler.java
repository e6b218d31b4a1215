package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The permission step's continue (its argument: whether the permissions were granted): to the
 * summary step when jumpToFinish is set or there is no crash-reporting step, else to that step.
 * The permission dialog is closed either way.
 */
public final class PermissionStepHandler implements Function1<Boolean, Unit> {
    private final SheetState sheetState;
    private final boolean jumpToFinish;
    private final int finalStepIndex;
    private final boolean hasCrashStep;
    private final int crashStepIndex;
    private final MutableState permissionDialogShown;
    private final MutableState crashReportingState;
    private final MutableIntState step;

    public PermissionStepHandler(SheetState sheetState, boolean jumpToFinish, int finalStepIndex, boolean hasCrashStep, int crashStepIndex,
            MutableState permissionDialogShown, MutableState crashReportingState, MutableIntState step) {
        this.sheetState = sheetState;
        this.jumpToFinish = jumpToFinish;
        this.finalStepIndex = finalStepIndex;
        this.hasCrashStep = hasCrashStep;
        this.crashStepIndex = crashStepIndex;
        this.permissionDialogShown = permissionDialogShown;
        this.crashReportingState = crashReportingState;
        this.step = step;
    }

    @Override
    public Unit invoke(Boolean granted) {
        permissionDialogShown.setValue(Boolean.FALSE);
        step.setIntValue(jumpToFinish || !hasCrashStep ? finalStepIndex : crashStepIndex);
        return Unit.INSTANCE;
    }
}
