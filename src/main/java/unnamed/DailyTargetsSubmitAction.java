/*
 * Checks four daily target numbers submitted on the setup screen. It then either writes an error
 * message into the shared UI state or starts saving the targets in the background. The receiver
 * bound at construction is the HomeViewModel. Each argument is unboxed through Number, so any
 * numeric box type is accepted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class DailyTargetsSubmitAction extends ReflectionMemberBinding implements Function4 {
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
        // The third value may be zero, but the others must be at least one (the view model's
        // saveDailyTargets checks them and shows the error or saves).
        viewModel.saveDailyTargets(intValue, intValue2, intValue3, intValue4);
        return Unit.INSTANCE;
    }
}
