package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callback over one of the screen's dialog state holders; the kind says which: 27 opens the
 * analytics dialog of the progress tab, 28 the settings dialog of the settings tab
 * (TrackerScreenContent).
 */
public final class OneStateLambda implements Function0 {
    public final State state;
    public final int kind;

    public OneStateLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 27:
            case 28:
                ((MutableState) this.state).setValue(Boolean.TRUE);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
