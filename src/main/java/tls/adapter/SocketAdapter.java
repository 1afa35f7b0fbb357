/*
 * Contract for per-socket TLS handling: report whether a socket fits and support exists, apply a
 * hostname and protocol list, and read the selected protocol.
 */
package tls.adapter;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean matchesSocket(final SSLSocket sslSocket);
    
    boolean isSupported();
    
    String getSelectedProtocol(final SSLSocket sslSocket) throws NoSuchMethodException;
    
    void configureTls(
            final SSLSocket sslSocket,
            final String hostname,
            final List protocols) throws IOException, NoSuchMethodException;
}
