/*
 * Cancellation exception carrying its Job, with equality over message, job and cause, and with no
 * stack trace.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable

public class JobCancellationException(message: String?, cause: Throwable?, @Transient public val job: Job?) :
    CancellationException(message) {
    init {
        if (cause != null) initCause(cause)
    }

    override fun equals(other: Any?): Boolean =
        other === this ||
                other is JobCancellationException &&
                other.message == message &&
                (other.job ?: NonCancellable) == (job ?: NonCancellable) &&
                other.cause == cause

    override fun hashCode(): Int =
        (((message?.hashCode() ?: 0) * 31 + (job ?: NonCancellable).hashCode()) * 31 + (cause?.hashCode() ?: 0))

    override fun toString(): String =
        super.toString() + "; job=${job ?: NonCancellable}"

    /**
     * Leaves the stack trace empty, so constructing one skips stack capture.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
