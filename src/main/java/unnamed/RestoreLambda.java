package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The start choice's "Restore from cloud backup": clears the restore ID and its error and opens the restore step (-2). */
public final class RestoreLambda implements Function0<Unit> {
    private final MutableState restoreId;
    private final MutableState error;
    private final MutableIntState step;

    public RestoreLambda(MutableState restoreId, MutableState error, MutableIntState step, int kind) {
        this.restoreId = restoreId;
        this.error = error;
        this.step = step;
    }

    @Override
    public Unit invoke() {
        restoreId.setValue("");
        error.setValue(null);
        step.setIntValue(-2);
        return Unit.INSTANCE;
    }
}
