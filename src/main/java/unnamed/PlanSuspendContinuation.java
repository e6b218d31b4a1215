/*
 * Holds resume state for AppRepository.requestPlan: it saves the result and locals such as the
 * response, options and plan type across suspensions, then re-enters requestPlan with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.telritec.fitbuddy.data.model.TargetPlanOptions;
import com.telritec.fitbuddy.data.model.TargetPlanResponse;

public final class PlanSuspendContinuation extends ContinuationImpl {

    public final AppRepository owner;

    public Object result;

    public TargetPlanResponse response;

    public TargetPlanOptions options;

    public String planType;

    public int label;

    public PlanSuspendContinuation(AppRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label so requestPlan treats the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestPlan(null, null, this);
    }

}
