package unnamed;

/**
 * Continuation for the suspending call of {@link Controller}.
 */
public final class SuspendContinuation3 extends Continuation2 {
   public Object result;
   public int label;
   public final Controller controller;

   public SuspendContinuation3(Controller controller, Continuation2 completion){
      this.controller = controller;
         super(completion);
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
