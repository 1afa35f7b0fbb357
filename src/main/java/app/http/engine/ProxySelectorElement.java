/*
 * Context holder carrying one shared NoProxySelector instance as a constant.
 */
package app.http.engine;

import app.context.CoroutineContextHolder;

public final class ProxySelectorElement implements CoroutineContextHolder {
    public static final NoProxySelector INSTANCE = new NoProxySelector();
}
