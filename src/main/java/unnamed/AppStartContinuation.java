/*
 * Holds resumption state for FitBuddyApp.checkWeeklyUpdate: invokeSuspend stores the incoming
 * result, sets the sign bit of label and calls that method again with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.telritec.fitbuddy.FitBuddyApp;

public final class AppStartContinuation extends ContinuationImpl {
   public ProfileState2 flow;
   public int savedInt;
   public Object result;
   public int label;
   public final FitBuddyApp this$0;

   public AppStartContinuation(FitBuddyApp app, ContinuationImpl continuation) {
      super(continuation);
      this.this$0 = app;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      int stability = FitBuddyApp.stability;
      return this.this$0.checkWeeklyUpdate(this);
   }
}
