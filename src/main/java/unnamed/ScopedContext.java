/*
 * A context interface with coroutine-context operations: fold over its elements, look up or remove
 * an element by key, and combine two contexts.
 */
package unnamed;

public interface ScopedContext {
    Object fold(kotlin.jvm.functions.Function2 function2, Object obj);

    kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key contextKey);

    ScopedContext minusKey(kotlin.coroutines.CoroutineContext.Key contextKey);

    ScopedContext plus(ScopedContext scopedContext);
}
