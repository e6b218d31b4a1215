/*
 * Holds suspension state for SyncRepository.syncInternal. On resume it saves the result, sets the
 * top bit of resumeLabel to mark a resumed call, and re-enters syncInternal with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
   public Object result;
   public int resumeLabel;
   public final SyncRepository this$0;

   public StateContinuation(SyncRepository repository, Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.this$0.syncInternal(false, null, 0L, this);
   }
}
