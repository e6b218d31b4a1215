/*
 * Keeps every argument of one OnboardingScreens.showNumberField call, so that Compose can run that
 * call again when its recompose scope is invalidated. The composer comes from the later invoke,
 * not from this object.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recompose-scope block of OnboardingScreens.showNumberField: runs it again with the arguments it was given. */
public final class NumberFieldRecompose implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final String value;
    private final int keyboardType;
    private final boolean isError;
    private final String supporting;
    private final Function1 onValueChange;
    private final int changed;
    /**
     * The default-argument mask of the original call, passed back unchanged.
     */
    private final int defaults;

    public NumberFieldRecompose(String label, String value, int keyboardType, boolean isError, String supporting, Function1 onValueChange, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.keyboardType = keyboardType;
        this.isError = isError;
        this.supporting = supporting;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets the low bit, which Compose reads as a forced run rather than a skip.
        // The Integer argument is not used.
        OnboardingScreens.showNumberField(label, value, keyboardType, isError, supporting, onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
