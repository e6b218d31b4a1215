/*
 * Checks four daily target numbers submitted on the setup screen. It then either writes an error
 * message into the shared UI state or starts saving the targets in the background. The receiver
 * bound at construction is the HomeViewModel. Each argument is unboxed through Number, so any
 * numeric box type is accepted.
 */
package unnamed;

import com.telritec.fitbuddy.R;

public final class DailyTargetsSubmitAction extends BoundCallableReference implements FourArgFunction {
    public DailyTargetsSubmitAction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int intValue = ((Number) first).intValue();
        int intValue2 = ((Number) second).intValue();
        int intValue3 = ((Number) third).intValue();
        int intValue4 = ((Number) fourth).intValue();
        HomeViewModel viewModel = (HomeViewModel) this.receiver;
        viewModel.getClass();
        // The third value may be zero, but the others must be at least one. For example, (2000,
        // 150, 0, 60) saves, while (2000, 0, 50, 60) shows the error.
        if (intValue <= 0 || intValue2 <= 0 || intValue3 < 0 || intValue4 <= 0) {
            StateHolder uiState = viewModel.uiState;
            // This loop retries the compare-and-set. If another writer changes the state between
            // the read and the write, the copy is rebuilt from the fresh value.
            while (true) {
                Object value = uiState.getValue();
                SetupUiState state = (SetupUiState) value;
                if (uiState.compareAndSet(value, SetupUiState.copy(state, false, null, null, null, null, false, null, null, viewModel.getString(R.string.vm_enter_valid_daily_targets), null, null, null, null, 7935))) {
                    break;
                }
            }
        } else {
            // The flag is set on the calling thread before the save task launches.
            viewModel.isSaving = true;
            ScreenSupport.launch(ScopeSupport.scopeOf(viewModel), null, null, new SaveTargetsTask(viewModel, intValue, intValue2, intValue3, intValue4, null), 3);
        }
        return UnitResult.INSTANCE;
    }
}
