/*
 * The body-targets page's plan request, bound to HomeViewModel.requestTargetPlan: the profile's age,
 * height, weight and sex with the chosen activity level and goal, as ProfileActionLambda hands them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class TargetPlanRequestAction extends ReflectionMemberBinding implements Function6 {
    public TargetPlanRequestAction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object age, Object heightCm, Object weightKg, Object sex, Object activityLevel, Object goal) {
        ((HomeViewModel) this.receiver).requestTargetPlan(((Number) age).intValue(), ((Number) heightCm).doubleValue(),
                ((Number) weightKg).doubleValue(), (String) sex, (String) activityLevel, (String) goal);
        return Unit.INSTANCE;
    }
}
