/*
 * Records an empty stack trace in fillInStackTrace, so throwing it to stop a flow costs no stack
 * walk; owner is left out of serialization.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.Transient

// Cancels a flow from inside once no more elements are needed; [owner] identifies the aborting collector.
class FlowAbortException(
    @Transient val owner: FlowOwner
) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray<StackTraceElement>()
        return this
    }
}
