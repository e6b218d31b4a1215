/*
 * Adapts SSL sockets through Android's SSLSockets helper: b accepts only the sockets that helper
 * supports, d turns on session tickets and writes the ALPN protocol list, and c reads back the
 * negotiated protocol.
 */
package unnamed;

import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class sb implements by5 {
    @Override
    public final boolean a() {
        rb platform = dq4.a;
        // Returns true unconditionally.
        return true;
    }

    @Override
    public final boolean b(SSLSocket sSLSocket) {
        return SSLSockets.isSupportedSocket(sSLSocket);
    }

    @Override
    public final String c(SSLSocket sSLSocket) {
        try {
            String applicationProtocol = sSLSocket.getApplicationProtocol();
            // A null protocol and an empty one both mean none was negotiated, and a socket that
            // throws UnsupportedOperationException is treated the same way.
            if (applicationProtocol == null || applicationProtocol.equals("")) {
                return null;
            }
            return applicationProtocol;
        } catch (UnsupportedOperationException unused) {
            return null;
        }
    }

    @Override
    public final void d(SSLSocket sSLSocket, String str, List list) throws IOException {
        try {
            SSLSockets.setUseSessionTickets(sSLSocket, true);
            SSLParameters sSLParameters = sSLSocket.getSSLParameters();
            rb platform = dq4.a;
            // The list passes through n82.a before it is turned into an array; an
            // IllegalArgumentException from any step in the try block is rethrown as IOException.
            sSLParameters.setApplicationProtocols((String[]) n82.a(list).toArray(new String[0]));
            sSLSocket.setSSLParameters(sSLParameters);
        } catch (IllegalArgumentException e) {
            throw new IOException("Android internal error", e);
        }
    }
}
