/*
 * A scoped job that treats a child's CancellationError as handled by returning true with no
 * further action. Every other child failure goes to cancelWith, and its result is returned.
 */
package unnamed;

public final class CancellationExceptionFilter extends ScopedJob {

    @Override
    public final boolean childCancelled(Throwable cause) {

        if (cause instanceof CancellationError) {
            return true;
        }
        return cancelWith(cause);
    }



    public CancellationExceptionFilter(Continuation uCont, ScopedContext context) {
        super(uCont, context);
    }
}
