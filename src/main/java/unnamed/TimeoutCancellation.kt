/*
 * Cancellation raised when a wait times out; it skips stack capture by installing a fixed shared
 * stack trace.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Signals that waiting timed out; no stack trace is captured.
 */
internal class TimeoutCancellation(timeMillis: Long) :
    CancellationException("Timed out waiting for $timeMillis ms") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
