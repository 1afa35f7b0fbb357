/*
 * Pairs a socket predicate with a factory building a SocketAdapter for that socket.
 */
package app.tls;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterProvider {
  boolean matches(SSLSocket socket);

  SocketAdapter createAdapter(SSLSocket socket) throws NoSuchMethodException;
}
