/*
 * Dispatches a two-argument call to a HomeViewModel receiver by kind, unboxing the arguments to
 * the view model's parameter types. Any other kind throws NoWhenBranchMatchedException, and every
 * handled call returns Unit.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.WaterDrinkKind;
import com.telritec.fitbuddy.data.database.WaterLog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The tab host's two-argument references bound to the view model: 5 saveProfile(goal, activity
 * level), 6 setWaterQuickAddMl(kind, ml), 7 updateWaterLogAmount(log, ml).
 */
public final class FunctionReference extends ReflectionMemberBinding implements Function2 {
    public final int kind;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // The superclass takes arity and flags before owner and receiver, which is a different
        // order from this constructor's parameters.
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        HomeViewModel viewModel = (HomeViewModel) this.receiver;
        switch (this.kind) {
            case 5:
                viewModel.saveProfile((String) first, (String) second);
                break;
            case 6:
                // second is read through Number, so any boxed numeric type is accepted and
                // truncated by intValue, e.g. 250.7 becomes 250.
                viewModel.setWaterQuickAddMl((WaterDrinkKind) first, ((Number) second).intValue());
                break;
            case 7:
                viewModel.updateWaterLogAmount((WaterLog) first, ((Number) second).intValue());
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
