package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A yes/no segment's click (ComposeBlocks 13, kind 5): the segment's value becomes the state's value. */
public final class BooleanSelectLambda implements Function0 {
    private final boolean value;
    private final State state;

    public BooleanSelectLambda(boolean value, State state, int kind) {
        this.value = value;
        this.state = state;
    }

    @Override
    public Object invoke() {
        ((MutableState) state).setValue(value);
        return Unit.INSTANCE;
    }
}
