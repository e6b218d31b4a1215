/*
 * Cancellation that ends a flow early once no more elements are needed, carrying a collector.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    /**
     * Transient, so Java serialization leaves the collector out.
     */
    public final transient kotlinx.coroutines.flow.FlowCollector collector;

    public FlowAbortException(kotlinx.coroutines.flow.FlowCollector emitter) {
        super("Flow was aborted, no more elements needed");
        this.collector = emitter;
    }

    /**
     * Leaves the stack trace empty instead of capturing it, which keeps each throw cheap.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
