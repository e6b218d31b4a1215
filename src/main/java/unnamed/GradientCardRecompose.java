/*
 * Holds the arguments of one showGradientCard call so the Compose runtime can run that same call
 * again with a fresh Composer. The Integer argument it is handed is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recompose-scope block of OnboardingScreens.showGradientCard: runs it again with the arguments it was given. */
public final class GradientCardRecompose implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean enabled;

    public GradientCardRecompose(int changed, Function0 onClick, Modifier modifier, boolean enabled) {
        this.changed = changed;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set on the stored change flags before updateChangedFlags adjusts them. The
        // arguments follow showGradientCard's own order, which puts the flags first and the
        // composer third, not the constructor's order.
        OnboardingScreens.showGradientCard(RecomposeScopeImplKt.updateChangedFlags(changed | 1), onClick, composer, modifier, enabled);
        return Unit.INSTANCE;
    }
}
