/*
 * Matches only sockets that Conscrypt recognizes, and only while ConscryptSocketAdapter reports
 * support.
 */
package tls.adapter;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(final SSLSocket sslSocket) {
        // The support flag is tested first, so Conscrypt.isConscrypt is called only when it is
        // set.
        return ConscryptSocketAdapter.supported && Conscrypt.isConscrypt(sslSocket);
    }
    
    @Override
    public final SocketAdapter createAdapter(final SSLSocket sslSocket) {
        // The adapter is built without the socket.
        return new ConscryptSocketAdapter();
    }
}
