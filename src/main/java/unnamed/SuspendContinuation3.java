package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending call of {@link Controller}.
 */
public final class SuspendContinuation3 extends ContinuationImpl {
   public Object result;
   public int label;
   public final Controller controller;

   public SuspendContinuation3(Controller controller, Continuation completion){
         super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored before execute runs so the resumed call can read it.
      this.result = result;
      // Marks the call as being resumed
      this.label |= Integer.MIN_VALUE;
      // Passing this continuation lets execute recover result and label.
      return this.controller.execute(this);
   }
}
