/*
 * The body-targets page's plan dialog answer, bound to HomeViewModel.applyTargetPlan: the offered plan
 * with the profile's age, height, weight and sex, the activity level and whether the plan is taken as
 * offered, as PlanApplyLambda hands them; the food log screen's tab host hands the profile's target
 * weight too, after the weight.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.TargetPlanResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;

public final class TargetPlanSaveAction extends ReflectionMemberBinding implements Function7, Function8 {
    public TargetPlanSaveAction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object plan, Object age, Object heightCm, Object weightKg, Object sex, Object activityLevel, Object useAsOffered) {
        ((HomeViewModel) this.receiver).applyTargetPlan((TargetPlanResponse) plan, ((Number) age).intValue(),
                ((Number) heightCm).doubleValue(), ((Number) weightKg).doubleValue(), (String) sex, (String) activityLevel,
                (Boolean) useAsOffered);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object plan, Object age, Object heightCm, Object weightKg, Object targetWeightKg, Object sex, Object activityLevel,
            Object useAsOffered) {
        ((HomeViewModel) this.receiver).applyTargetPlan((TargetPlanResponse) plan, ((Number) age).intValue(),
                ((Number) heightCm).doubleValue(), ((Number) weightKg).doubleValue(), (Double) targetWeightKg, (String) sex,
                (String) activityLevel, (Boolean) useAsOffered);
        return Unit.INSTANCE;
    }
}
