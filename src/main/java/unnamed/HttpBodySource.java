/*
 * Serves as a base for an HTTP response body that reads straight from the connection's buffered
 * socket source. When a read fails with an IOException, it stops new exchanges on the connection
 * and finishes with empty trailers before rethrowing. finishTrailers moves the connection from
 * state 5 to 6, detaches the timeout and hands non-empty trailers to the cookie jar.
 */
package unnamed;

import java.io.IOException;

public abstract
class HttpBodySource implements ByteSource {
	public boolean closed;
	public final HttpConnection httpConnection;
	public final RequestUrl url;
	public final ForwardingIoTimeout timeout;

	public HttpBodySource (final HttpConnection httpConnection, final RequestUrl url) {
		this.httpConnection = httpConnection;
		this.url = url;
		// The socket's timeout is wrapped in a forwarding timeout so that finishTrailers can later
		// swap out its delegate.
		this.timeout = new ForwardingIoTimeout(((BufferedByteSource) httpConnection.socket.source).upstream.timeout());
	}

	@Override
	public final IoTimeout timeout () {
		return this.timeout;
	}

	@Override
	public long read (final DataBuffer sink, final long byteCount) {
		try {
			return ((BufferedByteSource) this.httpConnection.socket.source).read(sink, byteCount);
		}
		catch (final Throwable e) {
			if (e instanceof IOException) {
				this.httpConnection.connection.noNewExchanges();
				finishTrailers(HttpConnection.emptyTrailers);
			}
			// rethrow lets a checked IOException pass through a read method that does not declare
			// it. Its return value is never produced, because it always throws.
			throw HttpBodySource.<RuntimeException>rethrow(e);
		}
	}

	public final void finishTrailers (final HeaderList trailers) {
		// State 6 returns at once, which makes repeated calls harmless. Only state 5 proceeds, and
		// any other state throws.
		if (this.httpConnection.state == 6) {
			return;
		}
		if (this.httpConnection.state == 5) {
			final HttpConnection connection = this.httpConnection;
			final IoTimeout oldDelegate = this.timeout.delegate;
			// The delegate is replaced with NONE before the old timeout's deadline and timeout are
			// cleared, so the body no longer forwards to the socket's timeout.
			this.timeout.delegate = IoTimeout.NONE;
			oldDelegate.clearDeadline();
			oldDelegate.clearTimeout();
			connection.state = 6;
			// Trailers reach the cookie jar only when there is at least one header and both the
			// exchange and its cookie jar are present.
			if (trailers.size() > 0) {
				final ExchangeState exchange = this.httpConnection.client;
				if (exchange != null) {
					final SharedDefaults cookieJar;
					if ((cookieJar = exchange.cookieJar) != null) {
						HeaderReceiver.receiveHeaders(cookieJar, this.url, trailers);
					}
				}
			}
		}
		else {
			throw new IllegalStateException("state: " + this.httpConnection.state);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow (final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
