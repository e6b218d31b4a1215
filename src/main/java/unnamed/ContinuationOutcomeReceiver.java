/*
 * OutcomeReceiver adapter that resumes a continuation exactly once, with either a result or a
 * failure. Its own AtomicBoolean value records whether that has happened.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {

  public final kotlin.coroutines.Continuation continuation;

  public ContinuationOutcomeReceiver(final kotlin.coroutines.Continuation continuation) {
    super(false);

    this.continuation = continuation;
  }

  @Override
  public final void onError(Throwable error) {
    // compareAndSet lets only the first of onError or onResult resume the continuation. Any later
    // callback from either method is dropped.
    final var wasNotResumed = this.compareAndSet(false, true);

    if (wasNotResumed) {
      this.continuation.resumeWith(kotlin.ResultKt.createFailure(error));
    }
  }

  @Override
  public final void onResult(Object result) {
    final var wasNotResumed = this.compareAndSet(false, true);

    if (wasNotResumed) {
      this.continuation.resumeWith((Object) result);
    }
  }

  @Override
  public final String toString() {
    return "ContinuationOutcomeReceiver(outcomeReceived = " + this.get() + ")";
  }
}
