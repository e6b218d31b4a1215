/*
 * Cancellation carrying a timeout in milliseconds. It skips stack capture by returning itself from
 * fillInStackTrace.
 */
package unnamed

import java.util.concurrent.CancellationException

public class TimeoutCancellationException(
    override val message: String,
    val timeoutMillis: Int
) : CancellationException(message) {

    override fun fillInStackTrace(): Throwable = this

    override fun toString(): String = "TimeoutCancellationException($message, $timeoutMillis)"
}
