package unnamed

import io.sentry.Hint
import io.sentry.SentryEnvelope
import io.sentry.SentryOptions
import io.sentry.transport.AsyncHttpTransport
import io.sentry.transport.ITransport
import io.sentry.transport.RateLimiter

/**
 * The app's crash-report transport (SentryConfigurator's transport factory, KindCallback kind 4):
 * envelopes wait here until [ready] says reporting is set up (FitBuddyApp marks it after the user
 * is attached), at most the options' queue size of them, then go out through Sentry's own HTTP
 * transport in the order they came.
 */
class BufferedTransport(
    private val options: SentryOptions,
    private val transport: AsyncHttpTransport,
    private val ready: () -> Any?,
) : ITransport {
    private val held = ArrayDeque<Pair<SentryEnvelope, Hint>>()

    override fun send(envelope: SentryEnvelope, hint: Hint) {
        synchronized(held) {
            if (ready() != true) {
                if (held.size >= options.maxQueueSize) held.removeFirst()
                held.addLast(envelope to hint)
                return
            }
            while (held.isNotEmpty()) held.removeFirst().let { transport.send(it.first, it.second) }
        }
        transport.send(envelope, hint)
    }

    override fun isHealthy(): Boolean = transport.isHealthy

    override fun flush(timeoutMillis: Long) = transport.flush(timeoutMillis)

    override fun getRateLimiter(): RateLimiter = transport.rateLimiter

    override fun close(isRestarting: Boolean) = transport.close(isRestarting)

    override fun close() = transport.close()
}
