/*
 * A BaseSocketAdapter built for one SSL socket class. Its constructor passes on
 * NoSuchMethodException from the base.
 */
package app.net.tls;

public final class ReflectiveSocketAdapter extends BaseSocketAdapter {
    public ReflectiveSocketAdapter(Class sslSocketClass) throws NoSuchMethodException {
        super(sslSocketClass);
    }
}
