/*
 * Adds nothing to OpenSslSocketAdapter; the constructor forwards the socket class unchanged.
 */
package app.tls;

public final class LegacyOpenSslSocketAdapter extends OpenSslSocketAdapter {
  public LegacyOpenSslSocketAdapter(Class<?> sslSocketClass) throws NoSuchMethodException {
    super(sslSocketClass);
  }
}
