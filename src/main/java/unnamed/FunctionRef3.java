package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The home tab host's three-argument reference bound to the view model: 4 saveProfile(target
 * weight in kg or null, goal, activity level) (TrackerScreenContent's settings tab).
 */
public final class FunctionRef3 extends ReflectionMemberBinding implements Function3 {
    public final int kind;

    public FunctionRef3(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        HomeViewModel viewModel = (HomeViewModel) this.receiver;
        switch (this.kind) {
            case 4:
                viewModel.saveProfile((Double) first, (String) second, (String) third);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
