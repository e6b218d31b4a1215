/*
 * Handles the user's crash-reporting choice: invoked with a Boolean, it writes that value into the
 * shared crashReportingState and then sets the shared step counter to finalStepIndex.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The crash-reporting step's continue: stores the user's choice and moves to the summary step. */
public final class CrashStepContinue implements Function1<Boolean, Unit> {
    private final boolean jumpToFinish;
    private final int finalStepIndex;
    private final MutableState crashReportingState;
    private final MutableIntState step;

    public CrashStepContinue(boolean jumpToFinish, int finalStepIndex, MutableState crashReportingState, MutableIntState step) {
        this.jumpToFinish = jumpToFinish;
        this.finalStepIndex = finalStepIndex;
        this.crashReportingState = crashReportingState;
        this.step = step;
    }

    @Override
    public Unit invoke(Boolean enabled) {
        crashReportingState.setValue(enabled);
        // The step is set to finalStepIndex directly rather than incremented, so the result is the
        // same whatever step was current.
        step.setIntValue(finalStepIndex);
        return Unit.INSTANCE;
    }
}
