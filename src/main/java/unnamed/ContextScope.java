/*
 * Wraps a given CoroutineScope2, returns it unchanged as the coroutine context, and embeds it in
 * toString.
 */
package unnamed;

/**
 * ContextScope
 *
 * 携带一个协程上下文的 {@link CoroutineScope} 实现。
 */
public final class ContextScope implements CoroutineScope {
  public final CoroutineScope2 context;

  public ContextScope(CoroutineScope2 context) {
    this.context = context;
  }

  @Override
  public CoroutineScope2 getCoroutineContext() {
    return this.context;
  }

  @Override
  public String toString() {
    return "CoroutineScope(coroutineContext=" + this.context + ')';
  }
}
