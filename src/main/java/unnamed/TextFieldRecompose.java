/*
 * Keeps the arguments of one OnboardingScreens.showTextField call so Compose can run that call
 * again when its recompose scope is invalidated. invoke ignores the flags Compose passes in and
 * reuses the captured ones.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recompose-scope block of OnboardingScreens.showTextField: runs it again with the arguments it was given. */
public final class TextFieldRecompose implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final String value;
    private final boolean masked;
    private final boolean isError;
    private final String supportingText;
    private final Function1 onValueChange;
    private final int changed;
    private final int defaults;

    public TextFieldRecompose(String label, String value, boolean masked, boolean isError, String supportingText, Function1 onValueChange, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.masked = masked;
        this.isError = isError;
        this.supportingText = supportingText;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 of the captured changed flags forces showTextField's body to run instead
        // of skipping, and updateChangedFlags adapts the other bits for the rerun. The arguments
        // go in showTextField's own order, not the order of the fields.
        OnboardingScreens.showTextField(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, onValueChange, composer, label, value, supportingText, masked, isError);
        return Unit.INSTANCE;
    }
}
