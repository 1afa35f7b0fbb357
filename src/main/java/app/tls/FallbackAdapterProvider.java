/*
 * Matches no socket, since matches always returns false; createAdapter still returns a new
 * FallbackSocketAdapter, ignoring the socket.
 */
package app.tls;

import javax.net.ssl.SSLSocket;

import app.util4.FeatureFlags;

public final class FallbackAdapterProvider implements SocketAdapterProvider {
  @Override
  public boolean matches(SSLSocket socket) {
    boolean supported = FeatureFlags.supported;
    return false;
  }

  @Override
  public SocketAdapter createAdapter(SSLSocket socket) {
    return new FallbackSocketAdapter();
  }

}
