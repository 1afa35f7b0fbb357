/*
 * Pairs a test for whether an SSLSocket fits with a method that builds a SocketAdapter for it.
 */
package tls.adapter;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean matchesSocket(final SSLSocket sslSocket);
    
    SocketAdapter createAdapter(final SSLSocket sslSocket) throws NoSuchMethodException;
}
