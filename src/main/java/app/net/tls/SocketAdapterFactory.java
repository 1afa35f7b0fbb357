/*
 * Lets callers test an SSL socket with isSupported and build a SocketAdapter for it with
 * createAdapter.
 */
package app.net.tls;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    SocketAdapter createAdapter(SSLSocket sSLSocket) throws NoSuchMethodException;

    boolean isSupported(SSLSocket sSLSocket);
}
