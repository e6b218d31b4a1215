/*
 * Lets implementers resume a continuation after a delay. dispatchDelayed defaults to the coroutine
 * library's default delay and returns its disposable handle.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.DisposableHandle;

public interface DelayScheduler {
   default DisposableHandle dispatchDelayed(long timeMillis, Runnable block, CoroutineContext context) {
      return DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(timeMillis, block, context);
   }

   void scheduleResume(long ms, CancellableContinuation k);
}
