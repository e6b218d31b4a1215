/*
 * Cancellation carrying an int code and a reason. No message is passed to the superclass, so
 * getMessage returns null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {
    public final int errorCode;
    public final CancelReason reason;

    public ScopeCancellationException(int i, CancelReason reason) {
        this.errorCode = i;
        this.reason = reason;
    }
}
