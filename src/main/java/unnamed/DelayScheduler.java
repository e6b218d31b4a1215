package unnamed;

public interface DelayScheduler {
   /**
    * Default ignores this implementation and delegates to the main dispatcher.
    */
   default DisposableHandle dispatchDelayed(long timeMillis, Runnable block, ScopedContext context) {
      return MainDispatcherKt.mainDispatcher.dispatchDelayed(timeMillis, block, context);
   }

   void scheduleResume(long ms, PendingContinuation k);
}
