package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callback over the main view model and one of the screen's state holders; the kind says which:
 * 2 opens the macros dialog of the log tab (TrackerScreenContent: a tap on the day's summary card).
 */
public final class ViewModelStateLambda implements Function0 {
    public final HomeViewModel viewModel;
    public final State state;
    public final int kind;

    public ViewModelStateLambda(HomeViewModel viewModel, State state, int kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                ((MutableState) this.state).setValue(Boolean.TRUE);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
