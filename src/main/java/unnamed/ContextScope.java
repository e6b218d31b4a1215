/*
 * Wraps a given CoroutineContext, returns it unchanged as the coroutine context, and embeds it in
 * toString.
 */
package unnamed;

/**
 * ContextScope
 *
 * 携带一个协程上下文的 {@link CoroutineScope} 实现。
 */
public final class ContextScope implements kotlinx.coroutines.CoroutineScope {
  public final kotlin.coroutines.CoroutineContext context;

  public ContextScope(kotlin.coroutines.CoroutineContext context) {
    this.context = context;
  }

  @Override
  public kotlin.coroutines.CoroutineContext getCoroutineContext() {
    return this.context;
  }

  @Override
  public String toString() {
    return "CoroutineScope(coroutineContext=" + this.context + ')';
  }
}
