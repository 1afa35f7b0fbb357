/*
 * Matches a socket only when RuntimeFlags.supported is set and Conscrypt reports a Conscrypt
 * socket; createAdapter ignores its argument.
 */
package app.tls;

import javax.net.ssl.SSLSocket;

import app.util4.RuntimeFlags;

import org.conscrypt.Conscrypt;

public final class ConscryptAdapterProvider implements SocketAdapterProvider {
  @Override
  public boolean matches(SSLSocket socket) {
    return (RuntimeFlags.supported) && Conscrypt.isConscrypt(socket);
  }

  @Override
  public SocketAdapter createAdapter(SSLSocket socket) {
    return new ConscryptSocketAdapter();
  }

}
