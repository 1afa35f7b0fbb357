/*
 * Hands out a new StandardSocketAdapter for any socket, yet its matchesSocket always answers
 * false, so a choice made by matching alone never selects this factory.
 */
package tls.adapter;

import javax.net.ssl.SSLSocket;

public final class FallbackSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(final SSLSocket sslSocket) {
        // Reading the flag initializes StandardSocketAdapter; this factory never matches a socket.
        boolean supported = StandardSocketAdapter.supported;
        return false;
    }
    
    @Override
    public final SocketAdapter createAdapter(final SSLSocket sslSocket) {
        // The socket argument is ignored.
        return new StandardSocketAdapter();
    }
}
