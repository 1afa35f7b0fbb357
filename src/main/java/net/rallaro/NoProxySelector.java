/*
 * Proxy selector that sends every connection direct: select returns a one-element list holding
 * Proxy.NO_PROXY, and one shared instance is exposed.
 */
package net.rallaro;

import app.text.UtilsKt;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector instance = new NoProxySelector();

    /**
     * Failures are ignored because there is no proxy to mark down.
     */
    @Override // java.net.ProxySelector
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    @Override // java.net.ProxySelector
    public final List<Proxy> select(URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return UtilsKt.singletonListOf(Proxy.NO_PROXY);
    }
}
