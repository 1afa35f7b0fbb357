/*
 * Stores an HttpURLConnection and passes it to w7_2.b for selector 0 or to w7_2.a otherwise. The
 * connection is not opened, read or closed in this class.
 */
package app.dispatch4;

import bo.app.w7_2;

import java.net.HttpURLConnection;

public final class ConnectionInvoker implements ux.a_2 {
    public final int selector;
    public final HttpURLConnection connection;
    public ConnectionInvoker(HttpURLConnection connection, int selector) { this.selector = selector; this.connection = connection; }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return w7_2.b(connection);
            default: return w7_2.a(connection);
        }
    }
}
