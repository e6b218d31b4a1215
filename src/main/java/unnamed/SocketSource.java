/*
 * Source that reads from a socket into p30 buffer segments and shuts down only the read side on
 * close. Every blocking call is bracketed by timeout.h and timeout.i, and an error is replaced by
 * timeout.k's result whenever i returns true. socketHolder holds the socket in Y and an
 * AtomicInteger of closed-side bits in Z, so any other holder of it can set the other bit. The
 * socket itself is closed only once both bits are set. Checked exceptions are rethrown through
 * sneakyThrow because the overridden methods declare none.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSource implements py5 {
    public final InputStream input;
    public final ui6 socketHolder;
    public final cy5 timeout;

    /**
     * The input stream and the cy5 timeout are taken from the Socket in socketHolder.Y once, at
     * construction.
     */
    public SocketSource(ui6 socketHolder) throws IOException {
        this.socketHolder = socketHolder;
        Socket socket = (Socket) socketHolder.Y;
        this.input = socket.getInputStream();
        this.timeout = new cy5(socket);
    }

    @Override
    public final void close() {
        try {
            ui6 socketHolder = this.socketHolder;
            cy5 timeout = this.timeout;
            timeout.h();
            boolean shutDown = false;
            try {
                try {
                    AtomicInteger state = (AtomicInteger) socketHolder.Z;
                    Socket socket = (Socket) socketHolder.Y;
                    state.getClass();
                    // bit 2 marks the input side as closed; 3 means both sides are closed
                    while (true) {
                        int current = state.get();
                        int updated;
                        // If bit 2 is already set, updated becomes 0 and the loop exits, so a
                        // second close does nothing. Otherwise bit 2 is added with compareAndSet,
                        // and the loop retries if another thread changed the state in between.
                        if ((current & 2) != 0) {
                            updated = 0;
                        } else {
                            updated = current | 2;
                            if (!state.compareAndSet(current, updated)) {
                                continue;
                            }
                        }
                        if (updated == 0) {
                            break;
                        }
                        // For example, state 1 (the other side already closed) becomes 3 and
                        // closes the whole socket, while state 0 becomes 2 and only shuts down
                        // input.
                        if (updated == 3) {
                            socket.close();
                            shutDown = true;
                            break;
                        }
                        if (!socket.isClosed() && !socket.isInputShutdown()) {
                            try {
                                socket.shutdownInput();
                            } catch (UnsupportedOperationException e) {
                                this.input.close();
                            }
                            shutDown = true;
                        }
                        break;
                    }
                } catch (IOException e) {
                    throw timeout.i() ? timeout.k(e) : e;
                }
            } catch (Throwable e) {
                timeout.i();
                throw e;
            }
            // When nothing was shut down, i is still called to balance the earlier h, but its
            // result is ignored.
            if (!shutDown) {
                timeout.i();
                return;
            }
            if (timeout.i()) {
                throw timeout.k(null);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final long read(p30 sink, long byteCount) {
        try {
            sink.getClass();
            // A byteCount of 0 returns 0 without touching the timeout; a negative count goes to
            // g.e with a message, and 0 is returned if that call returns.
            if (byteCount != 0) {
                if (byteCount >= 0) {
                    cy5 timeout = this.timeout;
                    timeout.f();
                    lj5 tail = sink.b1(1);
                    // Reads only into the free space of the tail's 8192-byte array. With tail.c at
                    // 8000, for example, a request for 1000 bytes reads at most 192.
                    long toRead = Math.min(byteCount, 8192 - tail.c);
                    int read;
                    try {
                        int length = (int) toRead;
                        timeout.h();
                        try {
                            try {
                                read = this.input.read(tail.a, tail.c, length);
                            } catch (IOException e) {
                                throw timeout.i() ? timeout.k(e) : e;
                            }
                        } catch (Throwable e) {
                            timeout.i();
                            throw e;
                        }
                        if (timeout.i()) {
                            throw timeout.k(null);
                        }
                    } catch (AssertionError e) {
                        // m47.a decides whether the AssertionError is wrapped in an IOException;
                        // otherwise it is rethrown as is.
                        if (m47.a(e)) {
                            throw new IOException(e);
                        }
                        throw e;
                    }
                    if (read == -1) {
                        // At end of stream, a tail holding no bytes (b equals c) is detached:
                        // sink.X becomes tail.a() and the segment is passed to oj5.a, after which
                        // -1 is returned.
                        if (tail.b == tail.c) {
                            sink.X = tail.a();
                            oj5.a(tail);
                        }
                        return -1L;
                    }
                    // Both the tail's limit c and the sink's running size Y grow by the number of
                    // bytes read.
                    tail.c += read;
                    long count = read;
                    sink.Y = sink.Y + count;
                    return count;
                }
                g.e(wc0.t("byteCount < 0: ", byteCount));
                return 0L;
            }
            return 0L;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final qg6 timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "source(" + ((Socket) this.socketHolder.Y) + ')';
    }

    // Rethrows checked exceptions from methods that do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At run time the cast does nothing, so the original Throwable, checked or not, propagates
        // unchanged. Callers write throw sneakyThrow(...) only to satisfy the compiler's flow
        // checks.
        throw (T) thrown;
    }
}
