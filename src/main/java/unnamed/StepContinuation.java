/*
 * Holds suspension state for StepOwner.stepSuspend. On resume it saves the result, sets the top
 * bit of resumeLabel to mark a resumed call, and calls stepSuspend again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
   public Object L$0;
   public Object result;
   public int resumeLabel;
   public final StepOwner owner;

   public StepContinuation(StepOwner owner, ContinuationRef completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.owner.stepSuspend(null, this);
   }
}
