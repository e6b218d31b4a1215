/*
 * Resumes AppRepository.runBackup with a Pair of saved values kept across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation used to resume AppRepository.runBackup.
 */
public final class RepositoryCoroutine extends ContinuationImpl {
   public kotlin.Pair state;
   public Object result;
   public int label;
   public final AppRepository owner;

   public RepositoryCoroutine(AppRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks the re-entry as a resumption of this continuation.
      // runBackup is then called with null as its first argument and this object as the
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.runBackup(null, this);
   }
}
