/*
 * Runnable that completes a CompletionHolder with the value read from a source future, but only
 * while the holder still points at this task.
 */
package unnamed;

public final class ValueCompletionTask implements Runnable {
  public final CompletionHolder owner;
  public final ListenableFuture source;

  public ValueCompletionTask(CompletionHolder owner, FutureSource source) {
    this.owner = owner;
    this.source = source;
  }

  @Override
  public void run() {
    if (owner.task == this) {
      Object value = CompletionUtil.getValue(source);
      // The compare-and-set replaces this task with the value, so only one completion can win.
      if (CompletionUtil.STATE_UPDATER.compareAndSet(owner, this, value)) {
        CompletionUtil.complete(owner, false);
      }
    }
  }
}
