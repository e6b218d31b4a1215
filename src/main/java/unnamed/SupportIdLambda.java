package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The restore-ID field's change callback: stores the typed ID and clears its error. */
public final class SupportIdLambda implements Function1<String, Unit> {
    private final MutableState restoreId;
    private final MutableState error;

    public SupportIdLambda(MutableState restoreId, MutableState error, int kind) {
        this.restoreId = restoreId;
        this.error = error;
    }

    @Override
    public Unit invoke(String value) {
        restoreId.setValue(value);
        error.setValue(null);
        return Unit.INSTANCE;
    }
}
