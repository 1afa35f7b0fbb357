/*
 * Strategy that maps a proxy target to the ProxyChoice to use for it.
 */
package app.http.engine;

import app.urls.ProxyTarget;

public interface ProxySelector {
    ProxyChoice select(ProxyTarget proxyTestRequest);
}
