/*
 * An exception handler whose handleException always returns false, reporting every throwable as
 * not handled.
 */
package unnamed;

public final class NonHandlingExceptionHandler extends AbstractExceptionHandler {
    public NonHandlingExceptionHandler(Continuation continuation, ScopedContext context) {
        super(continuation, context);
    }

    @Override // unnamed.AbstractExceptionHandler
    public final boolean handleException(Throwable exception) {
        return false;
    }
}
