/*
 * Selector that ignores the target and always returns the NoProxy singleton.
 */
package app.http.engine;

import app.urls.ProxyTarget;

public final class NoProxySelector implements ProxySelector {
    @Override
    public ProxyChoice select(ProxyTarget proxyTestRequest) {
        return NoProxy.INSTANCE;
    }
}
