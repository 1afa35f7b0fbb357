/*
 * CloseableFactory that exposes a single shared NoopCloseable instance as a static field.
 */
package context.state;

import dispatch.CloseableFactory;

public final class NoopCloseableFactory implements CloseableFactory {
    public static final NoopCloseable closeable = new NoopCloseable();
}
