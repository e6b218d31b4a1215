package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The dropdown's expanded-change callback: stores the new open flag. */
public final class FlagSetter implements Function1<Boolean, Unit> {
    private final MutableState state;

    public FlagSetter(MutableState state, int kind) {
        this.state = state;
    }

    @Override
    public Unit invoke(Boolean value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
