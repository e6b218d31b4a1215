/*
 * Carries the throwable of a failure and passes Integer.MAX_VALUE to its base state.
 */
package unnamed;

public final class FailureState extends StateBase {
    public FailureState(final Throwable failure) {
        super(Integer.MAX_VALUE);
        this.failure = failure;
    }

    public final Throwable failure;
}
