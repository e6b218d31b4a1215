package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recompose-scope block of FoodLogScreenUtils.FoodLogScreen: runs it again with the arguments it was given. */
public final class FoodLogRestart implements Function2<Composer, Integer, Unit> {
    private final HomeViewModel viewModel;
    private final boolean scrollToResults;
    private final Function0 onBack;
    private final int changed;

    /** The kind (4, the screen's only one) picks nothing. */
    public FoodLogRestart(HomeViewModel viewModel, boolean scrollToResults, Function0 onBack, int changed, int kind) {
        this.viewModel = viewModel;
        this.scrollToResults = scrollToResults;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        FoodLogScreenUtils.FoodLogScreen(viewModel, scrollToResults, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
