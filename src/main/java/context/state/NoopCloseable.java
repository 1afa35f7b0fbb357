/*
 * Closeable whose close does nothing, so it can be closed any number of times.
 */
package context.state;

public final class NoopCloseable implements ManagedCloseable {
    @Override // context.state.ManagedCloseable, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
    }
}
