/*
 * Singleton ProxyChoice that means no proxy should be used.
 */
package app.http.engine;

public final class NoProxy extends ProxyChoice {
    public static final NoProxy INSTANCE = new NoProxy();
}
