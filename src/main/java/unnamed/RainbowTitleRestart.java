package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose block of SettingsComposablesKt.RainbowTitle (the first commit's qi1(s, fd, i, 3); no
 * grab-bag in the project holds it: ComposeContentLambda's case 27 restarts LanguageDropdown).
 */
public final class RainbowTitleRestart implements Function2<Composer, Integer, Unit> {
    private final Object first;
    private final Object second;
    private final int flags;

    public RainbowTitleRestart(Object first, Object second, int flags, int id) {
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer arg1, Integer ignored) {
        SettingsComposablesKt.RainbowTitle((String) this.first, (Function0) this.second, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
