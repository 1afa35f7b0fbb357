/*
 * Per-socket TLS operations: compatibility check, protocol selection, configuration with an SNI
 * host and protocol list, and a support flag.
 */
package app.tls;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
  boolean isCompatible(SSLSocket socket);

  String selectProtocol(SSLSocket socket) throws NoSuchMethodException;

  void configure(SSLSocket socket, String sniHost, List protocols) throws IOException, NoSuchMethodException;

  boolean isSupported();
}
