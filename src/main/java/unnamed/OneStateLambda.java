package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callback over one of the screen's dialog state holders; the kind says which: 27 opens the
 * progress tab's insights (the coach's screen), 28 the food library's management from the body tab
 * (TrackerScreenContent, over the food log screen's states).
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
