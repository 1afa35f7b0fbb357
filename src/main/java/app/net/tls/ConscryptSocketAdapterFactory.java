/*
 * Accepts a socket only when ConscryptSocketAdapter's static isSupported flag is set and Conscrypt
 * reports the socket as its own. createAdapter ignores the socket.
 */
package app.net.tls;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final SocketAdapter createAdapter(SSLSocket sSLSocket) {
        return new ConscryptSocketAdapter();
    }

    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        return ConscryptSocketAdapter.isSupported && Conscrypt.isConscrypt(sslSocket);
    }
}
