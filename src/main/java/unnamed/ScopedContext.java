package unnamed;

/**
 * Keyed collection of elements: get looks up one element, plus combines two contexts, and minusKey
 * removes a key.
 */
public interface ScopedContext {
    Object fold(Function2 function2, Object obj);

    ContextElement get(ContextKey contextKey);

    ScopedContext minusKey(ContextKey contextKey);

    ScopedContext plus(ScopedContext scopedContext);
}
