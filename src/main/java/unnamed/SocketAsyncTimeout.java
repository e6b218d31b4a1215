/*
 * Timeout hook for a socket. onRecycle closes the socket and logs close failures as warnings.
 * toTimeoutException wraps an I/O error as the cause of a SocketTimeoutException whose message is
 * timeout.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketAsyncTimeout extends PooledEntry {

    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void onRecycle() {
        Socket socket = this.socket;


        try {
            socket.close();

        } catch (AssertionError e) {
            // An AssertionError is logged only when IoLogging classifies it as a socket-name
            // error; any other one is rethrown.
            if (!IoLogging.isSocketNameError(e)) throw e;


            IoLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);

        } catch (Exception e2) {
            IoLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e2);
        }


    }

    public final IOException toTimeoutException(IOException ioe) {
        SocketTimeoutException error = new SocketTimeoutException("timeout");


        // With null input, the timeout exception has no cause.
        if (ioe != null) {
            error.initCause(ioe);
        }

        return error;
    }
}
