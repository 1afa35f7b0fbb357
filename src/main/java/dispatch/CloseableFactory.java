/*
 * The type under which the app's telemetry context hands out the closeable state a coroutine
 * installs on each thread it runs on. Callers reach only its one implementation,
 * context.state.NoopCloseableFactory, and read its shared closeable directly.
 */
package dispatch;

/**
 * Source of the closeable state a coroutine context element installs per thread; it declares no
 * members because its callers use the implementation's shared closeable.
 */
public interface CloseableFactory {
}
