/*
 * Resumption state for SessionRefresher.refreshSession: invokeSuspend records the result, sets the
 * sign bit of label and calls refreshSession again with itself and two null arguments.
 */
package unnamed;

public final class RefreshContinuation extends ContinuationImpl {
   public SuspendLambda2 lambda;
   public Session session;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SessionRefresher.refreshSession(this, null, null);
   }

   public RefreshContinuation(Continuation continuation) {
      super(continuation);
   }
}
