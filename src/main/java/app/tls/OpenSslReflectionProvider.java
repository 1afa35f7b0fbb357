/*
 * Matches when r_2.h0 accepts the socket's class name with a fixed package string, then builds an
 * OpenSslSocketAdapter from the first class up the hierarchy named OpenSSLSocketImpl.
 */
package app.tls;

import javax.net.ssl.SSLSocket;

import heap.hex.r_2;

public final class OpenSslReflectionProvider implements SocketAdapterProvider {
  @Override
  public boolean matches(SSLSocket socket) {
    return r_2.h0(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
  }

  @Override
  public SocketAdapter createAdapter(SSLSocket socket) throws NoSuchMethodException {
    // Walk up the class hierarchy until OpenSSLSocketImpl is reached
    Class<?> possibleClass = socket.getClass();
    while (!possibleClass.getSimpleName().equals("OpenSSLSocketImpl")) {
      possibleClass = possibleClass.getSuperclass();
      if (possibleClass == null) {
        // Reaching Object's null superclass means no match; this throws an Error, not the declared
        // NoSuchMethodException.
        throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socket.getClass());
      }
    }
    return new OpenSslSocketAdapter(possibleClass);
  }

}
