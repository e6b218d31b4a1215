package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An onboarding field's change callback: stores the new value (text or option key) in the field's state. */
public final class FieldLambda implements Function1<Object, Unit> {
    private final MutableState state;

    public FieldLambda(MutableState state, int kind) {
        this.state = state;
    }

    @Override
    public Unit invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
