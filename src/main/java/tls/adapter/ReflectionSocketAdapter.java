/*
 * Final subclass that only passes the socket class to BaseReflectionSocketAdapter's constructor.
 */
package tls.adapter;

public final class ReflectionSocketAdapter extends BaseReflectionSocketAdapter {
    public ReflectionSocketAdapter(final Class sslSocketClass) throws NoSuchMethodException {
        super(sslSocketClass);
    }
}
